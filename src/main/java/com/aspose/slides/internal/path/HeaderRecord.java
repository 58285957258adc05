package com.aspose.slides.internal.path;

/**
 * Record of type 4100, the first child of a HeaderCollection. Its content is kept as read.
 */
public class HeaderRecord extends RawRecord {

    public HeaderRecord() {
        super(4100);
    }
}
