package com.gardenor.util.view

import android.view.View
import android.view.ViewGroup

object ViewUtil {

    /**
     * The closest ancestor of view that is a clazz; the view itself is not checked. Null when
     * there is none.
     */
    @JvmStatic
    fun <T : View> findFirstParentByClass(view: View, clazz: Class<T>): T? {
        var parent = view.parent
        while (parent != null) {
            if (clazz.isInstance(parent)) return clazz.cast(parent)
            parent = parent.parent
        }
        return null
    }

    /**
     * The first view that is a clazz in the tree under root (root included), searched depth first
     * in child order. Null when there is none.
     */
    @JvmStatic
    fun <T : View> findView(root: View, clazz: Class<T>): T? {
        if (clazz.isInstance(root)) return clazz.cast(root)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                findView(root.getChildAt(i), clazz)?.let { return it }
            }
        }
        return null
    }
}
