package com.aspose.slides.internal.odf;

/**
 * Base of the non-visual properties of a group shape (its nvGrpSpPr part), as returned by the group
 * shape and frame elements; each subclass reads and writes its own children.
 */
public abstract class ElementItem extends OpenXmlElementBase
{
}
