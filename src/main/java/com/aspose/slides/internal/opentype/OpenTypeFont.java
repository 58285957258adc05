package com.aspose.slides.internal.opentype;

/**
 * An OpenType font read from its bytes.
 */
public class OpenTypeFont {
    private final FontTables tables;

    public OpenTypeFont(byte[] data) {
        this.tables = new FontTables(new FontReader(data));
    }

    public final FontTables getTables() {
        return this.tables;
    }
}
