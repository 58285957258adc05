/*
 * Holds one sequential animation container element. readElement reads its presentation, anim and
 * smil attributes from an XmlReader into typed fields and builds a child for each recognized
 * animation element. writeElement writes the element back, leaving out attributes that are null or
 * still at their reset values, then writes each child. One name table drives the element switch
 * (indices 0-10), the attribute switch (11-30) and the write dispatch, so a child's stored name
 * must map to the same index when written as when read. Children are kept in order in a list that
 * resetAttributes creates. createChild, reached through the delegate built in initDelegates,
 * appends empty children by name instead of reading them.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SeqElement extends ElementBase // CT_SeqElementData
{
	/**
	 * These reset values are parsed once from their keywords. writeElement compares fields against
	 * these same constants and omits any field equal to one. So an explicit default read from a
	 * file, such as node-type "default", gives a value that is not written back.
	 */
	public static final int defaultNodeType = TriggerType.parse("default");
	public static final int customPresetClass = PresetClass.parse("custom");
	public static final int defaultRestart = ShowWhenDefaultKind.parse("default");
	public static final int inheritRestartDefault = ShowWhenKind.parse("inherit");
	// Child element names (0-10) followed by attribute names (11-30)
	private static final AttributeNameTable names = new AttributeNameTable("animate", "set", "animateMotion",
		"animateColor", "animateTransform", "transitionFilter", "par", "seq", "iterate", "audio", "command",
		"presentation:node-type", "presentation:preset-id", "presentation:preset-sub-type",
		"presentation:preset-class", "presentation:master-element", "presentation:group-id", "anim:id",
		"smil:endsync", "smil:begin", "smil:end", "smil:dur", "smil:repeatDur", "smil:repeatCount", "smil:restart",
		"smil:restartDefault", "smil:fill", "smil:fillDefault", "smil:accelerate", "smil:decelerate",
		"smil:autoReverse");

	/**
	 * Attributes from the presentation and anim namespaces. String fields stay null until read and
	 * are written only when non-null.
	 */
	private int nodeType;
	private String presetId;
	private String presetSubType;
	private int presetClass;
	private String masterElement;
	private String groupId;
	private String animId;

	/**
	 * Timing attributes from the smil namespace. The int fields hold codes from each kind's parse
	 * method, and zero or the reset constants mean the attribute is not written.
	 */
	private int endSync;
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

	/**
	 * Child animation nodes in document order, each paired with the element name that later
	 * selects its write branch. The only assignment is in resetAttributes.
	 */
	private List<OdfNumberItem> children;
	/**
	 * Delegate set in initDelegates; its create method passes names on to createChild.
	 */
	private OdfNumberItem.AddNumberAndTextDelegate childFactory;

	public SeqElement()
	{
		init();
	}

	/**
	 * Builds the element from the reader's current node via parseFrom. readElement below recurses
	 * through this constructor for nested seq children.
	 */
	public SeqElement(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Sets fields to the values writeElement treats as absent. It also replaces children with a
	 * new empty list, so any earlier children are dropped. String fields are not cleared here.
	 */
	@Override
	protected void resetAttributes()
	{
		nodeType = defaultNodeType;
		presetClass = customPresetClass;
		endSync = 0;
		restart = defaultRestart;
		restartDefault = inheritRestartDefault;
		fill = 0;
		fillDefault = 0;
		accelerate = 0;
		decelerate = 0;
		autoReverse = false;
		children = new List<OdfNumberItem>();
	}

	/**
	 * Maps an element name to a new empty child using the same indices readElement uses, appends
	 * it to children and returns it for the caller to fill. A name outside the eleven child names
	 * throws instead of being ignored; this includes an attribute name such as "smil:begin" at
	 * index 19.
	 */
	private OdfNumberItem createChild(String name)
	{
		OdfNumberItem result = null;
		switch (names.indexOf(name))
		{
			case 0:
				result = new OdfNumberItem("animate", new AnimateElement2());
				break;
			case 1:
				result = new OdfNumberItem("set", new SetElement());
				break;
			case 2:
				result = new OdfNumberItem("animateMotion", new AnimateMotion());
				break;
			case 3:
				result = new OdfNumberItem("animateColor", new AnimateColorElement());
				break;
			case 4:
				result = new OdfNumberItem("animateTransform", new AnimateElementData());
				break;
			case 5:
				result = new OdfNumberItem("transitionFilter", new AnimateElement());
				break;
			case 6:
				result = new OdfNumberItem("par", new AnimationParElement());
				break;
			case 7:
				result = new OdfNumberItem("seq", new SeqElement());
				break;
			case 8:
				result = new OdfNumberItem("iterate", new IterateElementData());
				break;
			case 9:
				result = new OdfNumberItem("audio", new AnimationNodeElementData());
				break;
			case 10:
				result = new OdfNumberItem("command", new CommandElementData());
				break;
			default:
				throw new Exception(StringHelper.concat("Wrong element: ", name));
		}
		children.addItem(result);
		return result;
	}

	/**
	 * Walks every attribute of the current element, skipping the plain xmlns declaration, and
	 * stores the known ones by table index; unknown attributes fall through the switch and are
	 * dropped. moveToElement at the end moves the reader from the last attribute back to the
	 * element, which readElement needs for isEmptyElement and read.
	 */
	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			if ("xmlns".equals(reader.getAttributeName())) continue;

			int index = names.indexOf(reader.getAttributeLocalName());
			// Names that are not known attributes are retried with the normalized name
			if (index < 11 || index > 30)
				index = names.indexOf(resolveQualifiedName(reader));
			// Example: a local name that matches "seq" gives 7, which is outside 11-30, so the
			// normalized name is tried. If that still misses, no case applies.
			switch (index)
			{
				case 11:
					nodeType = TriggerType.parse(reader.getAttributeValue());
					break;
				case 12:
					presetId = reader.getAttributeValue();
					break;
				case 13:
					presetSubType = reader.getAttributeValue();
					break;
				case 14:
					presetClass = PresetClass.parse(reader.getAttributeValue());
					break;
				case 15:
					masterElement = reader.getAttributeValue();
					break;
				case 16:
					groupId = reader.getAttributeValue();
					break;
				case 17:
					animId = reader.getAttributeValue();
					break;
				case 18:
					endSync = PlaybackScope.parse(reader.getAttributeValue());
					break;
				case 19:
					begin = reader.getAttributeValue();
					break;
				case 20:
					end = reader.getAttributeValue();
					break;
				case 21:
					dur = reader.getAttributeValue();
					break;
				case 22:
					repeatDur = reader.getAttributeValue();
					break;
				case 23:
					repeatCount = reader.getAttributeValue();
					break;
				case 24:
					restart = ShowWhenDefaultKind.parse(reader.getAttributeValue());
					break;
				case 25:
					restartDefault = ShowWhenKind.parse(reader.getAttributeValue());
					break;
				case 26:
					fill = AnimationFillKind.parse(reader.getAttributeValue());
					break;
				case 27:
					fillDefault = FillBehavior.parse(reader.getAttributeValue());
					break;
				case 28:
					accelerate = parseDouble(reader.getAttributeValue());
					break;
				case 29:
					decelerate = parseDouble(reader.getAttributeValue());
					break;
				case 30:
					autoReverse = XmlConvert.toBoolean(reader.getAttributeValue());
					break;
			}
		}
		reader.moveToElement();
	}

	/**
	 * Reads the attributes first. For a non-empty element it then consumes the content up to the
	 * matching end tag, adding one child per recognized element name and skipping anything else.
	 */
	@Override
	protected void readElement(XmlReader reader)
	{
		// Captured before the attributes are read so the loop can recognize this element's own end
		// tag.
		String name = reader.getElementName();
		readAttributes(reader);
		// An empty element has no end tag, so reading on would run into the parent's content.
		if (reader.isEmptyElement()) return;
		outer:
		while (reader.read())
		{
			while (true)
			{
				// Leaves at an end tag whose name equals the one captured on entry. Child
				// constructors below read from this same reader, so their own subtrees are
				// consumed there.
				if (reader.getNodeType() == XmlReader.END_ELEMENT
					&& StringHelper.equals(reader.getElementName(), name)) return;
				// Nodes that are not elements break out to the outer loop, which reads the next
				// node.
				if (reader.getNodeType() != XmlReader.ELEMENT) break;
				switch (names.indexOf(reader.getElementName()))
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
						// skip() already moves to the next node, so it is checked before reading again
						reader.skip();
						// If skip() stops on an end tag, the outer loop reads past it. Any other
						// node is examined again in the inner loop without another read.
						if (reader.isEndElement()) continue outer;
						continue;
				}
				// After a known child is added, leave the inner loop so the outer loop reads the
				// node that follows it.
				break;
			}
		}
	}

	/**
	 * Writes the start tag with the given prefix and name, then each attribute that is non-null or
	 * differs from its reset value. Then come the children in list order, all with the "anim"
	 * prefix, and finally the end tag. A child whose stored name has no case 0-10 is not written
	 * and raises no error.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		if (nodeType != defaultNodeType)
			writer.writeAttribute("presentation:node-type", TriggerType.toName(nodeType));
		if (presetId != null)
			writer.writeAttribute("presentation:preset-id", presetId);
		if (presetSubType != null)
			writer.writeAttribute("presentation:preset-sub-type", presetSubType);
		if (presetClass != customPresetClass)
			writer.writeAttribute("presentation:preset-class", PresetClass.toName(presetClass));
		if (masterElement != null)
			writer.writeAttribute("presentation:master-element", masterElement);
		if (groupId != null)
			writer.writeAttribute("presentation:group-id", groupId);
		if (animId != null)
			writer.writeAttribute("anim:id", animId);

		if (endSync != 0)
			writer.writeAttribute("smil:endsync", PlaybackScope.format(endSync));
		if (begin != null)
			writer.writeAttribute("smil:begin", begin);
		if (end != null)
			writer.writeAttribute("smil:end", end);
		if (dur != null)
			writer.writeAttribute("smil:dur", dur);
		if (repeatDur != null)
			writer.writeAttribute("smil:repeatDur", repeatDur);
		if (repeatCount != null)
			writer.writeAttribute("smil:repeatCount", repeatCount);
		if (restart != defaultRestart)
			writer.writeAttribute("smil:restart", ShowWhenDefaultKind.format(restart));
		if (restartDefault != inheritRestartDefault)
			writer.writeAttribute("smil:restartDefault", ShowWhenKind.format(restartDefault));
		if (fill != 0)
			writer.writeAttribute("smil:fill", AnimationFillKind.format(fill));
		if (fillDefault != 0)
			writer.writeAttribute("smil:fillDefault", FillBehavior.format(fillDefault));
		if (accelerate != 0)
			writer.writeAttribute("smil:accelerate", XmlConvert.toXmlString(accelerate));
		if (decelerate != 0)
			writer.writeAttribute("smil:decelerate", XmlConvert.toXmlString(decelerate));
		if (autoReverse)
			writer.writeAttribute("smil:autoReverse", autoReverse ? "true" : "false");

		// Each cast must match the class that createChild or readElement paired with that name; a
		// mismatch throws ClassCastException.
		Iterator<OdfNumberItem> iterator = children.iterator();
		try
		{
			while (iterator.hasNext())
			{
				OdfNumberItem item = iterator.next();
				String itemName = item.getName();
				switch (names.indexOf(itemName))
				{
					case 0:
						((AnimateElement2)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 1:
						((SetElement)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 2:
						((AnimateMotion)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 3:
						((AnimateColorElement)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 4:
						((AnimateElementData)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 5:
						((AnimateElement)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 6:
						((AnimationParElement)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 7:
						((SeqElement)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 8:
						((IterateElementData)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 9:
						((AnimationNodeElementData)item.getElement()).writeElement("anim", writer, itemName);
						break;
					case 10:
						((CommandElementData)item.getElement()).writeElement("anim", writer, itemName);
						break;
				}
			}
		}
		finally
		{
			// Disposal happens only if the iterator implements IDisposable. It sits in the finally
			// block so that an exception from a child's writeElement still reaches it.
			if (TypeHelper.isInstanceOf(iterator, IDisposable.class))
				((IDisposable)iterator).dispose();
		}

		writer.writeEndElement();
	}

	public final int getNodeType()
	{
		return nodeType;
	}

	/**
	 * Returns the children as an array in their list order.
	 */
	public final OdfNumberItem[] getChildren()
	{
		return children.toArray(new OdfNumberItem[0]);
	}

	/**
	 * No child setup is needed here, because children is created in resetAttributes.
	 */
	@Override
	protected void initChildren()
	{
	}

	/**
	 * Builds the delegate that creates children by name through createChild. childFactory stays
	 * null until this runs.
	 */
	@Override
	protected void initDelegates()
	{
		childFactory = new OdfNumberItem.AddNumberAndTextDelegate()
		{
			@Override
			public OdfNumberItem create(String name)
			{
				return createChild(name);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfanim_CT_SeqElementData.AddAnimationElementsInternal(System.String)";
			}
		};
	}
}
