/*
 * Represents one formula entry carrying a single eqn attribute. readElement stores the attribute
 * text in equation and skips every child element. writeElement emits eqn only when equation is
 * non-null. The nested AddDelegate and AppendDelegate are the delegate types that FormulasElement
 * instantiates to create and append entries.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class FormulaElement extends OpenXmlElementBase {
    /**
     * A single-entry table, so eqn is index 0 and any other attribute name finds no case and is
     * ignored.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable("eqn");

    public FormulaElement() {
        init();
    }

    public FormulaElement(XmlReader xmlReader) {
        parseFrom(xmlReader);
    }

    private void readAttributes(XmlReader xmlReader) {
        while (xmlReader.moveToNextAttribute()) {
            String prefix = xmlReader.getPrefix();
            if ("xmlns".equals(prefix)) {
                continue;
            }
            // Look the attribute up by its name first, then by the base class's normalized name.
            switch (attributeNames.indexOf(xmlReader.getName())) {
                // An attribute written literally as eqn matches index 0 here; the second switch
                // catches names that match only after the base class resolves them.
                case 0:
                    equation = xmlReader.getValue();
                    continue;
            }
            switch (attributeNames.indexOf(resolveQualifiedName(xmlReader))) {
                case 0:
                    equation = xmlReader.getValue();
                    continue;
            }
        }
        // Back on the element node so readElement can check for a self-closing tag.
        xmlReader.moveToElement();
    }

    /**
     * Nothing to reset, because the only field is a string and a null equation already suppresses
     * the attribute.
     */
    @Override
    protected void resetAttributes() {
    }

    @Override
    protected void readElement(XmlReader xmlReader) {
        String elementName = xmlReader.getLocalName();
        readAttributes(xmlReader);
        // A self-closing formula has no content to scan.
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
                attributeNames.indexOf(xmlReader.getLocalName());
                // Formula content is not kept, so each child element is skipped along with its
                // subtree.
                xmlReader.skip();
            } while (!xmlReader.isEOF());
        }
    }

    private String equation;

    public final void setEquation(String value) {
        equation = value;
    }

    @Override
    public void writeElement(String writerPrefix, XmlWriter xmlWriter, String elementName) {
        xmlWriter.writeStartElement(writerPrefix, elementName, null);
        {
            String actualValue = equation;
            if (actualValue != null) {
                xmlWriter.writeAttributeString("eqn", actualValue);
            }
        }
        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }

    public final String getEquation() {
        return equation;
    }

    /**
     * Implemented by FormulasElement, whose create appends a new empty FormulaElement to its list
     * and returns it.
     */
    static public abstract class AddDelegate extends Delegate {
        public abstract FormulaElement create();
    }

    static public abstract class AppendDelegate extends Delegate {
    }
}
