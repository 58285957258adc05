package com.aspose.slides;

import com.aspose.slides.internal.drawing.TransformMatrix;
import com.aspose.slides.internal.geometry.RectangleWrapper;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>The text of a shape: wrapping the text shape read by POI, or, for the library's own objects
 * (table cells), holding its paragraphs here. Text held here is laid out and drawn here: each
 * paragraph is broken into lines at spaces to fit the width, in a sans-serif font of the
 * paragraph's largest font height.</p>
 */
public class TextFrame implements ITextFrame
{
    private static final FontRenderContext MEASURE = new FontRenderContext(null, true, true);

    private final ParagraphCollection paragraphs;

    private final TextFrameFormat textFrameFormat = new TextFrameFormat();

    private TextLayoutGrid grid;

    private RectangleWrapper textBounds;

    private TransformMatrix context;

    TextFrame(org.apache.poi.sl.usermodel.TextShape<?, ?> shape)
    {
        paragraphs = new ParagraphCollection(shape);
    }

    /**
     * <p>A text held here: one paragraph per line of the text, each of one portion.</p>
     */
    TextFrame(String text)
    {
        List<IParagraph> list = new ArrayList<IParagraph>();
        for (String line : text.split("\n", -1))
        {
            list.add(new Paragraph(line));
        }
        paragraphs = new ParagraphCollection(list);
    }

    /**
     * <p>Returns the text's paragraphs; of a text shape, as the shape holds them when read.</p>
     */
    @Override
    public final IParagraphCollection getParagraphs()
    {
        return paragraphs;
    }

    /**
     * <p>Returns the frame's format, held here.</p>
     */
    @Override
    public final ITextFrameFormat getTextFrameFormat()
    {
        return textFrameFormat;
    }

    /**
     * <p>Returns the layout of the text, or null before it is laid out.</p>
     */
    final TextLayoutGrid getGrid()
    {
        return grid;
    }

    /**
     * <p>Returns where the text was last drawn, in the frame's coordinates, or null before it is
     * drawn.</p>
     */
    final RectangleWrapper getTextBounds()
    {
        return textBounds;
    }

    /**
     * <p>Lays the text out in lines no wider than width (no limit for an infinite width), placed
     * in the given height (0 for no limit).</p>
     * @param style The style of the cell the text is in; its fill doesn't change the layout.
     * @param context The drawing the layout is for, or null.
     */
    final void layoutText(float width, float height, TextStyleInfo style, RenderContext context)
    {
        TextLayoutGrid layout = new TextLayoutGrid();
        for (IParagraph paragraph : paragraphs)
        {
            StringBuilder text = new StringBuilder();
            float fontHeight = 0;
            for (IPortion portion : paragraph.getPortions())
            {
                text.append(((Portion)portion).getText());
                fontHeight = Math.max(fontHeight, ((Portion)portion).getPortionFormatInternal().getEffective().getFontHeight());
            }
            if (fontHeight == 0)
                fontHeight = PortionFormat.DEFAULT_FONT_HEIGHT;
            Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 1).deriveFont(fontHeight);
            String line = "";
            for (String word : text.toString().split(" ", -1))
            {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (!line.isEmpty() && font.getStringBounds(longer, MEASURE).getWidth() > width)
                {
                    layout.addLine(line, fontHeight);
                    line = word;
                }
                else
                {
                    line = longer;
                }
            }
            layout.addLine(line, fontHeight);
        }
        layout.setHeight(height, 0.0F);
        grid = layout;
    }

    /**
     * <p>Lays vertical text out before its size is known: its lines unbroken, in no set
     * height.</p>
     */
    final void layoutVertical(TextStyleInfo style)
    {
        layoutText(Float.POSITIVE_INFINITY, 0.0F, style, null);
    }

    /**
     * <p>Draws the laid-out text from the output's origin down, in black; returns false, drawing
     * nothing, when the text is not laid out.</p>
     */
    final boolean renderText(RenderOutput output, RenderContext context)
    {
        if (grid == null)
            return false;
        Graphics2D graphics = output.getGraphics();
        graphics.setColor(Color.BLACK);
        float width = 0;
        for (int i = 0; i < grid.getLineCount(); i++)
        {
            Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 1).deriveFont(grid.getFontHeight(i));
            graphics.setFont(font);
            graphics.drawString(grid.getLine(i), 0.0F, grid.getBaseline(i));
            width = Math.max(width, (float)font.getStringBounds(grid.getLine(i), MEASURE).getWidth());
        }
        textBounds = new RectangleWrapper(0.0F, 0.0F, width, grid.getTextHeight());
        return true;
    }

    /**
     * <p>Whether the frame holds any text.</p>
     */
    final boolean hasCustomText()
    {
        for (IParagraph paragraph : paragraphs)
        {
            for (IPortion portion : paragraph.getPortions())
            {
                String text = ((Portion)portion).getText();
                if (text != null && !text.isEmpty())
                    return true;
            }
        }
        return false;
    }

    /**
     * <p>Whether the frame's format sets where its text is anchored.</p>
     */
    final boolean hasAnchor()
    {
        return textFrameFormat.getAnchoringType() != -1;
    }

    /**
     * <p>Whether the laid-out text fits the height it is placed in; text not laid out, or placed
     * in no set height, fits.</p>
     */
    final boolean isTextFit()
    {
        return grid == null || grid.getHeight() == 0 || grid.getTextHeight() <= grid.getHeight();
    }

    /**
     * <p>Sets the transform the text is drawn with by drawTable, or null for none.</p>
     */
    final void setContext(TransformMatrix value)
    {
        context = value;
    }

    /**
     * <p>Draws the text with the transform set by setContext, unless the token asks to stop.</p>
     */
    final void drawTable(RenderOutput output, RenderContext renderContext, InterruptionToken token)
    {
        if (token != null && token.isInterruptionRequested())
            return;
        output.pushTransform(context == null ? new TransformMatrix() : context);
        renderText(output, renderContext);
        output.popTransform();
    }
}
