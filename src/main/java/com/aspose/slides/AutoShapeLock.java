package com.aspose.slides;

import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.hslf.usermodel.HSLFShape;
import org.apache.poi.xslf.usermodel.XSLFAutoShape;
import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTNonVisualDrawingShapeProps;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShape;

import javax.xml.namespace.QName;

/**
 * <p>The locks of an auto shape, written to the shape read by POI: in a .pptx the attributes of
 * the shape's spLocks element, in a .ppt the bits of its protection property. A .ppt shape has
 * no arrowhead, shape type or size lock, so those three are not written there.</p>
 */
public final class AutoShapeLock implements IAutoShapeLock
{
    private static final QName SHAPE_LOCKS = new QName("http://schemas.openxmlformats.org/drawingml/2006/main", "spLocks");

    private final org.apache.poi.sl.usermodel.AutoShape<?, ?> shape;

    AutoShapeLock(org.apache.poi.sl.usermodel.AutoShape<?, ?> shape)
    {
        this.shape = shape;
    }

    /**
     * <p>Writes one lock. protectionBit is the lock's bit in the .ppt protection property (its
     * "use" bit lies 16 higher), or -1 where a .ppt shape has no such lock.</p>
     */
    private void setLock(String attribute, int protectionBit, boolean value)
    {
        if (shape instanceof XSLFAutoShape)
        {
            CTNonVisualDrawingShapeProps properties = ((CTShape)((XSLFAutoShape)shape).getXmlObject()).getNvSpPr().getCNvSpPr();
            try (XmlCursor cursor = properties.newCursor())
            {
                if (!cursor.toChild(SHAPE_LOCKS))
                {
                    // spLocks comes first among the element's children.
                    cursor.toFirstContentToken();
                    cursor.beginElement(SHAPE_LOCKS);
                    cursor.toParent();
                }
                cursor.setAttributeText(new QName(attribute), value ? "1" : "0");
            }
            return;
        }

        if (protectionBit == -1)
            return;
        HSLFShape binaryShape = (HSLFShape)(Object)shape;
        int bits = binaryShape.getEscherProperty(EscherPropertyTypes.PROTECTION__LOCKAGAINSTGROUPING, 0);
        bits |= 1 << (protectionBit + 16);
        bits = value ? bits | (1 << protectionBit) : bits & ~(1 << protectionBit);
        binaryShape.setEscherProperty(EscherPropertyTypes.PROTECTION__LOCKAGAINSTGROUPING, bits);
    }

    /** <p>Sets whether the shape's adjust handles can't be moved.</p> */
    @Override
    public final void setAdjustHandlesLocked(boolean value)
    {
        setLock("noAdjustHandles", 1, value);
    }

    /** <p>Sets whether the shape's arrowheads can't be changed (.pptx only).</p> */
    @Override
    public final void setArrowheadsLocked(boolean value)
    {
        setLock("noChangeArrowheads", -1, value);
    }

    /** <p>Sets whether the shape keeps its aspect ratio when resized.</p> */
    @Override
    public final void setAspectRatioLocked(boolean value)
    {
        setLock("noChangeAspect", 7, value);
    }

    /** <p>Sets whether the shape's points can't be edited.</p> */
    @Override
    public final void setEditPointsLocked(boolean value)
    {
        setLock("noEditPoints", 3, value);
    }

    /** <p>Sets whether the shape can't be grouped with others.</p> */
    @Override
    public final void setGroupingLocked(boolean value)
    {
        setLock("noGrp", 0, value);
    }

    /** <p>Sets whether the shape can't be moved.</p> */
    @Override
    public final void setPositionLocked(boolean value)
    {
        setLock("noMove", 6, value);
    }

    /** <p>Sets whether the shape can't be rotated.</p> */
    @Override
    public final void setRotateLocked(boolean value)
    {
        setLock("noRot", 8, value);
    }

    /** <p>Sets whether the shape can't be selected.</p> */
    @Override
    public final void setSelectLocked(boolean value)
    {
        setLock("noSelect", 5, value);
    }

    /** <p>Sets whether the shape's geometry can't be changed (.pptx only).</p> */
    @Override
    public final void setShapeTypeLocked(boolean value)
    {
        setLock("noChangeShapeType", -1, value);
    }

    /** <p>Sets whether the shape can't be resized (.pptx only).</p> */
    @Override
    public final void setSizeLocked(boolean value)
    {
        setLock("noResize", -1, value);
    }

    /** <p>Sets whether the shape's text can't be edited.</p> */
    @Override
    public final void setTextLocked(boolean value)
    {
        setLock("noTextEdit", 2, value);
    }
}
