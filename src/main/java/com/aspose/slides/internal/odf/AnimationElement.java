/*
 * Wraps at most one child target, either a "dgm" ShapeBuildTarget or a "chart" ChartBuildTarget,
 * stored with its tag name in a ChildElement. Parsing builds the target straight from the reader.
 * Building in code goes through the factory from getAnimationAdder, which refuses a second target
 * or an unknown tag. writeElement works out the target's type again from the stored name and
 * writes it under prefix "a".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class AnimationElement extends OpenXmlElementBase
{
	/**
	 * Index 0 selects the shape target and index 1 the chart target in addAnimation, readElement
	 * and writeElement, so all three switches depend on this order.
	 */
	private static final AttributeNameTable typeNames = new AttributeNameTable("dgm", "chart");
	private ChildElement animation;
	private ChildElement.ElementFactory animationAdder;

	public AnimationElement()
	{
		init();
	}

	public AnimationElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Example: tag "chart" gives index 1 and a new ChartBuildTarget. Any tag outside the table
	 * throws with the tag in the message, and a call once animation is set throws before the
	 * lookup.
	 */
	private ChildElement addAnimation(String tag)
	{
		if (animation != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Animation already is initialized.");
		}
		ChildElement result;
		int i = typeNames.indexOf(tag);
		switch (i)
		{
			case 0:
				result = new ChildElement("dgm", new ShapeBuildTarget());
				break;
			case 1:
				result = new ChildElement("chart", new ChartBuildTarget());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", tag));
		}
		// Stores and returns the new child together so the caller can fill in the target it just
		// got.
		return animation = result;
	}

	private void readAttributes(XmlReader reader)
	{
	}
	@Override
	protected void resetAttributes()
	{
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Unlike addAnimation, a second known child here replaces the first without an
				// error.
				int i = typeNames.indexOf(reader.getLocalName());
				switch (i)
				{
					case 0:
						animation = new ChildElement("dgm", new ShapeBuildTarget(reader));
						break;
					case 1:
						animation = new ChildElement("chart", new ChartBuildTarget(reader));
						break;
					default:
						// unknown child: skip it and look at the node it leaves us on
						reader.skip();
						continue;
				}
				// After a known child the inner loop ends, and the outer loop's read moves on to
				// the next node.
				break;
			} while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// With no target set, an empty element is written.
		if (animation != null)
		{
			// A stored name outside the table matches no case, so nothing is written inside the
			// element.
			int type = typeNames.indexOf(animation.getName());
			switch (type)
			{
				case 0:
					((ShapeBuildTarget) animation.getElement()).writeElement("a", writer, animation.getName());
					break;
				case 1:
					((ChartBuildTarget) animation.getElement()).writeElement("a", writer, animation.getName());
					break;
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
		// Set by both constructors, through init or parseFrom, so getAnimationAdder returns an
		// instance after construction.
		animationAdder = new ChildElement.ElementFactory() {
			@Override
			public ChildElement create(String tag)
			{
				return addAnimation(tag);
			}


			@Override
			public String getDelegateId() {
				// Returns a fixed identifier string for this delegate.
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_AnimationElementChoiceElementData.AddAnimationInternal(System.String)";
			}
		};
	}
	public final ChildElement.ElementFactory getAnimationAdder()
	{
		return animationAdder;
	}
}
