package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/// <summary>
/// Contains references to number values.
/// </summary>
public class NumRef extends OpenXmlElementBase
{
	private static final AttributeNameTable childKeys;

	static
	{
		// The order fixes the case indices in readElement: 0 is <f>, 1 is <numCache>, 2 is
		// <extLst>.
		childKeys = new AttributeNameTable("f", "numCache", "extLst");
	}

	private String formula;
	private NumData numCache;
	private ExtensionList2 extLst;

	/// <summary>
	/// A factory that adds a &lt;numCache&gt; element.
	/// </summary>
	private NumData.NumDataFactory numCacheGetter;
	/// <summary>
	/// A setter for the &lt;numCache&gt; element.
	/// </summary>
	private NumData.NumDataSetter numCacheSetter;
	/// <summary>
	/// A factory that adds an &lt;extLst&gt; element.
	/// </summary>
	private EffectNode.EffectNodeFactory extLstGetter;
	/// <summary>
	/// A setter that sets the &lt;extLst&gt; element.
	/// </summary>
	private EffectNode.EffectNodeSetter extLstSetter;

	public NumRef()
	{
		init();
	}

	public NumRef(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Only one cache per reference: a second call throws instead of replacing it.
	 */
	private NumData addNumCache()
	{
		if (numCache != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <numCache> element can be added.");
		}
		numCache = new NumData();
		return numCache;
	}

	private EffectNode addExtLst()
	{
		if (extLst != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		}
		extLst = new ExtensionList2();
		return extLst;
	}

	/**
	 * The value has to be an ExtensionList2, or the cast throws ClassCastException.
	 */
	private void setExtLst(EffectNode value)
	{
		extLst = (ExtensionList2) value;
	}

	private void readAttributes(XmlReader reader)
	{
	}

	/// <summary>
	/// Gets an element's extensions list.
	/// </summary>
	/// <returns>The extensions list.</returns>
	public final EffectNode getExtLst()
	{
		return extLst;
	}

	/**
	* Resets all attributes.
	*/
	@Override
	protected void resetAttributes()
	{
	}

	/// <summary>
	/// Reads this element from a reader.
	/// </summary>
	/// <param name="reader">A reader.</param>
	@Override
	protected void readElement(XmlReader reader)
	{
		String elementName = reader.getName();
		readAttributes(reader);
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.read())
		{
			// A skipped element may leave the reader on a node that still has to be examined.
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				String childName = reader.getName();
				switch (childKeys.indexOf(childName))
				{
					case 0:
					{
						// readString takes the text of <f>. If text is split by other nodes,
						// reading continues and appends each piece until an end element is
						// reached.
						formula = reader.readString();
						if (reader.isEmptyElement())
						{
							break;
						}

						while (reader.getNodeType() != XmlReader.END_ELEMENT)
						{
							reader.read();
							formula = com.aspose.slides.ms.System.StringHelper.append(formula,reader.readString());
						}
						break;
					}
					case 1:
					{
						// While parsing, a repeated <numCache> or <extLst> replaces the earlier
						// one and does not throw as addNumCache and addExtLst do.
						numCache = new NumData(reader);
						break;
					}
					case 2:
					{
						extLst = new ExtensionList2(reader);
						break;
					}
					default:
					{
						// skip() already advances the reader, so the loop re-examines the node it
						// stops on instead of calling read().
						reader.skip();
						if (reader.atEnd())
						{
							break;
						}
						continue;
					}
				}
				break;
			}
		}
	}

	/**
	* Gets/sets formula.
	*/
	public final String getFormula()
	{
		return formula;
	}

	public final void setFormula(String value)
	{
		formula = value;
	}

	/// <summary>
	/// Gets a reference to a numeric data cache.
	/// </summary>
	/// <returns>A &lt;numCache&gt; element, or <b>null</b> if it is not set.</returns>
	public final NumData getNumCache()
	{
		return numCache;
	}

	/// <summary>
	/// Writes this element to a writer. Internal, don't use.
	/// </summary>
	/// <param name="prefix">The element prefix.</param>
	/// <param name="writer">The document writer.</param>
	/// <param name="localName">Local name of the element.</param>
	@Override
	public void writeElement(String prefix, XmlWriter writer, String localName)
	{
		writer.writeStartElement(prefix, localName, null);

		// Children are written in the order <f>, <numCache>, <extLst>, always with the "c" prefix.
		// <f> is written even when no cache or extension list is present.
		writeTextElement("c", writer, "f", formula, false);
		if (numCache != null)
		{
			numCache.writeElement("c", writer, "numCache");
		}

		if (extLst != null)
		{
			extLst.writeElement("c", writer, "extLst");
		}

		writer.writeEndElement();
	}

	/// <summary>
	/// Initializes child analyzers of this element.
	/// </summary>
	@Override
	protected void initChildren()
	{
	}

	/// <summary>
	/// Initializes delegates of this element.
	/// </summary>
	@Override
	protected void initDelegates()
	{
		numCacheGetter = new NumData.NumDataFactory()
		{
			@Override
			public NumData create()
			{
				return addNumCache();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumRefElementData.AddNumCacheInternal()";
			}
		};
		numCacheSetter = new NumData.NumDataSetter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumRefElementData.SetNumCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataElementData)";
			}
		};
		extLstGetter = new EffectNode.EffectNodeFactory()
		{
			@Override
			public EffectNode create()
			{
				return addExtLst();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumRefElementData.AddExtLstInternal()";
			}
		};
		extLstSetter = new EffectNode.EffectNodeSetter()
		{
			@Override
			public void apply(EffectNode value)
			{
				setExtLst(value);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumRefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	/**
	* A factory that adds a &lt;numCache&gt; element in an &lt;numRef&gt; element.
	*/
	public final NumData.NumDataFactory getNumCacheDelegate()
	{
		// This factory calls addNumCache, so a second create() on the same instance throws.
		return numCacheGetter;
	}
}
