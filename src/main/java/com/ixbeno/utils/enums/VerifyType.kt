package com.ixbeno.utils.enums

/**
 * The verification badge a user carries: none, a daddy's verified income or a baby's verified
 * beauty.
 */
enum class VerifyType { NONE, INCOME, BEAUTY }
