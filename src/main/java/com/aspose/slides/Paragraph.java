package com.aspose.slides;

/**
 * <p>A paragraph of text, wrapping the text paragraph read by POI.</p>
 */
public class Paragraph implements IParagraph
{
    private final PortionCollection portions;

    Paragraph(org.apache.poi.sl.usermodel.TextParagraph<?, ?, ?> paragraph)
    {
        portions = new PortionCollection(paragraph);
    }

    /**
     * <p>Returns the paragraph's portions: runs of text sharing one format.</p>
     */
    @Override
    public final IPortionCollection getPortions()
    {
        return portions;
    }
}
