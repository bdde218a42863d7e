package com.ixbeno.dialog

/**
 * Picks the layout and texts of NovipContactDialog: a locked contact on a profile, or a locked
 * message.
 */
enum class NoVipContactType { Profile, Message }
