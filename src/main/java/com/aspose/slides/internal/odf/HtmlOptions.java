package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Options element with eight attributes. Only values that differ from the defaults in
 * resetAttributes are written back.
 */
public class HtmlOptions extends OpenXmlElementBase
{

	
	public static abstract class HtmlOptionsApplier extends com.aspose.slides.ms.System.MulticastDelegate
	{

		public abstract void apply(HtmlOptions htmlOptions);
	}
	
	
	public static abstract class HtmlOptionsHelper extends com.aspose.slides.ms.System.MulticastDelegate
	{

	}

	
	public static final int DEFAULT_SCREEN_SIZE = ScreenSizeConverter.fromString("800x600");
	/**
	 * The order of these names fixes the case indices in readAttributes, so inserting or
	 * reordering a name shifts every branch there.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable attributeNames = new com.aspose.slides.internal.util.AttributeNameTable("css", "thicket", "longFileNames", "vml", "allowPng", "targetScreenSize", "dpi", "codePage");
    private boolean css;
    private boolean thicket;
    private boolean longFileNames;
    private boolean vml;
    private boolean allowPng;
    private int targetScreenSize;
    private long dpi;
    private long codePage;
	
    public HtmlOptions()
    {
    	init();
    }
        
	private void readAttributes(XmlReader reader)
    {
        while (reader.moveToNextAttribute())
        {
            // Namespace declarations are not options and must not reach the name lookup.
            if ("xmlns".equals(reader.getPrefix()))
            {
                continue;
            }

            switch (attributeNames.indexOf(reader.getLocalName()))
            {
                case 0:
                    css = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                case 1:
                    thicket = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                case 2:
                    longFileNames = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                case 3:
                    vml = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                case 4:
                    allowPng = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                    break;
                case 5:
                    targetScreenSize = ScreenSizeConverter.fromString(reader.getValue());
                    break;
                case 6:
                    // toUInt32 yields a signed int, and the mask keeps it unsigned in the long, so
                    // a value such as 4294967295 stays positive instead of becoming -1.
                    dpi = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffFFffFFL;
                    break;
                case 7:
                    codePage = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffFFffFFL;
                    break;
                default:
                    // Not found by local name: retry with the resolved attribute name
                    switch (attributeNames.indexOf(resolveQualifiedName(reader)))
                    {
                        case 0:
                            css = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 1:
                            thicket = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 2:
                            longFileNames = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 3:
                            vml = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 4:
                            allowPng = com.aspose.slides.ms.System.Xml.XmlConvert.toBoolean(reader.getValue());
                            break;
                        case 5:
                            targetScreenSize = ScreenSizeConverter.fromString(reader.getValue());
                            break;
                        case 6:
                            dpi = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffFFffFFL;
                            break;
                        case 7:
                            codePage = com.aspose.slides.ms.System.Xml.XmlConvert.toUInt32(reader.getValue()) & 0xffFFffFFL;
                            break;
                    }
                    break;
            }
        }

        // Moves the reader back from the last attribute to the element, so readElement's
        // isEmptyElement check and later reads apply to the element itself.
        reader.moveToElement();
    }

    /**
     * These defaults must match the comparisons in writeElement, or a default value will be
     * written out or a changed one dropped.
     */
    @Override
    protected void resetAttributes()
    {
        css = true;
        thicket = true;
        longFileNames = true;
        vml = false;
        allowPng = false;
        targetScreenSize = DEFAULT_SCREEN_SIZE;
        dpi = 96;
        // The all-ones code page is the default, and writeElement leaves it out.
        codePage = 0xffFFffFFL;
    }
    
	@Override
	protected void readElement(XmlReader reader)
    {
        // The name is saved first so the matching end tag can be found after children are skipped.
        String name = reader.getName();
        readAttributes(reader);

        if (reader.isEmptyElement())
        {
            return;
        }

        while (reader.read())
        {
            do
            {
                if (reader.getNodeType() == XmlReader.END_ELEMENT 
                		&& com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), name))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    // Text, whitespace and other non-element nodes return control to read() to
                    // advance.
                    break;
                }
                // Child elements are not used and get skipped
                attributeNames.indexOf(reader.getLocalName());
                // skip already leaves the reader on the node after the child, so the do-while
                // checks it again without calling read().
                reader.skip();
            } while (!reader.isEof());
        }
    }
    
    @Override
    public void writeElement(String prefix, XmlWriter writer, String name)
    {
        writer.writeStartElement(prefix, name, null);
        if (!css)
            writer.writeAttributeString("css", css ? "1" : "0");
        if (!thicket)
            writer.writeAttributeString("thicket", thicket ? "1" : "0");
        if (!longFileNames)
            writer.writeAttributeString("longFileNames", longFileNames ? "1" : "0");
        if (vml)
            writer.writeAttributeString("vml", vml ? "1" : "0");
        if (allowPng)
            writer.writeAttributeString("allowPng", allowPng ? "1" : "0");
        if (targetScreenSize != DEFAULT_SCREEN_SIZE)
            writer.writeAttributeString("targetScreenSize", ScreenSizeConverter.toString(targetScreenSize));
        // The mask compares dpi as an unsigned 32-bit value, the same way readAttributes stored
        // it.
        if ((dpi & 0xffFFffFFL) != 96)
            writer.writeAttributeString("dpi", com.aspose.slides.ms.System.Xml.XmlConvert.toString(dpi));
        if ((codePage & 0xffFFffFFL) != 0xffFFffFFL)
            writer.writeAttributeString("codePage", com.aspose.slides.ms.System.Xml.XmlConvert.toString(codePage));

        writer.writeEndElement();
    }

    
	@Override
	protected void initDelegates() {}
	@Override
	protected void initChildren() {}
	
	
	
	public HtmlOptions(XmlReader reader) 
	{
		parseFrom(reader);
	}

}
