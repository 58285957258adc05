package com.aspose.slides.internal.path;

/**
 * Record of type 4035, the type item of a TransitionCollection. Its content is kept as read.
 */
public class TypeRecord extends RawRecord {

    public TypeRecord() {
        super(4035);
    }
}
