package com.aspose.slides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * <p>The paragraphs of a text frame: read from the text shape each time they are asked for, so
 * that they follow changes to its text; or, in the text of the library's own objects (table
 * cells), held here.</p>
 */
public class ParagraphCollection implements IParagraphCollection
{
    private final org.apache.poi.sl.usermodel.TextShape<?, ?> shape;

    private final List<IParagraph> paragraphs;

    ParagraphCollection(org.apache.poi.sl.usermodel.TextShape<?, ?> shape)
    {
        this.shape = shape;
        this.paragraphs = null;
    }

    /**
     * <p>Holds the given paragraphs, in text order.</p>
     */
    ParagraphCollection(List<IParagraph> paragraphs)
    {
        this.shape = null;
        this.paragraphs = paragraphs;
    }

    /**
     * <p>Returns the paragraph at the given index, counted from 0.</p>
     * @throws IndexOutOfBoundsException when there is no paragraph at index.
     */
    @Override
    public final IParagraph get_Item(int index)
    {
        if (shape == null)
            return paragraphs.get(index);
        return new Paragraph(shape.getTextParagraphs().get(index));
    }

    /**
     * <p>Iterates the paragraphs in text order; the iterator doesn't remove.</p>
     */
    @Override
    public final Iterator<IParagraph> iterator()
    {
        if (shape == null)
            return Collections.unmodifiableList(paragraphs).iterator();
        List<IParagraph> read = new ArrayList<IParagraph>();
        for (org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph : shape.getTextParagraphs())
        {
            read.add(new Paragraph(paragraph));
        }
        return read.iterator();
    }
}
