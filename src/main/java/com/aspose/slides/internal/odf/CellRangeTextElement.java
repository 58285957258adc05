/*
 * Handles an element that carries a cell range, an svg:x/svg:y position and a chart style name as
 * raw strings, plus at most one text paragraph child. readAttributes fills the four string fields.
 * readElement then parses a child whose local name is p into an OdfTextContainer and skips all
 * other children. writeElement writes the set attributes followed by that paragraph as text:p.
 * initDelegates builds two delegate objects whose shown overrides return fixed identifier strings.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CellRangeTextElement extends ElementBase {

    public abstract static class ReaderHandle extends Delegate {
    }

    public abstract static class WriterHandle extends Delegate {
    }


    /**
     * Entry 0, "p", is matched in readElement against child element local names, not against
     * attributes. Entries 1 to 4 are the attribute names, which is why the attribute switches
     * start at case 1.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "p",
        "table:cell-range",
        "svg:x",
        "svg:y",
        "chart:style-name"
    );

    private String cellRange;

    private String x;

    private String y;

    private String styleName;

    /**
     * Holds the most recent p child that was read, so a second p child replaces the first and at
     * most one paragraph is written back.
     */
    private OdfTextContainer paragraph;

    private OdfTextContainer.ReaderBase setParagraphDelegate;

    private OdfTextContainer.ElementFactory addParagraphDelegate;


    public CellRangeTextElement()
    {
        init();
    }

    public CellRangeTextElement(XmlReader reader)
    {
        parseFrom(reader);
    }


    /**
     * An attribute named p would also look up index 0, but no case handles it, so it is ignored
     * like any unknown name.
     */
    private void readAttributes(XmlReader reader)
    {
        for (;reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Match the qualified name first, then the namespace-resolved one
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 1:
                    cellRange = reader.getValue();
                    continue;
                case 2:
                    x = reader.getValue();
                    continue;
                case 3:
                    y = reader.getValue();
                    continue;
                case 4:
                    styleName = reader.getValue();
                    continue;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 1:
                    cellRange = reader.getValue();
                    continue;
                case 2:
                    x = reader.getValue();
                    continue;
                case 3:
                    y = reader.getValue();
                    continue;
                case 4:
                    styleName = reader.getValue();
                    continue;
            }
        }
        // Returns the reader to the element node so readElement can test isEmptyElement on the
        // element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
            return;
        for (;reader.read(); ) {
            do
            {
                // Only the end tag closing this element stops the read.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A "p" child is parsed as the paragraph, any other element is skipped
                if (attributeNames.indexOf(reader.getLocalName()) == 0)
                {
                    // The container is built straight from the reader at the p start tag. The
                    // break then hands control to the outer read() for the next node.
                    paragraph = new OdfTextContainer(reader);
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }



    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // Each anonymous subclass overrides getDelegateId, returning a fixed dotted identifier
        // built by string concatenation.
        addParagraphDelegate = new OdfTextContainer.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" + '.' + "odfchart_CT_FooterElementData" + '.' + "AddPInternal()";
            }
        };
        setParagraphDelegate = new OdfTextContainer.ReaderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser" + '.' + "odfchart_CT_FooterElementData" + '.' + "SetPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser" + '.' + "odftext_CT_PElementData)";
            }
        };
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // Attributes are written in a fixed order (cell range, x, y, style name), each only when
        // non-null, whatever order they were read in.
        if (cellRange != null)
            writer.writeAttributeString("table:cell-range", cellRange);
        if (x != null)
            writer.writeAttributeString("svg:x", x);
        if (y != null)
            writer.writeAttributeString("svg:y", y);
        if (styleName != null)
            writer.writeAttributeString("chart:style-name", styleName);
        // The paragraph follows the attributes and is always written with the text prefix and
        // local name p. readElement matched the child on its local name alone.
        if (paragraph != null)
            paragraph.writeElement("text", writer, "p");
        writer.writeEndElement();
    }

}
