/*
 * Holds one element's pivot-area settings as plain fields. Parsing reads each known attribute into
 * a field and an optional nested pivotArea child into references, and writeElement puts them back,
 * emitting an attribute only when it differs from the value resetAttributes assigns. Both lookups
 * go through the single attributes table: position 0 serves as the child element name and
 * positions 1 to 17 as attribute names. The case numbers in readAttributes therefore depend on
 * that order. An r:id value is written with an r prefix bound to the relationships namespace.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class PivotArea2 extends com.aspose.slides.internal.odf.ElementBase
{
    public static abstract class PivotAreaFactory extends com.aspose.slides.ms.System.DelegateBase
    {
    }
    public static abstract class PivotAreaHandler extends com.aspose.slides.ms.System.DelegateBase
    {
    }
	/**
	 * Computed once from the name topLeft; resetAttributes assigns it and writeElement omits the
	 * pane attribute whenever pane still equals it.
	 */
	public static final int defaultPane = PaneType.parse("topLeft");
	/**
	 * Position matters: index 0 is the name of the nested child element and indexes 1 to 17 match
	 * the case labels in readAttributes, so inserting a name shifts every case after it.
	 */
	private static final AttributeNameTable attributes = new AttributeNameTable("pivotArea",
		"pane", "showHeader", "label", "data", "extendable", "count",
		"axis", "dimension", "start", "min", "max", "activeRow",
		"activeCol", "previousRow", "previousCol", "click", "r:id");

	/**
	 * Nested pivotArea child; initChildren sets it for a new object, and readElement replaces it
	 * on each pivotArea child it meets, so the last one wins if several appear.
	 */
	private com.aspose.slides.internal.odf.PivotArea references;
	private int pane;
	private boolean showHeader;
	private boolean label;
	private boolean data;
	private boolean extendable;
	/**
	 * Unsigned 32-bit attribute values are kept in longs so the full range 0 to 4294967295 fits
	 * without going negative.
	 */
	private long count;
	private int axis;
	private long dimension;
	private long start;
	private long min;
	private long max;
	private long activeRow;
	private long activeCol;
	private long previousRow;
	private long previousCol;
	private long click;
	/**
	 * Not touched by resetAttributes; stays null unless an r:id attribute is read, and
	 * writeElement writes it only when non-null.
	 */
	private String relationshipId;

	public PivotArea2()
	{
		init();
	}

	public PivotArea2(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes()
	{
		// Each value here is the one writeElement treats as absent, so a freshly reset object
		// writes none of these attributes.
		pane = defaultPane;
		showHeader = false;
		label = false;
		data = false;
		extendable = false;
		count = 0;
		axis = 0;
		dimension = 0;
		start = 0;
		min = 0;
		max = 0;
		activeRow = 0;
		activeCol = 0;
		previousRow = 0;
		previousCol = 0;
		click = 0;
	}
	
	@Override
    protected void readElement(XmlReader reader)
	{		
		String elemName = reader.getElementName();

		// Attributes are read first; readAttributes ends with moveToElement so the isEmptyElement
		// check below refers to this element and not its last attribute.
		readAttributes(reader);

		// A self-closing element has no children and no end tag, so nothing more belongs to it.
		if (reader.isEmptyElement())
		{
			return;
		}

		// Each pass reads the next node; the inner loop handles it and either breaks out to read
		// again or, after skipNode, re-examines the node skipNode left the reader on without
		// another read.
		while (reader.read())
		{
			do
			{
				// Stops at this element's own end tag, matched by name.
				if (reader.getNodeType() == XmlReader.END_ELEMENT
				        && com.aspose.slides.ms.System.StringHelper.equals(reader.getElementName(), elemName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				// Index 0 of the attributes table is pivotArea, so this is the nested child; the
				// PivotArea constructor consumes it and the break moves on to the next node.
				if (attributes.indexOf(reader.getElementName()) == 0)
				{
					references = new PivotArea(reader);
					break;
				}

				// Any other child element is skipped whole; the loop repeats on the new node
				// unless the reader has reached the end of input.
				reader.skipNode();
			}
			while (!reader.isAtEnd());
		}
	}

	private void readAttributes(XmlReader reader)
	{
		while (reader.moveToNextAttribute())
		{
			// Only the attribute named exactly xmlns is passed over here; prefixed declarations
			// such as xmlns:r go through the lookups below.
			if ("xmlns".equals(reader.getName()))
			{
				continue;
			}

			// First lookup by local name; index 0 and unknown names fall to default, which tries
			// the qualified name instead.
			switch (attributes.indexOf(reader.getLocalName()))
			{
                case 1:
                    pane = PaneType.parse(reader.getValue());
                    break;

                case 2:
                    showHeader = XmlConvert.parseBoolean(reader.getValue());
                    break;

                case 3:
                    label = XmlConvert.parseBoolean(reader.getValue());
                    break;

                case 4:
                    data = XmlConvert.parseBoolean(reader.getValue());
                    break;

                case 5:
                    extendable = XmlConvert.parseBoolean(reader.getValue());
                    break;

                case 6:
                    // The mask keeps the result in 0 to 4294967295: if the parser yields a
                    // negative int for a value above 2147483647, such as -1 for 4294967295, the
                    // mask turns it back into 4294967295 instead of a negative long.
                    count = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                case 7:
                    axis = AxisConverter.parse(reader.getValue());
                    break;

                case 8:
                    dimension = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                case 9:
                    start = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                case 10:
                    min = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                case 11:
                    max = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                case 12:
                    activeRow = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                case 13:
                    activeCol = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                case 14:
                    previousRow = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                case 15:
                    previousCol = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                case 16:
                    click = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                    break;

                // Local names never contain a colon, so r:id cannot match here; it is found only
                // by the qualified-name retry in the default branch.
                case 17:
                    relationshipId = reader.getValue();
                    break;

                default:
                    // retry with the prefixed attribute name
                    switch (attributes.indexOf(resolveQualifiedName(reader)))
                    {
                        case 1:
                            pane = PaneType.parse(reader.getValue());
                            break;

                        case 2:
                            showHeader = XmlConvert.parseBoolean(reader.getValue());
                            break;

                        case 3:
                            label = XmlConvert.parseBoolean(reader.getValue());
                            break;

                        case 4:
                            data = XmlConvert.parseBoolean(reader.getValue());
                            break;

                        case 5:
                            extendable = XmlConvert.parseBoolean(reader.getValue());
                            break;

                        case 6:
                            count = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 7:
                            axis = AxisConverter.parse(reader.getValue());
                            break;

                        case 8:
                            dimension = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 9:
                            start = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 10:
                            min = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 11:
                            max = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 12:
                            activeRow = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 13:
                            activeCol = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 14:
                            previousRow = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 15:
                            previousCol = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 16:
                            click = (XmlConvert.parseUnsignedInt(reader.getValue()) & 0xFFFFFFFFL);
                            break;

                        case 17:
                            relationshipId = reader.getValue();
                            break;
                    }

                    // A name that matches in neither lookup is ignored, leaving its field at the
                    // reset value.
                    break;
            }
        }

		// Returns the reader from the last attribute to the element node, which readElement needs
		// for its isEmptyElement check and child loop.
		reader.moveToElement();
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elemName)
	{
		writer.writeStartElement(prefix, elemName, null);

		// Each attribute below is written only when it differs from its reset value, so defaults
		// never appear in the output and reading that output back restores the same fields.
		if (pane != defaultPane)
			writer.writeAttributeString("pane", PaneType.format(pane));

		// Booleans are written only when true, so the value written is 1.
		if (showHeader)
			writer.writeAttributeString("showHeader", showHeader == true ? "1" : "0");

		if (label)
			writer.writeAttributeString("label", label == true ? "1" : "0");

		if (data)
			writer.writeAttributeString("data", data == true ? "1" : "0");

		if (extendable)
			writer.writeAttributeString("extendable", extendable == true ? "1" : "0");

		// The same mask as in parsing is applied, so the attribute is written only when the low 32
		// bits are nonzero.
		if ((count & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("count", XmlConvert.formatUnsignedInt(count));

		if (axis != 0)
			writer.writeAttributeString("axis", AxisConverter.format(axis));

		if ((dimension & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("dimension", XmlConvert.formatUnsignedInt(dimension));

		if ((start & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("start", XmlConvert.formatUnsignedInt(start));

		if ((min & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("min", XmlConvert.formatUnsignedInt(min));

		if ((max & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("max", XmlConvert.formatUnsignedInt(max));

		if ((activeRow & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("activeRow", XmlConvert.formatUnsignedInt(activeRow));

		if ((activeCol & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("activeCol", XmlConvert.formatUnsignedInt(activeCol));

		if ((previousRow & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("previousRow", XmlConvert.formatUnsignedInt(previousRow));

		if ((previousCol & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("previousCol", XmlConvert.formatUnsignedInt(previousCol));

		if ((click & 0xFFFFFFFFL) != 0)
			writer.writeAttributeString("click", XmlConvert.formatUnsignedInt(click));

		if (relationshipId != null)
		{
			final String relationshipNamespace = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
			// The r prefix is declared on this element only when the writer has no prefix bound to
			// the relationships namespace yet, so a declaration made by an ancestor is not
			// repeated.
			if (writer.getPrefix(relationshipNamespace) == null)
				writer.writeAttribute("xmlns", "r", null, relationshipNamespace);

			writer.writeAttributeString("r:id", relationshipId);
		}

		// The child is written after every attribute because attributes must precede element
		// content; it uses the ssml prefix and the name pivotArea.
		references.writeElement("ssml", writer, "pivotArea");
		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
		// Gives a newly constructed object a child, since writeElement writes references in every
		// case.
		references = new PivotArea();
	}

	@Override
	protected void initDelegates()
	{
	}
}
