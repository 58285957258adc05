/*
 * Collects the dde-connection-decl children of a container element into a list of
 * DdeConnectionDecl objects and writes them back in the same order. readElement passes the reader
 * to a new DdeConnectionDecl for each matching child, which parses that child, and skips any other
 * element. The container carries no attributes, so parseAttributes does nothing. writeElement
 * emits every entry with the "text" prefix and the local name "dde-connection-decl", whatever
 * prefix it was read with.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class DdeConnectionDecls extends OpenXmlElementBase
{
	public abstract static class AddDdeConnectionDeclsDelegate extends com.aspose.slides.ms.System.Delegate {}
	public abstract static class AppendDdeConnectionDeclsDelegate extends com.aspose.slides.ms.System.Delegate {}

	private static final AttributeNameTable declNames = new AttributeNameTable(
			"dde-connection-decl");
	
	/**
	 * Replaced with an empty list by resetAttributes; entries keep document order.
	 */
	private List<DdeConnectionDecl> connections;
	
	/**
	 * Both factories override only getDelegateId.
	 */
	private DdeConnectionDecl.AddDdeConnectionDeclDelegate addFactory;
	private DdeConnectionDecl.AppendDdeConnectionDeclDelegate appendFactory;

	public DdeConnectionDecls()
	{
		init();
	}
	
	public DdeConnectionDecls(XmlReader r)
	{
		parseFrom(r);
	}
	
	@Override
	protected void initDelegates()
	{
		addFactory = new DdeConnectionDecl.AddDdeConnectionDeclDelegate() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DdeConnectionDeclsElementData.AddDdeConnectionDeclInternal()";
			}
		};
		appendFactory = new DdeConnectionDecl.AppendDdeConnectionDeclDelegate() {
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DdeConnectionDeclsElementData.AppendDdeConnectionDeclInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_DdeConnectionDeclElementData)";
			}
		};
	}

	@Override
	protected void resetAttributes()
	{
		connections = new List<DdeConnectionDecl>();
	}

	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void readElement(XmlReader r)
	{
		String lname = r.getName();
		parseAttributes(r);
		if (r.isEmptyElement()) return;
		while (r.moveToNextNode())
		{
			// after a skipped element the reader already stands on the next node, which is examined without reading on
			node:
			while (true)
			{
				if (r.getNodeType() == XmlReader.END_ELEMENT)
				{
					if (StringExtensions.equals(r.getName(), lname))
						return;
				}
				else if (r.getNodeType() == XmlReader.ELEMENT)
				{
					// Matched by local name, so the child's namespace prefix is not checked.
					int eid = declNames.indexOf(r.getLocalName());
					switch (eid)
					{
					case 0:
						{
							DdeConnectionDecl data;
							data = new DdeConnectionDecl(r);
							connections.addItem(data);
						}
						break;
					default:
						r.skip();
						if (r.isEndOfElement()) break node;
						continue node;
					}
				}
				break;
			}
		}
	}
	
	private void parseAttributes(XmlReader r)
	{
	}
	
	@Override
	public void writeElement(String prefix, XmlWriter w, String lname)
	{
		w.writeStartElement(prefix, lname, null);
		Iterator iterator = connections.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((DdeConnectionDecl)iterator.next()).writeElement("text", w, "dde-connection-decl");
			}
		}
		finally
		{
			// Disposes the iterator only when it implements IDisposable, and does so even if
			// writing an entry throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		w.writeEndElement();
	}
	
}
