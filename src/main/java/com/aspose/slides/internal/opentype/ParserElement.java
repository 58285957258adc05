package com.aspose.slides.internal.opentype;

/**
 * An element of a section parser tree, as its parent drives it.
 */
public abstract class ParserElement {
    /**
     * Returns the length of this element's start marker when one begins at index, else 0.
     */
    abstract int matchStart(int index);

    /**
     * Parses the element whose start marker begins at index and returns the index after its end.
     */
    abstract int parse(int index);
}
