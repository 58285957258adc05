package com.aspose.slides.internal.text;

/**
 * A growing string, in the manner of .NET's StringBuilder.
 */
public class TextBuilder {
    private final StringBuilder builder = new StringBuilder();

    public TextBuilder append(String value) {
        builder.append(value);
        return this;
    }

    public TextBuilder append(char value) {
        builder.append(value);
        return this;
    }

    public int length() {
        return builder.length();
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
