/*
 * Models a container of customPr children, each parsed into an ActiveXControl and kept in
 * customPrs in document order. readElement reads no container attributes, collects recognised
 * children and skips the rest up to the matching end tag. writeElement writes the container start
 * tag, then every stored item through its own writeElement with the ssml prefix and the name
 * customPr, then the end tag. customPrs is created in resetAttributes and used by both paths
 * without a null check.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CustomPropertiesElementData extends ElementBase {
    private List<ActiveXControl> customPrs;
    /**
     * Child-name table. Only index 0 (customPr) is acted on; any other child name leads to
     * reader.skip.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "customPr");

    public CustomPropertiesElementData() {
        init();
    }

    public CustomPropertiesElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // A fresh list drops items from any earlier parse; readElement and writeElement depend on
        // it being non-null.
        customPrs = new List();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        // A self-closing container has no children, so customPrs stays empty.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreChildren()) {
            do {
                // Returns on the end tag whose name matches the one captured on entry.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equalsString(reader.getName(), name)) {
                    return;
                }
                // Non-element nodes end the inner pass, and the outer hasMoreChildren check
                // decides whether scanning resumes.
                if (reader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int childIndex = elementNames.indexOf(reader.getName());
                if (childIndex == 0) {
                    // The ActiveXControl constructor consumes the child element, so the
                    // loop does not skip it.
                    ActiveXControl item = new ActiveXControl(reader);
                    customPrs.addItem(item);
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
        Iterator<ActiveXControl> iterator = customPrs.iterator();
        try {
            while (iterator.hasNext()) {
                ActiveXControl elem = iterator.next();
                // Each item is written under the fixed ssml prefix and the customPr name, whatever
                // prefix the container used.
                elem.writeElement("ssml", writer, "customPr");
            }
        } finally {
            // Runs even when writing an item throws, and disposes the iterator only if it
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

    private ActiveXControl.WriteState addCustomPrDelegate;

    private ActiveXControl.ParseState appendCustomPrDelegate;

    /**
     * Builds two delegate objects whose only behaviour is returning a fixed identifier string from
     * getDelegateId.
     */
    @Override
    protected void initDelegates() {
        {
            addCustomPrDelegate = new ActiveXControl.WriteState() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomPropertiesElementData.AddCustomPrInternal()";
                }

            };
        }

        {
            appendCustomPrDelegate = new ActiveXControl.ParseState() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomPropertiesElementData.AppendCustomPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_CustomPropertyElementData)";
                }

            };
        }
    }

    public static abstract class AddCustomPrDelegate extends com.aspose.slides.ms.System.DelegateBase {
    }

    /**
     * Abstract delegate type whose apply takes the CustomPropertiesElementData it acts on.
     */
    public static abstract class AppendCustomPrDelegate extends com.aspose.slides.ms.System.DelegateBase {
        public abstract void apply(CustomPropertiesElementData element);

    }
}
