/*
 * Reads and writes an element with no attributes and two children: a cBhvr child held as a
 * TimeNode and an optional to child held as AnimVariantData. initChildren supplies an empty
 * TimeNode, and readElement replaces it or sets the to value as matching children arrive.
 * initDelegates builds a factory whose create goes through createTo, which allows only one to
 * value per node. writeElement emits cBhvr first and then to when present, both under the p
 * prefix.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class SetBehaviorNode extends ElementBase
{
    /// <summary>
    /// Holds the common behavior (cBhvr) data.
    /// </summary>
    private TimeNode behavior;

    /// <summary>
    /// Holds the destination (to) value.
    /// </summary>
    private AnimVariantData toValue;
    
    public SetBehaviorNode()
    {
        init();
    }

    public SetBehaviorNode(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * The table names child elements here, not attributes: index 0 is cBhvr and 1 is to.
     */
    private static final com.aspose.slides.internal.util.AttributeNameTable attrNames =
        new com.aspose.slides.internal.util.AttributeNameTable("cBhvr", "to");

    /**
     * Creates and stores the to value on first use and throws on any later call, so callers going
     * through addToFactory cannot add a second one.
     */
    private AnimVariantData createTo()
    {
        if (toValue != null)
        {
            throw new com.aspose.slides.exceptions.Exception("Only one <to> element can be added.");
        }

        return toValue = new AnimVariantData();
    }

    /**
     * The element carries no attributes, so nothing is read and the reader stays on the element.
     */
    private void parseAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {    
    }

    @Override
    protected void resetAttributes()
    {
        
    }

    @Override
    protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
    {
        final String elementName = reader.getLocalName();

        parseAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            while (true)
            {
                if ((reader.getNodeType() == XmlReader.END_ELEMENT) && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }

                if (reader.getNodeType() == XmlReader.ELEMENT)
                {
                    switch (attrNames.indexOf(reader.getLocalName()))
                    {
                        case 0://"cBhvr"
                            behavior = new TimeNode(reader);
                            break;
                        case 1://"to"
                            // Assigned directly rather than through createTo, so the one-value
                            // check does not apply while reading, and a later to child replaces an
                            // earlier one.
                            toValue = new AnimVariantData(reader);
                            break;
                        // Unrecognized children are skipped. continue re-tests the node that skip
                        // landed on instead of reading again.
                        default:
                            reader.skip();
                            if (reader.isEof())
                            {
                                break;
                            }

                            continue;
                    }
                }

                break;
            }
        }
    }

    @Override
    public void writeElement(String pfx, XmlWriter writer, String name)
    {
        writer.writeStartElement(pfx, name, null);

        // behavior must be non-null here, and cBhvr is written before to to keep that child order.
        behavior.writeElement("p", writer, "cBhvr");
        if (toValue != null)
                    toValue.writeElement("p", writer, "to");

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
        behavior = new TimeNode();
    }

    @Override
    protected void initDelegates()
    {
        // create delegates to createTo, so the instance it returns becomes this node's to value.
        addToFactory = new AnimVariantData.Factory() {
			@Override
			public AnimVariantData create() {
				return createTo();
			}
			@Override
			public String getDelegateId() {
				// Returns a fixed identifier string for this delegate.
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLSetBehaviorElementData.AddToInternal()";
			}		
        };
        setToFactory = new AnimVariantData.Setter() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLSetBehaviorElementData.SetToInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLAnimVariantElementData)";
			}        	
        };
    }
    
    private AnimVariantData.Factory addToFactory;
    private AnimVariantData.Setter setToFactory;

    /// <summary>
    /// Gets a factory that creates the destination value.
    /// </summary>
    public final AnimVariantData.Factory getAddToFactory()
    {
        return addToFactory;
    }

    /// <summary>
    /// Gets the common behavior data.
    /// </summary>
    public final TimeNode getBehavior()
    {
        return behavior;
    }

    /// <summary>
    /// Gets the destination value.
    /// </summary>
    public final AnimVariantData getTo()
    {
        return toValue;
    }

}
