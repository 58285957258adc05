package com.aspose.slides;

import org.apache.poi.sl.draw.DrawPaint;
import org.apache.poi.sl.usermodel.PaintStyle;

import java.awt.Color;

/**
 * <p>A fill: of a text run's glyphs, written to the text run read by POI, or of the library's own
 * objects (tables, cells, lines, charts), held here. Fill types: -1 not defined (the fill is
 * inherited), 0 no fill, 1 solid, 4 picture.</p>
 */
public class FillFormat implements IFillFormat
{
    private final org.apache.poi.sl.usermodel.TextRun run;

    private final ColorFormat solidFillColor;

    private PictureFillFormat pictureFillFormat;

    private byte fillType = -1;

    FillFormat(org.apache.poi.sl.usermodel.TextRun run)
    {
        this.run = run;
        this.solidFillColor = new ColorFormat(run);
    }

    /**
     * <p>A fill held here, of the given object; its type is -1 (not defined) until set.</p>
     */
    FillFormat(ShapeContainer parent)
    {
        this.run = null;
        this.solidFillColor = new ColorFormat();
    }

    /**
     * <p>Returns the fill type last set; -1 (not defined) until set.</p>
     */
    @Override
    public final byte getFillType()
    {
        return fillType;
    }

    /**
     * <p>Sets the fill type. Of a text run, solid (1) gives the run's glyphs one colour of their
     * own: the colour they are drawn in now, black if they have none, until the solid fill colour
     * is set; other fill types are not written to the run and leave it as it is.</p>
     */
    @Override
    public final void setFillType(byte value)
    {
        fillType = value;
        if (run == null || value != 1)
            return;

        PaintStyle paint = run.getFontColor();
        Color color = paint instanceof PaintStyle.SolidPaint
                ? DrawPaint.applyColorTransform(((PaintStyle.SolidPaint)paint).getSolidColor())
                : Color.BLACK;
        run.setFontColor(color);
    }

    /**
     * <p>Returns the colour of the solid fill; setting it on a text run's fill colours the run's
     * glyphs.</p>
     */
    @Override
    public final IColorFormat getSolidFillColor()
    {
        return solidFillColor;
    }

    /**
     * <p>Returns the picture of a picture fill (type 4), made empty on first use.</p>
     */
    public final PictureFillFormat getPictureFillFormat()
    {
        if (pictureFillFormat == null)
            pictureFillFormat = new PictureFillFormat();
        return pictureFillFormat;
    }

    /**
     * <p>Returns this fill as drawn on the given slide with the given theme colours: the fill
     * itself, its colours being held as ARGB.</p>
     */
    final IFillParamSource getFillSource(BaseSlide slide, IThemeEffectiveData theme)
    {
        return this;
    }

    /**
     * <p>Returns what this fill draws: its type, solid colour and picture.</p>
     */
    @Override
    public final FillParams getFillParams()
    {
        return new FillParams(fillType, solidFillColor.getColor(),
                pictureFillFormat == null ? null : pictureFillFormat.getPicture().getImage(),
                pictureFillFormat == null ? (byte)0 : pictureFillFormat.getPictureFillMode());
    }
}
