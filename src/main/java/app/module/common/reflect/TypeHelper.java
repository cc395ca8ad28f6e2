package app.module.common.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Generic type lookups. */
public class TypeHelper {
    public static final TypeHelper instance = new TypeHelper();

    /** Class of the first type argument of the object's generic superclass, or null. */
    public Class<?> getGenericClass(Object object) {
        Type type = object.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return null;
    }
}
