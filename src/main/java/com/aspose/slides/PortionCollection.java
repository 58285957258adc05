package com.aspose.slides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>The portions of a paragraph: read from the paragraph's text runs each time they are asked
 * for, so that they follow changes to its text; or, in the text of the library's own objects
 * (table cells), held here.</p>
 */
public class PortionCollection implements IPortionCollection
{
    private final org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph;

    private final List<IPortion> portions;

    PortionCollection(org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph)
    {
        this.paragraph = paragraph;
        this.portions = null;
    }

    /**
     * <p>Holds the given portions, in text order.</p>
     */
    PortionCollection(List<IPortion> portions)
    {
        this.paragraph = null;
        this.portions = portions;
    }

    /**
     * <p>Returns the portion at the given index, counted from 0.</p>
     * @throws IndexOutOfBoundsException when there is no portion at index.
     */
    @Override
    public final IPortion get_Item(int index)
    {
        if (paragraph == null)
            return portions.get(index);
        return new Portion(paragraph.getTextRuns().get(index));
    }

    /**
     * <p>Iterates the portions in text order; the iterator doesn't remove.</p>
     */
    @Override
    public final Iterator<IPortion> iterator()
    {
        if (paragraph == null)
            return Collections.unmodifiableList(portions).iterator();
        List<IPortion> runs = new ArrayList<IPortion>();
        for (org.apache.poi.sl.usermodel.TextRun run : paragraph.getTextRuns())
        {
            runs.add(new Portion(run));
        }
        return runs.iterator();
    }
}
