/*
 * Checks that `AdjustHandleList` reads a:ahLst from an `XmlReader` and writes it back through
 * `ElementXml.write`. Reading keeps the known handles in document order and stops at the list's
 * end tag. Writing puts attributes in each class's fixed order and includes a handle made through
 * the list's factory.
 */
package com.aspose.slides.internal.odf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlTextReader;

import java.io.StringReader;

import org.junit.Test;

/**
 * A shape's adjust handle list (a:ahLst) read from XML and written back.
 */
public class AdjustHandleListTest {
    private static final String A = "http://schemas.openxmlformats.org/drawingml/2006/main";

    /** A reader standing on the first a:ahLst of the XML. */
    private static XmlReader readerOn(String xml) {
        XmlReader reader = new XmlTextReader(new StringReader(xml));
        // The loop has an empty body: it stops on the first node named ahLst, or at the end of the
        // input if there is none.
        while (reader.read() && !"ahLst".equals(reader.getLocalName())) {
        }
        return reader;
    }

    @Test
    public void readsHandlesInDocumentOrderAndWritesThemBack() {
        // The unknown element holds a nested ahXY of its own, which must not be counted as a
        // handle.
        XmlReader reader = readerOn("<a:avLst xmlns:a=\"" + A + "\"><a:ahLst>\n"
                + "  <a:ahPolar gdRefAng=\"adj2\" minAng=\"0\" maxAng=\"21599999\" gdRefR=\"adj1\">"
                + "<a:pos x=\"10\" y=\"20\"/></a:ahPolar>\n"
                + "  <a:unknown><a:ahXY/></a:unknown>\n"
                + "  <a:ahXY minX=\"0\" gdRefX=\"adj3\" maxX=\"50000\"><a:pos x=\"1\" y=\"2\"></a:pos></a:ahXY>\n"
                + "</a:ahLst><a:after/></a:avLst>");

        AdjustHandleList list = new AdjustHandleList(reader);

        OdfNumberItem[] handles = list.getAdjustHandles();
        // There are only 2 handles: the ahXY inside the unknown element is skipped along with its
        // parent.
        assertEquals(2, handles.length);
        assertEquals("ahPolar", handles[0].getName());
        GuidePosition polar = (GuidePosition) handles[0].getElement();
        assertEquals("adj1", polar.getGdRefR());
        // An attribute that is not present reads as null.
        assertNull(polar.getMinR());
        // Attribute values are kept as strings, not converted to numbers.
        assertEquals("21599999", polar.getMaxAng());
        assertEquals("ahXY", handles[1].getName());
        PositionGuide xy = (PositionGuide) handles[1].getElement();
        assertEquals("adj3", xy.getGdRefX());
        assertEquals("1", xy.getPosition().getX());
        // the list stopped at its own end tag, so the element after it is next
        assertTrue(reader.read());
        assertEquals("after", reader.getLocalName());

        // attributes in the classes' fixed order, unset ones left out, the unknown child dropped
        assertEquals("<a:ahLst>"
                + "<a:ahPolar gdRefR=\"adj1\" gdRefAng=\"adj2\" minAng=\"0\" maxAng=\"21599999\">"
                + "<a:pos x=\"10\" y=\"20\" /></a:ahPolar>"
                + "<a:ahXY gdRefX=\"adj3\" minX=\"0\" maxX=\"50000\"><a:pos x=\"1\" y=\"2\" /></a:ahXY>"
                + "</a:ahLst>", ElementXml.write(list, "a", "ahLst"));
    }

    @Test
    public void handleMadeThroughTheFactoryIsWrittenWithItsDefaultPosition() {
        // The self-closing ahLst gives an empty list.
        AdjustHandleList list = new AdjustHandleList(readerOn("<a:ahLst xmlns:a=\"" + A + "\"/>"));
        assertEquals(0, list.getAdjustHandles().length);

        // The factory makes the handle by element name, and the written output shows it now
        // belongs to the list.
        OdfNumberItem handle = list.getAdjustHandleFactory().create("ahXY");
        ((PositionGuide) handle.getElement()).getPosition().setX("5");

        // Only x was set; the unset y is still written, as an empty string.
        assertEquals("<a:ahLst><a:ahXY><a:pos x=\"5\" y=\"\" /></a:ahXY></a:ahLst>", ElementXml.write(list, "a", "ahLst"));
    }
}
