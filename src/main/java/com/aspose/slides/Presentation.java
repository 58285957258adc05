package com.aspose.slides;

import de.rototor.pdfbox.graphics2d.PdfBoxGraphics2D;
import de.rototor.pdfbox.graphics2d.PdfBoxGraphics2DFontTextDrawerDefaultFonts;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.poi.sl.usermodel.SlideShowFactory;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * <p>A presentation read from a .pptx or a .ppt stream; Apache POI reads it and draws its
 * slides, PDFBox writes the PDF.</p>
 */
public final class Presentation
{
    private final org.apache.poi.sl.usermodel.SlideShow<?, ?> slideShow;

    private final SlideCollection slides;

    private final SlideSize slideSize;

    private TableStyleCollection styleCollection;

    /**
     * <p>Reads a presentation from the stream: a .pptx (Office Open XML) or a .ppt (binary
     * format), told apart by the stream's first bytes. The stream is read to its end and left
     * open.</p>
     * @param stream The presentation.
     * @throws UncheckedIOException when the stream can't be read or holds no presentation.
     */
    public Presentation(InputStream stream)
    {
        try
        {
            slideShow = SlideShowFactory.create(stream);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        slides = new SlideCollection(this, slideShow);
        slideSize = new SlideSize(slideShow);
    }

    /**
     * <p>Returns the slides in presentation order.</p>
     */
    public final ISlideCollection getSlides()
    {
        return slides;
    }

    /**
     * <p>Returns the pictures of the presentation.</p>
     */
    public final ImageCollection getImages()
    {
        return new ImageCollection(slideShow);
    }

    /**
     * <p>Returns the table styles that tables of the presentation take by their preset number,
     * made on first use.</p>
     */
    final TableStyleCollection getStyleCollection()
    {
        if (styleCollection == null)
            styleCollection = new TableStyleCollection();
        return styleCollection;
    }

    /**
     * <p>Returns the size of the slides.</p>
     */
    public final ISlideSize getSlideSize()
    {
        return slideSize;
    }

    /**
     * <p>Writes the presentation to a file. With {@link SaveFormat#Pdf} each slide, with the
     * shapes added to it, becomes one page of the slide's size, drawn as vectors with its text
     * kept as text. The file is written only once every slide has been drawn.</p>
     * @param fname The path of the file to write.
     * @param format A {@link SaveFormat} value.
     * @throws IllegalArgumentException when format is not a {@link SaveFormat} value.
     * @throws UncheckedIOException when drawing a slide or writing the file fails.
     */
    public final void save(String fname, int format)
    {
        if (format != SaveFormat.Pdf)
            throw new IllegalArgumentException("Unknown save format: " + format);

        Dimension pageSize = slideShow.getPageSize();
        float width = (float)pageSize.getWidth();
        float height = (float)pageSize.getHeight();
        try (PDDocument document = new PDDocument())
        {
            for (org.apache.poi.sl.usermodel.Slide<?, ?> slide : slideShow.getSlides())
            {
                PDPage page = new PDPage(new PDRectangle(width, height));
                document.addPage(page);

                PdfBoxGraphics2D graphics = new PdfBoxGraphics2D(document, width, height);
                // Text is written as PDF text, in the standard PDF fonts where they hold its characters.
                graphics.setFontTextDrawer(new PdfBoxGraphics2DFontTextDrawerDefaultFonts());
                try
                {
                    slide.draw(graphics);
                }
                finally
                {
                    graphics.dispose();
                }

                try (PDPageContentStream content = new PDPageContentStream(document, page))
                {
                    content.drawForm(graphics.getXFormObject());
                }
            }
            document.save(new File(fname));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
