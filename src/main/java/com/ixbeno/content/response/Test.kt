/*
 * Declares an empty class with no fields, state or behaviour.
 */
package com.ixbeno.content.response

class Test(){
}
