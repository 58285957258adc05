package com.aspose.slides;

import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.usermodel.PaintStyle;

import java.awt.Color;

/**
 * <p>The fill of a text run's glyphs, written to the text run read by POI.</p>
 */
public class FillFormat implements IFillFormat
{
    private final org.apache.poi.sl.usermodel.TextRun run;

    private final ColorFormat solidFillColor;

    FillFormat(org.apache.poi.sl.usermodel.TextRun run)
    {
        this.run = run;
        this.solidFillColor = new ColorFormat(run);
    }

    /**
     * <p>Sets the fill type. Solid (1) gives the run's glyphs one colour of their own: the colour
     * they are drawn in now, black if they have none, until the solid fill colour is set. Other
     * fill types are not written to the run and leave it as it is.</p>
     */
    @Override
    public final void setFillType(byte value)
    {
        if (value != 1)
            return;

        PaintStyle paint = run.getFontColor();
        Color color = paint instanceof PaintStyle.SolidPaint
                ? DrawPaint.applyColorTransform(((PaintStyle.SolidPaint)paint).getSolidColor())
                : Color.BLACK;
        run.setFontColor(color);
    }

    /**
     * <p>Returns the colour of the solid fill; setting it colours the run's glyphs.</p>
     */
    @Override
    public final IColorFormat getSolidFillColor()
    {
        return solidFillColor;
    }
}
