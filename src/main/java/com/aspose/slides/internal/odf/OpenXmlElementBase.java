package com.aspose.slides.internal.odf;

/**
 * Base of the OOXML element classes; it is an {@link ElementBase} with the same reading, writing
 * and initialising contract.
 */
public abstract class OpenXmlElementBase extends ElementBase {
}
