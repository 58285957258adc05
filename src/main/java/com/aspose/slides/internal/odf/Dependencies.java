/*
 * Holds the dependencies list of a change record: a sequence of dependency children, each parsed
 * into a Dependency and kept in input order. readElement collects them, and writeElement emits
 * them back in the same order as table:dependency elements. Any other child element is skipped,
 * and the element itself carries no attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.common.Operators;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class Dependencies extends OpenXmlElementBase
{
    /**
     * Recreated empty by resetAttributes. With no dependency children, writeElement produces just
     * a start and end tag.
     */
    private List<Dependency> dependencyList;
    private static final AttributeNameTable dependencyName = new AttributeNameTable("dependency");

    public Dependencies()
    {
        init();
    }

    public Dependencies(XmlReader reader)
    {
        parseFrom(reader);
    }

    private void parseAttributes(XmlReader reader)
    {
    }

    @Override
    protected void resetAttributes()
    {
        dependencyList = new List<Dependency>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String nodeName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        // The do-while has the same effect as the while(true) loops in the sibling elements. A
        // dependency child is parsed and control returns to readNext. An unknown child is skipped,
        // and the node after it is examined again unless the reader reports the end of an element.
        while (reader.readNext())
        {
            do
            {
                // Stop at the end tag of this element
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.equals(reader.getLocalName(), nodeName))
                {
                    return;
                }

                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                // Index 0 is the only entry, so this matches exactly the local name dependency,
                // whatever its prefix.
                if (dependencyName.indexOf(reader.getLocalName()) == 0)
                {
                    Dependency child = new Dependency(reader);
                    dependencyList.addItem(child);
                    break;
                }

                // Reached only for an unknown element child.
                reader.skipCurrent();
            }
            while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String namespacePrefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(namespacePrefix, name, null);

        // Each entry is written with the fixed prefix table and the name dependency, whatever
        // prefix it was read with.
        Iterator iterator = dependencyList.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ((Dependency)iterator.next()).writeElement("table", writer, "dependency");
            }
        }
        finally
        {
            // Disposal happens only for an IDisposable iterator and still runs if writing an entry
            // throws.
            if (Operators.is(iterator, IDisposable.class))
            {
                ((IDisposable)iterator).dispose();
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
        // Both delegates only return identifier strings and are kept in the fields below.
        dependencyAdder = new Dependency.DependencyAdder()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData.AddDependencyInternal()";
            }
        };

        dependencyAppender = new Dependency.DependencyAppender()
        {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependenciesElementData.AppendDependencyInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftbl_CT_DependencyElementData)";
            }
        };
    }

    private Dependency.DependencyAppender dependencyAppender;

    private Dependency.DependencyAdder dependencyAdder;

    /**
     * Empty delegate base that ChangeInfo subclasses for its dependencies setter; the adder base
     * below is used the same way.
     */
    public abstract static class DependenciesSetter extends DelegateBase
    {
    }

    public abstract static class DependenciesAdder extends DelegateBase
    {
    }
}
