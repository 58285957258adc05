package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.d0;
import com.aspose.slides.ms.System.Xml.fo;
import com.aspose.slides.ms.System.q;

import java.util.Iterator;

/**
 * Holds an ODF forms element: two boolean attributes plus an ordered list of "form" and "model"
 * children, read from XML and written back.
 */
public class FormsElement extends ElementBase
{
	public  abstract static class FormsBase extends com.aspose.slides.ms.System.d
	{
	}
	public  abstract static class FormsChildFactory extends com.aspose.slides.ms.System.d
	{
	}

	/**
	 * Positions 0 and 1 are child element names, and 2 and 3 are attribute names. The case labels
	 * below depend on these exact positions.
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

	public FormsElement(fo reader)
	{ 
		parseFrom(reader);
	}

	/**
	 * Creates an empty child for the name and appends it. Any other name throws, including the
	 * attribute names held in the same table.
	 */
	private ChildElement addChild(String name)
	{
		switch (childNameTable.indexOf(name))
		{
			case 0: 
			{
				ChildElement child = new ChildElement("form", new FormElement2());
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

		throw new com.aspose.slides.exceptions.Exception(q.do__39("Wrong element: ", name));
	}

	private void parseAttributes(fo reader)
	{
		// "xmlns" declarations are skipped. Each attribute is matched first by the throw__2 name,
		// then by the name from parseAttributesName.
		while (reader.byte__4())
		{
			if ("xmlns".equals(reader.public__2()))
			{
				continue;
			}

			switch (childNameTable.indexOf(reader.throw__2()))
			{
				case 3: 
				{
					applyDesignMode = d0.for__4(reader.switch__2());
					continue;
				}
				case 2: 
				{
					automaticFocus = d0.for__4(reader.switch__2());
					continue;
				}
			}

			switch (childNameTable.indexOf(resolveQualifiedName(reader)))
			{
				case 2: 
				{
					automaticFocus = d0.for__4(reader.switch__2());
					break;
				}
				case 3: 
				{
					applyDesignMode = d0.for__4(reader.switch__2());
					break;
				}
			}
		}

		reader.new__3();
	}

	@Override
	protected  void resetAttributes()
	{
		// Defaults are automatic focus off and design mode on. writeElement emits each attribute
		// only when it differs from its default, so default values write neither attribute.
		automaticFocus = false;
		applyDesignMode = true;
		children = new List<ChildElement>();
	}

	@Override
	protected  void readElement(fo reader)
	{
		// Captured before the attributes are parsed, so the end-node test below compares against
		// this element's own name.
		String parentName = reader.super__2();
		parseAttributes(reader);
		if (reader.short__2())
		{
			return ;
		}


		
		while (reader.case__2())
		{
			childLoop:
			do 
			{
				// node type 15 closes this element, node type 1 opens a child
				if (reader.import__2() == 15 && q.new__5(reader.super__2(), parentName))
				{
					return;
				}

				if (reader.import__2() != 1)
				{
					break;
				}

				switch (childNameTable.indexOf(reader.super__2()))
				{
					case 0: 
					{
						FormElement2 obj = new FormElement2(reader);
						children.addItem(new ChildElement("form", obj));
						break childLoop;
					}
					case 1: 
					{
						ModelElement obj = new ModelElement(reader);
						children.addItem(new ChildElement("model", obj));
						break;
					}
					default: 
						// Unrecognised children go to aA_ and are not kept in children.
						reader.aA_();
						break;
				}
			}
			while (!reader.const__2());
		}
	}

	@Override
	public  void writeElement(String ns, XmlWriter writer, String name)
	{
		writer.writeStartElement(ns, name, null);
		if (automaticFocus)
		{
			writer.writeAttributeString("form:automatic-focus", automaticFocus ? "true" : "false");
		}

		if (!applyDesignMode)
		{
			writer.writeAttributeString("form:apply-design-mode", applyDesignMode ? "true" : "false");
		}

		// Children are written in list order. "form" uses the form prefix and "model" uses xforms.
		Iterator iterator = children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement childElement = (ChildElement)iterator.next();
				switch (childNameTable.indexOf(childElement.getName()))
				{
					case 0: 
					{
						FormElement2 obj = (FormElement2)childElement.getElement();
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
		childFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				// Going through addChild means every child the factory creates is also appended to
				// children.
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
