/*
 * Holds a title, a display flag and an ordered list of paragraph containers built from child "p"
 * elements. readElement reads the two attributes, creates an OdfTextContainer for each "p" child
 * in document order and skips any other child. writeElement emits the attributes, then writes each
 * paragraph back as text:p.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class HelpMessage extends ElementBase {
    public abstract static class Callback extends Delegate {
    }

    public abstract static class Handler extends Delegate {
    }

    public HelpMessage() {
        init();
    }

    public HelpMessage(XmlReader r) {
        parseFrom(r);
    }

    /**
     * Index 0 names the "p" child element, not an attribute. readAttributes handles only indices 1
     * and 2, so an attribute named "p" is ignored.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
            "p",
            "table:title",
            "table:display");
    /**
     * resetAttributes recreates this list empty. writeElement iterates it, so it must exist before
     * writing.
     */
    private List<OdfTextContainer> paragraphs;
    private String title;
    private boolean display;
    private OdfTextContainer.ElementFactory paragraphFactory;
    private OdfTextContainer.WriterBase appendParagraphFactory;

    private void readAttributes(XmlReader r) {
        while (r.moveToNextAttribute()) {
            if ("xmlns".equals(r.getPrefix()))
                continue;

            // Namespace declarations are skipped. Matching tries the name as read first, then the
            // name from resolveQualifiedName. Unmatched attributes change nothing.
            switch (attributeNames.indexOf(r.getName())) {
                case 1:
                    title = r.getValue();
                    break;
                case 2:
                    display = XmlConvert.toBoolean(r.getValue());
                    break;
                default:
                    switch (attributeNames.indexOf(resolveQualifiedName(r))) {
                        case 1:
                            title = r.getValue();
                            break;
                        case 2:
                            display = XmlConvert.toBoolean(r.getValue());
                            break;
                    }
                    break;
            }
        }
        // Moves the reader back to the element so the empty-element check below applies to it.
        r.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        display = false;
        // Each reset starts a fresh list, which drops paragraphs from any earlier read.
        paragraphs = new List<OdfTextContainer>();
    }

    @Override
    protected void readElement(XmlReader r) {
        String elementName = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;

        while (r.read()) {
            do {
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), elementName))
                    return;
                if (r.getNodeType() != XmlReader.ELEMENT)
                    break;
                // A "p" child goes to a new OdfTextContainer built from the reader. The break then
                // returns to the outer read instead of re-examining the current node, as happens
                // after skip.
                if (attributeNames.indexOf(r.getLocalName()) == 0) {
                    paragraphs.addItem(new OdfTextContainer(r));
                    break;
                }
                // skip() already moves to the next node, which is examined before reading again
                r.skip();
            } while (!r.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String tag) {
        w.writeStartElement(prefix, tag, null);
        if (title != null)
            w.writeAttributeString("table:title", title);
        // table:display is emitted only when true, so false is never written.
        if (display)
            w.writeAttributeString("table:display", display ? "true" : "false");

        Iterator iterator = paragraphs.iterator();
        try {
            while (iterator.hasNext()) {
                OdfTextContainer p = (OdfTextContainer) iterator.next();
                // Each paragraph is written, in list order, with prefix "text" and tag "p" inside
                // this element.
                p.writeElement("text", w, "p");
            }
        } finally {
            // The iterator is disposed in finally when it implements IDisposable, even if a
            // paragraph write throws.
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }

        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        // Each of these anonymous delegates only reports its identifier string through
        // getDelegateId.
        paragraphFactory = new OdfTextContainer.ElementFactory() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_HelpMessageElementData.AddPInternal()";
            }
        };
        appendParagraphFactory = new OdfTextContainer.WriterBase() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_HelpMessageElementData.AppendPInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_PElementData)";
            }
        };
    }
}
