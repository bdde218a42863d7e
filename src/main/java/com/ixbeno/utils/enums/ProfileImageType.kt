package com.ixbeno.utils.enums

/**
 * Image kinds are raw Int codes 0 to 5; verified (4) and verify (5) are separate values.
 */
class ProfileImageType {

    companion object{
        // normal
        const val normal : Int =0
        // when at secret
        const val secret : Int =1
        // when you can view the secret image
        const val secretCanView : Int =2
        // when its video
        const val video : Int =3

        // when it is verified
        const val verified : Int =4

        // when is verified photo
        const val verify : Int =5
    }
}
