package com.aspose.slides.internal.opentype;

/**
 * One track kerning entry: the text of its line. Its value is not kept.
 */
public class TrackKern {
    private String text;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setValue(double value) {
    }
}
