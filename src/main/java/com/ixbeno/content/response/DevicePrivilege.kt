package com.ixbeno.content.response

/**
 * Bans of this device (device_privilege); the same fields and checks as the account's StateInfo.
 */
class DevicePrivilege : BasePrivilege()
