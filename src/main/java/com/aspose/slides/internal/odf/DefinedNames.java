/*
 * Collects the "definedName" children of one element into a list of DefinedName objects. It writes
 * them back in the same order inside a start and end tag whose prefix and name the caller
 * supplies. The element's own attributes are not read, and children with any other name are
 * skipped. getDefinedNameArray hands the parsed entries to callers as an array.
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

public class DefinedNames extends OpenXmlElementBase {

    public static abstract class AppendDefinedNamesDelegate extends Delegate {
        public abstract void applyTo(DefinedNames entity);
    }

    public static abstract class AddDefinedNamesDelegate extends Delegate {
    }

    public DefinedNames() {
        init();
    }

    public DefinedNames(XmlReader reader) {
        parseFrom(reader);
    }

    /**
     * Empty: no attributes are read, so the reader stays on the element node for readElement.
     */
    private void readAttributes(XmlReader reader) {
    }

    @Override
    protected void resetAttributes() {
        // The list is the only state: readElement appends to it, and writeElement and
        // getDefinedNameArray read it.
        definedNames = new List<DefinedName>();
    }

    @Override
    protected void readElement(XmlReader reader) {
        String elementName = reader.getLocalName();
        readAttributes(reader);

        if (reader.isEmptyElement()) //isEmpty
        {
            return;
        }

        // The outer loop advances one node per pass. The inner loop re-checks the current node
        // after skip and ends at the end tag whose local name matches the one saved above.
        while (reader.read()) //read
        {
            nodeLoop:
            do {
                switch (reader.getNodeType()) //NodeType
                {
                    case XmlReader.END_ELEMENT:
                        if (StringHelper.areEqual(reader.getLocalName(), elementName)) {
                            return;
                        }
                        break nodeLoop;
                    case XmlReader.ELEMENT:
                        switch (definedNameKey.indexOf(reader.getLocalName())) {
                            case 0:
                                // Each matching child becomes one DefinedName built from the
                                // reader; breaking nodeLoop lets the outer read advance past it.
                                DefinedName child = new DefinedName(reader);
                                definedNames.addItem(child);
                                break nodeLoop;
                            default:
                                reader.skip();
                                break;
                        }
                        break;
                    default:
                        break nodeLoop;
                }
            } while (!reader.isEOF());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String name) {
        writer.writeStartElement(prefix, name, null);
        Iterator<DefinedName> enumerator = definedNames.iterator();
        try {
            while (enumerator.hasNext()) {
                DefinedName child = enumerator.next();
                // Each entry is written with the fixed prefix "ssml" and local name "definedName",
                // not with the parent's prefix.
                child.writeElement("ssml", writer, "definedName");
            }
        } finally {
            if (TypeCheck.isInstanceOf(enumerator, IDisposable.class)) {
                ((IDisposable) enumerator).dispose();
            }
        }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {

        // Both delegates only return fixed identifier strings and are kept in addDelegate and
        // appendDelegate.
        addDelegate = new DefinedName.AddDefinedNameDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DefinedNamesElementData.AddDefinedNameInternal()";
            }
        };
        appendDelegate = new DefinedName.AppendDefinedNameDelegate() {
            @Override
            public String getDelegateId() {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DefinedNamesElementData.AppendDefinedNameInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_DefinedNameElementData)";
            }
        };
    }

    private static final AttributeNameTable definedNameKey = new AttributeNameTable("definedName");

    // property definedNames
    private List<DefinedName> definedNames;

    private DefinedName.AddDefinedNameDelegate addDelegate;

    private DefinedName.AppendDefinedNameDelegate appendDelegate;

    final public DefinedName[] getDefinedNameArray() {
        // Entries come back in document order, and an element with no definedName children yields
        // an empty array.
        return definedNames.toArray(new DefinedName[]{});
    }
}
