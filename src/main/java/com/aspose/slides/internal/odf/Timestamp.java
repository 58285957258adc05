/*
 * Models a timestamp element that carries an id, a numeric time, a reference to another timestamp,
 * a parsed date-time value and an offset string. resetAttributes sets the defaults: time 0,
 * timeString equal to defaultTime and offset "0". writeElement leaves out each of these attributes
 * while it still holds its default, so an untouched element writes little beyond its id. Reading
 * parses time as a 64-bit integer and timeString with the invariant culture, and skips any
 * children.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.paths.XmlWriter;

public class Timestamp extends OpenXmlElementBase {
	public abstract static class TimestampVisitor extends Delegate {
		public abstract void apply(Timestamp timestamp);
	}

	public abstract static class TimestampFactory extends Delegate {
	}

	private String id;
	private long time;
	/**
	 * This is the sentinel compared against timeString on write. timeString only ever receives
	 * copies of its value and never refers to this instance.
	 */
	public static final Long64 defaultTime = Long64.DEFAULT_VALUE.copy();
	/**
	 * This field is filled in place through copyTo rather than reassigned, so the getter hands out
	 * the live instance and changes made through it alter this element.
	 */
	private Long64 timeString = new Long64();
	private String timestampRef;
	private String timeOffset;

	private static final AttributeNameTable attributeNames = new AttributeNameTable("xml:id",
			"time",
			"timestampRef",
			"timeString",
			"timeOffset"
	);

	public Timestamp() {
		init();
	}

	public Timestamp(XmlReader reader) {
		parseFrom(reader);
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
	}

	@Override
	protected void resetAttributes() {
		time = 0;
		defaultTime.copyTo(timeString);
		timeOffset = "0";
	}

	private void readAttributes(XmlReader reader) {
		while (reader.moveToNextAttribute()) {
			if ("xmlns".equals(reader.getPrefix())) {
				continue;
			}
			switch (attributeNames.indexOf(reader.getName())) {
			case 0:
				id = reader.getValue();
				break;
			case 1:
				// An attribute time="1500" is stored as 1500 and written back as "1500". A value
				// of "0" reads in, but because it equals the default it is not written back.
				time = XmlConvert.toInt64(reader.getValue());
				break;
			case 2:
				timestampRef = reader.getValue();
				break;
			case 3:
				// 16 is the date style flag passed to the parser
				Long64.parse(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(timeString);
				break;
			case 4:
				timeOffset = reader.getValue();
				break;
			default:
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 0:
					id = reader.getValue();
					break;
				case 1:
					time = XmlConvert.toInt64(reader.getValue());
					break;
				case 2:
					timestampRef = reader.getValue();
					break;
				case 3:
					Long64.parse(reader.getValue(), CultureInfo.getInvariantCulture(), 16).copyTo(timeString);
					break;
				case 4:
					timeOffset = reader.getValue();
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// Child elements are passed over with skip, the node after them is re-checked in the same
		// pass, and reading stops at the end tag with this element's local name.
		while (reader.read()) {
			do {
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.equals(reader.getLocalName(), elementName)) {
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}
				attributeNames.indexOf(reader.getLocalName());
				reader.skip();
			} while (!reader.isEOF());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		// xml:id is written on every call, unlike the conditional attributes that follow.
		writer.writeAttributeString("xml:id", id);
		if (time != 0) {
			writer.writeAttributeString("time", XmlConvert.toString(time));
		}
		if (timestampRef != null) {
			writer.writeAttributeString("timestampRef", timestampRef);
		}
		if (Long64.notEquals(timeString, defaultTime))
		{
			// The value is formatted as a date and time with seven fractional-second digits and
			// the zone designator K.
			writer.writeAttributeString("timeString", XmlConvert.toString(timeString.copy(), "yyyy-MM-ddTHH:mm:ss.fffffffK"));
		}
		if (!"0".equals(timeOffset))
			writer.writeAttributeString("timeOffset", timeOffset);
		writer.writeEndElement();
	}

	public final void setId(String value) {
		id = value;
	}

	public final String getId() {
		return id;
	}

	public final void setTime(long value) {
		time = value;
	}

	public final long getTime() {
		return time;
	}

	public final String getTimestampRef() {
		return timestampRef;
	}

	public final void setTimestampRef(String value) {
		timestampRef = value;
	}

	public final Long64 getTimeString() {
		return timeString;
	}

	/**
	 * The argument is copied into the existing field rather than stored, so the field keeps its
	 * own instance.
	 */
	public final void setTimeString(Long64 value) {
		value.copyTo(timeString);
	}

	public final String getTimeOffset() {
		return timeOffset;
	}

	public final void setTimeOffset(String value) {
		timeOffset = value;
	}
}
