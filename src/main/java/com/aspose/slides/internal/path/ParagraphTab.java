package com.aspose.slides.internal.path;

/**
 * Record of type 4101, one tab stop of a TabStopCollection. Its content is kept as read.
 */
public class ParagraphTab extends RawRecord {

    public ParagraphTab() {
        super(4101);
    }
}
