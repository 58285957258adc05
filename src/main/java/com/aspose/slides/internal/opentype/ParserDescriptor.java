package com.aspose.slides.internal.opentype;

/**
 * The input that a tree of section parsers shares: the bytes of one font metrics text.
 */
public class ParserDescriptor {
    private final byte[] input;

    public ParserDescriptor(byte[] input) {
        this.input = input;
    }

    public final byte[] getInput() {
        return this.input;
    }
}
