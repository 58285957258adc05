package com.aspose.slides.ms.System;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the enumerations written as classes of named numbers, in the manner of .NET's Enum: a
 * class registers a Descriptor with its constants from its static block, and isDefined and
 * getName look them up by the class.
 */
public abstract class EnumBase {
    private static final Map<Class<?>, Descriptor> descriptors = new ConcurrentHashMap<Class<?>, Descriptor>();

    protected EnumBase() {
    }

    /**
     * The constants of one enumeration class, added in its static block.
     */
    public abstract static class Descriptor {
        private final Class<?> enumType;
        private final Map<Long, String> names = new LinkedHashMap<Long, String>();

        /**
         * @param enumType the enumeration class
         * @param valueType the type its values are stored as (Integer, Byte, ...)
         */
        protected Descriptor(Class<?> enumType, Class<?> valueType) {
            this.enumType = enumType;
        }

        /**
         * Adds a constant; a value added twice keeps its first name.
         */
        protected final void addConstant(String name, long value) {
            if (!this.names.containsKey(value))
                this.names.put(value, name);
        }
    }

    public static void register(Descriptor descriptor) {
        descriptors.put(descriptor.enumType, descriptor);
    }

    /**
     * True when the class has a constant with the given numeric value.
     */
    public static boolean isDefined(Class<?> enumType, Object value) {
        return getName(enumType, value) != null;
    }

    /**
     * Returns the name of the constant with the given numeric value, or null if there is none.
     */
    public static String getName(Class<?> enumType, Object value) {
        Descriptor descriptor = descriptorOf(enumType);
        if (descriptor == null || !(value instanceof Number))
            return null;
        return descriptor.names.get(((Number) value).longValue());
    }

    /**
     * A class literal does not run the static block that registers the constants, so the class
     * is initialised first.
     */
    private static Descriptor descriptorOf(Class<?> enumType) {
        try {
            Class.forName(enumType.getName(), true, enumType.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        return descriptors.get(enumType);
    }
}
