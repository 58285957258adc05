package com.aspose.slides.internal.paths;

/**
 * One record of a NameTable: kind 1 holds one name; kind 2 holds a name, or two names joined with
 * '#'.
 */
public class NameRecord {
    private final int kind;
    private final String name;

    public NameRecord(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    public final int getKind() {
        return this.kind;
    }

    public final String getName() {
        return this.name;
    }
}
