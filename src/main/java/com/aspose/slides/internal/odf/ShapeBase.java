package com.aspose.slides.internal.odf;

/**
 * Base of the shape elements (a shape's non-visual properties, shape properties, style and text
 * body): what every shape gives access to.
 */
public abstract class ShapeBase extends OpenXmlElementBase
{
    public abstract NvShapeBase getNvSpPr();

    public abstract ShapePropertiesElement getSpPr();

    public abstract StyleReferencesElement getStyle();

    public abstract TextBodyData getTxBody();
}
