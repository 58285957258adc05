/*
 * Holds one cfvo element's three attributes: a type code converted through CfvoTypeConverter, and
 * two optional doubles, val and maxVal. Parsing enters through parseFrom, which ends in
 * readElement; readAttributes fills the fields, and any child elements are skipped.
 * resetAttributes sets the defaults, using NaN to mark an absent number. writeElement always
 * writes type, but writes val and maxVal only when they are not NaN.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CfvoElement extends ElementBase {
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable(new String[] {"type", "val", "maxVal"});
    /**
     * Code produced by CfvoTypeConverter.parse; it is 0 after a reset and is always written back
     * through CfvoTypeConverter.format.
     */
    private int type;
    
    private double maxVal;
    
    private double val;
    
    public CfvoElement() {
        init();
    }
    
    public CfvoElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }
    
    @Override
    protected void resetAttributes() {
        type = 0;
        // NaN is the absent marker that writeElement tests, so a cfvo read without val is written
        // back without one.
        this.val = Double.NaN;
        this.maxVal = Double.NaN;
    }
    
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            // Namespace declarations are not data attributes, so they are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:
                    type = CfvoTypeConverter.parse(reader.getValue());
                    continue;
                case 1:
                    this.val = parseDouble(reader.getValue());
                    continue;
                case 2:
                    this.maxVal = parseDouble(reader.getValue());
                    continue;
            }
            // Reached only when the plain name is not in the table; the name from
            // resolveQualifiedName gets a second lookup, and an attribute still unmatched is
            // ignored.
            switch (attributeNames.indexOf(resolveQualifiedName(reader)))
            {
                case 0:
                    type = CfvoTypeConverter.parse(reader.getValue());
                    continue;
                case 1:
                    this.val = parseDouble(reader.getValue());
                    continue;
                case 2:
                    this.maxVal = parseDouble(reader.getValue());
                    continue;
            }
        }
        // Moves the reader from the last attribute back to the element, so isEmptyElement and the
        // child loop see the element node.
        reader.moveToElement();
    }
    
    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String initialName;
        initialName = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        
        // Each read moves to the next node. The inner loop returns on the end tag whose local name
        // equals the opening one, and skip moves past any child element so the node it lands on is
        // tested again without another read.
        while (reader.read()) {
        LAB_CONTENT:
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (com.aspose.slides.ms.System.StringHelper.equals(reader.getLocalName(), initialName)) { return; }
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break LAB_CONTENT;
                }
                // no child elements are known, so every element is skipped
                attributeNames.indexOf(reader.getLocalName());
                reader.skip();
            } while (!reader.isEof());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);

        writer.writeAttributeString("type", CfvoTypeConverter.format(type));
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(val))
        {
            writer.writeAttributeString("val", com.aspose.slides.ms.System.Xml.XmlConvert.toString(val));
        }
        if (!com.aspose.slides.ms.System.DoubleHelper.isNaN(maxVal))
        {
            writer.writeAttributeString("maxVal", com.aspose.slides.ms.System.Xml.XmlConvert.toString(maxVal));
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
