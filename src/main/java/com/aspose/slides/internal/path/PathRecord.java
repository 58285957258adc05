package com.aspose.slides.internal.path;

import com.aspose.slides.internal.io.BinaryWriter;

/// <summary>
/// Base class for record of various types
/// </summary>
public abstract class PathRecord {
    /// <summary>
    /// Write record data to the writer
    /// </summary>
    abstract void write(BinaryWriter writer);

    /// <summary>
    /// Get size of record
    /// </summary>
    abstract int getSize();

    /// <summary>
    /// Record type
    /// </summary>
    private final int type;

    /// <summary>
    /// Get record type
    /// </summary>
    public int getType() {
        return type;
    }

    /// <summary>
    /// Record flag
    /// </summary>
    private final boolean flag;

    /// <summary>
    /// Constructor
    /// </summary>
    /// <param name="type">Record type</param>
    /// <param name="flag">Record flag</param>
    PathRecord(int type, boolean flag) {
        // RecordList sorts records by this type, and add and addOrReplace use it as the key. It
        // cannot change after construction.
        this.type = type;
        this.flag = flag;
    }

    /// <summary>
    /// Is it flag?
    /// </summary>
    boolean isFlag() {
        return flag;
    }
}
