/*
 * Models a chart legend element with enum-coded position, alignment and expansion, a double aspect
 * ratio, raw svg:x/svg:y strings and a style name. readAttributes converts each known attribute
 * through its parser, and readElement skips all children. writeElement writes back only values
 * that differ from their unset markers: 0 for the enum codes, NaN for the ratio and null for
 * strings. resetAttributes sets those markers for the numeric fields.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class LegendElement2 extends ElementBase {

    public abstract static class ReaderHandle extends Delegate {
    }

    public abstract static class WriterHandle extends Delegate {
    }

    /**
     * Indices 0 to 6 map one to one onto the cases in readAttributes, so reordering entries here
     * would send values into the wrong fields.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "chart:legend-position",
        "chart:legend-align",
        "svg:x",
        "svg:y",
        "style:legend-expansion",
        "style:legend-expansion-aspect-ratio",
        "chart:style-name"
    );

    /**
     * Code from LegendPosition.parse; writeElement treats 0 as absent.
     */
    private int legendPosition;

    /**
     * Code from TextAlignment3.parse and formatted back with TextAlignment3.format. 0 counts as
     * absent.
     */
    private int legendAlign;

    /**
     * Coordinates stay as unparsed strings, so units and number formatting are written back
     * exactly as read.
     */
    private String x;

    private String y;

    /**
     * Code from SizeModeKind.parse; 0 counts as unset.
     */
    private int legendExpansion;

    /**
     * NaN stands for no aspect ratio. Any other value, for example 1.5 parsed from the attribute,
     * is written back through XmlConvert.toStringDouble.
     */
    private double legendExpansionAspectRatio;

    private String styleName;

    public LegendElement2()
    {
        init();
    }

    public LegendElement2(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader)
    {
        for (;reader.moveToNextAttribute(); ) {
            if ("xmlns".equals(reader.getPrefix()))
                continue;
            // Match the qualified name first, then the namespace-resolved one
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    // Enumerated attributes are converted to codes at read time. writeElement
                    // turns each stored code back into text with the matching format method.
                    legendPosition = LegendPosition.parse(reader.getValue());
                    continue;
                case 1:
                    legendAlign = TextAlignment3.parse(reader.getValue());
                    continue;
                case 2:
                    x = reader.getValue();
                    continue;
                case 3:
                    y = reader.getValue();
                    continue;
                case 4:
                    legendExpansion = SizeModeKind.parse(reader.getValue());
                    continue;
                case 5:
                    // parseDouble is inherited, not defined in this class, and its result replaces
                    // the NaN marker.
                    legendExpansionAspectRatio = parseDouble(reader.getValue());
                    continue;
                case 6:
                    styleName = reader.getValue();
                    continue;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    legendPosition = LegendPosition.parse(reader.getValue());
                    continue;
                case 1:
                    legendAlign = TextAlignment3.parse(reader.getValue());
                    continue;
                case 2:
                    x = reader.getValue();
                    continue;
                case 3:
                    y = reader.getValue();
                    continue;
                case 4:
                    legendExpansion = SizeModeKind.parse(reader.getValue());
                    continue;
                case 5:
                    legendExpansionAspectRatio = parseDouble(reader.getValue());
                    continue;
                case 6:
                    styleName = reader.getValue();
                    continue;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        // These are the values writeElement reads as not present. x, y and styleName are not
        // touched here.
        legendPosition = 0;
        legendAlign = 0;
        legendExpansion = 0;
        legendExpansionAspectRatio = Double.NaN;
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
                // Only the close of this element by local name ends the loop.
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.areEqual(reader.getLocalName(), nodeName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                attributeNames.indexOf(reader.getLocalName());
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
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        // A stored code of 0, whether from a reset or from parsing, leaves the attribute out.
        if (legendPosition != 0)
            writer.writeAttributeString("chart:legend-position", LegendPosition.format(legendPosition));
        if (legendAlign != 0)
            writer.writeAttributeString("chart:legend-align", TextAlignment3.format(legendAlign));
        if (x != null)
            writer.writeAttributeString("svg:x", x);
        if (y != null)
            writer.writeAttributeString("svg:y", y);
        if (legendExpansion != 0)
            writer.writeAttributeString("style:legend-expansion", SizeModeKind.format(legendExpansion));
        // NaN cannot be detected with ==, so DoubleHelper.isNaN decides. A ratio of 0.0 is still
        // written.
        if (DoubleHelper.isNaN(legendExpansionAspectRatio) == false)
            writer.writeAttributeString("style:legend-expansion-aspect-ratio", XmlConvert.toStringDouble(legendExpansionAspectRatio));
        if (styleName != null)
            writer.writeAttributeString("chart:style-name", styleName);
        writer.writeEndElement();
    }

}
