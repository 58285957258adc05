package com.aspose.slides.internal.odf;

/**
 * Base of the non-visual properties of a shape (its nvSpPr part), as returned by the shape
 * elements; each subclass reads and writes its own children and has its own accessors.
 */
public abstract class NvShapeBase extends OpenXmlElementBase
{
}
