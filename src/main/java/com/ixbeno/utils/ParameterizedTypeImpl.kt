/*
 * Describes a generic type at runtime from a raw class and its type arguments, reporting no owner
 * type.
 */
package com.ixbeno.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(val raw: Class<*>, var args: Array<Type>) : ParameterizedType {
    /**
     * Wraps a single argument: (List, String) describes List<String>.
     */
    constructor(raw: Class<*>, arg: Type) : this(raw, arrayOf(arg))

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return raw
    }

    override fun getActualTypeArguments(): Array<Type> {
        return args
    }
}
