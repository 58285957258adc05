/*
 * Models a container whose recognised children are control elements. readElement turns each one
 * into a ControlElementData appended to controls. writeElement writes the container tag around
 * every stored control, each as an ssml-prefixed control child. The controls list is created in
 * resetAttributes and used without null checks by both read and write, so that reset has to have
 * run first. Container attributes are not read, and any other child element is skipped.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ControlsElementData extends ElementBase {
    private List<ControlElementData> controls;
    /**
     * Child-name table. Only index 0 (control) is acted on; every other child name leads to
     * reader.skip.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable(
            "control");

    public ControlsElementData() {
        init();
    }

    public ControlsElementData(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        parseFrom(reader);
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // Recreating the list drops controls from any earlier parse; both read and write rely on
        // it being non-null.
        controls = new List();
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader) {
        String name = reader.getName();
        readAttributes(reader);
        // A self-closing container has no children, so controls stays empty.
        if (reader.isEmptyElement()) {
            return;
        }
        while (reader.hasMoreChildren()) {
            do {
                // Stops on the end tag that matches the name captured on entry.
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
                    // The ControlElementData constructor consumes the child element itself,
                    // including skipping that child's own children.
                    ControlElementData item = new ControlElementData(reader);
                    controls.addItem(item);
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
        Iterator<ControlElementData> iterator = controls.iterator();
        try {
            while (iterator.hasNext()) {
                ControlElementData elem = iterator.next();
                // Every child is written with the fixed ssml prefix and the control name,
                // regardless of the prefix passed in.
                elem.writeElement("ssml", writer, "control");
            }
        } finally {
            // Runs even when writing a child throws, and disposes the iterator only if it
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

    private ControlElementData.AddDelegate addControlDelegate;

    private ControlElementData.AppendDelegate appendControlDelegate;

    /**
     * Builds two delegate objects whose only behaviour is returning a fixed identifier string from
     * getDelegateId.
     */
    @Override
    protected void initDelegates() {
        {
            addControlDelegate = new ControlElementData.AddDelegate() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ControlsElementData.AddControlInternal()";
                }

            };
        }

        {
            appendControlDelegate = new ControlElementData.AppendDelegate() {
                @Override
                public String getDelegateId() {
                    return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ControlsElementData.AppendControlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ControlElementData)";
                }

            };
        }
    }

    public static abstract class AddControlDelegate extends com.aspose.slides.ms.System.DelegateBase {
    }

    /**
     * Abstract delegate type whose apply takes the ControlsElementData it acts on.
     */
    public static abstract class AppendControlDelegate extends com.aspose.slides.ms.System.DelegateBase {
        public abstract void apply(ControlsElementData element);

    }
}
