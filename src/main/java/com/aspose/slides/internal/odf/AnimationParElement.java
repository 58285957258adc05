/*
 * Models a parallel animation container: it reads timing and preset attributes plus a list of
 * nested animation elements from XML, and writes them back out. readElement stores the attributes
 * in fields and then builds one ChildElement per known child tag, recursing for nested par
 * elements. writeElement emits only attributes that differ from their reset values or are
 * non-null, then writes each child under the anim prefix. A single table, elementNames, maps both
 * child tag names and attribute names to the indices used by every switch. createChild is reached
 * through the factory built in initDelegates.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.StringHelper;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class AnimationParElement extends ElementBase {
	/**
	 * Indices 0 to 10 are child tag names and 11 to 30 are attribute names. The switches in
	 * createChild, parseAttributes, readElement and writeElement all rely on this order, so
	 * inserting an entry shifts every later case.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable elementNames = new com.aspose.slides.internal.util.AttributeNameTable("animate",
			"set", "animateMotion", "animateColor", "animateTransform",
			"transitionFilter", "par", "seq", "iterate", "audio", "command",
			"presentation:node-type", "presentation:preset-id",
			"presentation:preset-sub-type", "presentation:preset-class",
			"presentation:master-element", "presentation:group-id", "anim:id",
			"smil:begin", "smil:end", "smil:dur", "smil:repeatDur",
			"smil:repeatCount", "smil:restart", "smil:restartDefault",
			"smil:fill", "smil:fillDefault", "smil:accelerate",
			"smil:decelerate", "smil:autoReverse", "smil:endsync");

	/**
	 * These defaults are restored in resetAttributes, and writeElement compares against them to
	 * decide whether to omit an attribute. For example, smil:restart="default" parses to
	 * defaultRestart, so it is not written back.
	 */
	public static final int defaultNodeType = TriggerType.parse("default");
	public static final int defaultPresetClass = PresetClass.parse("custom");
	public static final int defaultRestart = ShowWhenDefaultKind
			.parse("default");
	public static final int inheritRestartDefault = ShowWhenKind
			.parse("inherit");
	private int nodeType;
	private String presetId;
	private String presetSubType;
	private int presetClass;
	private String masterElement;
	private String groupId;
	private String animId;
	private String begin;
	private String end;
	private String duration;
	private String repeatDuration;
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
	 * Created fresh in resetAttributes; createChild and readElement append to it, so it must exist
	 * before either of them runs.
	 */
	private List<ChildElement> children;
	private ChildElement.ElementFactory childFactory;

	public AnimationParElement() {
		init();
	}

	public AnimationParElement(XmlReader reader) {
		parseFrom(reader);
	}

	/**
	 * Builds a child with no content for a tag name, appends it to children and returns it. For
	 * example, "par" gives index 6 and a new nested AnimationParElement. Any name outside indices
	 * 0 to 10, including an attribute name, throws.
	 */
	private ChildElement createChild(String name) {
		ChildElement ele;
		switch (AnimationParElement.elementNames.indexOf(name)) {
		case 0:
			ele = new ChildElement("animate", new AnimateElement2());
			break;
		case 1:
			ele = new ChildElement("set", new SetElement());
			break;
		case 2:
			ele = new ChildElement("animateMotion", new AnimateMotion());
			break;
		case 3:
			ele = new ChildElement("animateColor", new AnimateColorElement());
			break;
		case 4:
			ele = new ChildElement("animateTransform",
					new AnimateElementData());
			break;
		case 5:
			ele = new ChildElement("transitionFilter", new AnimateElement());
			break;
		case 6:
			ele = new ChildElement("par", new AnimationParElement());
			break;
		case 7:
			ele = new ChildElement("seq", new SeqElement());
			break;
		case 8:
			ele = new ChildElement("iterate", new IterateElementData());
			break;
		case 9:
			ele = new ChildElement("audio", new AnimationNodeElementData());
			break;
		case 10:
			ele = new ChildElement("command", new CommandElementData());
			break;
		default:
			throw new com.aspose.slides.exceptions.Exception(StringHelper.concat(
					"Wrong element: ", name));
		}
		this.children.addItem(ele);
		return ele;
	}

	private void parseAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}
			String name = reader.getName();
			// The raw name is tried first; for example, "smil:dur" gives index 20 and is stored as
			// duration. Every matching case continues to the next attribute, so the lookup by
			// resolved name runs only when no case matched.
			switch (AnimationParElement.elementNames.indexOf(name)) {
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
				begin = reader.getValue();
				continue;
			case 19:
				end = reader.getValue();
				continue;
			case 20:
				duration = reader.getValue();
				continue;
			case 21:
				repeatDuration = reader.getValue();
				continue;
			case 22:
				repeatCount = reader.getValue();
				continue;
			case 23:
				restart = ShowWhenDefaultKind.parse(reader.getValue());
				continue;
			case 24:
				restartDefault = ShowWhenKind.parse(reader.getValue());
				continue;
			case 25:
				fill = AnimationFillKind.parse(reader.getValue());
				continue;
			case 26:
				fillDefault = FillBehavior.parse(reader.getValue());
				continue;
			case 27:
				accelerate = parseDouble(reader.getValue());
				continue;
			case 28:
				decelerate = parseDouble(reader.getValue());
				continue;
			case 29:
				autoReverse = com.aspose.slides.ms.System.Xml.XmlConvert
						.toBoolean(reader.getValue());
				continue;
			case 11:
				nodeType = TriggerType.parse(reader.getValue());
				continue;
			case 30:
				endSync = PlaybackScope.parse(reader.getValue());
				continue;
			}
			// Unknown by its raw name: retry with the resolved qualified name.
			name = resolveQualifiedName(reader);
			// Mirrors the first switch; a name that still matches none of indices 11 to 30 is
			// ignored.
			switch (AnimationParElement.elementNames.indexOf(name)) {
			case 12:
				presetId = reader.getValue();
				break;
			case 13:
				presetSubType = reader.getValue();
				break;
			case 14:
				presetClass = PresetClass.parse(reader.getValue());
				break;
			case 15:
				masterElement = reader.getValue();
				break;
			case 16:
				groupId = reader.getValue();
				break;
			case 17:
				animId = reader.getValue();
				break;
			case 18:
				begin = reader.getValue();
				break;
			case 19:
				end = reader.getValue();
				break;
			case 20:
				duration = reader.getValue();
				break;
			case 21:
				repeatDuration = reader.getValue();
				break;
			case 22:
				repeatCount = reader.getValue();
				break;
			case 23:
				restart = ShowWhenDefaultKind.parse(reader.getValue());
				break;
			case 24:
				restartDefault = ShowWhenKind.parse(reader.getValue());
				break;
			case 25:
				fill = AnimationFillKind.parse(reader.getValue());
				break;
			case 26:
				fillDefault = FillBehavior.parse(reader.getValue());
				break;
			case 27:
				accelerate = parseDouble(reader.getValue());
				break;
			case 28:
				decelerate = parseDouble(reader.getValue());
				break;
			case 29:
				autoReverse = com.aspose.slides.ms.System.Xml.XmlConvert
						.toBoolean(reader.getValue());
				break;
			case 11:
				nodeType = TriggerType.parse(reader.getValue());
				break;
			case 30:
				endSync = PlaybackScope.parse(reader.getValue());
				break;
			}
		}

		// Moves back to the element node, so the isEmptyElement check and the read loop in
		// readElement start from the element rather than its last attribute.
		reader.moveToElement();
	}

	/**
	 * Returns the children in the order they were read or created.
	 */
	public final ChildElement[] getChildren() {
		return children.toArray(new ChildElement[0]);
	}

	public final int getPresetClass() {
		return presetClass;
	}

	public final String getGroupId() {
		return groupId;
	}

	public final String getBegin() {
		return begin;
	}

	@Override
	protected void resetAttributes() {
		nodeType = defaultNodeType;
		presetClass = defaultPresetClass;
		restart = defaultRestart;
		restartDefault = inheritRestartDefault;
		fill = 0;
		fillDefault = 0;
		accelerate = 0f;
		decelerate = 0f;
		autoReverse = false;
		endSync = 0;
		// Replacing the list means a later readElement or createChild appends to an empty
		// collection instead of adding to earlier children.
		children = new List<ChildElement>();
	}

	@Override
	protected void readElement(XmlReader reader) {
		// The element's own name is captured before attributes are parsed, because the loop below
		// stops only when an end tag carries this same name.
		String name = reader.getLocalName();
		parseAttributes(reader);
		// When isEmptyElement() holds, the element is treated as having no content, and children stays as
		// reset.
		if (reader.isEmptyElement())
			return;
		outer: while (reader.read()) {
			while (true) {
				if (reader.getNodeType() == XmlReader.END_ELEMENT
						&& com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				String childName = reader.getLocalName();
				// Each known tag passes the reader to the constructor of its matching type. "par"
				// builds a nested AnimationParElement the same way, so nesting depth follows the
				// document.
				switch (AnimationParElement.elementNames.indexOf(childName)) {
				case 0:
					children.addItem(new ChildElement("animate",
							new AnimateElement2(reader)));
					break;
				case 1:
					children.addItem(new ChildElement("set",
							new SetElement(reader)));
					break;
				case 2:
					children.addItem(new ChildElement("animateMotion",
							new AnimateMotion(reader)));
					break;
				case 3:
					children.addItem(new ChildElement("animateColor",
							new AnimateColorElement(reader)));
					break;
				case 4:
					children.addItem(new ChildElement(
							"animateTransform", new AnimateElementData(
									reader)));
					break;
				case 5:
					children.addItem(new ChildElement(
							"transitionFilter", new AnimateElement(
									reader)));
					break;
				case 6:
					children.addItem(new ChildElement("par",
							new AnimationParElement(reader)));
					break;
				case 7:
					children.addItem(new ChildElement("seq",
							new SeqElement(reader)));
					break;
				case 8:
					children.addItem(new ChildElement("iterate",
							new IterateElementData(reader)));
					break;
				case 9:
					children.addItem(new ChildElement("audio",
							new AnimationNodeElementData(reader)));
					break;
				case 10:
					children.addItem(new ChildElement("command",
							new CommandElementData(reader)));
					break;
				default:
					// Unknown child: skip it and look at the node that follows.
					reader.skip();
					// After the unknown child is skipped, isEof() decides the next step. Either
					// the outer loop calls read() again, or the inner loop examines the current
					// node directly.
					if (reader.isEof()) {
						continue outer;
					}
					continue;
				}
				// A known child ends the inner loop, so read() is called before the next node is
				// examined.
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName) {
		writer.writeStartElement(prefix, localName, null);
		// Each attribute is written only when it is non-null or differs from the value
		// resetAttributes gives it. A field with only reset values and no children therefore
		// produces just the start and end tags.
		if (nodeType != defaultNodeType) {
			writer.writeAttribute("presentation:node-type", TriggerType.toName(nodeType));
		}
		if (presetId != null) {
			writer.writeAttribute("presentation:preset-id", presetId);
		}
		if (presetSubType != null) {
			writer.writeAttribute("presentation:preset-sub-type", presetSubType);
		}
		if (presetClass != defaultPresetClass) {
			writer.writeAttribute("presentation:preset-class", PresetClass
					.toName(presetClass));
		}
		if (masterElement != null) {
			writer.writeAttribute("presentation:master-element", masterElement);
		}
		if (groupId != null) {
			writer.writeAttribute("presentation:group-id", groupId);
		}
		if (animId != null) {
			writer.writeAttribute("anim:id", animId);
		}
		if (begin != null) {
			writer.writeAttribute("smil:begin", begin);
		}
		if (end != null) {
			writer.writeAttribute("smil:end", end);
		}
		if (duration != null) {
			writer.writeAttribute("smil:dur", duration);
		}
		if (repeatDuration != null) {
			writer.writeAttribute("smil:repeatDur", repeatDuration);
		}
		if (repeatCount != null) {
			writer.writeAttribute("smil:repeatCount", repeatCount);
		}
		if (restart != defaultRestart) {
			writer.writeAttribute("smil:restart", ShowWhenDefaultKind.format(restart));
		}
		if (restartDefault != inheritRestartDefault) {
			writer.writeAttribute("smil:restartDefault", ShowWhenKind
					.format(restartDefault));
		}
		if (fill != 0) {
			writer.writeAttribute("smil:fill", AnimationFillKind.format(fill));
		}
		if (fillDefault != 0) {
			writer.writeAttribute("smil:fillDefault", FillBehavior.format(fillDefault));
		}
		// A parsed value of 0 is omitted just like an absent one, because both equal the reset
		// value.
		if (accelerate != 0f) {
			writer.writeAttribute("smil:accelerate", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(accelerate));
		}
		if (decelerate != 0f) {
			writer.writeAttribute("smil:decelerate", com.aspose.slides.ms.System.Xml.XmlConvert.formatDouble(decelerate));
		}
		if (autoReverse) {
			writer.writeAttribute("smil:autoReverse", autoReverse ? "true" : "false");
		}
		if (endSync != 0) {
			writer.writeAttribute("smil:endsync", PlaybackScope.format(endSync));
		}
		// Children are written in list order, each under the anim prefix with its stored tag name.
		// The table index of that name selects the cast, and a name outside indices 0 to 10
		// matches no case and writes nothing.
		Iterator localIterator = children.iterator();
		try {
			while (localIterator.hasNext()) {
				ChildElement obj = (ChildElement) localIterator.next();
				switch (AnimationParElement.elementNames.indexOf(obj.getName())) {
				case 0:
					((AnimateElement2) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 1:
					((SetElement) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 2:
					((AnimateMotion) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 3:
					((AnimateColorElement) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 4:
					((AnimateElementData) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 5:
					((AnimateElement) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 6:
					((AnimationParElement) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 7:
					((SeqElement) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 8:
					((IterateElementData) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 9:
					((AnimationNodeElementData) obj.getElement()).writeElement("anim", writer,
							obj.getName());
					break;
				case 10:
					((CommandElementData) obj.getElement()).writeElement("anim", writer,
							obj.getName());
				}
			}
		} finally {
			// Release the iterator if it holds resources.
			if (TypeHelper.isInstanceOf(localIterator, IDisposable.class)) {
				((IDisposable) localIterator).dispose();
			}
		}

		writer.writeEndElement();
	}

	public final String getRepeatDuration() {
		return repeatDuration;
	}

	@Override
	protected void initChildren() {
	}

	public final String getRepeatCount() {
		return repeatCount;
	}

	@Override
	protected void initDelegates() {
		// The factory forwards to createChild, so every child it produces is also appended to this
		// element's children list.
		childFactory = new ChildElement.ElementFactory() {
			@Override
			public ChildElement create(String name) {
				return AnimationParElement.this.createChild(name);
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfanim_CT_ParElementData.AddAnimationElementsInternal(System.String)";
			}
		};
	}

	public final int getNodeType() {
		return nodeType;
	}

	/**
	 * Holds defaultRestart after a reset until smil:restart is parsed.
	 */
	public final int getRestart() {
		return restart;
	}

	public final String getPresetId() {
		return presetId;
	}

	/**
	 * Holds 0 after a reset until smil:fill is parsed; writeElement omits the attribute while it
	 * is 0.
	 */
	public final int getFill() {
		return fill;
	}

	public final String getPresetSubType() {
		return presetSubType;
	}

	public final boolean isAutoReverse() {
		return autoReverse;
	}
}
