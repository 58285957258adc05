package com.aspose.slides;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>The portions of a paragraph, read from the paragraph's text runs each time they are asked
 * for, so that they follow changes to its text.</p>
 */
public class PortionCollection implements IPortionCollection
{
    private final org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph;

    PortionCollection(org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph)
    {
        this.paragraph = paragraph;
    }

    /**
     * <p>Returns the portion at the given index, counted from 0.</p>
     * @throws IndexOutOfBoundsException when there is no portion at index.
     */
    @Override
    public final IPortion get_Item(int index)
    {
        return new Portion(paragraph.getTextRuns().get(index));
    }

    /**
     * <p>Iterates the portions in text order; the iterator doesn't remove.</p>
     */
    @Override
    public final Iterator<IPortion> iterator()
    {
        List<IPortion> portions = new ArrayList<IPortion>();
        for (org.apache.poi.sl.usermodel.TextRun run : paragraph.getTextRuns())
        {
            portions.add(new Portion(run));
        }
        return portions.iterator();
    }
}
