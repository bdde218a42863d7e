package com.ixbeno.utils.enums

 class RequestErrorCatch  {

    /**
     * Unlike the other constant holders, these are not const, so they are read as properties
     * rather than inlined.
     */
    companion object{
        // no catch error
        val noCatch = 3

        // catch error and show error message
        val catchShowError = 2

        // catch error but not show error message
        val catchNotShowError = 1
    }
}
