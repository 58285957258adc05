package com.aspose.slides.internal.opentype;

/**
 * Parses a section of a byte input that runs from one of its start markers to one of its end
 * markers. Inside the section, at each byte, an end marker ends the section; otherwise a child
 * whose start marker begins there parses its own section; otherwise the byte goes to
 * processByte. Markers are tried in the order given. When a section ends, onEnd hands it to the
 * parent's onChild.
 */
public abstract class SectionParser extends ParserElement {
    protected byte[][] startMarkers = new byte[0][];
    protected byte[][] endMarkers = new byte[0][];
    protected byte[] input;
    private final SectionParser parent;
    private ParserElement[] children = new ParserElement[0];

    protected SectionParser(ParserDescriptor descriptor, SectionParser parent) {
        this.input = descriptor.getInput();
        this.parent = parent;
    }

    protected final void setChildren(ParserElement[] children) {
        this.children = children;
    }

    /**
     * Parses every section of this parser found in the whole input.
     */
    public final void parse() {
        int index = 0;
        while (index < this.input.length) {
            index = matchStart(index) > 0 ? parse(index) : index + 1;
        }
    }

    @Override
    final int matchStart(int index) {
        return match(this.startMarkers, index);
    }

    /**
     * Resets, then reads the section; an input that ends inside the section ends it too.
     */
    @Override
    final int parse(int index) {
        reset();
        index += matchStart(index);
        while (index < this.input.length) {
            int endLength = match(this.endMarkers, index);
            if (endLength > 0) {
                onEnd();
                return index + endLength;
            }
            ParserElement child = findChild(index);
            if (child != null) {
                index = child.parse(index);
            } else {
                processByte(index);
                index++;
            }
        }
        onEnd();
        return index;
    }

    private ParserElement findChild(int index) {
        for (ParserElement child : this.children) {
            if (child.matchStart(index) > 0)
                return child;
        }
        return null;
    }

    private int match(byte[][] markers, int index) {
        for (byte[] marker : markers) {
            if (index + marker.length <= this.input.length) {
                int i = 0;
                while (i < marker.length && this.input[index + i] == marker[i])
                    i++;
                if (i == marker.length)
                    return marker.length;
            }
        }
        return 0;
    }

    /**
     * Called for each byte of the section that no marker or child takes.
     */
    protected void processByte(int index) {
    }

    /**
     * Called when the section ends; hands this parser to the parent.
     */
    protected void onEnd() {
        if (this.parent != null)
            this.parent.onChild(this);
    }

    /**
     * Called when a child's section has ended, with the child.
     */
    public void onChild(Object value) {
    }

    /**
     * Called when a section starts, before its first byte.
     */
    public void reset() {
    }
}
