/*
 * Finds the class given by an object's superclass's first type argument, unwrapping nested generic
 * arguments until a plain Class is reached.
 */
package app.pay.ui

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeResolver {
    // 取类型对应的 Class，带泛型参数时递归取第一个泛型参数
    private fun <T> toRawClass(type: Type): Class<T> {
        return try {
            type as Class<T>
        } catch (e: Exception) {
            // A failed cast means the type is treated as parameterized, and its first argument is
            // tried next; for example, List<Foo> resolves to Foo.
            toRawClass((type as ParameterizedType).actualTypeArguments[0])
        }
    }

    // 取父类第一个泛型参数的 Class，父类不带泛型参数时返回对象自身的 Class
    fun <T> resolveTypeArgument(any: Any): Class<T> = with(any.javaClass) {
        return (genericSuperclass!! as? ParameterizedType)?.let {
            toRawClass(it.actualTypeArguments[0])
        } ?: (any.javaClass) as Class<T>
    }
}
