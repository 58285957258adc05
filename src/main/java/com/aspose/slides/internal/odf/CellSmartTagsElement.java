/*
 * Reads and writes an element that holds one r attribute and a list of cellSmartTag children. The
 * attributeNames table does both lookups: index 1 matches the attribute and index 0 matches the
 * child element name. readElement fills ref and cellSmartTags from an XmlReader and skips any
 * other child. writeElement writes them back in list order. cellSmartTags is created only in
 * resetAttributes, so both reading and writing need that method to have run first.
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

public class CellSmartTagsElement extends ElementBase {
    public CellSmartTagsElement() {
        init();
    }

    public CellSmartTagsElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "cellSmartTag",
                "r"
        );
    private CellSmartTag.AddDelegate addCellSmartTagDelegate;
    private CellSmartTag.AppendDelegate appendCellSmartTagDelegate;
    private List<CellSmartTag> cellSmartTags;
    private String ref;

    /**
     * Matches each attribute by its local name first. If that gives no match, it looks the
     * attribute up again under the name resolveQualifiedName returns. A repeated r attribute
     * overwrites the earlier value.
     */
    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            if ("xmlns".equals(xmlReader.getPrefix())) {
                continue;
            }

            switch (attributeNames.indexOf(xmlReader.getLocalName())) {
                case 1:
                    ref = xmlReader.getValue();
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                        case 1:
                            ref = xmlReader.getValue();
                            break;
                    }
                    break;
            }
        }

        // Moves the reader from the last attribute back to the element node, so the isEmptyElement
        // test and the child loop in readElement see the element itself.
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Each reset starts a new empty list, so tags from an earlier parse are not carried over.
        cellSmartTags = new List<>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        // The name is saved before the attributes are read, so the matching end tag can be
        // recognised later.
        String name = xmlReader.getName();
        readAttributes(xmlReader);
        // A self-closing element has no children and no end tag to wait for.
        if (xmlReader.isEmptyElement()) {
            return;
        }

        while (xmlReader.read()) {
            // after a skipped child the reader already stands on the next node, which is examined without reading again
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT
                        && StringHelper.equals(xmlReader.getName(), name)) {
                    return;
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }

                if (attributeNames.indexOf(xmlReader.getName()) == 0) {
                    // Each cellSmartTag child is parsed and appended in document order. The break
                    // then goes back to the outer read for the next node.
                    CellSmartTag cellSmartTag = new CellSmartTag(xmlReader);
                    cellSmartTags.addItem(cellSmartTag);
                    break;
                }
                xmlReader.skip();
            } while (!xmlReader.isAtEnd());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String name) {
        xmlWriter.writeStartElement(prefix, name, null);
        // r is written on every call, whatever its value.
        xmlWriter.writeAttribute("r", ref);
        Iterator<CellSmartTag> iterator = cellSmartTags.iterator();
        try {
            while (iterator.hasNext()) {
                CellSmartTag cellSmartTag = iterator.next();
                // Children always use the ssml prefix and the name cellSmartTag, whatever prefix
                // and name were passed to this method.
                cellSmartTag.writeElement("ssml", xmlWriter, "cellSmartTag");
            }
        } finally {
            // Because the dispose runs in finally, the iterator is released even when writing a
            // child fails, but only if it implements IDisposable.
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
        // Each of these delegates carries nothing but the identifier string its getDelegateId
        // returns.
        addCellSmartTagDelegate = new CellSmartTag.AddDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagsElementData.AddCellSmartTagInternal()";
            }
        };
        appendCellSmartTagDelegate = new CellSmartTag.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagsElementData.AppendCellSmartTagInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CellSmartTagElementData)";
            }
        };
    }

    public abstract static class AppendCellSmartTagsDelegate extends Delegate {
    }

    public abstract static class AddCellSmartTagsDelegate extends Delegate {
    }
}
