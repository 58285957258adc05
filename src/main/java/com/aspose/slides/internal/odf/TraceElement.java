/*
 * Models a trace element: its text content plus attributes for id, trace type, continuation,
 * references to a prior trace, a context and a brush, duration and time offset. Trace type and
 * continuation are kept as ints converted through TraceTypes and ContinuationTypes.
 * resetAttributes sets them to PEN_DOWN and BEGIN, and they are written only when they differ from
 * those values. Each string attribute is written only when it is non-null, and the content always
 * follows the attributes.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;
import com.aspose.slides.internal.paths.XmlWriter;

public class TraceElement extends OpenXmlElementBase {
	public abstract static class TraceElementVisitor extends Delegate {
		public abstract void apply(TraceElement traceElement);
	}

	public abstract static class TraceElementFactory extends Delegate {
	}

	private String id;
	private int traceType;
	private int continuation;
	private String priorRef;
	private String contextRef;
	private String brushRef;
	private String duration;
	private String timeOffset;
	private String content;
	private static final AttributeNameTable attributeNames = new AttributeNameTable("xml:id",
			"traceType",
			"continuation",
			"priorRef",
			"contextRef",
			"brushRef",
			"duration",
			"timeOffset"
	);

	/**
	 * These constants are resolved once at class load through the converters. resetAttributes uses
	 * them as defaults, and writeElement uses them as the values to omit.
	 */
	public static final int PEN_DOWN = TraceTypes.fromString("penDown");
	public static final int BEGIN = ContinuationTypes.fromString("begin");

	public TraceElement() {
		init();
	}

	public TraceElement(XmlReader reader) {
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
		traceType = PEN_DOWN;
		continuation = BEGIN;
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
				// traceType and continuation go through the converters, so the stored int is
				// whatever fromString returns for the attribute text. The other attributes are
				// stored verbatim.
				traceType = TraceTypes.fromString(reader.getValue());
				break;
			case 2:
				continuation = ContinuationTypes.fromString(reader.getValue());
				break;
			case 3:
				priorRef = reader.getValue();
				break;
			case 4:
				contextRef = reader.getValue();
				break;
			case 5:
				brushRef = reader.getValue();
				break;
			case 6:
				duration = reader.getValue();
				break;
			case 7:
				timeOffset = reader.getValue();
				break;
			default:
				// This is the fallback lookup by resolved qualified name, for attributes whose raw
				// name is not in the table.
				switch (attributeNames.indexOf(resolveQualifiedName(reader))) {
				case 0:
					id = reader.getValue();
					break;
				case 1:
					traceType = TraceTypes.fromString(reader.getValue());
					break;
				case 2:
					continuation = ContinuationTypes.fromString(reader.getValue());
					break;
				case 3:
					priorRef = reader.getValue();
					break;
				case 4:
					contextRef = reader.getValue();
					break;
				case 5:
					brushRef = reader.getValue();
					break;
				case 6:
					duration = reader.getValue();
					break;
				case 7:
					timeOffset = reader.getValue();
				}
			}
		}
		reader.moveToElement();
	}

	@Override
	protected void readElement(XmlReader reader) {
		reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}
		// Only the first node after the start tag is read, and its value becomes the content, so
		// <trace>10 0, 9 14</trace> yields "10 0, 9 14". A self-closing element returns earlier
		// and leaves content unchanged.
		reader.read();
		content = reader.getValue();
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elementName) {
		writer.writeStartElement(prefix, elementName, null);
		if (id != null)
			writer.writeAttributeString("xml:id", id);
		// When traceType equals the default, nothing is written, and a later read falls back to
		// PEN_DOWN through resetAttributes.
		if (traceType != PEN_DOWN)
			writer.writeAttributeString("traceType", TraceTypes.toString(traceType));
		if (continuation != BEGIN)
			writer.writeAttributeString("continuation", ContinuationTypes.toString(continuation));
		if (priorRef != null)
			writer.writeAttributeString("priorRef", priorRef);
		if (contextRef != null)
			writer.writeAttributeString("contextRef", contextRef);
		if (brushRef != null)
			writer.writeAttributeString("brushRef", brushRef);
		if (duration != null)
			writer.writeAttributeString("duration", duration);
		if (timeOffset != null)
			writer.writeAttributeString("timeOffset", timeOffset);
		// Content is written after every attribute, because no attribute may follow element text.
		writer.writeString(content);
		writer.writeEndElement();
	}

	public final void setId(String value) {
		id = value;
	}

	public final String getId() {
		return id;
	}

	public final void setTraceType(int value) {
		traceType = value;
	}

	public final int getTraceType() {
		return traceType;
	}

	public final void setContinuation(int value) {
		continuation = value;
	}

	public final int getContinuation() {
		return continuation;
	}

	public final void setPriorRef(String value) {
		priorRef = value;
	}

	public final String getPriorRef() {
		return priorRef;
	}

	public final void setContextRef(String value) {
		contextRef = value;
	}

	public final String getContextRef() {
		return contextRef;
	}

	public final void setBrushRef(String value) {
		brushRef = value;
	}

	public final String getBrushRef() {
		return brushRef;
	}

	public final void setDuration(String value) {
		duration = value;
	}

	public final String getDuration() {
		return duration;
	}

	public final void setTimeOffset(String value) {
		timeOffset = value;
	}

	public final String getTimeOffset() {
		return timeOffset;
	}

	public final void setContent(String value) {
		content = value;
	}

	public final String getContent() {
		return content;
	}
}
