package com.aspose.slides.internal.text;

/**
 * A growing string, in the manner of .NET's StringBuilder.
 */
public class TextBuilder {
    private final StringBuilder builder = new StringBuilder();

    public TextBuilder() {
    }

    /**
     * Starts with the given text.
     */
    public TextBuilder(String value) {
        builder.append(value);
    }

    public TextBuilder append(String value) {
        builder.append(value);
        return this;
    }

    public TextBuilder append(char value) {
        builder.append(value);
        return this;
    }

    /**
     * Appends the text of another builder.
     */
    public TextBuilder appendBuilder(TextBuilder value) {
        builder.append(value.builder);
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
