package com.ixbeno.utils.enums

/**
 * Status codes 0 to 4 are plain Int constants, so any Int will compile where a status is expected.
 */
class PlayerStatus  {

    companion object{
        // init
        const val init : Int =0
        // loading
        const val loading : Int =1
        // start when play
        const val start : Int =2
        // when video has error
        const val error : Int =3
        // when video end
        const val end : Int =4
    }
}
