/*
 * Reads and writes an OpenDocument forms container: two boolean attributes and an ordered list of
 * form and model children, each wrapped in a ChildElement with its tag name. readElement parses
 * the attributes, then walks child nodes up to its own end tag, building FormElement or
 * ModelElement objects that writeElement later emits in stored order. Both readElement and
 * addChild rely on the list that resetAttributes creates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class FormsElement extends ElementBase
{
	public  abstract static class FormsBase extends com.aspose.slides.ms.System.Delegate
	{
	}
	public  abstract static class FormsChildFactory extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * The switches below use index 0 for form, 1 for model, 2 for automatic focus and 3 for design
	 * mode, so reordering this table changes every lookup.
	 */
	private static final AttributeNameTable childNameTable = new AttributeNameTable(
			"form",
			"model",
			"form:automatic-focus",
			"form:apply-design-mode"
	);

	private boolean automaticFocus ;
	private List<ChildElement> children ;
	private boolean applyDesignMode ;
	private ChildElement.ElementFactory childFactory ;
	

	public FormsElement()
	{ 
		init();
	}

	public FormsElement(XmlReader reader)
	{ 
		parseFrom(reader);
	}

	/**
	 * Reached through childFactory: "model" appends an empty ModelElement and returns its wrapper,
	 * while any other name, including the attribute entries at 2 and 3, throws.
	 */
	private ChildElement addChild(String name)
	{
		switch (childNameTable.indexOf(name))
		{
			case 0: 
			{
				ChildElement child = new ChildElement("form", new FormElement());
				children.addItem(child);
				return child;
			}
			case 1: 
			{
				ChildElement child = new ChildElement("model", new ModelElement());
				children.addItem(child);
				return child;
			}
		}

		throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
	}

	private void parseAttributes(XmlReader reader)
	{
		// "xmlns" declarations are skipped. Each attribute is matched first by its qualified name,
		// then by the name from resolveQualifiedName.
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}

			switch (childNameTable.indexOf(reader.getName()))
			{
				case 3: 
				{
					applyDesignMode = XmlConvert.toBoolean(reader.getValue());
					continue;
				}
				case 2: 
				{
					automaticFocus = XmlConvert.toBoolean(reader.getValue());
					continue;
				}
			}

			switch (childNameTable.indexOf(resolveQualifiedName(reader)))
			{
				case 2: 
				{
					automaticFocus = XmlConvert.toBoolean(reader.getValue());
					break;
				}
				case 3: 
				{
					applyDesignMode = XmlConvert.toBoolean(reader.getValue());
					break;
				}
			}
		}

		// Puts the reader back on the element node so readElement's isEmptyElement and read calls
		// start there.
		reader.moveToElement();
	}

	@Override
	protected  void resetAttributes()
	{
		automaticFocus = false;
		applyDesignMode = true;
		// writeElement writes each attribute only when it differs from these defaults.
		children = new List<ChildElement>();
	}

	@Override
	protected  void readElement(XmlReader reader)
	{
		String parentName = reader.getLocalName();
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
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), parentName))
				{
					return;
				}

				// Non-element nodes leave the inner loop so the outer read() advances past them.
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				switch (childNameTable.indexOf(reader.getLocalName()))
				{
					case 0: 
					{
						FormElement obj = new FormElement(reader);
						children.addItem(new ChildElement("form", obj));
						break childLoop;
					}
					case 1: 
					{
						ModelElement obj = new ModelElement(reader);
						children.addItem(new ChildElement("model", obj));
						break childLoop;
					}
					default: 
						// Unrecognised children go to skip and are not kept in children.
						reader.skip();
						// After skip the current node is checked again without read(), so the node
						// after the skipped element is still examined.
						break;
				}
			}
			while (!reader.isEof());
		}
	}

	@Override
	public  void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		if (automaticFocus)
		{
			// Reached only when automaticFocus is true, so this always writes "true"; the
			// design-mode attribute below is likewise only ever written as "false".
			writer.writeAttributeString("form:automatic-focus", automaticFocus ? "true" : "false");
		}

		if (!applyDesignMode)
		{
			writer.writeAttributeString("form:apply-design-mode", applyDesignMode ? "true" : "false");
		}

		Iterator iterator = children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement childElement = (ChildElement)iterator.next();
				// Form children are written with the form prefix and models with xforms; an entry
				// whose name is not in the table writes nothing.
				switch (childNameTable.indexOf(childElement.getName()))
				{
					case 0: 
					{
						FormElement obj = (FormElement)childElement.getElement();
						obj.writeElement("form", writer, childElement.getName());
						break;
					}
					case 1: 
					{
						ModelElement obj = (ModelElement)childElement.getElement();
						obj.writeElement("xforms", writer, childElement.getName());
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
		// Each create(name) call goes to addChild and so adds to this instance's list.
		childFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return FormsElement.this.addChild(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfoffice_CT_FormsElementData.AddFormsInternal(System.String)";
			}
		};
	}
}
