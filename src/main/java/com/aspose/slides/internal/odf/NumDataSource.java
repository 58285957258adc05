package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Holds at most one data source, either a <numRef> or a <numLit>. getValue, getExtLst and
 * getChildCount read it without a null check, so they need one to be set first.
 */
public class NumDataSource extends ElementBase
{
	private static final AttributeNameTable elementKeys;

	static
	{
		elementKeys = new AttributeNameTable("numRef", "numLit");
	}

	/// <summary>
	/// Gets or sets a factory that adds a data source (either &lt;numRef&gt; or &lt;numLit&gt;).
	/// </summary>
	public ChildElement.ElementFactory dataSourceProvider;
	private ChildElement dataSource;

	NumDataSource()
	{
		init();
	}

	NumDataSource(XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Allows a single data source per instance: a second call throws. Only "numRef" (a NumRef) and
	 * "numLit" (a NumData) are accepted; any other name throws.
	 */
	private ChildElement addDataSource(String name)
	{
		if (dataSource != null)
		{
			throw new com.aspose.slides.exceptions.Exception("DataSource already is initialized.");
		}
		switch (elementKeys.indexOf(name))
		{
			case 0:
			{
				dataSource = new ChildElement("numRef", new NumRef());
				break;
			}
			case 1:
			{
				dataSource = new ChildElement("numLit", new NumData());
				break;
			}
			default:
			{
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Wrong element: ", name));
			}
		}
		return dataSource;
	}

	private void readAttributes(XmlReader reader)
	{
	}

	/// <summary>
	/// Gets the format code of the number data.
	/// </summary>
	/// <returns>The format code, or an empty string when a reference has no cache.</returns>
	public String getValue()
	{
		// For <numRef> the format code comes from its cache, so a reference without a cache yields
		// "" rather than null.
		switch (elementKeys.indexOf(getDataSource().getName()))
		{
			case 0:
			{
				NumRef noSerActualData = (NumRef) getDataSource().getElement();
				return noSerActualData.getNumCache() != null ? noSerActualData.getNumCache().getFormatCode() : "";
			}
			case 1:
			{
				return ((NumData) getDataSource().getElement()).getFormatCode();
			}
			default:
			{
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"", getDataSource().getName(), "\""));
			}
		}
	}

	/// <summary>
	/// Gets the data source (either &lt;numRef&gt; or &lt;numLit&gt;).
	/// </summary>
	public final ChildElement getDataSource()
	{
		return dataSource;
	}

	/// <summary>
	/// Resets all element's fields.
	/// </summary>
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
				// Reaching this element's own closing tag ends the read.
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), elementName))
				{
					return;
				}
				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				String childName = reader.getName();
				switch (elementKeys.indexOf(childName))
				{
					case 0:
					{
						// A later <numRef> or <numLit> child replaces an earlier one. Unlike
						// addDataSource, parsing never throws on a duplicate.
						dataSource = new ChildElement("numRef", new NumRef(reader));
						break;
					}
					case 1:
					{
						dataSource = new ChildElement("numLit", new NumData(reader));
						break;
					}
					default:
					{
						// Unknown children are skipped. skip() already advances the reader, so the
						// inner loop re-examines the current node without calling read() again.
						reader.skip();
						if (reader.atEnd())
						{
							break;
						}
						continue;
					}
				}
				// A recognised child was consumed, so the outer read() advances past it.
				break;
			}
		}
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

		// Without a data source only an empty wrapper element is written.
		if (dataSource != null)
		{
			switch (elementKeys.indexOf(dataSource.getName()))
			{
				case 0:
				{
					((NumRef) dataSource.getElement()).writeElement("c", writer, dataSource.getName());
					break;
				}
				case 1:
				{
					((NumData) dataSource.getElement()).writeElement("c", writer, dataSource.getName());
					break;
				}
				default:
				{
					break;
				}
			}
		}

		writer.writeEndElement();
	}

	/// <summary>
	/// Gets the element's formula.
	/// </summary>
	public String getFormula()
	{
		// Yields "" when no data source is set. A <numLit> holds literal data with no formula, so
		// asking for one throws.
		if (getDataSource() == null)
		{
			return "";
		}
		switch (elementKeys.indexOf(getDataSource().getName()))
		{
			case 0:
			{
				return ((NumRef) getDataSource().getElement()).getFormula();
			}
			case 1:
			{
				throw new com.aspose.slides.exceptions.Exception();
			}
			default:
			{
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"", getDataSource().getName(), "\""));
			}
		}
	}

	/// <summary>
	/// Gets an extensions list.
	/// </summary>
	public EffectNode getExtLst()
	{
		switch (elementKeys.indexOf(getDataSource().getName()))
		{
			case 0:
			{
				return ((NumRef) getDataSource().getElement()).getExtLst();
			}
			case 1:
			{
				return ((NumData) getDataSource().getElement()).getExtLst();
			}
			default:
			{
				throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"", getDataSource().getName(), "\""));
			}
		}
	}

    public int getChildCount()
    {
        // A <numRef> reports 0 children and a <numLit> reports 2.
        switch(elementKeys.indexOf(getDataSource().getName()))
        {
            case 0:
                return 0;
            case 1:
                return 2;
            default:
                throw new com.aspose.slides.exceptions.Exception(com.aspose.slides.ms.System.StringHelper.concat("Unknown element \"", getDataSource().getName(), "\""));
        }
    }

    public abstract static class NumDataSourceBase extends com.aspose.slides.ms.System.Delegate
    {
    }

    public abstract static class NumDataSourceGetter extends com.aspose.slides.ms.System.Delegate
    {
        public abstract NumDataSource getDataSource();
    }

    @Override
    protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Routes element creation through addDataSource, so the factory also allows only one data
		// source per instance.
		dataSourceProvider = new ChildElement.ElementFactory()
		{
			@Override
			public ChildElement create(String elementName)
			{
				return addDataSource(elementName);
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_NumDataSourceElementData.AddDataSourceInternal(System.String)";
			}
		};
	}
}
