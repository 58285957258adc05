package com.aspose.slides.internal.opentype;

/**
 * One track kerning entry: the text of its line and its value.
 */
public class TrackKern {
    private String text;
    private double value;

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setValue(double value) {
        this.value = value;
    }
}
