package com.aspose.slides.internal.odf;

/**
 * Values of the xml:space attribute: 1 is "default", 2 is "preserve"; 0 stands for no value (any
 * other string parses to 0, and 0 formats to null).
 */
public class SpaceConverter {
    private static final String[] names = {"default", "preserve"};

    public static int parse(String value) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(value)) return i + 1;
        }
        return 0;
    }

    public static String format(int value) {
        return (value >= 1 && value <= names.length) ? names[value - 1] : null;
    }
}
