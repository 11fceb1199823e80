package com.gardenor.util.primitives

import java.lang.reflect.Field
import java.lang.reflect.Method

object ReflectionUtil {

    /**
     * The public field of clazz (or of its superclasses) named name; null when there is none.
     */
    @JvmStatic
    fun getField(clazz: Class<*>, name: String): Field? = try {
        clazz.getField(name)
    } catch (e: NoSuchFieldException) {
        null
    }
}

/**
 * The public method with that name and those parameter types; throws NoSuchMethodException when
 * there is none.
 */
fun Class<*>.requireMethod(name: String, vararg parameterTypes: Class<*>): Method =
    getMethod(name, *parameterTypes)
