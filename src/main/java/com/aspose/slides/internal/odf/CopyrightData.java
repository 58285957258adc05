package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CopyrightData extends ElementBase {

    public static abstract class CopyrightFactory extends Delegate {
    }

    public static abstract class CopyrightBase extends Delegate {
    }

    private static final AttributeNameTable nodeNames = new AttributeNameTable("copyright");
    private List<String> copyrights;

    public CopyrightData() {
        init();
    }

    public CopyrightData(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
    }

    @Override
    protected void resetAttributes() {
        // Starts an empty list; readElement appends to it, so entries never carry over from before
        // a reset.
        copyrights = new List<String>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        final String localName = xmlReader.getName();
        readAttributes(xmlReader);
        if(xmlReader.isEmptyElement()) {
            return;
        }
        nodes:
        while(xmlReader.read()) {
            while(true) {
                if(xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), localName)) {
                    return;
                }
                if(xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                switch(nodeNames.lookup(xmlReader.getName())) {
                    case 0 :
                        String v = xmlReader.readText();
                        if(xmlReader.isEmptyElement()) {
                            continue nodes;
                        }
                        while(xmlReader.getNodeType() != XmlReader.END_ELEMENT) {
                            xmlReader.read();
                            v = StringHelper.concat(v, xmlReader.readText());
                        }
                        copyrights.addItem(v);
                        continue nodes;
                }
                // after skipping, the current node is checked again without reading
                xmlReader.skip();
                // Stops at end of input so the outer read() can end the loop.
                if(xmlReader.isEof()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        Iterator iterator = copyrights.iterator();
        try {
            while(iterator.hasNext()) {
                writeTextElement("cx", xmlWriter, "copyright", (String) iterator.next(), false);
            }
        } finally {
            // The finally block disposes the iterator, if it implements IDisposable, even when
            // writing throws.
            if(TypeHelper.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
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
}
