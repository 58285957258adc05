/*
 * Maps an XML element carrying a type attribute, an optional unsigned rev attribute, a list of
 * <param> children and at most one <extLst> child onto fields, and writes them back. readElement
 * first runs parseAttributes, which reads type and rev and then returns the reader to the element.
 * It then walks the children, building a ParameterData for each <param> and an ExtensionList for
 * <extLst>, and skips anything else. writeElement emits type, then rev when it is nonzero, then
 * the params in list order, then the extension list. The delegates built in initDelegates route to
 * addExtLst and setExtLst, which share the extList field with the parser.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class AlgorithmElementData extends ElementBase
{
    /**
     * One table serves two lookups: indices 0 and 1 ("param", "extLst") name child elements in
     * readElement, and indices 2 and 3 ("type", "rev") name attributes in parseAttributes.
     */
    private static final AttributeNameTable knownAttributes = new AttributeNameTable("param", "extLst", "type",
        "rev");
    private EffectNode.EffectNodeFactory addExtLstFactory;
    private EffectNode.EffectNodeSetter extLstSetter;
    /**
     * Enum code produced by EnumValueConverter; writeElement always writes it.
     */
    private int type;
    private List<ParameterData> params;
    /**
     * Unsigned 32-bit value held in a long; zero means the rev attribute is left out on write.
     */
    private long rev;
    private ExtensionList extList;
    private ParameterData.ParameterFactory addParamFactory;
    private ParameterData.ParameterSetter appendParamSetter;

    public AlgorithmElementData()
    {
        init();
    }
    public AlgorithmElementData(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * The cast throws ClassCastException if the node is not an ExtensionList.
     */
    private void setExtLst(EffectNode node)
    {
        extList = (ExtensionList)node;
    }
    private void parseAttributes(XmlReader reader)
    {
        // Each attribute is matched first by local name, then by resolved qualified name; "xmlns"
        // and unknown names are ignored.
        while (reader.moveToNextAttribute())
        {
            if (!"xmlns".equals(reader.getAttributeName()))
            {
                switch (knownAttributes.indexOf(reader.getLocalName()))
                {
                    case 2:
                        this.type = EnumValueConverter.parse(reader.getValue());
                        continue;

                    case 3:
                        // The mask keeps only the low 32 bits, so a parsed int of -1 is stored as
                        // 4294967295 rather than as a negative long.
                        this.rev = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295L;
                        continue;

                }
                // Reached only when the local name matched neither type nor rev, so a prefixed
                // attribute gets a second match through its resolved name.
                switch (knownAttributes.indexOf(resolveQualifiedName(reader)))
                {
                    case 2:
                        this.type = EnumValueConverter.parse(reader.getValue());
                        continue;

                    case 3:
                        this.rev = XmlConvert.parseUnsignedInt(reader.getValue()) & 4294967295L;
                        continue;

                }
            }

        }

        // Moves the reader from the last attribute back to the element so that readElement's
        // isEmptyElement check works.
        reader.moveToElement();
    }
    private EffectNode addExtLst()
    {
        // Enforces the single-extLst rule for callers that go through the factory delegate;
        // readElement assigns extList directly instead, so there a later <extLst> replaces an
        // earlier one.
        if (extList != null)
            throw new Exception("Only one <extLst> element can be added.");
        return extList = new ExtensionList();
    }

    @Override
    protected void resetAttributes()
    {
        type = 0;
        rev = 0l;
        // params is created only here, and writeElement and getParams iterate it, so a reset must
        // have run before either is called.
        params = new List<ParameterData>();
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // The element's own name is kept so the loop stops at its matching end tag and not at one
        // belonging to a child.
        String name = reader.getName();
        parseAttributes(reader);
        // A self-closing element has no children and no end tag to wait for.
        if (reader.isEmptyElement())
            return;
        while (reader.hasMoreContent())
        {
children:
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isSameName(reader.getName(), name))
                    return;
                // Text, whitespace and other non-element nodes leave the inner loop, so the outer
                // hasMoreContent check decides whether reading continues.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;
                switch (knownAttributes.indexOf(reader.getName()))
                {
                    case 0:
                        // The ParameterData constructor consumes the whole <param> subtree; break
                        // children then resumes at the outer loop without calling skip.
                        ParameterData param = new ParameterData(reader);
                        params.addItem(param);
                        break children;

                    case 1:
                        extList = new ExtensionList(reader);
                        break children;

                }
                // Unrecognized child elements are passed over whole, including their descendants.
                reader.skip();
            } while (!reader.isEndOfElement());
        }
    }

    @Override
    public void writeElement(String ns, XmlWriter writer, String tag)
    {
        writer.writeStartElement(ns, tag, null);
        writer.writeAttribute("type", EnumValueConverter.format(type));
        // rev is omitted when it is zero, which matches the value resetAttributes sets.
        if ((rev & 4294967295L) != 0)
            writer.writeAttribute("rev", XmlConvert.toUnsignedString(rev));
        Iterator iterator = params.iterator();
        try
        {
            while (iterator.hasNext())
            {
                ParameterData item = (ParameterData)iterator.next();
                // Each child is written under the fixed "dgm" prefix, whatever ns the caller
                // passed for this element.
                item.writeElement("dgm", writer, "param");
            }
        }
        finally
        {
            // The iterator is disposed in finally, even if writing a child throws, but only when
            // it implements IDisposable.
            if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
                ((IDisposable)iterator).dispose();
        }

        if (extList != null)
            extList.writeElement("dgm", writer, "extLst");
        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    @Override
    protected void initDelegates()
    {
        // This delegate and appendParamSetter override only getDelegateId and carry no behavior of
        // their own.
        addParamFactory = new ParameterData.ParameterFactory() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AlgorithmElementData.AddParamInternal()";
            }

        }
;
        appendParamSetter = new ParameterData.ParameterSetter() {
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AlgorithmElementData.AppendParamInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ParameterElementData)";
            }

        }
;
        // create() goes through addExtLst, so a second call on the same instance throws once
        // extList is set.
        addExtLstFactory = new EffectNode.EffectNodeFactory() {
            @Override
            public EffectNode create()
            {
                return addExtLst();
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AlgorithmElementData.AddExtLstInternal()";
            }

        }
;
        // apply() stores the given node as extList through setExtLst.
        extLstSetter = new EffectNode.EffectNodeSetter() {
            @Override
            public void apply(EffectNode node)
            {
                setExtLst(node);
            }
            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_AlgorithmElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
            }

        }
;
    }

    public final int getType()
    {
        return type;
    }

    public final ParameterData[] getParams()
    {
        // Returns the params in list order; an empty list gives a zero-length array.
        return params.toArray(new ParameterData[0]);
    }
}
