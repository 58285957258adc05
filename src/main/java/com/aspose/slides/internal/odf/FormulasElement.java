/*
 * Holds an ordered list of formula entries. readElement turns each child named f into a
 * FormulaElement parsed from the reader and appends it. writeElement writes the entries back in
 * the same order, with prefix v and name f. Entries can also be added empty through the delegate
 * returned by getAddDelegate, whose create calls addFormula. The list is created in
 * resetAttributes, so that must run before reading, adding or writing.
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

public class FormulasElement extends OpenXmlElementBase {
    /**
     * Index 0, "f", is the only child name that is kept.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("f");

    public FormulasElement() {
        init();
    }

    public FormulasElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    /**
     * The element carries no attributes of its own, so nothing is read here.
     */
    private void readAttributes(XmlReader xmlReader) {
    }

    private FormulaElement.AddDelegate addDelegate;
    private FormulaElement.AppendDelegate appendDelegate;

    /**
     * Creates an empty entry, appends it and returns it so the caller can fill it through its
     * setters; on an empty list, one call leaves a single entry at position 0.
     */
    private FormulaElement addFormula() {
        FormulaElement delegateData = new FormulaElement();
        formulas.addItem(delegateData);
        return delegateData;
    }

    private List<FormulaElement> formulas;

    @Override
    protected void resetAttributes() {
        // A new list replaces the old one, so resetting discards any formulas read or added
        // earlier.
        formulas = new List<FormulaElement>();
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement()) {
            return;
        }
        while (xmlReader.read()) {
            do {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT) {
                    if (StringHelper.areEqual(xmlReader.getLocalName(), elementName)) {
                        return;
                    }
                }
                if (xmlReader.getNodeType() != XmlReader.ELEMENT) {
                    break;
                }
                // The FormulaElement constructor parses the child from the reader; the break then
                // moves on to read the next node.
                if (attributeNames.indexOf(xmlReader.getLocalName()) == 0) {
                    formulas.addItem(new FormulaElement(xmlReader));
                    break;
                }
                // Unknown children are skipped with their subtree, and the do-while then examines
                // the node where skip stopped.
                xmlReader.skip();
            } while (!xmlReader.isEOF());
        }
    }

    @Override
    public void writeElement(String writerPrefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(writerPrefix, elementName, null);
        {
            // The finally block disposes the iterator when it implements IDisposable, even if
            // writing an entry throws.
            Iterator<FormulaElement> iter = formulas.iterator();
            try {
                while (iter.hasNext()) {
                    iter.next().writeElement("v", xmlWriter, "f");
                }
            } finally {
                if (TypeCheck.isInstanceOf(iter, IDisposable.class)) {
                    ((IDisposable) iter).dispose();
                }
            }
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
        addDelegate = new FormulaElement.AddDelegate() {
            @Override
            public FormulaElement create() {
                return addFormula();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FormulasElementData.AddFInternal()";
            }
        };
        appendDelegate = new FormulaElement.AppendDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FormulasElementData.AppendFInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.v_CT_FElementData)";
            }
        };
    }

    public final FormulaElement.AddDelegate getAddDelegate() {
        return addDelegate;
    }

    /**
     * Returns the entries as an array in list order; it is empty when no formula was read or
     * added.
     */
    public final FormulaElement[] getFormulas() {
        return formulas.toArray(new FormulaElement[0]);
    }
}
