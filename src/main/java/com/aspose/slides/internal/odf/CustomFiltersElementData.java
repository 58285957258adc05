/*
 * Reads and writes a group of custom filter conditions: an and flag attribute plus a list of
 * customFilter children. Each child is parsed into a CustomFilterElementData, in document order.
 * readElement reads the flag through readAttributes and then walks the children. writeElement
 * writes the flag only when true, then each stored filter as an ssml-prefixed customFilter child.
 * filters is created in resetAttributes and used by both paths without a null check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomFiltersElementData extends ElementBase {
    private boolean and;
    private List<CustomFilterElementData> filters;
    /**
     * Index 0 names the child element and index 1 the attribute. Each path tests only its own
     * index, so an attribute called customFilter, or a child called and, is ignored.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "customFilter", "and");

    public CustomFiltersElementData() {
        init();
    }

    public CustomFiltersElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        while (reader.moveToNextAttribute()) {
            if ("xmlns".equals(reader.getPrefix())) {
                continue;
            }

            int last = elementNames.indexOf(reader.getLocalName());
            // The local name is tried first, then the resolveQualifiedName result; either must
            // give index 1 to set the flag, and anything else is ignored.
            if (last == 1) {
                and = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
            } else {
                last = elementNames.indexOf(resolveQualifiedName(reader));
                if (last == 1) {
                    and = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                }
            }

        }
        // Moves the reader back to the element after the attribute walk, so readElement's empty
        // check and child walk start from the element.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // and returns to false and filters is rebuilt, dropping conditions from any earlier parse.
        and = false;
        filters = new List();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreChildren()) {
            do {
                // Returns on the end tag whose name matches the one captured on entry.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equalsString(reader.getName(), name)) {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int last = elementNames.indexOf(reader.getName());
                if (last == 0) {
                    // Each customFilter is parsed by its own constructor and appended, so
                    // conditions keep document order.
                    CustomFilterElementData item = new CustomFilterElementData(reader);
                    filters.addItem(item);
                    break;
                }
                // Unrecognised child elements are skipped whole.
                reader.skip();
            } while (!reader.atEndOfChildren());
        }
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);
        // The flag is written only when true, so within this branch the value written is always 1.
        if (and) {
            writer.writeAttributeString("and", and ? "1" : "0");
        }

        Iterator<CustomFilterElementData> iterator = filters.iterator();
        try {
            while (iterator.hasNext()) {
                CustomFilterElementData elem = iterator.next();
                // Filters follow the attribute, in list order, each with the fixed ssml prefix.
                elem.writeElement("ssml", writer, "customFilter");
            }
        } finally {
            // Runs even when writing a filter throws, and disposes the iterator only if it
            // implements IDisposable.
            if (TypeCheck.isInstance(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    private CustomFilterElementData.AddDelegate addCustomFilterDelegate;

    private CustomFilterElementData.AppendDelegate appendCustomFilterDelegate;

    /**
     * Builds two delegate objects whose only behaviour is returning a fixed identifier string from
     * getDelegateId.
     */
    @Override
    protected void initDelegates() {
        {
            addCustomFilterDelegate = new CustomFilterElementData.AddDelegate() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomFiltersElementData.AddCustomFilterInternal()";
                }

            };
        }

        {
            appendCustomFilterDelegate = new CustomFilterElementData.AppendDelegate() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomFiltersElementData.AppendCustomFilterInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomFilterElementData)";
                }

            };
        }
    }
}
