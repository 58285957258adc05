package com.aspose.slides;

import org.apache.poi.hslf.usermodel.HSLFFill;
import org.apache.poi.hslf.usermodel.HSLFSimpleShape;
import org.apache.poi.xslf.usermodel.XSLFAutoShape;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShape;

/**
 * <p>An auto shape, wrapping a shape of the slide read by POI (.pptx or .ppt).</p>
 */
public final class AutoShape implements IAutoShape
{
    /**
     * <p>The .ppt fill types of a solid fill and of a fill with the slide's background.</p>
     */
    private static final int BINARY_FILL_SOLID = 0, BINARY_FILL_BACKGROUND = 9;

    private final org.apache.poi.sl.usermodel.AutoShape<?, ?> shape;

    private final AutoShapeLock autoShapeLock;

    private TextFrame textFrame;

    AutoShape(org.apache.poi.sl.usermodel.AutoShape<?, ?> shape)
    {
        this.shape = shape;
        this.autoShapeLock = new AutoShapeLock(shape);
    }

    /**
     * <p>Replaces the shape's text with the given text, one paragraph of one portion per line,
     * and returns the shape's text frame.</p>
     */
    @Override
    public final ITextFrame addTextFrame(String text)
    {
        shape.setText(text);
        textFrame = new TextFrame(shape);
        return textFrame;
    }

    /**
     * <p>Returns the shape's text frame, or null before {@link #addTextFrame(String)}.</p>
     */
    @Override
    public final ITextFrame getTextFrame()
    {
        return textFrame;
    }

    /**
     * <p>Sets whether the shape is filled with the slide's background instead of its own fill:
     * in a .pptx the shape's useBgFill attribute, in a .ppt the background fill type (false
     * turns a background fill back into a solid one).</p>
     */
    @Override
    public final void setUseBackgroundFill(boolean value)
    {
        if (shape instanceof XSLFAutoShape)
        {
            ((CTShape)((XSLFAutoShape)shape).getXmlObject()).setUseBgFill(value);
            return;
        }

        HSLFFill fill = ((HSLFSimpleShape)(Object)shape).getFill();
        if (value)
            fill.setFillType(BINARY_FILL_BACKGROUND);
        else if (fill.getFillType() == BINARY_FILL_BACKGROUND)
            fill.setFillType(BINARY_FILL_SOLID);
    }

    /**
     * <p>Returns the shape's locks.</p>
     */
    @Override
    public final IAutoShapeLock getAutoShapeLock()
    {
        return autoShapeLock;
    }
}
