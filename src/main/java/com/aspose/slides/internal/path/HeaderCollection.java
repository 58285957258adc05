package com.aspose.slides.internal.path;

/**
 * Container record of type 4110 holding a HeaderRecord and a TimeRecord.
 */
public class HeaderCollection extends RecordCollectionBase {

    /**
     * Initializes a new instance of HeaderCollection class.
     */
    HeaderCollection() {
        // Starts with no children, so both getters find a child only after one of type 4100 or
        // 4114 is added.
        this.getHeader().setRecordType(4110);
    }

    /**
     * List of valid child record identifier
     */
    private static final int[] childIds = new int[] {4100, Integer.MAX_VALUE, 4114, Integer.MAX_VALUE};

    /**
     * Returns an array containing valid child identifiers.
     */
    @Override
    protected int[] getChildIds() {
        // Read as pairs of type and instance: HeaderRecord 4100 first, then TimeRecord 4114, each
        // with Integer.MAX_VALUE in the instance slot.
        return childIds;
    }

    /**
     * Gets the HeaderRecord object.
     * <p>
     * <p>
     * @return Value of HeaderRecord Item.
     */
    public final HeaderRecord getHeaderRecord() {
        return (HeaderRecord) this.getChild(4100);
    }

    /**
     * Gets the TimeRecord object.
     * <p>
     * <p>
     * @return Value of TimeRecord Item.
     */
    public final TimeRecord getTimeRecord() {
        return (TimeRecord) this.getChild(4114);
    }
}
