/*
 * Holds an ordered list of slide id entries and round-trips it as a sequence of sldId children.
 * readElement appends one SlideIdEntryElement for each sldId child in document order and skips
 * everything else. writeElement writes the entries back in list order under prefix "p". Entries
 * can also be added empty through addSlideId, exposed by the factory delegate from initDelegates,
 * after which the caller fills in the returned entry.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SlideIdListElement extends ElementBase {
    private static final AttributeNameTable slideIdKey = new AttributeNameTable("sldId");
    /**
     * Created by resetAttributes; addSlideId, readElement, writeElement and getSlideIds all need
     * it to exist.
     */
    private List<SlideIdEntryElement> slideIds;
    private SlideIdEntryElement.SlideIdEntryFactory slideIdFactory;
    private SlideIdEntryElement.SlideIdEntryDelegate slideIdAppender;

    public SlideIdListElement() {
        init();
    }

    public SlideIdListElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * The list element has no attributes of its own to read.
     */
    private void readAttributes(XmlReader xmlReader) {
    }

    /**
     * Appends the entry before returning it, so it is in the list even if the caller never fills
     * it in; duplicate ids are not checked.
     */
    private SlideIdEntryElement addSlideId() {
        SlideIdEntryElement se = new SlideIdEntryElement();
        slideIds.addItem(se);
        return se;
    }

    @Override
    protected void resetAttributes() {
        // Each run makes a fresh empty list, dropping any earlier entries.
        slideIds = new List<>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            while (true) {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xmlReader.getName(), elementName)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A child that is not sldId is skipped, and the node after it is checked again
                // without another read(). An sldId is parsed by its constructor, which consumes
                // it, and then the outer loop reads on. Repeated ids are all kept.
                if (slideIdKey.indexOf(xmlReader.getName()) != 0) {
                    xmlReader.skip();
                } else {
                    SlideIdEntryElement se = new SlideIdEntryElement(xmlReader);
                    slideIds.addItem(se);
                    break;
                }
                if (xmlReader.atEnd()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName) {
        xmlWriter.writeStartElement(prefix, localName, null);
        // The finally block disposes the iterator when it is IDisposable, even if writing an entry
        // throws.
        Iterator iterator = slideIds.iterator();
        try {
            while (iterator.hasNext()) {
                ((SlideIdEntryElement) iterator.next()).writeElement("p", xmlWriter, "sldId");
            }
        } finally {
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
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
        slideIdFactory = new SlideIdEntryElement.SlideIdEntryFactory() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListElementData.AddSldIdInternal()" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListElementData.AddSldIdInternal()";
            }

            @Override
            public SlideIdEntryElement create() {
                return SlideIdListElement.this.addSlideId();
            }
        };
        slideIdAppender = new SlideIdEntryElement.SlideIdEntryDelegate() {
            /** Delegate ID: "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListElementData.AppendSldIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListEntryElementData)" */
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListElementData.AppendSldIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_SlideIdListEntryElementData)";
            }

        };
    }

    /**
     * Returns null until initDelegates has run.
     */
    public final SlideIdEntryElement.SlideIdEntryFactory getSlideIdFactory() {
        return slideIdFactory;
    }

    /**
     * Returns the entries in list order; an empty list gives an empty array.
     */
    public final SlideIdEntryElement[] getSlideIds() {
        return slideIds.toArray(new SlideIdEntryElement[0]);
    }

    public abstract static class SlideIdAppender extends Delegate {
    }

    public abstract static class SlideIdFactory extends Delegate {
        public abstract SlideIdListElement create();
    }

}
