/*
 * Holds the timing data of one animation time node: about two dozen attributes plus up to six
 * child elements (start and end condition lists, an end-sync condition, an iterate element, and
 * two node lists). A node is read from an XmlReader and written back through an XmlWriter.
 * Attributes are read first, by matching names against one shared name table, and the child
 * elements are read after them. Absent attributes are kept as sentinel values that resetAttributes
 * assigns. writeElement leaves out any attribute still equal to its sentinel, so the two methods
 * must agree on every default. Callback objects built in initDelegates wrap the private add and
 * set methods for outside callers.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CommonTimeNodeData extends ElementBase {
	/**
	 * At most one instance can be created through addStCondLst, but parsing and the setter
	 * callback replace it freely through setStCondLst.
	 */
	private TimeConditionList stCondLst;

	public final TimeConditionList getStCondLst() {
		return this.stCondLst;
	}

	private String tmFilter;

	public final String getTmFilter() {
		return this.tmFilter;
	}

	public final void setTmFilter(String value) {
		this.tmFilter = value;
	}

	private String evtFilter;

	public final String getEvtFilter() {
		return this.evtFilter;
	}

	public final void setEvtFilter(String value) {
		this.evtFilter = value;
	}

	/**
	 * -1 marks absent. It is read with the inherited parseBoolean and written as "1" only when it
	 * equals 1, and as "0" for any other value except -1.
	 */
	private byte display;

	public final byte getDisplay() {
		return this.display;
	}

	public final void setDisplay(byte value) {
		this.display = value;
	}

	/**
	 * -1 marks absent. MasterRelConverter maps the stored byte to and from the attribute text.
	 */
	private byte masterRel;

	public final byte getMasterRel() {
		return this.masterRel;
	}

	public final void setMasterRel(byte value) {
		this.masterRel = value;
	}

	/**
	 * Has no accessor. It is only filled by parseAttributes and read by writeElement, and -1 marks
	 * absent.
	 */
	private int bldLvl;

	/**
	 * Stored in a long so the full unsigned 32-bit range fits. 0xFFFFFFFF marks absent, so a
	 * parsed "4294967295" is indistinguishable from no attribute and is dropped on write.
	 */
	private long grpId;
	/**
	 
	 Gets value of <c>grpId</c> attribute.
	 
	*/
	public final long getGrpId() {
		return this.grpId;
	}

	public final void setGrpId(long value) {
		this.grpId = value;
	}

	private byte afterEffect;

	public final byte getAfterEffect() {
		return this.afterEffect;
	}

	public final void setAfterEffect(byte value) {
		this.afterEffect = value;
	}

	private byte nodeType;

	public final byte getNodeType() {
		return this.nodeType;
	}

	/**
	 
	 Sets <c>NodeType</c> attribute.
	 
	 @param value Attribute value.
	*/
	public final void setNodeType(byte value) {
		this.nodeType = value;
	}

	private byte nodePh;

	public final byte getNodePh() {
		return this.nodePh;
	}

	/**
	 
	 Sets <c>NodePh</c> attribute to value.
	 
	 @param value Attribute value.
	*/
	public final void setNodePh(byte value) {
		this.nodePh = value;
	}

	// Value of the non-standard p14:presetBounceEnd attribute; NaN when absent.
	private float presetBounceEnd;

	/**
	 * Builds an empty node through the inherited init(), whereas the reader constructor below
	 * fills the node from XML through parseFrom.
	 */
	public CommonTimeNodeData() {
		super();
		init();
	}

	/**
	 * Fills the node from the element the reader is positioned on, via the inherited parseFrom.
	 */
	public CommonTimeNodeData(XmlReader xr) {
		super();
		parseFrom(xr);
	}

	/**
	 * Enforces a single start-condition list: a second call throws, while setStCondLst silently
	 * overwrites. The stCondLstAdder callback routes here.
	 */
	private TimeConditionList addStCondLst() {
		if (this.stCondLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <stCondLst> element can be added.");
		}

		this.stCondLst = new TimeConditionList();
		return this.stCondLst;
	}

	private void setStCondLst(TimeConditionList value) {
		this.stCondLst = value;
	}

	/**
	 * Assigned in initDelegates and null before that runs. Its create() calls addStCondLst, so it
	 * shares the one-instance rule.
	 */
	private TimeConditionList.ConditionFactory stCondLstAdder;

	public final TimeConditionList.ConditionFactory getStCondLstAdder() {
		return this.stCondLstAdder;
	}

	private TimeConditionList.ConditionAppender stCondLstSetter;

	public final TimeConditionList.ConditionAppender getStCondLstSetter() {
		return this.stCondLstSetter;
	}

	/**
	 * Same single-instance pattern as stCondLst: addEndCondLst throws on a second add, while
	 * setEndCondLst and parsing overwrite.
	 */
	private TimeConditionList endCondLst;

	private TimeConditionList addEndCondLst() {
		if (this.endCondLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <endCondLst> element can be added.");
		}

		this.endCondLst = new TimeConditionList();
		return this.endCondLst;
	}

	public final TimeConditionList getEndCondLst() {
		return this.endCondLst;
	}

	private void setEndCondLst(TimeConditionList value) {
		this.endCondLst = value;
	}

	private TimeConditionList.ConditionFactory endCondLstAdder;

	public final TimeConditionList.ConditionFactory getEndCondLstAdder() {
		return this.endCondLstAdder;
	}

	private TimeConditionList.ConditionAppender endCondLstSetter;

	public final TimeConditionList.ConditionAppender getEndCondLstSetter() {
		return this.endCondLstSetter;
	}

	/**
	 * A single condition that readElement assigns directly and addEndSync creates at most once. It
	 * has no public getter and is written after endCondLst.
	 */
	private TimeCondition endSync;

	private TimeCondition addEndSync() {
		if (this.endSync != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <endSync> element can be added.");
		}

		this.endSync = new TimeCondition();
		return this.endSync;
	}

	private TimeCondition.AddCondHandler endSyncSetter;

	private TimeCondition.TargetFactory endSyncAdder;

	public final TimeCondition.TargetFactory getEndSyncAdder() {
		return this.endSyncAdder;
	}

	/**
	 * Parsed directly by readElement, or created once by addIterate. It is written between endSync
	 * and childTnLst.
	 */
	private IterateElement iterate;

	private IterateElement addIterate() {
		if (this.iterate != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <iterate> element can be added.");
		}

		this.iterate = new IterateElement();
		return this.iterate;
	}

	public final IterateElement getIterate() {
		return this.iterate;
	}

	private IterateElement.IterateDelegate iterateSetter;

	private IterateElement.AddIterateIntervalDelegate iterateAdder;

	public final IterateElement.AddIterateIntervalDelegate getIterateAdder() {
		return this.iterateAdder;
	}

	/**
	 * -1 marks absent, so writeElement skips the id attribute while the value is -1.
	 */
	private int id;
	/**
	 
	 Gets or sets value of a <c>id</c> attribute. Nullable.
	 
	*/
	public final int getId() {
		return this.id;
	}

	public final void setId(int value) {
		this.id = value;
	}

	/**
	 * -0x80000001L (-2147483649, one below the smallest int) marks absent, so every int-range
	 * value can still be written.
	 */
	private long presetId;
	/**
	 
	 Gets or sets value of a <c>presetID</c> attribute. Nullable.
	 
	*/
	public final long getPresetId() {
		return this.presetId;
	}

	public final void setPresetId(long value) {
		this.presetId = value;
	}

	/**
	 * -1 marks absent. PresetClassConverter converts between the byte and the attribute text.
	 */
	private byte presetClass;
	/**
	 
	 Gets or sets value of a <c>presetClass</c> attribute. Nullable.
	 
	*/
	public final byte getPresetClass() {
		return this.presetClass;
	}

	public final void setPresetClass(byte value) {
		this.presetClass = value;
	}

	/**
	 * Uses the same below-int-range sentinel as presetId, which hides the attribute on write.
	 */
	private long presetSubtype;
	/**
	 
	 Gets or sets value of a <c>presetSubtype</c> attribute. Nullable.
	 
	*/
	public final long getPresetSubtype() {
		return this.presetSubtype;
	}

	public final void setPresetSubtype(long value) {
		this.presetSubtype = value;
	}

	/**
	 * Kept as the raw attribute text with no parsing; null means the dur attribute is omitted.
	 */
	private String duration;
	/**
	 
	 Gets or sets value of a <c>dur</c> attribute. Nullable.
	 
	*/
	public final String getDuration() {
		return this.duration;
	}

	public final void setDuration(String value) {
		this.duration = value;
	}

	/**
	 * Defaults to "1000", and the attribute is written only when the stored text differs from
	 * "1000".
	 */
	private String repeatCount;
	/**
	 
	 Gets or sets value of a <c>repeatCount</c> attribute. Nullable.
	 
	*/
	public final String getRepeatCount() {
		return this.repeatCount;
	}

	/**
	 
	 Sets the repeat count.
	 
	 @param value The value.
	*/
	public final void setRepeatCount(String value) {
		this.repeatCount = value;
	}

	private String repeatDur;

	public final String getRepeatDuration() {
		return this.repeatDur;
	}

	/**
	 
	 Sets the repeat duration.
	 
	 @param value The value.
	*/
	public final void setRepeatDuration(String value) {
		this.repeatDur = value;
	}

	/**
	 * A percentage where 100 is the default and is not written. Parsing accepts "150%" or the
	 * thousandths form "150000"; both give 150.0.
	 */
	private float speed;

	public final float getSpeed() {
		return this.speed;
	}

	/**
	 
	 Sets the <c>Speed</c> property in percents.
	 
	 @param value Value of <c>Speed</c> property in percents.
	*/
	public final void setSpeed(float value) {
		this.speed = value;
	}

	/**
	 * A percentage that defaults to 0 and is omitted at 0. It is parsed and written with the same
	 * percent or thousandths scheme as speed.
	 */
	private float accel;

	public final float getAccel() {
		return this.accel;
	}

	/**
	 
	 Sets the <c>Accel</c> property in percents.
	 
	 @param value Value of <c>Accel</c> property in percents.
	*/
	public final void setAccel(float value) {
		this.accel = value;
	}

	private float decel;

	public final float getDecel() {
		return this.decel;
	}

	/**
	 
	 Sets the <c>Decel</c> property in percents.
	 
	 @param value Value of <c>Decel</c> property in percents.
	*/
	public final void setDecel(float value) {
		this.decel = value;
	}

	/**
	 * The attribute is written only when true, so it never appears as "0".
	 */
	private boolean autoReverse;
	/**
	 
	 Gets or sets value of a <c>autoRev</c> attribute.
	 
	*/
	public final boolean isAutoReverse() {
		return this.autoReverse;
	}

	public final void setAutoReverse(boolean value) {
		this.autoReverse = value;
	}

	/**
	 * -1 marks absent. RestartConverter handles the text form in both directions.
	 */
	private byte restart;

	public final byte getRestart() {
		return this.restart;
	}

	/**
	 
	 Sets <c>Restart</c> attribute.
	 
	 @param value Attribute value.
	*/
	public final void setRestart(byte value) {
		this.restart = value;
	}

	/**
	 * -1 marks absent. FillConverter handles the text form in both directions.
	 */
	private byte fill;
	/**
	 
	 Gets or sets value of a <c>fill</c> attribute. Nullable.
	 
	*/
	public final byte getFill() {
		return this.fill;
	}

	public final void setFill(byte value) {
		this.fill = value;
	}

	/**
	 * Has no accessor and -1 marks absent. SyncBehaviorConverter handles parsing and writing.
	 */
	private byte syncBehavior;

	/**
	 * Created at most once by addChildTnLst, replaced by setChildTnLst during parsing, and written
	 * after iterate.
	 */
	private TimeNodeListElement childTnLst;

	public final TimeNodeListElement getChildTnLst() {
		return this.childTnLst;
	}

	private TimeNodeListElement addChildTnLst() {
		if (this.childTnLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <childTnLst> element can be added.");
		}

		this.childTnLst = new TimeNodeListElement();
		return this.childTnLst;
	}

	private void setChildTnLst(TimeNodeListElement value) {
		this.childTnLst = value;
	}

	private TimeNodeListElement.Factory childTnLstAdder;

	public final TimeNodeListElement.Factory getChildTnLstAdder() {
		return this.childTnLstAdder;
	}

	private TimeNodeListElement.ChildAttacher childTnLstSetter;

	public final TimeNodeListElement.ChildAttacher getSubTnLstSetter() {
		return this.subTnLstSetter;
	}

	/**
	 * Same pattern as childTnLst; it is the last child written.
	 */
	private TimeNodeListElement subTnLst;

	public final TimeNodeListElement getSubTnLst() {
		return this.subTnLst;
	}

	private TimeNodeListElement addSubTnLst() {
		if (this.subTnLst != null) {
			throw new com.aspose.slides.exceptions.Exception("Only one <subTnLst> element can be added.");
		}

		this.subTnLst = new TimeNodeListElement();
		return this.subTnLst;
	}

	private void setSubTnLst(TimeNodeListElement value) {
		this.subTnLst = value;
	}

	private TimeNodeListElement.Factory subTnLstAdder;

	private TimeNodeListElement.ChildAttacher subTnLstSetter;

	/**
	 * Indices 0-5 are child element names, which readElement matches. Indices 6-29 are attribute
	 * names, which parseAttributes matches. Every case number in both switches depends on this
	 * order, so inserting a name shifts them all. Index 29 includes its prefix and matches only a
	 * qualified name written exactly as "p14:presetBounceEnd".
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable("stCondLst", "endCondLst", "endSync"
		, "iterate", "childTnLst", "subTnLst", "id", "presetID", "presetClass", "presetSubtype", "dur", "repeatCount"
		, "repeatDur", "spd", "accel", "decel", "autoRev", "restart", "fill", "syncBehavior", "tmFilter", "evtFilter"
		, "display", "masterRel", "bldLvl", "grpId", "afterEffect", "nodeType", "nodePh", "p14:presetBounceEnd");

	/**
	 * Walks every attribute and stores it in its field by table index. When the qualified name is
	 * not found, it retries with the name that resolveQualifiedName returns. It ends by moving the
	 * reader back to the element.
	 */
	private void parseAttributes(XmlReader xr) {
		while (xr.moveToNextAttribute()) {
			// A plain xmlns declaration carries no node data and is skipped before any lookup.
			if (("xmlns").equals(xr.getName())) {
				continue;
			}

			// The attribute "dur" gives index 10 and is stored as is. The attribute "spd" gives 13
			// and goes through the percent conversion.
			switch (attributeNames.indexOf(xr.getQualifiedName())) {
				case 6: {
					this.id = XmlConvert.parseInt(xr.getValue());
					break;
				}
				case 7: {
					this.presetId = XmlConvert.parseInt(xr.getValue());
					break;
				}
				case 8: {
					this.presetClass = PresetClassConverter.parse(xr.getValue());
					break;
				}
				case 9: {
					this.presetSubtype = XmlConvert.parseInt(xr.getValue());
					break;
				}
				case 10: {
					this.duration = xr.getValue();
					break;
				}
				case 11: {
					this.repeatCount = xr.getValue();
					break;
				}
				case 12: {
					this.repeatDur = xr.getValue();
					break;
				}
				case 13: {
					// A trailing '%' means a plain percentage: "150%" loses the sign and parses as
					// 150.0.
					if (xr.getValue().charAt(xr.getValue().length() - 1) == '%') {
						this.speed = (float) XmlConvert.parseDouble(StringHelper.substring(xr.getValue(), 0, xr.getValue().length() - 1));
					} else {
						// Without '%', the value is in thousandths of a percent: "150000" / 1000
						// gives 150.0.
						this.speed = XmlConvert.parseUInt(xr.getValue()) / 1000.0f;
					}

					break;
				}
				case 14: {
					if (xr.getValue().charAt(xr.getValue().length() - 1) == '%') {
						this.accel = (float) XmlConvert.parseDouble(StringHelper.substring(xr.getValue(), 0, xr.getValue().length() - 1));
					} else {
						this.accel = XmlConvert.parseUInt(xr.getValue()) / 1000.0f;
					}

					break;
				}
				case 15: {
					if (xr.getValue().charAt(xr.getValue().length() - 1) == '%') {
						this.decel = (float) XmlConvert.parseDouble(StringHelper.substring(xr.getValue(), 0, xr.getValue().length() - 1));
					} else {
						this.decel = XmlConvert.parseUInt(xr.getValue()) / 1000.0f;
					}

					break;
				}
				case 16: {
					this.autoReverse = XmlConvert.parseBoolean(xr.getValue());
					break;
				}
				case 17: {
					this.restart = RestartConverter.parse(xr.getValue());
					break;
				}
				case 18: {
					this.fill = FillConverter.parse(xr.getValue());
					break;
				}
				case 19: {
					this.syncBehavior = SyncBehaviorConverter.parse(xr.getValue());
					break;
				}
				case 20: {
					this.tmFilter = xr.getValue();
					break;
				}
				case 21: {
					this.evtFilter = xr.getValue();
					break;
				}
				case 22: {
					// Uses the inherited parseBoolean, which yields the byte that writeElement
					// later compares with 1.
					this.display = parseBoolean(xr.getValue());
					break;
				}
				case 23: {
					this.masterRel = MasterRelConverter.parse(xr.getValue());
					break;
				}
				case 24: {
					this.bldLvl = XmlConvert.parseInt(xr.getValue());
					break;
				}
				case 25: {
					// The mask keeps only the low 32 bits as a non-negative long, matching the
					// unsigned check in writeElement.
					this.grpId = XmlConvert.parseUInt(xr.getValue()) & 0xFFFFFFFFL;
					break;
				}
				case 26: {
					this.afterEffect = parseBoolean(xr.getValue());
					break;
				}
				case 27: {
					this.nodeType = NodeTypeConverter.parse(xr.getValue());
					break;
				}
				case 28: {
					this.nodePh = parseBoolean(xr.getValue());
					break;
				}
				case 29: {
					// Same percent-or-thousandths scheme as spd: "50%" and "50000" both give 50.0.
					if (xr.getValue().charAt(xr.getValue().length() - 1) == '%') {
						this.presetBounceEnd = (float) XmlConvert.parseDouble(StringHelper.substring(xr.getValue(), 0, xr.getValue().length() - 1));
					} else {
						this.presetBounceEnd = XmlConvert.parseUInt(xr.getValue()) / 1000.0f;
					}

					break;
				}
				// Reached when the qualified name is not in the table directly. The lookup is
				// repeated with the resolved name, and each index sets the same field as the outer
				// switch.
				default: {
					switch (attributeNames.indexOf(resolveQualifiedName(xr))) {
						// Indices 0-5 are child element names, so an attribute carrying one of
						// those names is ignored.
						case 0: {
							break;
						}
						case 1: {
							break;
						}
						case 2: {
							break;
						}
						case 3: {
							break;
						}
						case 4: {
							break;
						}
						case 5: {
							break;
						}
						case 6: {
							this.id = XmlConvert.parseInt(xr.getValue());
							break;
						}
						case 7: {
							this.presetId = XmlConvert.parseInt(xr.getValue());
							break;
						}
						case 8: {
							this.presetClass = PresetClassConverter.parse(xr.getValue());
							break;
						}
						case 9: {
							this.presetSubtype = XmlConvert.parseInt(xr.getValue());
							break;
						}
						case 10: {
							this.duration = xr.getValue();
							break;
						}
						case 11: {
							this.repeatCount = xr.getValue();
							break;
						}
						case 12: {
							this.repeatDur = xr.getValue();
							break;
						}
						case 13: {
							if (xr.getValue().charAt(xr.getValue().length() - 1) == '%') {
								this.speed = (float) XmlConvert.parseDouble(StringHelper.substring(xr.getValue(), 0, xr.getValue().length() - 1));
							} else {
								this.speed = XmlConvert.parseUInt(xr.getValue()) / 1000.0f;
							}

							break;
						}
						case 14: {
							if (xr.getValue().charAt(xr.getValue().length() - 1) == '%') {
								this.accel = (float) XmlConvert.parseDouble(StringHelper.substring(xr.getValue(), 0, xr.getValue().length() - 1));
							} else {
								this.accel = XmlConvert.parseUInt(xr.getValue()) / 1000.0f;
							}

							break;
						}
						case 15: {
							if (xr.getValue().charAt(xr.getValue().length() - 1) == '%') {
								this.decel = (float) XmlConvert.parseDouble(StringHelper.substring(xr.getValue(), 0, xr.getValue().length() - 1));
							} else {
								this.decel = XmlConvert.parseUInt(xr.getValue()) / 1000.0f;
							}

							break;
						}
						case 16: {
							this.autoReverse = XmlConvert.parseBoolean(xr.getValue());
							break;
						}
						case 17: {
							this.restart = RestartConverter.parse(xr.getValue());
							break;
						}
						case 18: {
							this.fill = FillConverter.parse(xr.getValue());
							break;
						}
						case 19: {
							this.syncBehavior = SyncBehaviorConverter.parse(xr.getValue());
							break;
						}
						case 20: {
							this.tmFilter = xr.getValue();
							break;
						}
						case 21: {
							this.evtFilter = xr.getValue();
							break;
						}
						case 22: {
							this.display = parseBoolean(xr.getValue());
							break;
						}
						case 23: {
							this.masterRel = MasterRelConverter.parse(xr.getValue());
							break;
						}
						case 24: {
							this.bldLvl = XmlConvert.parseInt(xr.getValue());
							break;
						}
						case 25: {
							this.grpId = XmlConvert.parseUInt(xr.getValue()) & 0xFFFFFFFFL;
							break;
						}
						case 26: {
							this.afterEffect = parseBoolean(xr.getValue());
							break;
						}
						case 27: {
							this.nodeType = NodeTypeConverter.parse(xr.getValue());
							break;
						}
						case 28: {
							this.nodePh = parseBoolean(xr.getValue());
							break;
						}
						case 29: {
							if (xr.getValue().charAt(xr.getValue().length() - 1) == '%') {
								this.presetBounceEnd = (float) XmlConvert.parseDouble(StringHelper.substring(xr.getValue(), 0, xr.getValue().length() - 1));
							} else {
								this.presetBounceEnd = XmlConvert.parseUInt(xr.getValue()) / 1000.0f;
							}

							break;
						}
						// An attribute that matches under neither name is dropped.
						default: {
							break;
						}
					}

					break;
				}
			}
		}
		// Puts the reader back on the element so that readElement's isEmptyElement and read() act
		// on the element, not on the last attribute.
		xr.moveToElement();
	}

	@Override
	protected void readElement(XmlReader xr) {
		// Captured before parseAttributes moves the reader. It is later compared with end tags to
		// find where this node closes.
		String name = xr.getLocalName();
		parseAttributes(xr);

		// A self-closing element has no children, and returning here keeps the loop below from
		// reading into the following siblings.
		if (xr.isEmptyElement()) {
			return;
		}

		// The outer read() advances one node. The inner loop examines the current node and can
		// re-examine, without reading again, the node that skip() leaves behind.
		while (xr.read()) {
			while (true) {
				// The matching end tag closes this node and ends parsing.
				if (xr.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(xr.getLocalName(), name)) {
					return;
				}
				// Text, whitespace and other non-element nodes are passed over by breaking out to
				// the next read().
				if (xr.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				// Children are matched by local name, so any prefix is accepted. Only indices 0-5
				// are handled: an element named "id" gives 6 and is skipped as unknown.
				switch (attributeNames.indexOf(xr.getLocalName())) {
					case 0: {
						// Uses the setter rather than addStCondLst, so a repeated stCondLst
						// element replaces the earlier one instead of throwing.
						setStCondLst(new TimeConditionList(xr));
						break;
					}
					case 1: {
						setEndCondLst(new TimeConditionList(xr));
						break;
					}
					case 2: {
						this.endSync = new TimeCondition(xr);
						break;
					}
					case 3: {
						this.iterate = new IterateElement(xr);
						break;
					}
					case 4: {
						setChildTnLst(new TimeNodeListElement(xr));
						break;
					}
					case 5: {
						setSubTnLst(new TimeNodeListElement(xr));
						break;
					}
					default: {
						// skip() leaves the reader on the following node, which is examined without another read()
						xr.skip();
						// At the end of input, the loop breaks so that the outer read() decides
						// whether to continue.
						if (xr.isAtEnd()) {
							break;
						}
						continue;
					}
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xw, String name) {
		// Writes all attributes first, in fixed table order, and then the child elements. Each
		// attribute is written only when its field differs from the sentinel that resetAttributes
		// assigns.
		xw.writeStartElement(prefix, name, null);

		if (this.id != -1) {
			xw.writeAttribute("id", XmlConvert.toString(this.id));
		}

		if (this.presetId != -0x80000001L) {
			xw.writeAttribute("presetID", XmlConvert.toString(this.presetId));
		}

		if (this.presetClass != -0x01) {
			xw.writeAttribute("presetClass", PresetClassConverter.toString(this.presetClass));
		}

		if (this.presetSubtype != -0x80000001L) {
			xw.writeAttribute("presetSubtype", XmlConvert.toString(this.presetSubtype));
		}

		if (this.duration != null) {
			xw.writeAttribute("dur", this.duration);
		}

		// The default "1000" is treated as absent and not written.
		if (!("1000").equals(this.repeatCount)) {
			xw.writeAttribute("repeatCount", this.repeatCount);
		}

		if (this.repeatDur != null) {
			xw.writeAttribute("repeatDur", this.repeatDur);
		}

		if (this.speed != 100.0f) {
			// With usePercent, the value is written followed by "%". Otherwise it is scaled to
			// thousandths and rounded: 150 gives 150000, and 33.3333 gives round(33333.3) = 33333,
			// which parsing turns back into 33.333.
			xw.writeAttribute("spd", xw.usePercent ? StringHelper.concat(XmlConvert.toString(this.speed), "%") : XmlConvert.toString(TypeCheck.roundTo(Double.valueOf(MathHelper.round((this.speed * 1000))), 14)));
		}

		if (this.accel != 0) {
			xw.writeAttribute("accel", xw.usePercent ? StringHelper.concat(XmlConvert.toString(this.accel), "%") : XmlConvert.toString(TypeCheck.roundTo(Double.valueOf(MathHelper.round((this.accel * 1000))), 14)));
		}

		if (this.decel != 0) {
			xw.writeAttribute("decel", xw.usePercent ? StringHelper.concat(XmlConvert.toString(this.decel), "%") : XmlConvert.toString(TypeCheck.roundTo(Double.valueOf(MathHelper.round((this.decel * 1000))), 14)));
		}

		if (this.autoReverse) {
			// Reached only when autoReverse is true, so the value written is always "1".
			xw.writeAttribute("autoRev", this.autoReverse ? "1" : "0");
		}

		if (this.restart != -0x01) {
			xw.writeAttribute("restart", RestartConverter.toString(this.restart));
		}

		if (this.fill != -0x01) {
			xw.writeAttribute("fill", FillConverter.toString(this.fill));
		}

		if (this.syncBehavior != -0x01) {
			xw.writeAttribute("syncBehavior", SyncBehaviorConverter.toString(this.syncBehavior));
		}

		if (this.tmFilter != null) {
			xw.writeAttribute("tmFilter", this.tmFilter);
		}

		if (this.evtFilter != null) {
			xw.writeAttribute("evtFilter", this.evtFilter);
		}

		if (this.display != -0x01) {
			// A stored 1 is written as "1", and any other non-sentinel value as "0".
			xw.writeAttribute("display", this.display == 1 ? "1" : "0");
		}

		if (this.masterRel != -0x01) {
			xw.writeAttribute("masterRel", MasterRelConverter.toString(this.masterRel));
		}

		if (this.bldLvl != -0x01) {
			xw.writeAttribute("bldLvl", XmlConvert.toString(this.bldLvl));
		}

		// Compares only the low 32 bits, so the absent marker matches however the long was set.
		if ((this.grpId & 0xFFFFFFFFL) != 0xFFFFFFFFL) {
			xw.writeAttribute("grpId", XmlConvert.toUnsignedString(this.grpId));
		}

		if (this.afterEffect != -0x01) {
			xw.writeAttribute("afterEffect", this.afterEffect == 1 ? "1" : "0");
		}

		if (this.nodeType != -0x01) {
			xw.writeAttribute("nodeType", NodeTypeConverter.toString(this.nodeType));
		}

		if (this.nodePh != -0x01) {
			xw.writeAttribute("nodePh", this.nodePh == 1 ? "1" : "0");
		}

		// NaN marks absent, and NaN is what resetAttributes assigns.
		if (!(FloatHelper.isNaN(this.presetBounceEnd))) {
			xw.writeAttribute("p14:presetBounceEnd", xw.usePercent ? StringHelper.concat(XmlConvert.toString(this.presetBounceEnd), "%") : XmlConvert.toString(TypeCheck.roundTo(Double.valueOf(MathHelper.round((this.presetBounceEnd * 1000))), 14)));
		}

		// Children are written with the "p" prefix whatever prefix this element itself was given.
		if (this.stCondLst != null) {
			this.stCondLst.writeElement("p", xw, "stCondLst");
		}

		if (this.endCondLst != null) {
			this.endCondLst.writeElement("p", xw, "endCondLst");
		}

		if (this.endSync != null) {
			this.endSync.writeElement("p", xw, "endSync");
		}

		if (this.iterate != null) {
			this.iterate.writeElement("p", xw, "iterate");
		}

		if (this.childTnLst != null) {
			this.childTnLst.writeElement("p", xw, "childTnLst");
		}

		if (this.subTnLst != null) {
			this.subTnLst.writeElement("p", xw, "subTnLst");
		}

		xw.writeEndElement();
	}

	@Override
	protected void resetAttributes() {
		// These values are the exact sentinels that writeElement tests. Changing one without
		// changing its matching check makes the attribute appear or vanish on write. The string
		// fields other than repeatCount are not touched here.
		this.id = -0x01;
		this.presetId = -0x80000001L;
		this.presetClass = -0x01;
		this.presetSubtype = -0x80000001L;
		// A string default rather than null, matching the "1000" comparison in writeElement.
		this.repeatCount = "1000";
		this.speed = 100.0f;
		this.accel = 0f;
		this.decel = 0f;
		this.autoReverse = false;
		this.restart = -0x01;
		this.fill = -0x01;
		this.syncBehavior = -0x01;
		this.display = -0x01;
		this.masterRel = -0x01;
		this.bldLvl = -0x01;
		// All 32 bits set is the absent marker, tested by the masked comparison in writeElement.
		this.grpId = 0xFFFFFFFFL;
		this.afterEffect = -0x01;
		this.nodeType = -0x01;
		this.nodePh = -0x01;
		// NaN is the only absent marker for this float, because 0 and every other number are valid
		// values.
		this.presetBounceEnd = Float.NaN;
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// Each adder object calls the matching add method, so a second create() throws. Each
		// getDelegateId returns a fixed identifier string.
		stCondLstAdder = new TimeConditionList.ConditionFactory() {
			@Override
			public TimeConditionList create() {
				return addStCondLst();
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddStCondLstInternal()");
			}
		};
		// Replaces the start-condition list through the private setter, without the
		// single-instance check.
		stCondLstSetter = new TimeConditionList.ConditionAppender() {
			@Override
			public void append(TimeConditionList value) {
				setStCondLst(value);
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetStCondLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData)");
			}
		};
		endCondLstAdder = new TimeConditionList.ConditionFactory() {
			@Override
			public TimeConditionList create() {
				return addEndCondLst();
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddEndCondLstInternal()");
			}
		};
		endCondLstSetter = new TimeConditionList.ConditionAppender() {
			@Override
			public void append(TimeConditionList value) {
				setEndCondLst(value);
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetEndCondLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionListElementData)");
			}
		};
		endSyncAdder = new TimeCondition.TargetFactory() {
			@Override
			public TimeCondition create() {
				return addEndSync();
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddEndSyncInternal()");
			}
		};
		// Overrides only getDelegateId, so it identifies a setter without performing any
		// assignment itself.
		endSyncSetter = new TimeCondition.AddCondHandler() {
			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetEndSyncInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLTimeConditionElementData)");
			}
		};
		iterateAdder = new IterateElement.AddIterateIntervalDelegate() {
			@Override
			public IterateElement create() {
				return addIterate();
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddIterateInternal()");
			}
		};
		// Like endSyncSetter, it supplies only an identifier.
		iterateSetter = new IterateElement.IterateDelegate() {
			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetIterateInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLIterateDataElementData)");
			}
		};
		childTnLstAdder = new TimeNodeListElement.Factory() {
			@Override
			public TimeNodeListElement create() {
				return addChildTnLst();
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddChildTnLstInternal()");
			}
		};
		// Replaces childTnLst through setChildTnLst. This object has no public getter.
		childTnLstSetter = new TimeNodeListElement.ChildAttacher() {
			@Override
			public void attach(TimeNodeListElement value) {
				setChildTnLst(value);
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetChildTnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TimeNodeListElementData)");
			}
		};
		subTnLstAdder = new TimeNodeListElement.Factory() {
			@Override
			public TimeNodeListElement create() {
				return addSubTnLst();
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.AddSubTnLstInternal()");
			}
		};
		// Replaces subTnLst through setSubTnLst, and getSubTnLstSetter returns this object.
		subTnLstSetter = new TimeNodeListElement.ChildAttacher() {
			@Override
			public void attach(TimeNodeListElement value) {
				setSubTnLst(value);
			}

			@Override
			public String getDelegateId() {
				return ("Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TLCommonTimeNodeDataElementData.SetSubTnLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_TimeNodeListElementData)");
			}
		};
	}

}
