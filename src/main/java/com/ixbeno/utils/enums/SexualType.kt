/*
 * Sexual orientation codes, stored as digit strings rather than ints.
 */
package com.ixbeno.utils.enums

class SexualType {

    companion object{
        // straight
        const val straight : String ="0"

        // gay
        const val gay : String ="1"

        // bisexual
        const val bisexual : String ="2"
    }
}
