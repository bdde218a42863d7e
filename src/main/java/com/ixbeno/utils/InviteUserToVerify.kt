/*
 * Singleton with no fields, so it passes no user or other detail.
 */
package com.ixbeno.utils

object InviteUserToVerify //邀请用户去验证
