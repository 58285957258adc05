package com.aspose.slides.internal.odf;

/**
 * Base of the non-visual properties of a picture (its nvPicPr part), as returned by the picture
 * elements; each subclass reads and writes its own children and has its own accessors.
 */
public abstract class NonVisualPropsData extends OpenXmlElementBase
{
}
