package com.aspose.slides.internal.path;

/**
 * Record of type 4033, the list item of a TransitionCollection. Its content is kept as read.
 */
public class ListRecord extends RawRecord {

    public ListRecord() {
        super(4033);
    }
}
