/*
 * Models a container of form properties as an ordered list of children, each either a
 * single-valued property or a list property, wrapped in a ChildElement that records its tag name.
 * Reading walks the element's children and builds a FormProperty or OdfFormListPropertyData for
 * each recognised one, skipping the rest until the matching end tag. Writing replays the list in
 * stored order under the "form" prefix, using each entry's name to choose the cast. The list stays
 * null until resetAttributes creates it, and both addFormProperty and readElement append to it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class FormProperties extends OpenXmlElementBase
{
	/**
	 * Index 0 is "property" and index 1 is "list-property"; the case numbers in addFormProperty,
	 * readElement and writeElement depend on this order.
	 */
	private static final AttributeNameTable elementTypes = new AttributeNameTable("property", "list-property");
	/**
	 * Entries keep document order, and each entry's name later selects how its element is written.
	 */
	private List<ChildElement> properties;
	private ChildElement.ElementFactory propertyFactory;

	public FormProperties()
	{
		init();
	}

	public FormProperties(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Creates an empty child of the named kind, appends it and returns it. Any other name throws,
	 * so "foo" raises "Wrong element: foo".
	 */
	private ChildElement addFormProperty(String name)
	{
		switch (elementTypes.indexOf(name))
		{
			case 0 :
				FormProperty p = new FormProperty();
				ChildElement section = new ChildElement("property", p);
				properties.addItem(section);
				return section;
			case 1 :
				OdfFormListPropertyData l = new OdfFormListPropertyData();
				ChildElement section1 = new ChildElement("list-property", l);
				properties.addItem(section1);
				return section1;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
		// A fresh list discards any entries held before.
		properties = new List<ChildElement>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);

		// A self-closing element has no children and no end tag to stop on, so returning here
		// keeps the loop from consuming the following siblings.
		if (reader.isEmptyElement() == true)
		{
			return;
		}
		while (reader.read())
		{
			// Each pass examines the current node. A break falls back to read() for the next node,
			// and return happens only on this element's own end tag.
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT &&
						    StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// Children are matched by local name, so their prefix does not affect recognition.
				int index = elementTypes.indexOf(reader.getLocalName());
				if (index == 0)
				{
					// FormProperty's parse returns while positioned on its own end tag, so
					// breaking to read() moves just past that child.
					FormProperty p = new FormProperty(reader);
					properties.addItem(new ChildElement("property", p));
					break;
				}
				if (index == 1)
				{
					OdfFormListPropertyData l = new OdfFormListPropertyData(reader);
					properties.addItem(new ChildElement("list-property", l));
					break;
				}

				// skipping already moves to the next node, so it is examined without reading again
				reader.skip();
				// At end of input there is nothing left to examine, and the outer read() then ends
				// the loop.
				if (reader.isEof())
				{
					break;
				}
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName)
	{
		writer.writeStartElement(prefix, elementName, null);

		Iterator iterator = properties.iterator();
		try
		{
			while (iterator.hasNext())
			{
				ChildElement e = (ChildElement)iterator.next();
				// Only the two known names write anything; addFormProperty and readElement never
				// store any other name.
				switch (elementTypes.indexOf(e.getName()))
				{
					case 0 :
						((FormProperty)e.getElement()).writeElement("form", writer, e.getName());
						break;
					case 1 :
						((OdfFormListPropertyData)e.getElement()).writeElement("form", writer, e.getName());
						break;
				}
			}
		}
		finally
		{
			// The finally block disposes the iterator when it implements IDisposable, even if
			// writing a child throws.
			if (TypeHelper.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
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
		// Builds a factory that creates children by tag name through addFormProperty, so unknown
		// names throw there. It reports a fixed identifier string.
		propertyFactory = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String name)
			{
				return addFormProperty(name);
			}
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfform_CT_PropertiesElementData.AddFormPropertyInternal(System.String)";
			}
		};
	}

	public abstract static class SetPropertiesDelegate extends Delegate
	{
	}

	public abstract static class AddPropertiesDelegate extends Delegate
	{
	}
}
