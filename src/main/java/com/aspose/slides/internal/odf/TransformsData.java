/*
 * Keeps an ordered list of Transform child elements and writes them back in the same order under
 * the caller's element name. readElement builds one TransformElementData per Transform child from
 * the same reader and skips any other element. addTransform, reached through the factory returned
 * by getTransformFactory, appends an empty transform for callers that build the list by hand.
 * resetAttributes creates the empty list that both paths append to.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TransformsData extends ElementBase
{
	/**
	 * Holds one name, so index 0 means Transform and every other element takes the skip branch.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable transformNames = new com.aspose.slides.internal.util.AttributeNameTable("Transform");
	private List<TransformElementData> transforms;
	private TransformElementData.RelationshipReferenceAppender transformAppender;
	private TransformElementData.RelationshipReferenceFactory transformFactory;

	public TransformsData()
	{
		init();
	}
	public TransformsData(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}
	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	/**
	 * The new transform is appended before it is returned, so whatever the caller later sets on it
	 * is included when the list is written.
	 */
	private TransformElementData addTransform()
	{
		TransformElementData item = new TransformElementData();
		transforms.addItem(item);
		return item;

	}

	@Override
	protected void resetAttributes()
	{
		// A fresh list for each parse or init, so transforms from an earlier read are not kept.
		transforms = new List<TransformElementData>();
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		java.lang.String localName = reader.getLocalName();
		readAttributes(reader);
		// A self-closed element has no children, so the list stays empty.
		if (reader.isEmptyElement())
			return;
		for (;;)
		{
			if (!reader.read())
				break;
			while (true)
			{
				// Ends at this element's own end tag; nested end tags inside a transform are
				// consumed by TransformElementData.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.isEqual(reader.getLocalName(), localName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				int num = transformNames.indexOf(reader.getLocalName());
				// Non-Transform children are skipped with their subtrees; continue examines the
				// node skip landed on without reading again.
				if (num != 0)
				{
					reader.skip();
					if (!reader.isEof())
						continue;
					break;
				}
				TransformElementData x = new TransformElementData(reader);
				transforms.addItem(x);
				break;
			}
		}
	}

	@Override
	public void writeElement(java.lang.String ns, com.aspose.slides.internal.paths.XmlWriter writer, java.lang.String name)
	{
		writer.writeStartElement(ns, name, null);
		Iterator<TransformElementData> enumerator = transforms.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				final TransformElementData item = enumerator.next();
				// Every transform is written with an empty prefix and the fixed name "Transform",
				// whether it was parsed or added through the factory.
				item.writeElement("", writer, "Transform");
			}
		}
		finally
		{
			// Runs even if a transform's write throws; disposal happens only when the iterator
			// implements IDisposable.
			if (TypeCheck.isInstance(enumerator, IDisposable.class))
			{
				((IDisposable)enumerator).dispose();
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
		transformFactory = new TransformElementData.RelationshipReferenceFactory()
		{

			@Override
			public final TransformElementData create()
			{
				return addTransform();
			}
			@Override
			public final java.lang.String getDelegateId()
			{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformsElementData.AddTransformInternal()"; 
			}
		};
		transformAppender = new TransformElementData.RelationshipReferenceAppender()
		{

			@Override
			public final java.lang.String getDelegateId()
			{
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformsElementData.AppendTransformInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dsig_CT_TransformElementData)"; 
			}
		};

	}

	public final TransformElementData.RelationshipReferenceFactory getTransformFactory()
	{
		return transformFactory;
	}

	public final TransformElementData[] getTransforms()
	{
		// Returns the transforms in the order they were read or added.
		return transforms.toArray(new TransformElementData[0]);
	}


	public static abstract class TransformAppender extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * Its create yields a whole TransformsData, whereas the factory held above yields a single
	 * TransformElementData.
	 */
	public static abstract class TransformFactory extends com.aspose.slides.ms.System.Delegate
	{
		public abstract TransformsData create();
	}

}
