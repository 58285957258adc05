package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
Element holding text content with an optional xml:space attribute.
*/
public class TextSpaceElement2 extends ElementBase
{
	private static final AttributeNameTable xmlSpaceNames = new AttributeNameTable("space");
	private int xmlSpace;
	private String text;
	/**
	 * Reads only the attribute listed in xmlSpaceNames, matched as written or by resolved
	 * qualified name. A later match overwrites an earlier one.
	 */
	private void parseAttributes(XmlReader r)
	{
		while (r.moveToNextAttribute())
		{
			if ("xmlns".equals(r.getPrefix()))
			{
				continue;
			}
			
			if (xmlSpaceNames.indexOf(r.getName()) != 0
				&& xmlSpaceNames.indexOf(resolveQualifiedName(r)) != 0)
			{
				continue;
			}
			
			this.xmlSpace = SpaceConverter.parse(r.getValue());
		}
		
		r.moveToElement();
	}
	/**
    Default Constructor.
*/
	public TextSpaceElement2()
	{
		init();
	}
	
	@Override
	protected void resetAttributes()
	{
		// 0 means no xml:space value, and writeElement then omits the attribute.
		this.xmlSpace = 0;
	}
	public final void setXmlSpace(int value)
	{
		this.xmlSpace = value;
	}
	/**
    Instantiates TextSpaceElement2 element from XML data.
    @param r XmlReader to read element data from.
*/
	public TextSpaceElement2(XmlReader r)
	{
		parseFrom(r);
	}
	
	@Override
	protected void readElement(XmlReader r)
	{
		r.getLocalName();
		parseAttributes(r);
		// An empty element leaves text unchanged.
		if (r.isEmptyElement()) return;
		// Only the value of the first node after the start tag is kept as text. Nothing after that
		// node is read here.
		r.read();
		this.text = r.getValue();
	}
	
	public final void setText(String value)
	{
		this.text = value;
	}
	
	@Override
	protected void initChildren()
	{
	}
	/**
    Writes TextSpaceElement2 element as XML data.
    
    
    @param p Namespace prefix.
    @param w XmlWriter to write element data to.
    @param name Element name.
*/
	@Override
	public void writeElement(String p, XmlWriter w, String name)
	{
		w.writeStartElement(p, name, null);
		if (this.xmlSpace != 0)
		{
			w.writeAttribute("xml:space", SpaceConverter.format(this.xmlSpace));
		}
		
		w.writeString(this.text);
		w.writeEndElement();
	}
	
	@Override
	protected void initDelegates()
	{
	}
	public final int getXmlSpace()
	{
		return this.xmlSpace;
	}
	public final String getText()
	{
		return this.text;
	}
}
