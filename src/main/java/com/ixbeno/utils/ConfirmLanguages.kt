/*
 * Plain class holding the languages as one String; it is compared by reference, not by value.
 */
package com.ixbeno.utils

class ConfirmLanguages(val languages: String)
