/*
 * Holds five optional on/off flags (connectorLines, meanLine, meanMarker, nonoutliers and
 * outliers) that are read from and written back as attributes of a single element. Each flag is a
 * byte in which -1 means the attribute is absent. resetAttributes sets all five to -1,
 * readAttributes fills in those that are present, and writeElement emits only the flags that are
 * not -1. Child elements are skipped, so only the attributes survive a round trip.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SeriesElementVisibilities extends ElementBase {
    /**
     * Declares no members of its own. SeriesLayoutProperties uses it as the type of its visibility
     * creator field.
     */
    public static abstract class VisibilitiesCreator extends com.aspose.slides.ms.System.Delegate {
    }

    public static abstract class VisibilitiesSetter extends com.aspose.slides.ms.System.Delegate {
        /**
         * Receives a parsed instance. SeriesLayoutProperties implements this to store the instance
         * as its visibility child.
         */
        public abstract void apply(SeriesElementVisibilities set);
    }

    /**
     * Attribute names, in the index order that both switches in readAttributes depend on.
     */
    private static final AttributeNameTable visibilityNames = new AttributeNameTable("connectorLines", "meanLine",
            "meanMarker", "nonoutliers", "outliers");
    /**
     * Tri-state flag: -1 means absent, and any other value is the result of parseBoolean on the
     * attribute text. The four fields below use the same encoding.
     */
    private byte connectorLinesFlag;
    private byte meanLineFlag;
    private byte meanMarkerFlag;
    private byte nonoutliersFlag;
    private byte outliersFlag;

    @Override
    protected void resetAttributes() {
        connectorLinesFlag = -1;
        meanLineFlag = -1;
        meanMarkerFlag = -1;
        nonoutliersFlag = -1;
        outliersFlag = -1;
    }

    public SeriesElementVisibilities() {

        init();
    }

    public SeriesElementVisibilities(XmlReader reader) {

        parseFrom(reader);
    }

    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }
            // Tries the attribute's local name first. A match stores the flag and moves on to the
            // next attribute without resolving the qualified name.
            switch (visibilityNames.indexOf(reader.getLocalName())) {
            case 0:
                connectorLinesFlag = parseBoolean(reader.getValue());
                continue;
            case 1:
                meanLineFlag = parseBoolean(reader.getValue());
                continue;
            case 2:
                meanMarkerFlag = parseBoolean(reader.getValue());
                continue;
            case 3:
                nonoutliersFlag = parseBoolean(reader.getValue());
                continue;
            case 4:
                outliersFlag = parseBoolean(reader.getValue());
                continue;
            }
            // Fallback for attributes whose local name did not match. Names that match neither
            // lookup are ignored, and a repeated attribute overwrites the earlier value.
            switch (visibilityNames.indexOf(this.resolveQualifiedName(reader))) {
            case 0:
                connectorLinesFlag = parseBoolean(reader.getValue());
                break;
            case 1:
                meanLineFlag = parseBoolean(reader.getValue());
                break;
            case 2:
                meanMarkerFlag = parseBoolean(reader.getValue());
                break;
            case 3:
                nonoutliersFlag = parseBoolean(reader.getValue());
                break;
            case 4:
                outliersFlag = parseBoolean(reader.getValue());
                break;
            }
        }

        // Puts the reader back on the element, so isEmptyElement in readElement tests the element
        // itself.
        reader.moveToElement();
    }

    public final byte getConnectorLinesFlag() {
        return connectorLinesFlag;
    }

    public final void setConnectorLinesFlag(byte value) {
        connectorLinesFlag = value;
    }

    public final byte getMeanLineFlag() {
        return meanLineFlag;
    }

    public final void setMeanLineFlag(byte value) {
        meanLineFlag = value;
    }

    public final byte getMeanMarkerFlag() {
        return meanMarkerFlag;
    }

    public final void setMeanMarkerFlag(byte value) {
        meanMarkerFlag = value;
    }

    public final byte getNonoutliersFlag() {
        return nonoutliersFlag;
    }

    public final void setNonoutliersFlag(byte value) {
        nonoutliersFlag = value;
    }

    public final byte getOutliersFlag() {
        return outliersFlag;
    }

    public final void setOutliersFlag(byte value) {
        outliersFlag = value;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();

        this.readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.read()) {
            // Child elements carry no data here, so each one is skipped. If skip stops on an end
            // tag, the outer loop reads on; otherwise the node reached is examined without another
            // read.
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The lookup result is discarded, so children are skipped whatever their name.
                visibilityNames.indexOf(reader.getName());
                reader.skip();
            } while (!reader.isEndElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);

        // Only the value 1 writes "1", and any other value except -1 writes "0". For example, 1
        // gives connectorLines="1", 0 gives "0", and -1 leaves the attribute out.
        if (connectorLinesFlag != -1) {
            writer.writeAttributeString("connectorLines", connectorLinesFlag == 1 ? "1" : "0");
        }

        if (meanLineFlag != -1) {
            writer.writeAttributeString("meanLine", meanLineFlag == 1 ? "1" : "0");
        }

        if (meanMarkerFlag != -1) {
            writer.writeAttributeString("meanMarker", meanMarkerFlag == 1 ? "1" : "0");
        }

        if (nonoutliersFlag != -1) {
            writer.writeAttributeString("nonoutliers", nonoutliersFlag == 1 ? "1" : "0");
        }

        if (outliersFlag != -1) {
            writer.writeAttributeString("outliers", outliersFlag == 1 ? "1" : "0");
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }
}
