/*
 * Reads and writes the attributes of a handle element: position, polar, map, the three ranges and
 * the invx, invy and switch flags. readAttributes looks each name up in the table to get an index.
 * It keeps text attributes verbatim and flag attributes as int codes from BooleanType or
 * BooleanOrEmptyType. readElement skips every child element. writeElement emits the attributes in
 * table order, leaving out null strings and zero codes, and only position and xrange have setters.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class HandlesElement extends OpenXmlElementBase {
    /**
     * Positions 0 to 8 are the case labels in both switches of readAttributes, and writeElement
     * writes the names in the same order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("position", "polar", "map", "invx", "invy", "switch", "xrange", "yrange", "radiusrange");

    public HandlesElement() {
        init();
    }

    public HandlesElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * Requires the reader to be on the element. A matched attribute continues to the next one, and
     * a name unmatched by both lookups is ignored.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            String prefix = xmlReader.getPrefix();
            if ("xmlns".equals(prefix)) {
                continue;
            }
            // Look the attribute up by its name first, then by the base class's normalized name.
            switch (attributeNames.indexOf(xmlReader.getName())) {
                case 0:
                    position = xmlReader.getValue();
                    continue;
                case 1:
                    polar = xmlReader.getValue();
                    continue;
                case 2:
                    map = xmlReader.getValue();
                    continue;
                case 3:
                    // invx and invy hold BooleanType codes, while switch at index 5 uses
                    // BooleanOrEmptyType. The field is named switchMode because switch is a Java
                    // keyword.
                    invX = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 4:
                    invY = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 5:
                    switchMode = BooleanOrEmptyType.parse(xmlReader.getValue());
                    continue;
                case 6:
                    xRange = xmlReader.getValue();
                    continue;
                case 7:
                    yRange = xmlReader.getValue();
                    continue;
                case 8:
                    radiusRange = xmlReader.getValue();
                    continue;
            }
            // Same case mapping as the first switch, applied to the name the base class resolves;
            // both switches must change together.
            switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                case 0:
                    position = xmlReader.getValue();
                    continue;
                case 1:
                    polar = xmlReader.getValue();
                    continue;
                case 2:
                    map = xmlReader.getValue();
                    continue;
                case 3:
                    invX = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 4:
                    invY = BooleanType.parse(xmlReader.getValue());
                    continue;
                case 5:
                    switchMode = BooleanOrEmptyType.parse(xmlReader.getValue());
                    continue;
                case 6:
                    xRange = xmlReader.getValue();
                    continue;
                case 7:
                    yRange = xmlReader.getValue();
                    continue;
                case 8:
                    radiusRange = xmlReader.getValue();
                    continue;
            }
        }
        // Returns to the element node before readElement checks for a self-closing tag.
        xmlReader.moveToElement();
    }

    private String position;
    private String polar;
    private String map;
    private int invX;
    private int invY;
    private int switchMode;
    private String xRange;
    private String yRange;
    private String radiusRange;

    /**
     * Zeroes the three flag codes, the value writeElement treats as unset; string fields are left
     * as they are.
     */
    @Override
    protected void resetAttributes() {
        invX = 0;
        invY = 0;
        switchMode = 0;
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // Saved so the matching end tag can be found by local name after the reader has moved
        // through the children.
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            // The do-while re-tests the node that skip leaves the reader on, so that node is not
            // passed over by an extra read.
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                        return;
                    }
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                attributeNames.indexOf(xmlReader.getLocalName());
                // Handle content is not kept; each child element is skipped along with its
                // subtree.
                xmlReader.skip();
            } while (!xmlReader.isEOF());
        }
    }

    public final void setPosition(String value) {
        position = value;
    }

    @Override
    public void writeElement(String writerPrefix, XmlWriter xmlWriter, String elementName) {
        // A string is written only when it is non-null, and a flag only when its code is non-zero.
        xmlWriter.writeStartElement(writerPrefix, elementName, null);
        {
            String actualValue = position;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("position", actualValue);
            }
        }
        {
            String actualValue = polar;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("polar", actualValue);
            }
        }
        {
            String actualValue = map;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("map", actualValue);
            }
        }
        {
            int actualInt = invX;
            if (actualInt != 0) {
                xmlWriter.writeAttributeString("invx", BooleanType.format(actualInt));
            }
        }
        {
            int actualInt = invY;
            if (actualInt != 0) {
                xmlWriter.writeAttributeString("invy", BooleanType.format(actualInt));
            }
        }
        {
            int actualInt = switchMode;
            if (actualInt != 0) {
                // switch is formatted with BooleanOrEmptyType, matching how readAttributes parsed
                // it.
                xmlWriter.writeAttributeString("switch", BooleanOrEmptyType.format(actualInt));
            }
        }
        {
            String actualValue = xRange;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("xrange", actualValue);
            }
        }
        {
            String actualValue = yRange;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("yrange", actualValue);
            }
        }
        {
            String actualValue = radiusRange;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("radiusrange", actualValue);
            }
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final void setXRange(String value) {
        xRange = value;
    }

    /**
     * Delegate type for creating handle entries; create must return a HandlesElement.
     */
    static public abstract class AddDelegate extends Delegate {
        public abstract HandlesElement create();
    }

    static public abstract class AppendDelegate extends Delegate {
    }
}
