package com.aspose.slides;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;

/**
 * <p>A border line of a table as it is drawn: in its solid colour and width, when its line is
 * visible.</p>
 */
final class BorderEdge
{
    private final LineFormatEffectiveData line;

    BorderEdge(CellRenderFrame frame, LineFormatEffectiveData line)
    {
        this.line = line;
    }

    /**
     * <p>Whether the line is drawn: its fill is solid.</p>
     */
    final boolean isVisible()
    {
        return line.getFill().getFillType() == 1;
    }

    final Color getColor()
    {
        return new Color(line.getFill().getSolidFillColor(), true);
    }

    final Stroke getStroke()
    {
        return new BasicStroke((float)line.getWidth());
    }
}
