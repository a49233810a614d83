/*
 * Resolves the target Type recursively in convert(). Parameterized Lists and Maps are rebuilt
 * element by element, with the location extended by "/key" or "/index"; wildcards use their first
 * upper bound, scalar targets go to primitive(), and enums are matched by name. Any other class
 * goes to bean(), which creates the instance reflectively and fills it through setter() or
 * field(), converting each value against that member's generic type. Error texts carry the
 * location from path(), which gives "/" for the top level.
 */
package n.i.c.m.w.y0.m;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * STAND-IN for the hosted realtime database SDK's CustomClassMapper: b(value, type) is convertToCustomClass, which
 * turns a snapshot value (Map/List/String/Long/Double/Boolean) into an object of the given class. A bean needs a
 * no-argument constructor; each key of the map goes to the setter set&lt;Key&gt;(..) or else to the public field of
 * that name; keys with neither are skipped. Enums are matched by constant name. A value that does not fit throws
 * IllegalArgumentException (the SDK throws its DatabaseException).
 */
public final class a {
    private a() {
    }

    /** convertToCustomClass(value, type); null for a null value. */
    public static <T> T b(Object value, Class<T> type) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        @SuppressWarnings("unchecked")
        T result = (T) convert(value, type, "");
        return result;
    }

    private static Object convert(Object value, Type type, String where) {
        if (value == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            if (List.class.isAssignableFrom(raw)) {
                if (!(value instanceof List)) {
                    throw mismatch(value, "a List", where);
                }
                Type itemType = parameterized.getActualTypeArguments()[0];
                List<Object> list = new ArrayList<>();
                int i = 0;
                for (Object item : (List<?>) value) {
                    list.add(convert(item, itemType, where + "/" + i++));
                }
                return list;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Type keyType = parameterized.getActualTypeArguments()[0];
                if (!String.class.equals(keyType)) {
                    throw new IllegalArgumentException("Only Maps with string keys are supported, but found Map with key type "
                            + keyType + " at " + path(where));
                }
                if (!(value instanceof Map)) {
                    throw mismatch(value, "a Map", where);
                }
                Type valueType = parameterized.getActualTypeArguments()[1];
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    String key = (String) entry.getKey();
                    map.put(key, convert(entry.getValue(), valueType, where + "/" + key));
                }
                return map;
            }
            return convert(value, raw, where);
        }
        if (type instanceof WildcardType) {
            Type[] upper = ((WildcardType) type).getUpperBounds();
            return convert(value, upper.length > 0 ? upper[0] : Object.class, where);
        }
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Generic arrays are not supported, please use Lists instead at " + path(where));
        }
        if (!(type instanceof Class)) {
            throw new IllegalArgumentException("Type variables are not supported at " + path(where));
        }
        Class<?> cls = (Class<?>) type;
        if (cls == Object.class) {
            return value;
        }
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls) || cls == Boolean.class || cls == String.class
                || cls == Character.class) {
            return primitive(value, cls, where);
        }
        if (cls.isEnum()) {
            if (!(value instanceof String)) {
                throw mismatch(value, "an enum name", where);
            }
            for (Object constant : cls.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Could not find enum value of " + cls.getName() + " for value \"" + value
                    + "\" at " + path(where));
        }
        if (cls.isArray()) {
            throw new IllegalArgumentException("Converting to Arrays is not supported, please use Lists instead at "
                    + path(where));
        }
        if (List.class.isAssignableFrom(cls) || Map.class.isAssignableFrom(cls)) {
            if (!cls.isInstance(value)) {
                throw mismatch(value, cls.getName(), where);
            }
            return value;
        }
        return bean(value, cls, where);
    }

    private static Object primitive(Object value, Class<?> cls, String where) {
        if (cls == String.class) {
            if (value instanceof String) {
                return value;
            }
            throw mismatch(value, "String", where);
        }
        if (cls == Boolean.class || cls == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
            throw mismatch(value, "boolean", where);
        }
        if (cls == Character.class || cls == char.class) {
            throw new IllegalArgumentException("Deserializing values to char is not supported at " + path(where));
        }
        if (!(value instanceof Number)) {
            throw mismatch(value, cls.getSimpleName(), where);
        }
        Number number = (Number) value;
        if (cls == Integer.class || cls == int.class) {
            if (number instanceof Double) {
                double d = number.doubleValue();
                if (d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) {
                    return (int) d;
                }
            } else {
                long l = number.longValue();
                if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
                    return (int) l;
                }
            }
            throw new IllegalArgumentException("Numeric value out of 32-bit integer range: " + number + " at " + path(where));
        }
        if (cls == Long.class || cls == long.class) {
            if (number instanceof Double) {
                double d = number.doubleValue();
                if (d >= Long.MIN_VALUE && d <= Long.MAX_VALUE) {
                    return (long) d;
                }
                throw new IllegalArgumentException("Numeric value out of 64-bit long range: " + number + " at " + path(where));
            }
            return number.longValue();
        }
        if (cls == Double.class || cls == double.class) {
            return number.doubleValue();
        }
        if (cls == Float.class || cls == float.class) {
            return number.floatValue();
        }
        throw new IllegalArgumentException("Deserializing values to " + cls.getSimpleName() + " is not supported at "
                + path(where));
    }

    private static Object bean(Object value, Class<?> cls, String where) {
        if (!(value instanceof Map)) {
            throw mismatch(value, cls.getName(), where);
        }
        Object instance;
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + cls.getName()
                    + " does not define a no-argument constructor. If you are using ProGuard, make sure these"
                    + " constructors are not stripped.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not instantiate " + cls.getName(), e);
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            String key = (String) entry.getKey();
            String at = where + "/" + key;
            Method setter = setter(cls, key);
            try {
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(instance, convert(entry.getValue(), setter.getGenericParameterTypes()[0], at));
                    continue;
                }
                Field field = field(cls, key);
                if (field != null) {
                    field.setAccessible(true);
                    Object converted = convert(entry.getValue(), field.getGenericType(), at);
                    if (converted != null || !field.getType().isPrimitive()) {
                        field.set(instance, converted);
                    }
                }
                // No setter and no field: the SDK logs "No setter/field for <key> found on class" and skips it.
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not set " + key + " on " + cls.getName(), e);
            }
        }
        return instance;
    }

    private static Method setter(Class<?> cls, String key) {
        if (key.isEmpty()) {
            return null;
        }
        String name = "set" + key.substring(0, 1).toUpperCase(Locale.US) + key.substring(1);
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == 1
                        && !Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())) {
                    return method;
                }
            }
        }
        return null;
    }

    private static Field field(Class<?> cls, String key) {
        try {
            Field field = cls.getField(key);
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || Modifier.isFinal(modifiers)) {
                return null;
            }
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static IllegalArgumentException mismatch(Object value, String expected, String where) {
        return new IllegalArgumentException("Failed to convert value of type " + value.getClass().getName() + " to "
                + expected + " at " + path(where));
    }

    private static String path(String where) {
        return where.isEmpty() ? "/" : where;
    }
}
