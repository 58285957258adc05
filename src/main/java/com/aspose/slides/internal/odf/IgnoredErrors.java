/*
 * Parses a container of ignoredError children, each held as a DataValidation2, plus an optional
 * extLst held as an ExtensionListElement2, and writes them back in that order. readElement builds
 * each child by handing the reader to the child's constructor, which consumes the child's subtree.
 * initDelegates creates four delegate objects that report identifier strings; only the extLst one
 * acts, and it stores the element it receives through setExtLst. resetAttributes must create the
 * list before children are added or written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class IgnoredErrors extends OpenXmlElementBase {

    /**
     * Index 0 selects an ignoredError child and index 1 selects extLst; any other child name is
     * skipped.
     */
    private static final AttributeNameTable CHILD_NAMES = new AttributeNameTable("ignoredError", "extLst");

    public IgnoredErrors() {
        init();
    }

    public IgnoredErrors(XmlReader r) {
        parseFrom(r);
    }

    /**
     * Keeps every ignoredError child in document order; writeElement emits them in this same
     * order.
     */
    private List<DataValidation2> ignoredErrors;

    /**
     * Stays null until an extLst child is read or passed to the extLst appender; writeElement
     * omits extLst while it is null.
     */
    private ExtensionListElement2 extLst;
    private void setExtLst(ExtensionListElement2 value) {
        extLst = value;
    }

    public static abstract class Adder extends Delegate {
    }

    public static abstract class Attacher extends Delegate {
        public abstract void invoke(IgnoredErrors value);
    }

    /**
     * These four delegates are created in initDelegates and are not otherwise read here. Only
     * extLstAppender has behaviour, which sets extLst.
     */
    private DataValidation2.AddDataValidationDelegate ignoredErrorAdder;

    private DataValidation2.AppendDataValidationDelegate ignoredErrorAppender;

    private ExtensionListElement2.ExtLstAdder extLstAdder;

    private ExtensionListElement2.ExtLstSetter extLstAppender;

    private void readAttributes(XmlReader r) {
    }

    @Override
    protected void resetAttributes() {
        // readElement and writeElement use this list without a null check, so it has to be created
        // here before either runs.
        ignoredErrors = new List<DataValidation2>();
    }

    @Override
    protected void readElement(XmlReader r) {
        String name = r.getLocalName();
        readAttributes(r);
        if (r.isEmptyElement())
            return;
        // After a child constructor has consumed its subtree, the inner loop breaks so the outer
        // read advances. After a skip, the reader already sits on the next node, so the inner loop
        // checks that node without reading again.
        while (r.read()) {
            while (true) {
                // Only the closing tag with this element's own name ends parsing; nested children are
                // consumed before it is reached.
                if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), name)) {
                    return;
                }
                if (r.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                int index = CHILD_NAMES.indexOf(r.getLocalName());
                if (index == 0) {
                    DataValidation2 element = new DataValidation2(r);
                    ignoredErrors.addItem(element);
                    break;
                }
                if (index == 1) {
                    // A second extLst child replaces the first, because only one extension list is
                    // kept.
                    setExtLst(new ExtensionListElement2(r));
                    break;
                }
                // skip() already moves to the next node, so examine it before reading again
                r.skip();
                // Stops at the end of the input, so skipping at the last node cannot loop forever.
                if (r.isEof()) {
                    break;
                }
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter w, String name) {
        // All ignoredError children come first and extLst comes last. Children are written with
        // the "ssml" prefix whatever prefix this element was given.
        w.writeStartElement(prefix, name, null);
        Iterator iterator = ignoredErrors.iterator();
        try {
            while (iterator.hasNext()) {
                ((DataValidation2) iterator.next()).writeElement("ssml", w, "ignoredError");
            }
        } finally {
            // The iterator is disposed in finally only when it implements IDisposable, so a
            // failure while writing a child still releases it.
            if (Operators.isInstanceOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
        if (extLst != null) {
            extLst.writeElement("ssml", w, "extLst");
        }
        w.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        ignoredErrorAdder = new DataValidation2.AddDataValidationDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorsElementData.AddIgnoredErrorInternal()";
            }
        };

        ignoredErrorAppender = new DataValidation2.AppendDataValidationDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorsElementData.AppendIgnoredErrorInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorElementData)";
            }
        };

        extLstAdder = new ExtensionListElement2.ExtLstAdder() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorsElementData.AddExtLstInternal()";
            }
        };

        extLstAppender = new ExtensionListElement2.ExtLstSetter() {

            // Stores the element it is given as this container's extension list, replacing any
            // earlier one.
            @Override
            public void appendTo(ExtensionListElement2 element) {
                setExtLst(element);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_IgnoredErrorsElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_ExtensionListElementData)";
            }
        };

    }

}
