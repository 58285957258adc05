/*
 * Represents one tab stop: its position, alignment type, alignment character and leader line
 * settings, read from XML attributes and written back. readAttributes fills the nine fields
 * matched through attributeKeys, converting the coded values with TextAlignment, UnderlineStyle
 * and LineStyle2; readElement reads only attributes and skips any child element. resetAttributes
 * sets defaults of 0, the null character and a single space. writeElement compares against those
 * same values to leave attributes out, so the defaults and the write checks must change together.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

public class TabStop extends com.aspose.slides.internal.odf.OpenXmlElementBase {
                           
    /**
     Attributes  ( style:position, style:type?, style:char?, style:leader-type?, style:leader-style?, style:leader-width?, style:leader-color?, style:leader-text?, style:leader-text-style?)
     */
    
    private static final com.aspose.slides.internal.util.AttributeNameTable attributeKeys = new com.aspose.slides.internal.util.AttributeNameTable(
        new String[] {
            "style:position", 
            "style:type", 
            "style:char", 
            "style:leader-type", 
            "style:leader-style", 
            "style:leader-width", 
            "style:leader-color", 
            "style:leader-text", 
            "style:leader-text-style"
        });
    
    /**
     * style:position; writeElement writes it on every call.
     */
    private String position;
    
    /**
     * style:type as the int code from TextAlignment.parse; 0 is the default and is not written.
     */
    private int type;
    
    /**
     * style:char read through XmlConvert.toChar; the null character means unset.
     */
    private char character;
    
    /**
     * Leader type and leader style hold the int codes of UnderlineStyle and LineStyle2; 0 means
     * unset for both.
     */
    private int leaderType;
    
    private int leaderStyle;
    
    private String leaderWidth;
    
    private String leaderColor;
    
    /**
     * style:leader-text; a single space is the default and is not written, so a parsed " " also
     * disappears on output.
     */
    private String leaderText;
    
    private String leaderTextStyle;
    
    public TabStop()
    {
        init();
    }
    
    public TabStop(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Matches each attribute first by the name as written (getName, prefix included), unlike the
     * local-name lookup in the other element classes here, and then by resolveQualifiedName;
     * unmatched attributes are ignored.
     */
    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader
    ) {
        
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getName())) {
                continue;
            }
        
            switch (attributeKeys.indexOf(reader.getName())) {
        
                case 0: {
                    this.position = reader.getValue();
                    continue;
                }
        
                case 1: {
                    // TextAlignment.parse turns the type text into the int code stored in type.
                    this.type = com.aspose.slides.internal.odf.TextAlignment.parse(reader.getValue());
                    continue;
                }
        
                case 2: {
                    // XmlConvert.toChar converts the attribute text to a single char.
                    this.character = com.aspose.slides.ms.System.Xml.XmlConvert.toChar(reader.getValue());
                    continue;
                }
        
                case 3: {
                    // The leader type reuses UnderlineStyle codes, and the leader style below
                    // reuses LineStyle2 codes.
                    this.leaderType = com.aspose.slides.internal.odf.UnderlineStyle.parse(reader.getValue());
                    continue;
                }
        
                case 4: {
                    this.leaderStyle = com.aspose.slides.internal.odf.LineStyle2.parse(reader.getValue());
                    continue;
                }
        
                case 5: {
                    this.leaderWidth = reader.getValue();
                    continue;
                }
        
                case 6: {
                    this.leaderColor = reader.getValue();
                    continue;
                }
        
                case 7: {
                    this.leaderText = reader.getValue();
                    continue;
                }
        
                case 8: {
                    this.leaderTextStyle = reader.getValue();
                    continue;
                }
            }
        
            // Fallback by resolved qualified name, reached only when the first switch had no case
            // for the attribute.
            switch (attributeKeys.indexOf(resolveQualifiedName(reader))) {
        
                case 0: {
                    this.position = reader.getValue();
                    continue;
                }
        
                case 1: {
                    this.type = com.aspose.slides.internal.odf.TextAlignment.parse(reader.getValue());
                    continue;
                }
        
                case 2: {
                    this.character = com.aspose.slides.ms.System.Xml.XmlConvert.toChar(reader.getValue());
                    continue;
                }
        
                case 3: {
                    this.leaderType = com.aspose.slides.internal.odf.UnderlineStyle.parse(reader.getValue());
                    continue;
                }
        
                case 4: {
                    this.leaderStyle = com.aspose.slides.internal.odf.LineStyle2.parse(reader.getValue());
                    continue;
                }
        
                case 5: {
                    this.leaderWidth = reader.getValue();
                    continue;
                }
        
                case 6: {
                    this.leaderColor = reader.getValue();
                    continue;
                }
        
                case 7: {
                    this.leaderText = reader.getValue();
                    continue;
                }
        
                case 8: {
                    this.leaderTextStyle = reader.getValue();
                    continue;
                }
            }
        
        }
        
        
        reader.close();
        
    }

    /**
     * Sets the defaults that writeElement tests against; for example, leaderText " " keeps
     * leader-text off the output unless another value was read.
     */
    @Override
    protected void resetAttributes() {
        type = 0;
        
        character = '\0';
        leaderType = 0;
        
        leaderStyle = 0;
        
        leaderText = " ";
        
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        // Saved to recognise this element's own end tag in the loop below.
        String elementName = reader.getElementName();
        
        readAttributes(reader);
        
        // A self-closing tab stop has no children, so reading stops after its attributes.
        if (reader.isEmptyElement())
            return;
        
        // Children carry no data for this element: each element child is skipped, a node that is
        // not an element leaves the inner loop, and this element's end tag returns.
        for (;reader.hasMoreChildren();) {
        
            // child elements are skipped
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringExtensions.isSameString(reader.getElementName(), elementName)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
        
                attributeKeys.indexOf(reader.getElementName());
                reader.skipElement();
            } while (!reader.atEndOfElement());
        }
        
        
    }

    @Override
    public void writeElement(String prefix, 
        com.aspose.slides.internal.paths.XmlWriter writer, 
        String elementName
    ) {
        
        // Null namespace; the tag is named only by prefix and elementName.
        writer.writeStartElement(prefix, elementName, null);
        
        
        // position has no default check and is written every time.
        writer.writeAttribute("style:position", 
            this.position);
        // Each coded or char attribute is written only when it differs from its reset default; for
        // example, type 0 is left out, and any other code is formatted back by
        // TextAlignment.format.
        if (this.type != 0) {
            writer.writeAttribute("style:type", com.aspose.slides.internal.odf.TextAlignment.format(this.type));
        }
        // The null character is the unset marker for style:char.
        if (this.character != '\0') {
            writer.writeAttribute("style:char", 
                com.aspose.slides.ms.System.Xml.XmlConvert.toString(this.character));
        }
        if (this.leaderType != 0) {
            writer.writeAttribute("style:leader-type", com.aspose.slides.internal.odf.UnderlineStyle.format(this.leaderType));
        }
        if (this.leaderStyle != 0) {
            writer.writeAttribute("style:leader-style", com.aspose.slides.internal.odf.LineStyle2.format(this.leaderStyle));
        }
        // String attributes other than leader-text use null to mean absent.
        if (this.leaderWidth != null) {
            writer.writeAttribute("style:leader-width", 
                this.leaderWidth);
        }
        if (this.leaderColor != null) {
            writer.writeAttribute("style:leader-color", 
                this.leaderColor);
        }
        // leader-text is compared with its single-space default rather than with null.
        if (!" ".equals(this.leaderText)) {
            writer.writeAttribute("style:leader-text", 
                this.leaderText);
        }
        if (this.leaderTextStyle != null) {
            writer.writeAttribute("style:leader-text-style", 
                this.leaderTextStyle);
        }
        
        
        
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
        
    }

    @Override
    protected void initDelegates() {
        
    }
    
        /**
         * Empty Delegate subclasses with no members of their own.
         */
        public abstract static class AppendTabStopDelegate extends com.aspose.slides.ms.System.Delegate
        {
        }
        public abstract static class AddTabStopDelegate extends com.aspose.slides.ms.System.Delegate
        {
        }
}
