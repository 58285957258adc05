package com.aspose.slides.internal.path;

/**
 * Holds the primary and secondary property lists of one object; either may be null.
 */
public class RecordContainer {
    private final PropertyList primaryList;
    private final PropertyList secondaryList;

    public RecordContainer(PropertyList primaryList, PropertyList secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    public final PropertyList getPrimaryList() {
        return this.primaryList;
    }

    public final PropertyList getSecondaryList() {
        return this.secondaryList;
    }
}
