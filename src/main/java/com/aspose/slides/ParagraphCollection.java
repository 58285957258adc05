package com.aspose.slides;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>The paragraphs of a text frame, read from the text shape each time they are asked for, so
 * that they follow changes to its text.</p>
 */
public class ParagraphCollection implements IParagraphCollection
{
    private final org.apache.poi.sl.usermodel.TextShape<?, ?> shape;

    ParagraphCollection(org.apache.poi.sl.usermodel.TextShape<?, ?> shape)
    {
        this.shape = shape;
    }

    /**
     * <p>Returns the paragraph at the given index, counted from 0.</p>
     * @throws IndexOutOfBoundsException when there is no paragraph at index.
     */
    @Override
    public final IParagraph get_Item(int index)
    {
        return new Paragraph(shape.getTextParagraphs().get(index));
    }

    /**
     * <p>Iterates the paragraphs in text order; the iterator doesn't remove.</p>
     */
    @Override
    public final Iterator<IParagraph> iterator()
    {
        List<IParagraph> paragraphs = new ArrayList<IParagraph>();
        for (org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph : shape.getTextParagraphs())
        {
            paragraphs.add(new Paragraph(paragraph));
        }
        return paragraphs.iterator();
    }
}
