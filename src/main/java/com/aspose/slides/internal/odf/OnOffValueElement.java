/*
 * Holds the single integer parsed from a val attribute and discards any child elements while
 * reading. readAttributes scans every attribute and then returns the reader to the element, so
 * that readElement can test isEmptyElement and walk the children. Unlike elements that omit zero
 * values, writeElement always outputs w:val.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element with one w:val attribute. Its value goes through MultiLineMapper when read and when
 * written.
 */
public class OnOffValueElement extends ElementBase {

    @Override
    protected void initDelegates() {
    }

    @Override
    protected void initChildren() {
    }

    private void readAttributes(XmlReader xr) {
        // If val appears more than once, each match overwrites value, so the last one wins.
        while (xr.moveToNextAttribute()) {
            if ("xmlns".equals(xr.getName())) {
                continue;
            }
            // the reader's key is tried first, the derived attribute name second
            if (valNames.indexOf(xr.getLocalName()) == 0 || valNames.indexOf(resolveQualifiedName(xr)) == 0) {
                value = MultiLineMapper.parse(xr.readAttributeValue());
            }
        }
        // This puts the reader back on the element after the attribute scan, before readElement
        // tests isEmptyElement.
        xr.moveToElement();
    }

    private static final AttributeNameTable valNames = new AttributeNameTable("val");

    @Override
    protected void resetAttributes() {
        // An element read without a val attribute keeps this zero and is later written as
        // MultiLineMapper.format(0).
        value = 0;
    }

    @Override
    protected void readElement(XmlReader xr) {
        final String name = xr.getLocalName();
        readAttributes(xr);
        if (xr.isEmptyElement()) return;
        while (xr.read()) {
            do {
                if (xr.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xr.getLocalName(), name)) return;
                if (xr.getNodeType() != XmlReader.ELEMENT) break;
                // The switch has no cases, so each child element is skipped and none is kept.
                switch (valNames.indexOf(xr.getLocalName())) {
                }
                xr.skip();
            } while (!xr.isEndElement());
        }
    }

    public OnOffValueElement() {
        init();
    }

    public OnOffValueElement(XmlReader xr) {
        parseFrom(xr);
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        // The attribute is always written, even when value is still its reset value of zero.
        writer.writeAttributeString("w:val",
                MultiLineMapper.format(this.value));
        writer.writeEndElement();
    }

    private int value;

    /**
     * These nested delegate types declare no members of their own.
     */
    public abstract static class AddDelegate extends Delegate {
    }

    public abstract static class GetDelegate extends Delegate {
    }

    public abstract static class SetDelegate extends Delegate {
    }

}
