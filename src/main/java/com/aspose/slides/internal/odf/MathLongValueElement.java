/*
 * Holds an unsigned 32-bit number in a long that is read from and written as the m:val attribute
 * with XmlConvert. Reading scans the attributes for m:val, then walks forward to the element's own
 * end tag and skips every child element. Writing emits a start tag, the decimal m:val and an end
 * tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
Specifies an unsigned int attribute.
            
*/
public class MathLongValueElement extends ElementBase
{
	private static final AttributeNameTable valNames = new AttributeNameTable("m:val");
	private long val;
	private void parseAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix()))
			{
				continue;
			}
			
			if (valNames.indexOf(r.getName()) != 0
				&& valNames.indexOf(resolveQualifiedName(r)) != 0)
			{
				continue;
			}
			
			// The mask keeps only the low 32 bits, so val stays within 0 to 4294967295. If the
			// conversion yields an int of -1, the mask turns it into 4294967295.
			this.val = XmlConvert.toUInt32(r.getValue()) & 4294967295L;
		}
		
		r.moveToElement();
	}
	/**
    Default Constructor.
*/
	public MathLongValueElement()
	{
		init();
	}
	
	@Override
	protected void resetAttributes()
	{
	}
	public final void setVal(long value)
	{
		this.val = value;
	}
	/**
    Instantiates MathLongValueElement element from XML data.
    @param r XmlReader to read element data from.
*/
	public MathLongValueElement(XmlReader r)
	{
		parseFrom(r);
	}
	
	@Override
	protected void readElement(XmlReader r)
	{
		String elName = r.getLocalName();
		parseAttributes(r);
		if (r.isEmptyElement()) return;
		while (r.read())
		{
			for (;;)
			{
				// The read ends only at the end tag whose local name equals the name saved on
				// entry, which is the element's own closing tag.
				if (r.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(r.getLocalName(), elName))
				{
					return;
				}
				
				if (r.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				switch (valNames.indexOf(r.getLocalName()))
				{
					default:
					// Every child element is skipped. Because skip already leaves the reader on
					// the next node, the inner loop examines that node again without another read.
					r.skip();
					break;
				}
				if (r.isEof()) break;
			}
		}
	}
	/**
    Writes MathLongValueElement element as XML data.
    
    
    @param p Namespace prefix.
    @param w XmlWriter to write element data to.
    @param name Element name.
*/
	@Override
	public void writeElement(String p, XmlWriter w, String name)
	{
		w.writeStartElement(p, name, null);
		w.writeAttribute("m:val", XmlConvert.toString(this.val));
		w.writeEndElement();
	}
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void initDelegates()
	{
	}
	public final long getVal()
	{
		return this.val;
	}
	public abstract static class MathLongValueSetter extends Delegate
	{
		public abstract void apply(MathLongValueElement value);
	}
	public abstract static class MathLongValueProvider extends Delegate
	{
	}
}
