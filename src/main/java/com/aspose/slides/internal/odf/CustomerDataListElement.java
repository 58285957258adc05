/*
 * Holds a list of customer data relationship references and at most one tags reference. They are
 * read from custData and tags children and written back as p:custData elements followed by an
 * optional p:tags element. readElement appends a RelationshipIdElement3 for each custData child in
 * document order and keeps a RelIdElement for the tags child. Outside code can build the same
 * content through the two exposed factories: addCustomData appends without limit, while addTags
 * refuses a second tags element.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class CustomerDataListElement extends ElementBase {
    private static final AttributeNameTable childNames;
    private List<RelationshipIdElement3> customDataList;
    private RelationshipIdElement3.Factory customDataFactory;
    private RelIdElement tags;
    private RelationshipIdElement3.Appender customDataAppender;
    private RelIdElement.Factory tagsFactory;
    private RelIdElement.ValueHandler tagsSetter;

    static {
        // Index 0 is custData and index 1 is tags; readElement dispatches on these positions.
        childNames = new AttributeNameTable("custData", "tags");
    }

    public CustomerDataListElement() {
        init();
    }

    public CustomerDataListElement(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void resetAttributes() {
        // Each reset starts with an empty customer data list; tags is not changed here.
        customDataList = new List<RelationshipIdElement3>();
    }

    @Override
    protected void initChildren() {
    }

    public final RelationshipIdElement3.Factory getCustomDataFactory() {
        return customDataFactory;
    }

    public final RelIdElement.Factory getTagsFactory() {
        return tagsFactory;
    }

    /**
     * Stays null until a tags child is read or addTags is called.
     */
    public final RelIdElement getTags() {
        return tags;
    }

    public final RelationshipIdElement3[] getCustomData() {
        return customDataList.toArray(new RelationshipIdElement3[0]);
    }

    public abstract static class Factory extends Delegate {
        public abstract CustomerDataListElement create();
    }

    public abstract static class Appender extends Delegate {
    }

    private void parseAttributes(XmlReader reader) {
    }

    /**
     * Appends a new empty custData reference at the end of the list and returns it; repeated calls
     * keep adding entries.
     */
    private RelationshipIdElement3 addCustomData() {
        RelationshipIdElement3 customData = new RelationshipIdElement3();
        customDataList.addItem(customData);
        return customData;
    }

    /**
     * Enforces the single-tags rule: the first call creates and stores the element, and any later
     * call throws.
     */
    private RelIdElement addTags() {
        if (tags != null)
            throw new Exception("Only one <tags> element can be added.");
        tags = new RelIdElement();
        return tags;
    }

    @Override
    protected void readElement(XmlReader reader) {
        String name = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
            return;
        // read moves to the next node; the inner loop repeats only after skip, whose resulting
        // node must still be checked.
        while (reader.read()) do {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
                return;
            if (reader.getNodeType() != XmlReader.ELEMENT)
                break;
            int index = childNames.indexOf(reader.getLocalName());
            if (index == 0) {
                // Each custData child is parsed by its own element from the reader and appended,
                // keeping document order.
                customDataList.addItem(new RelationshipIdElement3(reader));
                break;
            }
            if (index == 1) {
                // A tags child read from XML is assigned directly, so a later one overwrites an
                // earlier one instead of throwing as addTags would.
                tags = new RelIdElement(reader);
                break;
            }
            reader.skip();
        } while (!reader.isEOF());
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        Iterator iterator = customDataList.iterator();
        try {
            while (iterator.hasNext())
                ((RelationshipIdElement3) iterator.next()).writeElement("p", writer, "custData");
        } finally {
            // The iterator is disposed when it implements IDisposable, also when writing an entry
            // throws.
            if (Operators.is(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        // tags is written after every custData element and only when present, so an element with
        // neither writes just the empty wrapper.
        if (tags != null)
            tags.writeElement("p", writer, "tags");

        writer.writeEndElement();
    }

    @Override
    protected void initDelegates() {
        customDataFactory = new RelationshipIdElement3.Factory() {
            @Override
            public RelationshipIdElement3 create() {
                return addCustomData();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData.AddCustDataInternal()";
            }
        };
        customDataAppender = new RelationshipIdElement3.Appender() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData.AppendCustDataInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataElementData)";
            }
        };
        // Exposed through getTagsFactory; creation goes through addTags and so throws once tags
        // exists.
        tagsFactory = new RelIdElement.Factory() {
            @Override
            public RelIdElement create() {
                return addTags();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData.AddTagsInternal()";
            }
        };
        tagsSetter = new RelIdElement.ValueHandler() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CustomerDataListElementData.SetTagsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TagsDataElementData)";
            }
        };
    }

}
