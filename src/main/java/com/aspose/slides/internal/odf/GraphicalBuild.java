/*
 * Reads and writes a graphical-object build element: spid, grpId and uiExpand attributes plus at
 * most one build-properties child. That child is either bldAsOne wrapping an UnnamedElement or
 * bldSub wrapping AnimationGraphicalObjectBuildProperties. It is held as a ChildElement whose
 * stored name later selects the cast in writeElement, so the name and value type must stay paired
 * the way addBuildProperties and readElement pair them. A child arrives either from readElement
 * during parsing or through the ElementFactory built in initDelegates, which forwards to
 * addBuildProperties; only the factory path refuses a second child.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

//
// Represents CT_TLGraphicalObjectBuild element data holding a bldAsOne or bldSub child.
//
public class GraphicalBuild extends ElementBase
{
    public GraphicalBuild()
    {
        init();
    }

    public GraphicalBuild(XmlReader reader)
    {
        parseFrom(reader);
    }

    /**
     * Indexes 0 and 1 are the two child names and 2 to 4 are attributes; addBuildProperties,
     * readElement and writeElement all dispatch on these positions.
     */
    private static final AttributeNameTable ATTRIBUTE_NAMES = new AttributeNameTable("bldAsOne",
    
        "bldSub",
    
        "spid",
    
        "grpId",
    
        "uiExpand"
    
    );


    

    /**
     * Unsigned 32-bit group id kept in a long: parsing masks with 0xffffffffL, so "-1" becomes
     * 4294967295 and "4294967297" becomes 1.
     */
    private long grpId;

    private String spid;

    private ChildElement buildProperties;

    /**
     * resetAttributes sets this to false, but it does not reset spid or grpId, which keep their
     * field defaults until parsed.
     */
    private boolean uiExpand;

    private ChildElement addBuildProperties(String qualifiedName)
    {
        // A second call throws an exception instead of replacing the existing child.
        if (buildProperties != null)
            throw new com.aspose.slides.exceptions.Exception("BuildProperties already is initialized."
            );
        
        switch (ATTRIBUTE_NAMES.getIndex(qualifiedName))
        {
            case 0:
                buildProperties = new ChildElement("bldAsOne", new UnnamedElement());
                break;
            
            case 1:
                buildProperties = new ChildElement("bldSub",
                    new AnimationGraphicalObjectBuildProperties());
                break;
            
            // Any other name is rejected with that name in the message, including the attribute
            // names spid, grpId and uiExpand at indexes 2 to 4.
            default:
                throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ",
                    qualifiedName));
        }
        return buildProperties;
    }

    private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getName()))
                continue;
            switch (ATTRIBUTE_NAMES.getIndex(reader.getLocalName()))
            {
                case 2:
                    
                    this.spid = reader.readValue();
                    continue;
                case 3:
                    
                    this.grpId = XmlConvert.parseLong(reader.readValue()) & 0xffffffffL;
                    continue;
                case 4:
                    
                    this.uiExpand = XmlConvert.parseBoolean(reader.readValue());
                    continue;
                default:
                    break;
            }
            
            switch (ATTRIBUTE_NAMES.getIndex(resolveQualifiedName(reader)))
            {
                case 2:
                    this.spid = reader.readValue();
                    break;
                case 3:
                    this.grpId = XmlConvert.parseLong(reader.readValue()) & 0xffffffffL;
                    break;
                case 4:
                    this.uiExpand = XmlConvert.parseBoolean(reader.readValue());
                    break;
            }
        }
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        this.uiExpand = false;
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        String elementName = reader.getElementName();
        readAttributes(reader);

        if (reader.isEmptyElement())
            return;

        while (reader.hasMoreNodes())
        {
            // After a skipped element the current node is examined again without reading further
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(reader.getElementName(), elementName))
                    return;

                if (reader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // Children are matched here by local name, not by the element name used for the
                // end-tag test.
                int index = ATTRIBUTE_NAMES.getIndex(reader.getLocalName());
                if (index == 0)
                {
                    // Unlike addBuildProperties, this path does not check for an existing child,
                    // so a second bldAsOne or bldSub replaces the first.
                    buildProperties = new ChildElement("bldAsOne", new UnnamedElement(reader
                    ));
                    break;
                }
                if (index == 1)
                {
                    buildProperties = new ChildElement("bldSub",
                        new AnimationGraphicalObjectBuildProperties(reader));
                    break;
                }

                reader.skipElement();
            }
            while (!reader.isAtEnd());
        }
    }

    /**
     Writes xml properties of this object.
    */
    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName)
    {
        writer.writeStartElement(prefix, localName, null);

        writer.writeAttributeString("spid", spid);

        // grpId is always written, so an element parsed without grpId writes 0.
        writer.writeAttributeString("grpId", XmlConvert.formatLong(grpId));

        // The attribute is written only when true, so its value is always "1"; false is expressed
        // by leaving it out.
        if (uiExpand)
            writer.writeAttributeString("uiExpand", uiExpand ? "1" : "0");

        // The stored name picks both the writer and the cast; when no child is set, as after
        // initChildren, the element is written without a build-properties child.
        if (buildProperties != null)
            switch (ATTRIBUTE_NAMES.getIndex(buildProperties.getName()))
            {
                case 0:
                    ((UnnamedElement)buildProperties.getValue()).writeElement("p", writer,
                        buildProperties.getName());
                    break;
                case 1:
                    ((AnimationGraphicalObjectBuildProperties)buildProperties.getValue()).writeElement("p",
                        writer, buildProperties.getName());
                    break;
            }

        writer.writeEndElement();
    }

    @Override
    protected void initChildren()
    {
    }

    public final String getSpid()
    {
        return spid;
    }


    private ChildElement.ElementFactory buildPropertiesAdder;
    @Override
    protected void initDelegates()
    {
        // create forwards to addBuildProperties, so elements added through the factory get the
        // duplicate check and name validation; getDelegateId returns a fixed identifier string.
        buildPropertiesAdder = new ChildElement.ElementFactory()
        {
            @Override
            public ChildElement create(String name)
            {
                return GraphicalBuild.this.addBuildProperties(name);
            }

            @Override
            public String getDelegateId()
            {
                return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLGraphicalObjectBuildElementData.AddBuildPropertiesInternal(System.String)";
            }
        };
    }

}
