/*
 * Holds the application details of a document part as four optional strings and a GUID, reading
 * them from one XML element's attributes and writing them back. The XmlReader constructor goes
 * through the base class's parseFrom, and the no-argument constructor goes through init().
 * writeElement emits the fields from either path. Attributes are matched by their index in a
 * shared name table, and child elements are skipped. Only fields that differ from their empty or
 * default value are written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Guid;

public class ApplicationInfo extends OpenXmlElementBase
{
    public abstract static class ElementAction extends Delegate
    {
        public abstract void apply(ApplicationInfo item);

    }

    public abstract static class ElementHandler extends Delegate
    {
    }
    
    /**
     * Empty GUID taken as the unset code name; writeElement compares codeName against it to decide
     * whether to write it, and resetAttributes copies it into codeName.
     */
    public static final Guid defaultCodeName = Guid.EMPTY.cloneValue();
    
    /**
     * Positions 0 to 4 of this table are the case labels in parseAttributes, so reordering these
     * names changes which field each attribute fills.
     */
    private static final AttributeNameTable attributeKeys = new AttributeNameTable("appName", "lastEdited", "lowestEdited", "rupBuild", "codeName");
    
    private String lowestEdited;
    
    private String appName;
    
    private String lastEdited;
    
    private String rupBuild;
    
    /**
     * Gives codeName an instance before any reset copies the default GUID into it.
     */
    private Guid codeName = new Guid();

    public ApplicationInfo()
    {
        init();
    }

    public ApplicationInfo(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }
    
    /**
     * Walks every attribute of the current element, matching first by its raw name and then by the
     * base class's resolved name; a name that matches neither lookup leaves all fields unchanged.
     */
    private void parseAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations carry no application data, so they are passed over.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            
            switch ( attributeKeys.indexOf( reader.getName() ) )
            {
                case 0:
                {
                    appName = reader.getValue();
                    break;
                }
                case 1:
                {
                    lastEdited = reader.getValue();
                    break;
                }
                case 2:
                {
                    lowestEdited = reader.getValue();
                    break;
                }
                case 3:
                {
                    rupBuild = reader.getValue();
                    break;
                }
                case 4:
                {
                    codeName = new Guid(reader.getValue());
                    break;
                }
                default:
                {
                    // Retry the lookup with the name resolved by the base class
                    switch ( attributeKeys.indexOf( resolveQualifiedName( reader ) ) )
                    {
                        case 0:
                        {
                            appName = reader.getValue();
                            break;
                        }
                        case 1:
                        {
                            lastEdited = reader.getValue();
                            break;
                        }
                        case 2:
                        {
                            lowestEdited = reader.getValue();
                            break;
                        }
                        case 3:
                        {
                            rupBuild = reader.getValue();
                            break;
                        }
                        case 4:
                        {
                            codeName = new Guid(reader.getValue());
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // Returns the reader from the last attribute to the element node, so the caller's
        // isEmptyElement check and later reads start from the element itself.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
        defaultCodeName.copyTo(codeName);
    }

    @Override
    protected void readElement(XmlReader reader)
    {
        // Kept so the loop can tell this element's own end tag apart from a nested one.
        String names = reader.getLocalName();
        parseAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }
        while (reader.read())
        {
            do 
            {
                // Ends at the matching closing tag. Non-element nodes such as text break out so
                // that the outer while reads the next node. Each child element is passed over with
                // skip(), which already lands on the following node, so the do loop checks that
                // node without another read.
                if ( ( ( reader.getNodeType() == XmlReader.END_ELEMENT ) && StringHelper.areEqual( reader.getLocalName(), names ) ) )
                {
                    return;
                }
                else if ( !( reader.getNodeType() == XmlReader.ELEMENT ) )
                {
                    break;
                }
                attributeKeys.indexOf( reader.getLocalName() );
                reader.skip();
            } while ( !reader.isEof() );
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String tagName)
    {
        writer.writeStartElement(prefix, tagName, null);
        if (appName != null)
        {
            writer.writeAttributeString("appName", appName);
        }
        if (lastEdited != null)
        {
            writer.writeAttributeString("lastEdited", lastEdited);
        }
        if (lowestEdited != null)
        {
            writer.writeAttributeString("lowestEdited", lowestEdited);
        }
        if (rupBuild != null)
        {
            writer.writeAttributeString("rupBuild", rupBuild);
        }
        // An empty GUID writes no codeName attribute; any other value is written upper-cased and
        // wrapped in braces.
        if (Guid.notEquals(codeName, defaultCodeName))
        {
            writer.writeAttributeString("codeName", StringHelper.concat("{", StringHelper.toUpper(XmlConvert.guidToString(codeName.cloneValue())) , "}"));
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
    }
}
