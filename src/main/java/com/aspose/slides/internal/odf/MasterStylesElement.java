/*
 * Holds the master-styles section of an OpenDocument file as an ordered list of master-page,
 * handout-master and layer-set children, each wrapped in a ChildElement with its tag name.
 * readElement builds MasterPageElement, DrawingPageStyle or LayerSet objects from the reader until
 * its own end tag, and writeElement writes them back in stored order under style or draw prefixes.
 * Children can also be added empty through getChildFactory, and getItems returns the current list
 * as an array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class MasterStylesElement extends ElementBase
{
	public  abstract static class MasterStylesBase extends com.aspose.slides.ms.System.Delegate
	{
	}
	public  abstract static class MasterStylesChildFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract MasterStylesElement create();
	}

	/**
	 * Positions here are the case numbers used by addChild, readElement and writeElement.
	 */
	private static final AttributeNameTable childNameTable = new AttributeNameTable(
			"master-page",
			"handout-master",
			"layer-set"
	);

	

	private List<ChildElement> children ;
	
	private ChildElement.ElementFactory childFactory ;

	public MasterStylesElement()
	{
		init();
	}

	public MasterStylesElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * For example "layer-set" gives index 2 and appends an empty LayerSet; unknown names throw
	 * before anything is appended.
	 */
	private ChildElement addChild(String name)
	{
		ChildElement child;
		switch (childNameTable.indexOf(name))
		{
			case 0: 
				child = new ChildElement("master-page", new MasterPageElement());
				break;
			case 1: 
				child = new ChildElement("handout-master", new DrawingPageStyle());
				break;
			case 2: 
				child = new ChildElement("layer-set", new LayerSet());
				break;
			default: 
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}

		children.addItem(child);
		return child;
	}

	/**
	 * The element carries no attributes, so nothing is read and the reader stays on the element
	 * node.
	 */
	private void parseAttributes(XmlReader reader)
	{
	}

	@Override
	protected  void resetAttributes()
	{
		// The only place the list is created; addChild and readElement assume it exists.
		children = new List<ChildElement>();
	}

	@Override
	protected  void readElement(XmlReader reader)
	{
		// Qualified name, prefix included; the end-tag check and the child lookup below both
		// compare getName rather than the local name.
		String parentName = reader.getName();
		parseAttributes(reader);
		if (reader.isEmptyElement())
		{
			return ;
		}


		
		while (reader.read())
		{

			childLoop:
			do 
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getName(), parentName))
				{
					return;
				}

				// Non-element nodes exit the inner loop so the outer read() advances past them.
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (childNameTable.indexOf(reader.getName()))
				{
					case 0: 
					{
						MasterPageElement obj = new MasterPageElement(reader);
						children.addItem(new ChildElement("master-page", obj));
						break childLoop;
					}
					case 1: 
					{
						DrawingPageStyle obj = new DrawingPageStyle(reader);
						children.addItem(new ChildElement("handout-master", obj));
						break childLoop;
					}
					case 2: 
					{
						LayerSet obj = new LayerSet(reader);
						children.addItem(new ChildElement("layer-set", obj));
						break childLoop;
					}
					default: 
						// Unrecognised children are skipped and not kept in children.
						reader.skip();
						// After skip the current node is checked again without read(), so the node
						// after the skipped element is still examined.
						break;
				}
			}
			while (!reader.isEOF());
		}
	}

	@Override
	public  void writeElement(String ns, XmlWriter writer, String name)
	{
		writer.writeStartElement(ns, name, null);
		Iterator iterator = children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement childElement = (ChildElement)iterator.next();
				switch (childNameTable.indexOf(childElement.getName()))
				{
					// master-page and handout-master are written with the style prefix and
					// layer-set with draw; an entry whose name is not in the table writes nothing.
					case 0: 
					{
						MasterPageElement obj = (MasterPageElement)childElement.getElement();
						obj.writeElement("style", writer, childElement.getName());
						break;
					}
					case 1: 
					{
						DrawingPageStyle obj = (DrawingPageStyle)childElement.getElement();
						obj.writeElement("style", writer, childElement.getName());
						break;
					}
					case 2: 
					{
						LayerSet obj = (LayerSet)childElement.getElement();
						obj.writeElement("draw", writer, childElement.getName());
						break;
					}
				}
			}
		}
		finally
		{
			if (TypeUtils.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}

		writer.writeEndElement();
	}

	
	@Override
	protected  void initChildren()
	{
	}

	@Override
	protected  void initDelegates()
	{
		childFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return MasterStylesElement.this.addChild(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_MasterStylesElementData.AddItemsInternal(System.String)";
			}
		};
	}

	/**
	 * Null until initDelegates has run.
	 */
	public final ChildElement.ElementFactory getChildFactory()
	{
		return childFactory;
	}

	/**
	 * Children in the order they were read or added.
	 */
	public final ChildElement[] getItems()
	{
		return children.toArray(new ChildElement[0]);
	}
}
