package com.aspose.slides.internal.odf;

/**
 * Base of the non-visual properties of a graphic frame (its nvGraphicFramePr part), as returned by
 * the graphic frame elements; each subclass reads and writes its own children and has its own
 * accessors.
 */
public abstract class NvGraphicFramePrBase extends OpenXmlElementBase
{
}
