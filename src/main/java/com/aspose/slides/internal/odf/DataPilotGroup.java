/*
 * Reads and writes a named group of members: the table:name attribute goes to groupName, and each
 * data-pilot-group-member child is parsed into a DataPilotGroupMember and appended to members.
 * resetAttributes creates that list empty, readElement appends in document order, and writeElement
 * emits the members in list order. initDelegates builds two handler objects, each carrying only an
 * identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DataPilotGroup extends ElementBase {
    public abstract static class DataPilotGroupSetterBase extends com.aspose.slides.ms.System.Delegate {
    }

    public abstract static class DataPilotGroupAdderBase extends com.aspose.slides.ms.System.Delegate {
    }

    /**
     * Index 0 is a child element name and index 1 a prefixed attribute name, so readAttributes
     * acts only on 1 and readElement only on 0.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("data-pilot-group-member", "table:name");
    private DataPilotGroupMember.DataPilotGroupMemberAdderBase addMemberHandler;
    private DataPilotGroupMember.DataPilotGroupMemberSetterBase appendMemberHandler;
    private String groupName;
    private List<DataPilotGroupMember> members;


    private void readAttributes(XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(reader.getName())) {
                case 1: {
                    groupName = reader.getValue();
                    continue;
                }
            }
            switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
                case 1: {
                    groupName = reader.getValue();
                    break;
                }
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // The list is made here rather than where the field is declared, so readElement's addItem
        // calls rely on resetAttributes having run first.
        members = new List<DataPilotGroupMember>();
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
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // A member element is parsed by its own constructor from this reader, then break
                // returns to the outer read() to move on. Any other child is skipped, and the loop
                // re-tests the node that follows it.
                if (attributeNames.indexOf(reader.getLocalName()) == 0) {
                    DataPilotGroupMember child = new DataPilotGroupMember(reader);
                    members.addItem(child);
                    break;
                }
                reader.skip();
            } while (!reader.isEof());
        }
    }

    @Override
    public void writeElement(String nsPrefix, XmlWriter writer, String localName) {
        writer.writeStartElement(nsPrefix, localName, null);
        writer.writeAttributeString("table:name", groupName);
        // Members are written under the "table" prefix in list order; an empty list yields an
        // element with only its name attribute.
        Iterator iterator = members.iterator();
        try {
            while (iterator.hasNext()) {
                ((DataPilotGroupMember) iterator.next()).writeElement("table", writer, "data-pilot-group-member");
            }
        } finally {
            // Runs even when writing a member throws, and disposes the iterator only if it
            // implements IDisposable.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    public DataPilotGroup() {
        init();
    }

    public DataPilotGroup(XmlReader reader) {
        parseFrom(reader);
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addMemberHandler = new DataPilotGroupMember.DataPilotGroupMemberAdderBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupElementData.AddDataPilotGroupMemberInternal()";
            }
        };

        appendMemberHandler = new DataPilotGroupMember.DataPilotGroupMemberSetterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupElementData.AppendDataPilotGroupMemberInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DataPilotGroupMemberElementData)";
            }
        };
    }
}
