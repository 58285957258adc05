/*
 * Holds the data of an ActiveX control element: a class id, a license, a relationship id, a
 * persistence code and a list of OcxPr children. Reading handles the attributes first, then the
 * child elements, and turns each ocxPr child into an OcxPr appended to the list. Writing emits the
 * element under the ax prefix with its attributes, then each OcxPr in list order. Outside code can
 * also add children through addOcxPrDelegate, which appends an empty OcxPr to the same list the
 * parser fills.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ActiveXOcxProperties extends OpenXmlElementBase
{
    /**
     * Persistence code as returned by OcxPersistence.parse; resetAttributes sets it to -1, and it
     * stays there until an attribute or setPersistence changes it.
     */
    private int persistence;
    private List<OcxPr> ocxPrList;
    public OcxPr.AddOcxPrDelegate addOcxPrDelegate;

    private String classId;
    private String license;
    private String relId;

    /**
     * Index 0 is the child element name and indexes 1 to 4 are the attribute names, so this order
     * must match the case numbers in readAttributes.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable ocxPrNames = new com.aspose
            .slides.internal.util.AttributeNameTable("ocxPr","classid","license","r:id","persistence");

    public ActiveXOcxProperties()
    {
        init();
    }

    public ActiveXOcxProperties(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    protected void initDelegates()
    {
        // Each createOcxPr call appends a new empty OcxPr to ocxPrList and returns it so the
        // caller can fill it in.
        addOcxPrDelegate = new OcxPr.AddOcxPrDelegate()
        {
            public OcxPr createOcxPr()
            {
                return addOcxPr();
            }

            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.ActiveXOcxElementData.AddOcxPrInternal()";
            }
        };
    }

    @Override
    protected void resetAttributes()
    {
        persistence = -1;
        // Each reset makes a new empty child list, so children held before a reset are dropped.
        ocxPrList = new List<OcxPr>();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // The name is kept so the loop stops at this element's own end tag and not at a child's
        // end tag.
        String elementName = reader.getLocalName();

        readAttributes(reader);

        // A self-closing element has no children and no end tag to wait for.
        if ( reader.isEmptyElement() )
        {
            return;
        }
        // The outer read() moves past each node that has been handled. The inner loop checks the
        // current node again after skip(), because skip() already leaves the reader on the next
        // node.
        while ( reader.read() )
        {
            do
            {
                if ( reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual
                        (reader.getLocalName(), elementName) )
                {
                    return;
                }
                // Text, whitespace and other non-element nodes are passed over by the next read().
                if ( reader.getNodeType() != XmlReader.ELEMENT )
                {
                    break;
                }
                if ( ocxPrNames.indexOf(reader.getLocalName()) == 0 )
                {
                    // The OcxPr constructor parses the child from the reader, and the break lets
                    // the outer read() move on.
                    OcxPr newElem = new OcxPr(reader);
                    ocxPrList.addItem(newElem);
                    break;
                }
                // Any other child element is skipped whole, including its subtree.
                reader.skip();
            }
            while ( !reader.isEof() );
        }
    }

    private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        // An attribute whose prefix maps to the element's own namespace is matched by its local
        // name. Any other attribute is matched by its full prefixed name: for example, r:id gives
        // "r:id", which is index 3 and is stored in relId.
        String defaultNamespace = reader.getNamespaceURI();

        while ( reader.moveToNextAttribute() )
        {
            // Namespace declarations are not data attributes and are passed over.
            if ( ("xmlns").equals(reader.getPrefix()) )
            {
                continue;
            }
            switch ( ocxPrNames.indexOf(com.aspose.slides.ms.System.StringHelper
                    .areEqual(reader.lookupNamespace(reader.getPrefix()), defaultNamespace)
                    ? reader.getLocalName()
                    : reader.getName()) )
            {
                case 1:
                {
                    classId = reader.getValue();
                    continue;
                }
                case 2:
                {
                    license = reader.getValue();
                    continue;
                }
                case 3:
                {
                    relId = reader.getValue();
                    continue;
                }
                case 4:
                {
                    persistence = OcxPersistence.parse(reader.getValue());
                    continue;
                }
                default:
                {
                    // Any name that does not reach cases 1 to 4 under the rule above, including
                    // "ocxPr", stops parsing with an exception.
                    throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper
                            .concat("Unknown attribute \"", reader.getName(), "\""));
                }
            }
        }
        // Moves the reader back to the element node so that isEmptyElement and the child loop see
        // the element, not its last attribute.
        reader.moveToElement();
    }

    @Override
    public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String localName)
    {
        // The prefix argument is not used; the element is always written as ax:localName in the
        // ActiveX namespace.
        writer.writeStartElement("ax", localName, "http://schemas.microsoft.com/office/2006/activeX");

        // Declares xmlns:r only when no prefix is in scope yet for the relationships namespace, so
        // that the r:id attribute below resolves.
        if ( writer.lookupPrefix("http://schemas.openxmlformats.org/officeDocument/2006/relationships")
                == null )
        {
            writer.writeQualifiedAttribute("xmlns", "r", null, "http://schemas.openxmlformats.org/officeDocument/2006/relationships");
        }

        // classid and persistence are always written; license and r:id are written only when they
        // are non-null.
        writer.writeAttributeString("ax:classid", classId);
        if ( license != null )
        {
            writer.writeAttributeString("license", license);
        }
        if ( relId != null )
        {
            writer.writeAttributeString("r:id", relId);
        }
        writer.writeAttributeString("ax:persistence", OcxPersistence.format(persistence));

        // The finally block disposes the iterator when it implements IDisposable, even if writing
        // a child throws.
        Iterator iterator = ocxPrList.iterator();
        try
        {
            while ( iterator.hasNext() )
            {
                ((OcxPr) iterator.next()).writeElement("ax", writer, "ocxPr");
            }
        }
        finally
        {
            if ( com.aspose.slides.internal.common.Operators.isInstance(iterator, IDisposable.class) )
            {
                ((IDisposable) iterator).dispose();
            }
        }

        writer.writeEndElement();
    }

    public final OcxPr[] getOcxPrs()
    {
        return ocxPrList.toArray(new OcxPr[0]);
    }

    public final int getPersistence()
    {
        return persistence;
    }

    public final void setPersistence(int value)
    {
        persistence = value;
    }

    /**
     * Backs addOcxPrDelegate; nothing limits how many OcxPr children can be added this way.
     */
    private OcxPr addOcxPr()
    {
        OcxPr newElem = new OcxPr();
        ocxPrList.addItem(newElem);
        return newElem;
    }

    public final String getClassId()
    {
        return classId;
    }

    public final void setClassId(String value)
    {
        classId = value;
    }

    public final String getLicense()
    {
        return license;
    }

    public final void setLicense(String value)
    {
        license = value;
    }

    public final String getRelId()
    {
        return relId;
    }

    public final void setRelId(String value)
    {
        relId = value;
    }
}
