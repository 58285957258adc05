/*
 * Models one animation iterate element of an ODF presentation: its presentation, anim and smil
 * attributes plus an ordered list of child animation nodes. Reading runs through readElement,
 * which first calls parseAttributes and then builds a typed child object for each recognised child
 * element straight from the reader. Writing runs through writeElement, which emits only the
 * attributes that differ from their defaults and then writes each child under the "anim" prefix. A
 * single name table serves all three switches: indices 0-10 are child element names and 11-34 are
 * attribute names, so the case numbers must stay in step with that table's order. Children can
 * also be added one at a time through the factory delegate, which calls createChild.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TimeSpan;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class IterateElementData extends ElementBase
{
	/**
	 * These defaults are the values writeElement compares against; a field equal to its default is
	 * left out of the output, and resetAttributes restores them.
	 */
	public static final int defaultNodeType = TriggerType.parse("default");
	public static final int defaultPresetClass = PresetClass.parse("custom");
	public static final TimeSpan defaultIterateInterval = TimeSpan.DEFAULT_VALUE.cloneValue();
	public static final int defaultRestart = ShowWhenDefaultKind.parse("default");
	public static final int defaultRestartDefault = ShowWhenKind.parse("inherit");
	// Indices 0-10 are child element names, 11-34 are attribute names
	private static final AttributeNameTable elementNames = new AttributeNameTable("animate", "set", "animateMotion", "animateColor", "animateTransform", "transitionFilter", "par", "seq", "iterate", "audio", "command", "presentation:node-type", "presentation:preset-id", "presentation:preset-sub-type", "presentation:preset-class", "presentation:master-element", "presentation:group-id", "anim:id", "smil:targetElement", "anim:sub-item", "anim:iterate-type", "anim:iterate-interval", "smil:begin", "smil:end", "smil:dur", "smil:repeatDur", "smil:repeatCount", "smil:restart", "smil:restartDefault", "smil:fill", "smil:fillDefault", "smil:accelerate", "smil:decelerate", "smil:autoReverse", "smil:endsync");
	private String iterateType;
	private String presetId;
	private String presetSubType;
	private int presetClass;
	private String masterElement;
	private String groupId;
	private String animId;
	private String targetElement;
	private String subItem;
	private String begin;
	private String end;
	private String dur;
	private String repeatDur;
	private String repeatCount;
	private int restart;
	private int restartDefault;
	private int fill;
	private int fillDefault;
	private double accelerate;
	private double decelerate;
	private boolean autoReverse;
	private int endSync;
	/**
	 * Insertion order is kept and is the order in which writeElement emits the children; the list
	 * itself is created in resetAttributes.
	 */
	private List<OdfNumberItem> children;
	/**
	 * Built in initDelegates; each create call appends a new child through createChild.
	 */
	private OdfNumberItem.AddNumberAndTextDelegate factory;
	private int nodeType;
	/**
	 * parseAttributes and resetAttributes fill this object in place with copyTo rather than
	 * replacing it.
	 */
	private TimeSpan iterateInterval = new TimeSpan();
	public IterateElementData()
	{
		init();
	}
	/**
	 * Also used by readElement for a nested iterate child (case 8), so iterate elements can nest
	 * to any depth.
	 */
	public IterateElementData(XmlReader reader)
	{
		parseFrom(reader);
	}
	/**
	 * Maps a child element name to a new empty element of the matching type, wraps it with the
	 * same name, appends it to children and returns it; for example "seq" gives index 7 and a
	 * SeqElement. Attribute names (11-34) and unknown names reach the default branch and throw.
	 */
	private OdfNumberItem createChild(String name)
	{
		OdfNumberItem item = null;
		switch (elementNames.indexOf(name))
		{
			case 0:
				item = new OdfNumberItem("animate", new AnimateElement2());
				break;
			case 1:
				item = new OdfNumberItem("set", new SetElement());
				break;
			case 2:
				item = new OdfNumberItem("animateMotion", new AnimateMotion());
				break;
			case 3:
				item = new OdfNumberItem("animateColor", new AnimateColorElement());
				break;
			case 4:
				item = new OdfNumberItem("animateTransform", new AnimateElementData());
				break;
			case 5:
				item = new OdfNumberItem("transitionFilter", new AnimateElement());
				break;
			case 6:
				item = new OdfNumberItem("par", new AnimationParElement());
				break;
			case 7:
				item = new OdfNumberItem("seq", new SeqElement());
				break;
			case 8:
				item = new OdfNumberItem("iterate", new IterateElementData());
				break;
			case 9:
				item = new OdfNumberItem("audio", new AnimationNodeElementData());
				break;
			case 10:
				item = new OdfNumberItem("command", new CommandElementData());
				break;
			default:
				throw new com.aspose.slides.exceptions.Exception(StringHelper.concat("Wrong element: ", name));
		}
		// Appending here means the child is already part of the tree before the caller fills it
		// in.
		children.addItem(item);
		return item;
	}
	/**
	 * Walks every attribute of the current element and stores each recognised one in its field;
	 * unrecognised attributes fall through the switch and are ignored.
	 */
	private void parseAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Namespace declarations carry no animation data.
			if ("xmlns".equals(reader.getPrefix()))
			{
				continue;
			}
			int index = elementNames.indexOf(reader.getName());
			// A raw name may carry a prefix other than the one in the table, or it may match a
			// child element name (0-10), so a second lookup is made with the name as resolved by
			// the base class.
			if (index < 11 || index > 34)
			{
				// Not a known attribute name: retry with the name resolved by the base class
				index = elementNames.indexOf(resolveQualifiedName(reader));
			}
			switch (index)
			{
				case 11:
					nodeType = TriggerType.parse(reader.getValue());
					continue;
				case 12:
					presetId = reader.getValue();
					continue;
				case 13:
					presetSubType = reader.getValue();
					continue;
				case 14:
					presetClass = PresetClass.parse(reader.getValue());
					continue;
				case 15:
					masterElement = reader.getValue();
					continue;
				case 16:
					groupId = reader.getValue();
					continue;
				case 17:
					animId = reader.getValue();
					continue;
				case 18:
					targetElement = reader.getValue();
					continue;
				case 19:
					subItem = reader.getValue();
					continue;
				case 20:
					iterateType = reader.getValue();
					continue;
				case 21:
					// The parsed duration is copied into the existing iterateInterval rather than
					// replacing it.
					parseDuration(reader.getValue()).copyTo(iterateInterval);
					continue;
				case 22:
					begin = reader.getValue();
					continue;
				case 23:
					end = reader.getValue();
					continue;
				case 24:
					dur = reader.getValue();
					continue;
				case 25:
					repeatDur = reader.getValue();
					continue;
				case 26:
					repeatCount = reader.getValue();
					continue;
				case 27:
					restart = ShowWhenDefaultKind.parse(reader.getValue());
					continue;
				case 28:
					restartDefault = ShowWhenKind.parse(reader.getValue());
					continue;
				case 29:
					fill = AnimationFillKind.parse(reader.getValue());
					continue;
				case 30:
					fillDefault = FillBehavior.parse(reader.getValue());
					continue;
				case 31:
					accelerate = parseDouble(reader.getValue());
					continue;
				case 32:
					decelerate = parseDouble(reader.getValue());
					continue;
				case 33:
					autoReverse = XmlConvert.toBoolean(reader.getValue());
					continue;
				case 34:
					endSync = PlaybackScope.parse(reader.getValue());
					continue;
			}
		}
		// Puts the reader back on the element node so that readElement's isEmptyElement and read
		// calls act on the element, not on its last attribute.
		reader.moveToElement();
	}
	public final int getPresetClass()
	{
		return presetClass;
	}
	public final String getGroupId()
	{
		return groupId;
	}
	public final String getTargetElement()
	{
		return targetElement;
	}
	/**
	 * Sets the defaults that writeElement checks against and starts a new, empty child list; the
	 * string fields are not touched here.
	 */
	@Override
	protected void resetAttributes()
	{
		nodeType = defaultNodeType;
		presetClass = defaultPresetClass;
		defaultIterateInterval.copyTo(iterateInterval);
		restart = defaultRestart;
		restartDefault = defaultRestartDefault;
		// Zero is the "not set" value for these fields: writeElement writes each one only when it
		// is non-zero.
		fill = 0;
		fillDefault = 0;
		accelerate = 0;
		decelerate = 0;
		autoReverse = false;
		endSync = 0;
		children = new List<OdfNumberItem>();
	}
	/**
	 * Reads attributes and then child nodes until the end tag whose local name matches this
	 * element's own.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		// Saved before parseAttributes moves the reader, so the end tag can be matched by name
		// later.
		String name = reader.getLocalName();
		parseAttributes(reader);
		// A self-closing element has no children and no end tag, so reading more would step into
		// the parent's content.
		if (reader.isEmptyElement())
		{
			return;
		}
		readLoop:
		while (reader.read())
		{
			// The inner loop looks at the current node without advancing, so that a node reached
			// by skip is not passed over by another read. For example, with an iterate element
			// that holds one set element, read lands on set, a SetElement is built from the
			// reader, the break goes back to read, that read reaches the iterate end tag and the
			// method returns.
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name))
				{
					return;
				}
				// Text, whitespace and comments are passed over by returning to the outer read.
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				switch (elementNames.indexOf(reader.getLocalName()))
				{
					case 0:
						children.addItem(new OdfNumberItem("animate", new AnimateElement2(reader)));
						break;
					case 1:
						children.addItem(new OdfNumberItem("set", new SetElement(reader)));
						break;
					case 2:
						children.addItem(new OdfNumberItem("animateMotion", new AnimateMotion(reader)));
						break;
					case 3:
						children.addItem(new OdfNumberItem("animateColor", new AnimateColorElement(reader)));
						break;
					case 4:
						children.addItem(new OdfNumberItem("animateTransform", new AnimateElementData(reader)));
						break;
					case 5:
						children.addItem(new OdfNumberItem("transitionFilter", new AnimateElement(reader)));
						break;
					case 6:
						children.addItem(new OdfNumberItem("par", new AnimationParElement(reader)));
						break;
					case 7:
						children.addItem(new OdfNumberItem("seq", new SeqElement(reader)));
						break;
					case 8:
						children.addItem(new OdfNumberItem("iterate", new IterateElementData(reader)));
						break;
					case 9:
						children.addItem(new OdfNumberItem("audio", new AnimationNodeElementData(reader)));
						break;
					case 10:
						children.addItem(new OdfNumberItem("command", new CommandElementData(reader)));
						break;
					default:
						// Unknown element: skip it and examine the node after it
						reader.skip();
						// At end of input the outer read returns false, which ends the loop.
						if (reader.isEof())
						{
							continue readLoop;
						}
						continue;
				}
				break;
			}
		}
	}
	/**
	 * Writes the start tag with the given prefix and local name, then the attributes in a fixed
	 * order, then the children, then the end tag.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);
		// Enum fields are written only when they differ from their defaults, and string fields
		// only when they are non-null, so an element that was read back writes out just the
		// attributes it had plus any values that differ from the defaults.
		if (nodeType != defaultNodeType)
		{
			writer.writeAttribute("presentation:node-type", TriggerType.toName(nodeType));
		}
		if (presetId != null)
		{
			writer.writeAttribute("presentation:preset-id", presetId);
		}
		if (presetSubType != null)
		{
			writer.writeAttribute("presentation:preset-sub-type", presetSubType);
		}
		if (presetClass != defaultPresetClass)
		{
			writer.writeAttribute("presentation:preset-class", PresetClass.toName(presetClass));
		}
		if (masterElement != null)
		{
			writer.writeAttribute("presentation:master-element", masterElement);
		}
		if (groupId != null)
		{
			writer.writeAttribute("presentation:group-id", groupId);
		}
		if (animId != null)
		{
			writer.writeAttribute("anim:id", animId);
		}
		if (targetElement != null)
		{
			writer.writeAttribute("smil:targetElement", targetElement);
		}
		if (subItem != null)
		{
			writer.writeAttribute("anim:sub-item", subItem);
		}
		if (iterateType != null)
		{
			writer.writeAttribute("anim:iterate-type", iterateType);
		}
		// The interval is written only when it differs from the default interval.
		if (TimeSpan.notEquals(iterateInterval, defaultIterateInterval))
		{
			writer.writeAttribute("anim:iterate-interval", formatDuration(iterateInterval.cloneValue()));
		}
		if (begin != null)
		{
			writer.writeAttribute("smil:begin", begin);
		}
		if (end != null)
		{
			writer.writeAttribute("smil:end", end);
		}
		if (dur != null)
		{
			writer.writeAttribute("smil:dur", dur);
		}
		if (repeatDur != null)
		{
			writer.writeAttribute("smil:repeatDur", repeatDur);
		}
		if (repeatCount != null)
		{
			writer.writeAttribute("smil:repeatCount", repeatCount);
		}
		if (restart != defaultRestart)
		{
			writer.writeAttribute("smil:restart", ShowWhenDefaultKind.format(restart));
		}
		if (restartDefault != defaultRestartDefault)
		{
			writer.writeAttribute("smil:restartDefault", ShowWhenKind.format(restartDefault));
		}
		if (fill != 0)
		{
			writer.writeAttribute("smil:fill", AnimationFillKind.format(fill));
		}
		if (fillDefault != 0)
		{
			writer.writeAttribute("smil:fillDefault", FillBehavior.format(fillDefault));
		}
		if (accelerate != 0)
		{
			writer.writeAttribute("smil:accelerate", XmlConvert.formatDouble(accelerate));
		}
		if (decelerate != 0)
		{
			writer.writeAttribute("smil:decelerate", XmlConvert.formatDouble(decelerate));
		}
		if (autoReverse)
		{
			writer.writeAttribute("smil:autoReverse", autoReverse ? "true" : "false");
		}
		if (endSync != 0)
		{
			writer.writeAttribute("smil:endsync", PlaybackScope.format(endSync));
		}
		// Each child is dispatched by its stored name to the matching type's writeElement; a name
		// outside 0-10 matches no case and writes nothing.
		Iterator iterator = children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				OdfNumberItem item = (OdfNumberItem)iterator.next();
				switch (elementNames.indexOf(item.getName()))
				{
					case 0:
						((AnimateElement2)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 1:
						((SetElement)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 2:
						((AnimateMotion)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 3:
						((AnimateColorElement)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 4:
						((AnimateElementData)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 5:
						((AnimateElement)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 6:
						((AnimationParElement)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 7:
						((SeqElement)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 8:
						((IterateElementData)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 9:
						((AnimationNodeElementData)item.getElement()).writeElement("anim", writer, item.getName());
						break;
					case 10:
						((CommandElementData)item.getElement()).writeElement("anim", writer, item.getName());
						break;
				}
			}
		}
		finally
		{
			// Runs even if a child write throws, so an iterator that holds resources is always
			// disposed.
			if (TypeHelper.isInstance(iterator, IDisposable.class))
			{
				((IDisposable)iterator).dispose();
			}
		}
		// Closed after the loop so that all children are nested inside this element.
		writer.writeEndElement();
	}
	public final String getIterateType()
	{
		return iterateType;
	}
	/**
	 * Intentionally empty; the child list is created in resetAttributes.
	 */
	@Override
	protected void initChildren()
	{
	}
	/**
	 * Returns the internal instance, which later copyTo calls in parseAttributes and
	 * resetAttributes overwrite in place.
	 */
	public final TimeSpan getIterateInterval()
	{
		return iterateInterval;
	}
	@Override
	protected void initDelegates()
	{
		// The delegate's create method forwards the element name to createChild, so each call both
		// builds a child and appends it to this element's list.
		factory = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public OdfNumberItem create(String text)
			{
				return IterateElementData.this.createChild(text);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfanim_CT_IterateElementData.AddAnimationElementsInternal(System.String)";
			}
		};
	}
	public final int getNodeType()
	{
		return nodeType;
	}
	public final String getBegin()
	{
		return begin;
	}
	public final String getPresetId()
	{
		return presetId;
	}
	public final int getFill()
	{
		return fill;
	}
	public final String getPresetSubType()
	{
		return presetSubType;
	}
	/**
	 * Returns an array built by toArray from the child list, in insertion order.
	 */
	public final OdfNumberItem[] getChildren()
	{
		return children.toArray(new OdfNumberItem[0]);
	}
}
