/*
 * Reads and writes a consolidation element that carries only attributes: a function name, source
 * range addresses, a target cell address, a use-labels setting and a link-to-source-data flag.
 * readElement reads the attributes through readAttributes and skips every child element, so any
 * content nested under it is dropped. writeElement always writes the first three attributes. It
 * writes the last two only when they differ from the defaults that resetAttributes sets.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class ConsolidationElement extends OpenXmlElementBase {
	
	public abstract static class SetDelegate extends com.aspose.slides.ms.System.Delegate {}
    
    public abstract static class AddDelegate extends com.aspose.slides.ms.System.Delegate {}
    
    /**
     * Parsed once from "none"; resetAttributes starts useLabels at this value, and writeElement
     * leaves use-labels out while it still equals it.
     */
    public static final int defaultUseLabels = GridAxisType.parse("none");
    
    /**
     * All five entries are attribute names, and the case numbers 0 to 4 in readAttributes follow
     * this order.
     */
    private static final AttributeNameTable attributeNames = new AttributeNameTable(
        "table:function", "table:source-cell-range-addresses", "table:target-cell-address", "table:use-labels", "table:link-to-source-data");

    
    private String function;
    
    private String sourceCellRangeAddresses;
    
    private String targetCellAddress;
    
    /**
     * Integer code produced by GridAxisType.parse and turned back into text with
     * GridAxisType.format.
     */
    private int useLabels;
    
    private boolean linkToSourceData;
    
    public ConsolidationElement() {
        init();
    }
    
    public ConsolidationElement(XmlReader reader) {
        parseFrom(reader);
    }
    
    private void readAttributes(XmlReader reader) {
        // Namespace declarations are skipped, and attributes that match neither the plain nor the
        // resolved name are left unread.
        while (reader.moveToNextAttribute())
        {
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }
            attributeSwitch: switch (attributeNames.indexOf(reader.getName()))
            {
                case 0:

                    function = reader.getValue();
                    break;

                case 1:

                    sourceCellRangeAddresses = reader.getValue();
                    break;

                case 2:

                    targetCellAddress = reader.getValue();
                    break;

                case 3:

                    useLabels = GridAxisType.parse(reader.getValue());
                    break;

                case 4:

                    linkToSourceData = XmlConvert.toBoolean(reader.getValue());
                    break;

                default:
                    // retry with the namespace-resolved attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:

                            function = reader.getValue();
                            break attributeSwitch;

                        case 1:

                            sourceCellRangeAddresses = reader.getValue();
                            break attributeSwitch;

                        case 2:

                            targetCellAddress = reader.getValue();
                            break attributeSwitch;

                        case 3:

                            useLabels = GridAxisType.parse(reader.getValue());
                            break attributeSwitch;

                        case 4:

                            linkToSourceData = XmlConvert.toBoolean(reader.getValue());
                            break attributeSwitch;

                        default:
                            continue;
                    }

            }
        }
        // Moves back from the attributes to the element node before readElement checks
        // isEmptyElement.
        reader.moveToElement();
    }

    @Override
    protected void resetAttributes() {
        // Only useLabels and linkToSourceData get defaults here; the three string fields keep
        // whatever they already held.
        useLabels = defaultUseLabels;
        linkToSourceData = false;
    }

    @Override
    protected void readElement(XmlReader reader) {
    	String str = reader.getLocalName();
        readAttributes(reader);
        if (reader.isEmptyElement())
        {
            return;
        }

        // No child is recognized, because the switch has only a default branch; each child subtree
        // is skipped, and the inner loop re-checks the node that skip leaves the reader on instead
        // of reading again.
        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), str))
                {
                    return;
                }

                // Non-element nodes end the inner pass, so the outer read() advances past them.
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }

                switch (attributeNames.indexOf(reader.getLocalName()))
                {
                    default:

                        reader.skip();
                        break;
                }

            }
            while (!reader.isEOF());
        }
    }

    @Override
    protected void initChildren() {
    }
    
    @Override
    protected void initDelegates() {
    }

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
        writer.writeStartElement(prefix, elementName, null);

        // The function and the two address attributes are written without a null check, unlike the
        // optional attributes below.
        writer.writeAttributeString("table:function", function);

        writer.writeAttributeString("table:source-cell-range-addresses", sourceCellRangeAddresses);

        writer.writeAttributeString("table:target-cell-address", targetCellAddress);

        if (useLabels != defaultUseLabels)
        {
            writer.writeAttributeString("table:use-labels", GridAxisType.format(useLabels));
        }

        if (linkToSourceData)
        {
            // This line is reached only when the flag is true, so the written value is always
            // "true".
            writer.writeAttributeString("table:link-to-source-data", linkToSourceData == true ? "true" : "false");
        }

        writer.writeEndElement();		
	}

}
