/*
 * Holds one integer that is read from and written as the m:val attribute, converted through
 * TopCenterBottomAlignment's vertical parse and format methods. Reading scans the attributes for
 * m:val, then walks forward to the element's own end tag and skips every child element. Writing
 * emits a start tag, the formatted m:val and an end tag.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
Specifies an int attribute.
            
*/
public class MathStyleValueElement extends ElementBase
{
	private static final AttributeNameTable valNames = new AttributeNameTable("m:val");
	private int val;
	private void parseAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix()))
			{
				continue;
			}
			
			// An attribute counts when either its raw name or its resolved qualified name is at
			// index 0, the table's only entry; every other attribute is ignored.
			if (valNames.indexOf(r.getName()) != 0
				&& valNames.indexOf(resolveQualifiedName(r)) != 0)
			{
				continue;
			}
			
			this.val = TopCenterBottomAlignment.parseVertical(r.getValue());
		}
		
		// Moves the reader back from the attribute list to the element node, so readElement's
		// isEmptyElement check sees the element itself.
		r.moveToElement();
	}
	/**
    Default Constructor.
*/
	public MathStyleValueElement()
	{
		init();
	}
	
	@Override
	protected void resetAttributes()
	{
		this.val = 0;
	}
	public final void setVal(int value)
	{
		this.val = value;
	}
	/**
    Instantiates MathStyleValueElement element from XML data.
    @param r XmlReader to read element data from.
*/
	public MathStyleValueElement(XmlReader r)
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
    Writes MathStyleValueElement element as XML data.
    
    
    @param p Namespace prefix.
    @param w XmlWriter to write element data to.
    @param name Element name.
*/
	@Override
	public void writeElement(String p, XmlWriter w, String name)
	{
		w.writeStartElement(p, name, null);
		w.writeAttribute("m:val", TopCenterBottomAlignment.formatVertical(this.val));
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
	public final int getVal()
	{
		return this.val;
	}
	public abstract static class MathStyleValueSetter extends Delegate
	{
		public abstract void apply(MathStyleValueElement value);
	}
	public abstract static class MathStyleValueProvider extends Delegate
	{
	}
}
