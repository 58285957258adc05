/*
 * Holds a slide's width, height and size type, converting between EMU attribute values and points.
 * readAttributes fills cx, cy and type, and resetAttributes starts with NaN sizes and the custom
 * type. writeElement writes cx and cy back in EMUs and writes type only when it is not custom. The
 * element has no child content: any child element is skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SlideSize extends ElementBase {
    /**
     * Height in points; NaN until an attribute or setter provides it.
     */
    private double height;
    /**
     * A size-type code produced by SlideSizeTypeMap.
     */
    private int sizeType;
    private double width;
    /**
     * Attribute indexes: 0 cx (width), 1 cy (height), 2 type.
     */
    private static final AttributeNameTable sizeKeys = new AttributeNameTable("cx", "cy", "type");
    /**
     * The code for the custom type; when sizeType equals it, type is left out on write.
     */
    public static final int customType = SlideSizeTypeMap.parseSizeType("custom");
    
    public SlideSize() {
        init();
    }
    
    public SlideSize(XmlReader reader) {
        super();
        parseFrom(reader);
    }
    
    // Sizes are stored in EMUs (12700 per point) and kept in points.
    private void readAttributes(XmlReader reader) {
        while (true) {
            if (reader.moveToNextAttribute() == false) {
                break;
            }
            
            if ("xmlns".equals(reader.getAttributePrefix()))
                continue;
            
            // Index 0 (cx) skips this block and is parsed as width below; cy and type are handled
            // at once, and any other name is retried by qualified name and ignored if it still is
            // not cx.
            int index = sizeKeys.indexOf(reader.getAttributeLocalName());
            if (index != 0) {
                if (index == 1) {
                    // Example: cy="6858000" gives 6858000 / 12700.0 = 540.0 points.
                    height = XmlConvert.parseLong(reader.getAttributeValue()) / 12700.0;
                    continue;
                }
                if (index == 2) {
                    sizeType = SlideSizeTypeMap.parseSizeType(reader.getAttributeValue());
                    continue;
                }
                
                // Retry with the resolved qualified name
                index = sizeKeys.indexOf(resolveQualifiedName(reader));
                if (index != 0) {
                    if (index == 1) {
                        height = XmlConvert.parseLong(reader.getAttributeValue()) / 12700.0;
                    } else if (index == 2) {
                        sizeType = SlideSizeTypeMap.parseSizeType(reader.getAttributeValue());
                    }
                    continue;
                }
            }
            
            // Example: cx="9144000" gives 9144000 / 12700.0 = 720.0 points.
            width = XmlConvert.parseLong(reader.getAttributeValue()) / 12700.0;
        }
        // Returns the reader to the element node before readElement checks isEmptyElement.
        reader.moveToElement();
    }
    
    @Override
    protected void resetAttributes() {
        // The sizes stay NaN until an attribute or setter provides them.
        width = Double.NaN;
        height = Double.NaN;
        // Defaults to custom, so an element without a type attribute writes none.
        sizeType = customType;
    }
    
    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        
        while (reader.read()) {
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // Only the default branch exists, so every child element is skipped.
                switch (sizeKeys.indexOf(reader.getLocalName())) {
                    default:
                        reader.skip();
                        break;
                }
            } while (!reader.atEnd());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        // Example: a width of 720 points gives 720 × 12700 = 9144000 EMUs, rounded to a whole
        // number before formatting.
        writer.writeAttributeString("cx", XmlConvert.formatDouble(TypeCheck.roundToDigits(MathHelper.round(width * 12700.0), 14)));
        writer.writeAttributeString("cy", XmlConvert.formatDouble(TypeCheck.roundToDigits(MathHelper.round(height * 12700.0), 14)));
        // Omitting type for custom matches the default set in resetAttributes, so a custom size
        // read back stays custom.
        if (sizeType != customType) {
            writer.writeAttributeString("type", SlideSizeTypeMap.formatSizeType(sizeType));
        }
        
        writer.writeEndElement();
    }
    
    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
    }
    
    public final double getWidth() {
        return width;
    }
    
    /**
     * Takes points; writeElement converts the value to EMUs.
     */
    public final void setWidth(double value) {
        width = value;
    }
    
    public final double getHeight() {
        return height;
    }
    
    public final void setHeight(double value) {
        height = value;
    }
    
    public final int getType() {
        return sizeType;
    }
    
    public final void setType(int value) {
        sizeType = value;
    }
    
    public abstract static class SlideSizeSetter extends DelegateBase {
    }
    
    public abstract static class SlideSizeAdder extends DelegateBase {
        public abstract SlideSize create();
    }
}
