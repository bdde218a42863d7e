package com.ixbeno.utils.enums

class UserType {

    companion object{
        // this is a daddy user
        const val daddy : String ="d"

        // this is a baby girls user
        const val baby : String ="b"

        /**
         * Exact, case-sensitive match on "d"; "D", "b" or an empty string all give false.
         */
        fun isDaddy(type:String):Boolean{
            return type ==daddy
        }
    }
}
