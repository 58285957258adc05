/*
 * Checks that `NonVisualDrawingProps` reads p:cNvPr from a slide's XML and writes it back. Reading
 * decodes the attribute values and keeps the extension list's children as XML. Writing leaves out
 * defaults and optional parts that were absent. `write` puts the element inside a p:nvSpPr that
 * already declares both prefixes, so the output shows which declarations the element adds itself.
 */
package com.aspose.slides.internal.odf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlTextReader;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/**
 * A shape's non-visual drawing properties (p:cNvPr) read from a slide's XML and written back,
 * its extension list kept as XML.
 */
public class NonVisualDrawingPropsTest {
    private static final String P = "http://schemas.openxmlformats.org/presentationml/2006/main";
    private static final String A = "http://schemas.openxmlformats.org/drawingml/2006/main";
    private static final String A16 = "http://schemas.microsoft.com/office/drawing/2014/main";
    /**
     * The a16 namespace is declared on the extension's child, so it must come back on that child
     * unchanged.
     */
    private static final String EXT = "<a:ext uri=\"{FF2B5EF4-FFF2-40B4-BE49-F238E27FC236}\">"
            + "<a16:creationId xmlns:a16=\"" + A16 + "\" id=\"{6D1B2C3A-0000-4000-8000-000000000001}\"/></a:ext>";

    private static NonVisualDrawingProps read(String xml) {
        XmlReader reader = new XmlTextReader(new StringReader(xml));
        // The loop advances the reader to the cNvPr start tag before the constructor reads it.
        while (reader.read() && !"cNvPr".equals(reader.getLocalName())) {
        }
        return new NonVisualDrawingProps(reader);
    }

    /** Writes the properties inside a p:nvSpPr that declares the p and a prefixes. */
    private static String write(NonVisualDrawingProps props) {
        StringWriter text = new StringWriter();
        XmlTextWriter writer = new XmlTextWriter(text);
        writer.writeStartElement("p", "nvSpPr", P);
        // Declaring a here puts the prefix on an ancestor, so the written extension can use it
        // without declaring it again.
        writer.writeAttributeString("xmlns", "a", null, A);
        props.writeElement("p", writer, "cNvPr");
        writer.writeEndElement();
        writer.flush();
        return text.toString();
    }

    @Test
    public void attributesAndExtensionListAreWrittenBackAsRead() {
        // The title carries &amp; and &quot;, descr is empty, and whitespace surrounds the
        // extension list.
        NonVisualDrawingProps props = read("<p:sld xmlns:p=\"" + P + "\" xmlns:a=\"" + A + "\"><p:nvSpPr>"
                + "<p:cNvPr id=\"4\" name=\"Title 3\" descr=\"\" title=\"T &amp; &quot;q&quot;\" hidden=\"1\">\n"
                + "  <a:extLst>" + EXT + "</a:extLst>\n"
                + "</p:cNvPr></p:nvSpPr></p:sld>");

        assertEquals(4, props.getId());
        assertEquals("Title 3", props.getName());
        // The entities are decoded in the title that is read.
        assertEquals("T & \"q\"", props.getTitle());
        // The whitespace around the extension list is not kept, as the expected output below has
        // none.
        assertEquals(1, props.getExtLst().getChildren().length);

        // descr "" is the default and left out; the a prefix declared by the writer is not
        // declared again on the kept extension
        assertEquals("<p:nvSpPr xmlns:p=\"" + P + "\" xmlns:a=\"" + A + "\">"
                + "<p:cNvPr id=\"4\" name=\"Title 3\" title=\"T &amp; &quot;q&quot;\" hidden=\"1\">"
                + "<a:extLst>" + EXT + "</a:extLst></p:cNvPr></p:nvSpPr>", write(props));
    }

    @Test
    public void defaultsLeaveOptionalAttributesAndChildrenOut() {
        // name="" is kept in the output even though it is empty, unlike the empty descr above.
        NonVisualDrawingProps props = read("<p:cNvPr xmlns:p=\"" + P + "\" id=\"7\" name=\"\"/>");

        // With no a:extLst in the input, the extension list is null and nothing is written for it.
        assertNull(props.getExtLst());
        assertEquals("<p:nvSpPr xmlns:p=\"" + P + "\" xmlns:a=\"" + A + "\"><p:cNvPr id=\"7\" name=\"\" /></p:nvSpPr>",
                write(props));
    }
}
