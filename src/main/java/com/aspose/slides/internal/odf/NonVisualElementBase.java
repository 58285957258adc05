package com.aspose.slides.internal.odf;

/**
 * Base of the non-visual properties of a connector (its nvCxnSpPr part), as returned by the
 * connector elements; each subclass reads and writes its own children and has its own accessors.
 */
public abstract class NonVisualElementBase extends OpenXmlElementBase
{
}
