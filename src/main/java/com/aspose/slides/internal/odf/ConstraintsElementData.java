/*
 * Holds an ordered list of constraint elements and reads or writes it as one XML element.
 * readElement builds a ConstraintElementData from each constr child and skips any other element,
 * and writeElement writes each stored constraint back as a "dgm"-prefixed constr element in list
 * order. The element carries no attributes, so readAttributes does nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ConstraintsElementData extends OpenXmlElementBase
{
	private static final AttributeNameTable constrAttr = new AttributeNameTable("constr");

	private List<ConstraintElementData> constraints;
	private ConstraintElementData.ExtLstFactory appendConstrDelegate;
	private ConstraintElementData.ExtLstSetter addConstrDelegate;

	public ConstraintsElementData()
	{
		init();
	}

	public ConstraintsElementData(XmlReader xReader)
	{
		parseFrom(xReader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
		// The list is only created here, so readElement and getConstraints depend on this having
		// run first.
		constraints = new List<ConstraintElementData>();
	}

	@Override
	protected void readElement(XmlReader xReader)
	{
		String startElemName = xReader.getName();
		readAttributes(xReader);
		if (xReader.isEmptyElement())
		{
			return;
		}
		while (xReader.hasNextChild())
		{
			do
			{
				if (xReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.isEqual(xReader.getName(), startElemName))
				{
					return;
				}
				if (xReader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				// Each constr child is parsed by ConstraintElementData's reading constructor and
				// appended in document order; other elements are skipped until input ends.
				if (constrAttr.indexOf(xReader.getName()) == 0) // constr
				{
					ConstraintElementData constr = new ConstraintElementData(xReader);
					constraints.addItem(constr);
					break;
				}
				xReader.skipElement();
			}
			while (!xReader.atEnd());
		}
	}

	@Override
	public void writeElement(final String prefix, XmlWriter xWriter, final String elemName)
	{
		xWriter.writeStartElement(prefix, elemName, null);
		Iterator iterator = this.constraints.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((ConstraintElementData) iterator.next()).writeElement("dgm", xWriter, "constr");
			}
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, and also when a write
			// throws.
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}
		xWriter.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Both delegates only supply identifier strings; they call no method of this class.
		addConstrDelegate = new ConstraintElementData.ExtLstSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintsElementData.AddConstrInternal()";
			}
		};
		appendConstrDelegate = new ConstraintElementData.ExtLstFactory()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintsElementData.AppendConstrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_ConstraintElementData)";
			}
		};
	}

	public final ConstraintElementData[] getConstraints()
	{
		return this.constraints.toArray(new ConstraintElementData[0]);
	}
}
