package com.aspose.slides.internal.paths;

/**
 * A record that can be written as one block of bytes.
 */
public interface BinaryRecord {
    byte[] toBytes();
}
