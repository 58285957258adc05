/*
 * Holds an ordered list of fmtOvr children. resetAttributes creates the empty list, and
 * readElement fills it with one FormatOverrideElement per fmtOvr child in document order while
 * skipping other children. writeElement then writes each entry back as a "cx"-prefixed fmtOvr
 * element in the same order. The two delegates carry only identifier strings.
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

public class FormatOverridesElement extends OpenXmlElementBase {
    private static final AttributeNameTable fmtOvrKeys = new AttributeNameTable("fmtOvr");
    /**
     * Must exist before readElement or writeElement runs, because neither checks it for null; only
     * resetAttributes creates it here.
     */
    private List<FormatOverrideElement> fmtOvrs;
    private FormatOverrideElement.ExtLstSetter appendDelegate;
    private FormatOverrideElement.SpPrGetter addDelegate;

    public FormatOverridesElement() {
        init();
    }

    public FormatOverridesElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void parseAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // A fresh list replaces any earlier one, so previous entries are dropped.
        fmtOvrs = new List<>();
    }

    @Override
    protected void readElement(XmlReader reader) {

        String elementName = reader.getLocalName();
        parseAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.read()) {
            // skip() already leaves the reader on the next node, so it is examined without another read
            do {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName))
                    return;
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // For example, <fmtOvrs><fmtOvr idx="2"/><x/><fmtOvr idx="5"/></fmtOvrs> yields
                // two entries, idx 2 and then 5, with <x/> skipped.
                if (fmtOvrKeys.indexOf(reader.getLocalName()) == 0) {
                    FormatOverrideElement overrideElement = new FormatOverrideElement(reader);
                    fmtOvrs.addItem(overrideElement);
                    break;
                }

                reader.skip();
            } while (!reader.isEOF());
        }
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addDelegate = new FormatOverrideElement.SpPrGetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverridesElementData.AddFmtOvrInternal()";
            }
        };
        appendDelegate = new FormatOverrideElement.ExtLstSetter() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverridesElementData.AppendFmtOvrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_FormatOverrideElementData)";
            }
        };
    }

    @Override
    public void writeElement(final String prefix, XmlWriter writer, final String nodeName) {
        writer.writeStartElement(prefix, nodeName, null);

        // The try/finally disposes the iterator when it implements IDisposable, whether or not a
        // child write throws.
        Iterator<FormatOverrideElement> iterator = fmtOvrs.iterator();

        try {
            while (iterator.hasNext()) {
                FormatOverrideElement overrideElement = iterator.next();
                overrideElement.writeElement("cx", writer, "fmtOvr");
            }
        } finally {
            if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable) iterator).dispose();
        }

        writer.writeEndElement();
    }

    /**
     * Callback types; nothing in this class creates them.
     */
    public abstract static class FmtOvrAppender extends Delegate {
        public abstract void apply(FormatOverridesElement element);
    }

    public abstract static class FmtOvrGetter extends Delegate {
    }
}
