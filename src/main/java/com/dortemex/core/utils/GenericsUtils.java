/*
 * Resolves which classes a subclass supplies for a generic base class's type parameters. It walks
 * the generic superclass chain from the concrete class up to the base and records each
 * type-variable binding it meets on the way. It then maps the base's own parameters through those
 * bindings to get the classes.
 */
package com.dortemex.core.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描    述：从 Activity 或 Fragment 中获取真正的 泛型实体的 class。
 */
public class GenericsUtils {
    @NonNull
    public static <T> List<Class<?>> getTypeArguments(
            @NonNull Class<T> baseEntity, @NonNull Class<? extends T> concreteEntity) {
        Type type = concreteEntity;
        Map<TypeVariable<?>, Type> typeVariables = new HashMap<>();
        // Example: for C<X> extends A<X> and D extends C<Integer>, the walk goes from D to
        // C<Integer>, which binds X to Integer, then to A<X>, where it stops. baseEntity must be a
        // class on this superclass chain, because interfaces are not followed.
        while (!getClass(type).equals(baseEntity)) {
            if (type instanceof Class<?>) {
                // 当 type 是一个Class 的时候,那么这个type 就是 clazz本身
                type = ((Class<?>) type).getGenericSuperclass();
            } else {
                // 当 type 是一个 ParameterizedType(泛型类) 的时候
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Class<?> clazz = (Class<?>) parameterizedType.getRawType();
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                TypeVariable<?>[] typeParameters = clazz.getTypeParameters();
                for (int i = 0; i < actualTypeArguments.length; i++) {
                    typeVariables.put(typeParameters[i], actualTypeArguments[i]);
                }
                if (!clazz.equals(baseEntity)) {
                    type = clazz.getGenericSuperclass();
                }
            }
        }
        // 取得泛型后的 actualTypeArguments
        Type[] actualTypeArguments;
        // If concreteEntity is baseEntity itself, type is still a Class. Its unbound type
        // variables are then used, and each of them resolves to null.
        if (type instanceof Class<?>) {
            actualTypeArguments = ((Class<?>) type).getTypeParameters();
        } else {
            actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
        }
        // 获取具体的 Type
        List<Class<?>> typeArgumentsAsClass = new ArrayList<Class<?>>();
        for (Type baseType : actualTypeArguments) {
            // Repeated lookup follows chained bindings, so X bound to Y, with Y bound to Integer,
            // ends at Integer.
            while (typeVariables.containsKey(baseType)) {
                baseType = typeVariables.get(baseType);
            }
            typeArgumentsAsClass.add(getClass(baseType));
        }
        return typeArgumentsAsClass;
    }

    @Nullable
    private static Class<?> getClass(@NonNull Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return getClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            Class<?> componentClass = getClass(componentType);
            if (componentClass != null) {
                // A zero-length array yields the array class, so List<String>[] gives
                // List[].class.
                return Array.newInstance(componentClass, 0).getClass();
            }
        }
        // Type variables, wildcards and arrays of them fall through to null.
        return null;
    }
}
