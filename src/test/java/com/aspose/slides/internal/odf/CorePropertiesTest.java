/*
 * Checks that `CoreProperties` reads a core properties part from an `XmlReader`, decoding entities
 * and CDATA, and writes it back through `ElementXml.write`. The written part has a fixed element
 * order, and dates are written in UTC.
 */
package com.aspose.slides.internal.odf;

import static org.junit.Assert.assertEquals;

import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlTextReader;

import java.io.StringReader;

import org.junit.Test;

/**
 * A presentation's core properties (docProps/core.xml) read and written back.
 */
public class CorePropertiesTest {
    /**
     * The same declarations appear in the input and in the expected output, so the written root
     * must declare them in this order.
     */
    private static final String NAMESPACES = " xmlns:cp=\"http://schemas.openxmlformats.org/package/2006/metadata/core-properties\""
            + " xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:dcterms=\"http://purl.org/dc/terms/\""
            + " xmlns:dcmitype=\"http://purl.org/dc/dcmitype/\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";

    @Test
    public void propertiesAndDatesAreWrittenBackInTheirOrderWithDatesInUtc() {
        // The input has an XML declaration, a CRLF, and elements in a different order from the
        // output; the title mixes an entity and a CDATA section.
        XmlReader reader = new XmlTextReader(new StringReader(
                "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\r\n<cp:coreProperties" + NAMESPACES + ">"
                        + "<dcterms:created xsi:type=\"dcterms:W3CDTF\">2021-03-04T05:06:07+02:00</dcterms:created>"
                        + "<dc:language>en-US</dc:language>"
                        + "<cp:revision>3</cp:revision><dc:title>Q&amp;A <![CDATA[<1>]]></dc:title>"
                        + "<cp:lastPrinted>2020-12-31T23:59:58.5Z</cp:lastPrinted>"
                        + "<dcterms:modified xsi:type=\"dcterms:W3CDTF\">2021-03-05T00:00:00Z</dcterms:modified>"
                        + "<dc:creator>Ann</dc:creator></cp:coreProperties>"));
        reader.read();

        // Written back, the order is title, creator, revision, lastPrinted, created, modified;
        // lastPrinted keeps its half second as .500 but loses the trailing Z.
        CoreProperties properties = new CoreProperties(reader);
        // The entity and the CDATA text join into one title string.
        assertEquals("Q&A <1>", properties.getTitle());

        // the language is not kept; created moves from +02:00 to UTC
        assertEquals("<cp:coreProperties" + NAMESPACES + ">"
                + "<dc:title>Q&amp;A &lt;1&gt;</dc:title><dc:creator>Ann</dc:creator><cp:revision>3</cp:revision>"
                + "<cp:lastPrinted>2020-12-31T23:59:58.500</cp:lastPrinted>"
                + "<dcterms:created xsi:type=\"dcterms:W3CDTF\">2021-03-04T03:06:07Z</dcterms:created>"
                + "<dcterms:modified xsi:type=\"dcterms:W3CDTF\">2021-03-05T00:00:00Z</dcterms:modified>"
                + "</cp:coreProperties>", ElementXml.write(properties, "cp", "coreProperties"));
    }
}
