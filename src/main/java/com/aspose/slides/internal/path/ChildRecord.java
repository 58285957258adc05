package com.aspose.slides.internal.path;

/**
 * Record of type 4051, the first child of a RecordCollection. Its content is kept as read.
 */
public class ChildRecord extends RawRecord {

    public ChildRecord() {
        super(4051);
    }
}
