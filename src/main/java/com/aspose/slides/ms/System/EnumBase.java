package com.aspose.slides.ms.System;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the enumerations kept as numbers: a subclass registers, in its static initializer, a
 * descriptor naming each constant with its number, and getName/isDefined then look the numbers up
 * as .NET's Enum.GetName and Enum.IsDefined do.
 */
public abstract class EnumBase {
    private static final Map<Class<?>, Descriptor> descriptors = new ConcurrentHashMap<Class<?>, Descriptor>();

    public static void register(Descriptor descriptor) {
        descriptors.put(descriptor.enumType, descriptor);
    }

    private static Descriptor descriptorOf(Class<?> enumType) {
        try {
            // the enumeration registers itself when it is initialized
            Class.forName(enumType.getName(), true, enumType.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Descriptor descriptor = descriptors.get(enumType);
        if (descriptor == null) throw new com.aspose.slides.exceptions.ArgumentException("Type provided must be an Enum.");
        return descriptor;
    }

    /**
     * The name of the constant with this number (a Number), or null when none has it.
     */
    public static String getName(Class<?> enumType, Object value) {
        return descriptorOf(enumType).constants.get(((Number) value).longValue());
    }

    /**
     * True when a constant has this number (a Number) or this name (a String).
     */
    public static boolean isDefined(Class<?> enumType, Object value) {
        Descriptor descriptor = descriptorOf(enumType);
        if (value instanceof String) return descriptor.constants.containsValue(value);
        return descriptor.constants.containsKey(((Number) value).longValue());
    }

    /**
     * An enumeration's constants: its class and each name with its number, added in an instance
     * initializer. The type its numbers are stored as is taken but not kept.
     */
    public static class Descriptor {
        private final Class<?> enumType;
        private final Map<Long, String> constants = new LinkedHashMap<Long, String>();

        public Descriptor(Class<?> enumType, Class<?> valueType) {
            this.enumType = enumType;
        }

        /**
         * Adds a constant; where two share a number, the first name added is the one getName
         * gives.
         */
        protected void addConstant(String name, long value) {
            if (!constants.containsKey(value)) constants.put(value, name);
        }
    }
}
