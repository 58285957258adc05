package com.aspose.slides;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TextBox;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class PresentationTest
{
    private static final String WATERMARK = "Converted watermark";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes a presentation with one text box per given text, one slide each. */
    private static byte[] presentation(SlideShow<?, ?> slideShow, String... texts) throws IOException
    {
        for (String text : texts)
        {
            TextBox<?, ?> box = slideShow.createSlide().createTextBox();
            box.setAnchor(new Rectangle(50, 50, 400, 80));
            box.setText(text);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        slideShow.write(out);
        slideShow.close();
        return out.toByteArray();
    }

    private File convert(byte[] data, boolean watermark) throws IOException
    {
        Presentation pres = new Presentation(new ByteArrayInputStream(data));
        if (watermark)
        {
            // As MainActivity.insertWatermarkText adds it.
            for (ISlide slide : pres.getSlides())
            {
                float left = pres.getSlideSize().getSize().getWidth() / 2 - 300;
                float top = pres.getSlideSize().getSize().getHeight() - 30 - 50;
                IAutoShape shape = slide.getShapes().addAutoShape(-1, left, top, 600, 100);
                shape.addTextFrame(WATERMARK);
                shape.setUseBackgroundFill(false);
                IPortionFormat format = shape.getTextFrame().getParagraphs().get_Item(0).getPortions().get_Item(0).getPortionFormat();
                format.getFillFormat().setFillType((byte)1);
                format.getFillFormat().getSolidFillColor().setColor(0xFFFF0000);
                format.setFontHeight(25);
                shape.getAutoShapeLock().setPositionLocked(true);
                shape.getAutoShapeLock().setTextLocked(true);
            }
        }
        File pdf = new File(folder.getRoot(), "out.pdf");
        pres.save(pdf.getPath(), SaveFormat.Pdf);
        return pdf;
    }

    private static String pageText(PDDocument document, int page) throws IOException
    {
        PDFTextStripper stripper = new PDFTextStripper();
        stripper.setStartPage(page);
        stripper.setEndPage(page);
        return stripper.getText(document);
    }

    @Test
    public void eachSlideBecomesOnePageWithItsText() throws IOException
    {
        byte[] pptx = presentation(new XMLSlideShow(), "First slide text", "Second slide text");
        try (PDDocument document = Loader.loadPDF(convert(pptx, false)))
        {
            assertEquals(2, document.getNumberOfPages());
            assertTrue(pageText(document, 1).contains("First slide text"));
            assertTrue(pageText(document, 2).contains("Second slide text"));
            assertFalse(pageText(document, 1).contains(WATERMARK));
        }

        byte[] ppt = presentation(new HSLFSlideShow(), "Binary slide text");
        try (PDDocument document = Loader.loadPDF(convert(ppt, false)))
        {
            assertEquals(1, document.getNumberOfPages());
            assertTrue(pageText(document, 1).contains("Binary slide text"));
        }
    }

    @Test
    public void watermarkShowsInRedOnEveryPage() throws IOException
    {
        byte[][] inputs = {
                presentation(new XMLSlideShow(), "One", "Two"),
                presentation(new HSLFSlideShow(), "Three")
        };
        for (byte[] input : inputs)
        {
            try (PDDocument document = Loader.loadPDF(convert(input, true)))
            {
                PDFRenderer renderer = new PDFRenderer(document);
                for (int page = 0; page < document.getNumberOfPages(); page++)
                {
                    assertTrue(pageText(document, page + 1).contains(WATERMARK));
                    BufferedImage image = renderer.renderImage(page);
                    int red = 0;
                    // The watermark's box: 100 points high, ending 30 points above the bottom.
                    for (int y = image.getHeight() - 130; y < image.getHeight() - 30; y++)
                    {
                        for (int x = 0; x < image.getWidth(); x++)
                        {
                            int rgb = image.getRGB(x, y);
                            if (((rgb >> 16) & 0xFF) > 200 && ((rgb >> 8) & 0xFF) < 60 && (rgb & 0xFF) < 60)
                                red++;
                        }
                    }
                    assertTrue("red pixels on page " + page + ": " + red, red > 50);
                }
            }
        }
    }

    @Test
    public void unreadablePresentationThrowsAndWritesNoPdf()
    {
        File pdf = new File(folder.getRoot(), "out.pdf");
        try
        {
            convert("PK not a presentation".getBytes(), false);
            fail("an unreadable presentation was read");
        }
        catch (Exception expected)
        {
            // The stream holds no presentation.
        }
        assertFalse(pdf.exists());
    }
}
