package com.aspose.slides.internal.xmlparser;

import static org.junit.Assert.assertEquals;

import com.aspose.slides.internal.odf.OpenXmlElementBase;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.Xml.XmlTextReader;
import com.aspose.slides.ms.System.Xml.XmlTextWriter;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

/**
 * Elements of a chart-ex series read from XML and written back.
 */
public class ChartExElementsTest {
    private static final String CX = "http://schemas.microsoft.com/office/drawing/2014/chartex";
    private static final String R = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";

    /** A reader standing on the first element with the given local name. */
    private static XmlReader readerOn(String xml, String localName) {
        XmlReader reader = new XmlTextReader(new StringReader(xml));
        while (reader.read() && !localName.equals(reader.getLocalName())) {
        }
        return reader;
    }

    private static String write(OpenXmlElementBase element, String localName) {
        StringWriter text = new StringWriter();
        XmlTextWriter writer = new XmlTextWriter(text);
        element.writeElement("cx", writer, localName);
        writer.flush();
        return text.toString();
    }

    @Test
    public void valueElementsAreReadAndWrittenBack() {
        String xml = "<cx:series xmlns:cx=\"" + CX + "\" xmlns:r=\"" + R + "\">"
                + "<cx:labelFitMode val=\"showAll\"><cx:skipped/></cx:labelFitMode>"
                + "<cx:externalData r:id=\"rId3\"/></cx:series>";

        assertEquals("<cx:labelFitMode val=\"showAll\" />",
                write(new LabelFitModeElement(readerOn(xml, "labelFitMode")), "labelFitMode"));
        // without the attribute the mode is unset (0) and still written, empty
        assertEquals("<cx:labelFitMode val=\"\" />", write(new LabelFitModeElement(), "labelFitMode"));
        // the relationship namespace is declared once, on the element that needs it
        assertEquals("<cx:externalData xmlns:cx=\"" + CX + "\" xmlns:r=\"" + R + "\" r:id=\"rId3\" />",
                write(new RelIdElement(readerOn(xml, "externalData")), "externalData"));
    }

    @Test
    public void seriesIsReadAndWrittenBackInTheWritersOrder() {
        // children given out of order: the writer puts dataId before the axis ids, which are read
        // from their text and written back as text
        String xml = "<cx:series xmlns:cx=\"" + CX + "\" layoutId=\"waterfall\" hidden=\"1\" uniqueId=\"{S1}\" formatIdx=\"2\">"
                + "<cx:axisId>1</cx:axisId><cx:dataId val=\"0\"/><cx:axisId>3</cx:axisId></cx:series>";
        String written = write(new SeriesElementData(readerOn(xml, "series")), "series");

        assertEquals("<cx:series layoutId=\"waterfall\" hidden=\"1\" uniqueId=\"{S1}\" formatIdx=\"2\">"
                + "<cx:dataId val=\"0\" /><cx:axisId>1</cx:axisId><cx:axisId>3</cx:axisId></cx:series>", written.replaceAll(" xmlns:cx=\"[^\"]*\"", ""));
        // ownerIdx and formatIdx are left out while unset
        assertEquals("<cx:series layoutId=\"\" />", write(new SeriesElementData(), "series").replaceAll(" xmlns:cx=\"[^\"]*\"", ""));
    }
}
