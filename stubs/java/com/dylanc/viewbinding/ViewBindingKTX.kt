// Stand-in for the ViewBindingKTX library's generic inflate helper (served only by JitPack): finds
// the ViewBinding type argument of the receiver's generic superclass (e.g. FooActivity :
// BaseBindingActivity<ActivityFooBinding>) by reflection and calls its static
// inflate(LayoutInflater, ViewGroup, boolean).
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    val bindingClass = findBindingClass(javaClass)
        ?: throw IllegalArgumentException("No ViewBinding type argument in the superclasses of $javaClass")
    val inflate = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    try {
        return inflate.invoke(null, layoutInflater, parent, attachToParent) as VB
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}

private fun findBindingClass(start: Class<*>): Class<*>? {
    var clazz: Class<*>? = start
    while (clazz != null && clazz != Any::class.java) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
        }
        clazz = clazz.superclass
    }
    return null
}
