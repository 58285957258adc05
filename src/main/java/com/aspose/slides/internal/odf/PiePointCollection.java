/*
 * Reads and writes a list of integer-valued point elements. When parsing, each child named
 * "secondPiePt" becomes an IntValueElement4 appended in document order, and any other child
 * element is skipped. Callers can also add empty points through addDelegate. writeElement emits
 * the points back in list order, inside a wrapper element named by the caller. The points list
 * comes from resetAttributes, so it must have run before points are read or added.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeUtils;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class PiePointCollection extends OpenXmlElementBase
{
	private static final AttributeNameTable secondPiePtName = new AttributeNameTable("secondPiePt");

	/**
	 * Holds points in parse order, then in the order addPoint appended them; getPointArray and
	 * writeElement preserve that order.
	 */
	private List<IntValueElement4> points;

	private IntValueElement4.ValueWriter appendDelegate;
	private IntValueElement4.ValueFactory addDelegate;

	public PiePointCollection()
	{
		init();
	}

	public PiePointCollection(XmlReader xmlReader)
	{
		parseFrom(xmlReader);
	}

	private void readAttributes(XmlReader xmlReader)
	{
	}

	/**
	 * Appends the new point before returning it, so the caller fills in an element the collection
	 * already owns.
	 */
	private IntValueElement4 addPoint()
	{
		IntValueElement4 value = new IntValueElement4();
		points.addItem(value);
		return value;
	}

	@Override
	protected void resetAttributes()
	{
		points = new List<IntValueElement4>();
	}

	@Override
	protected void readElement(XmlReader xmlReader)
	{
		String wrapperName = xmlReader.getLocalName();

		readAttributes(xmlReader);

		// A self-closing wrapper has no children, so the list stays empty.
		if (xmlReader.isEmptyElement())
		{
			return;
		}

		while (xmlReader.read())
		{
			// after a skip the reader is already on the next node, so it is examined without reading again
			do
			{
				// The loop ends only at this element's own closing tag.
				if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), wrapperName))
				{
					return;
				}
				// Text, whitespace and comment nodes leave the inner loop so the outer loop reads
				// past them.
				if (xmlReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				String tagName = xmlReader.getLocalName();
				// The name table holds one name, so index 0 means the tag is "secondPiePt".
				if (secondPiePtName.indexOf(tagName) == 0)
				{
					IntValueElement4 value = new IntValueElement4(xmlReader);

					points.addItem(value);
					break;
				}
				// Unknown child elements are skipped with their whole subtree.
				xmlReader.skip();
			}
			while (!xmlReader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter xmlWriter, String nodeName)
	{
		xmlWriter.writeStartElement(prefix, nodeName, null);
		Iterator iterator = points.iterator();
		try
		{
			// The caller's prefix applies only to the wrapper; every point is written with prefix
			// "c" and the name "secondPiePt".
			while (iterator.hasNext())
			{
				((IntValueElement4) iterator.next()).writeElement("c", xmlWriter, "secondPiePt");
			}
		}
		finally
		{
			// The iterator is disposed even if writing a point throws.
			if (TypeUtils.isInstance(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		xmlWriter.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// The factory forwards to addPoint, so each created point joins this collection.
		addDelegate = new IntValueElement4.ValueFactory()
		{
			@Override
			public IntValueElement4 create()
			{
				return addPoint();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CustSplitElementData.AddSecondPiePtInternal()";
			}
		};

		appendDelegate = new IntValueElement4.ValueWriter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_CustSplitElementData.AppendSecondPiePtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_UnsignedIntElementData)";
			}

		};
	}

	public final IntValueElement4.ValueFactory getAddDelegate()
	{
		return addDelegate;
	}

	public final IntValueElement4[] getPointArray()
	{
		// Returns a new array, of length zero when there are no points.
		return points.toArray(new IntValueElement4[0]);
	}

	public static abstract class AppendDelegate extends Delegate
	{

	}

	public static abstract class AddDelegate extends Delegate
	{

		public abstract PiePointCollection getOwner();
	}
}
