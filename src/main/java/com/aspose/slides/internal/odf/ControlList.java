/*
 * Keeps an ordered list of control entries, each wrapped in AlternateContent, for reading and
 * writing a control-list element. resetAttributes starts an empty list. readElement appends one
 * AlternateContent for each control child and skips any other child. writeElement writes every
 * entry back as a p:control element in list order. addControlInternal, reached through the creator
 * delegate, appends a fresh empty entry to the same list, and getControlsArray hands the entries
 * out as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ControlList extends OpenXmlElementBase {
    public static abstract class Setter extends Delegate
    {
    }

    public static abstract class Adder extends Delegate
    {
        public abstract ControlList create();
    }

    private AlternateContent.Setter appendControlDelegate;
    private AlternateContent.Creator addControlDelegate;

    private static final AttributeNameTable CONTROL_NAME = new AttributeNameTable(
        "control"
    );

    /**
     * Created by resetAttributes; parsing, addControlInternal and writeElement all use this list,
     * so it must exist before any of them run.
     */
    private List<AlternateContent> controls;

    public ControlList()
    {
        init();
    }

    public ControlList(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * No attributes are read, so any attributes on the element are ignored.
     */
    private void readAttributes(XmlReader reader)
    {
    }

    /**
     * Appends an empty AlternateContent and hands it back, so the caller fills an entry that is
     * already in the list.
     */
    private AlternateContent addControlInternal() {
        AlternateContent controlList = new AlternateContent();
        controls.addItem(controlList);
        return controlList;
    }

    @Override
    protected void resetAttributes()
    {
        controls = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getName();

        readAttributes(reader);

        // A self-closing element adds no entries.
        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            // after skip() the reader already stands on the next node, which is examined without another read
            do
            {
                // The end tag with this element's own name finishes the parse.
                if (reader.getNodeType() == XmlReader.END_ELEMENT &&
                        StringExtensions.isEqual(reader.getName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // CONTROL_NAME holds only one name, so index 0 means a control child; each one is
                // parsed and appended in document order.
                if (CONTROL_NAME.indexOf(reader.getName()) == 0) {
                    AlternateContent alternateContent;
                    alternateContent = new AlternateContent(reader);
                    controls.addItem(alternateContent);
                    break;
                }

                // Anything else is skipped; the loop condition then decides whether the node
                // reached is examined again or the outer read moves on.
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // Walks the list in order and, in the finally block, disposes the iterator if it
        // implements IDisposable, even when writing an entry throws.
        Iterator iterator = controls.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((AlternateContent) iterator.next()).writeElement("p", writer, "control");
            }
        }
        finally
        {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
            {
                ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();

    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        addControlDelegate = new AlternateContent.Creator() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlListElementData.AddControlInternal()";
            }

            @Override
            public AlternateContent invoke() {
                return addControlInternal();
            }
        };

        appendControlDelegate = new AlternateContent.Setter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_ControlListElementData.AppendControlInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.AlternateContentOf_p_CT_ControlElementData)";
            }
        };
    }

    public final AlternateContent.Creator getAddControlDelegate()
    {
        return addControlDelegate;
    }

    public final AlternateContent[] getControlsArray()
    {
        // Converts the current entries, in list order, to an AlternateContent array.
        return controls.toArray(new AlternateContent[0]);
    }

}
