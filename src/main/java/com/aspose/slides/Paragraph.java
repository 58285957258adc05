package com.aspose.slides;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>A paragraph of text: wrapping the text paragraph read by POI, or, in the text of the
 * library's own objects (table cells), holding its portions and format here.</p>
 */
public class Paragraph implements IParagraph
{
    private final PortionCollection portions;

    private final ParagraphFormat paragraphFormat;

    Paragraph(org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph)
    {
        portions = new PortionCollection(paragraph);
        paragraphFormat = new ParagraphFormat(paragraph);
    }

    /**
     * <p>A paragraph of one portion holding the given text, with nothing of its format set.</p>
     */
    Paragraph(String text)
    {
        List<IPortion> list = new ArrayList<IPortion>();
        list.add(new Portion(text));
        portions = new PortionCollection(list);
        paragraphFormat = new ParagraphFormat();
    }

    /**
     * <p>Returns the paragraph's portions: runs of text sharing one format.</p>
     */
    @Override
    public final IPortionCollection getPortions()
    {
        return portions;
    }

    /**
     * <p>Returns the paragraph's format; what is set on a text paragraph's format is written to
     * the paragraph.</p>
     */
    public final IParagraphFormat getParagraphFormat()
    {
        return paragraphFormat;
    }

    final ParagraphFormat getParagraphFormatInternal()
    {
        return paragraphFormat;
    }
}
