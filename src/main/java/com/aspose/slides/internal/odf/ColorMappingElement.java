/*
 * Maps twelve color slots (bg1, tx1, bg2, tx2, six accents, hlink and folHlink) to byte values
 * that are read from and written as attributes, plus an optional extLst child. readElement first
 * reads the attributes through readAttributes, then scans the child elements for extLst.
 * writeElement emits all twelve attributes, followed by the child if it is present. The delegates
 * built in initDelegates let outside code create extLst once through addExtLst or replace it
 * through setExtLst. A slot missing from the input keeps whatever value it had and is still
 * written.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

// Class for a_CT_ColorMappingElementData
public class ColorMappingElement extends ElementBase
{
	/**
	 * Index 0 is the extLst child and indexes 1 to 12 are the attribute names. readAttributes and
	 * readElement switch on these positions, so the entries must not be reordered. An attribute
	 * named extLst lands on index 0, which no attribute case handles, so it is ignored.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable colorNames =
		new com.aspose.slides.internal.util.AttributeNameTable(
		new String[]
		{
			"extLst",
			"bg1",
			"tx1",
			"bg2",
			"tx2",
			"accent1",
			"accent2",
			"accent3",
			"accent4",
			"accent5",
			"accent6",
			"hlink",
			"folHlink"
		});


	private EffectNode.EffectNodeSetter setExtLstDelegate;
	/**
	 * Each slot holds the byte produced by ByteEnumConverter.parse and is turned back into text by
	 * ByteEnumConverter.format on write.
	 */
	private byte accent3;
	private byte accent4;
	private byte accent5;
	private byte bg1;
	private byte accent6;
	private byte bg2;
	private byte hlink;

	private byte tx1;
	private byte tx2;
	private byte folHlink;
	private byte accent1;
	/**
	 * Optional child: null until it is parsed, added or set, and left out on write while null.
	 */
	private ExtensionList extLst;
	private byte accent2;
	private EffectNode.EffectNodeFactory addExtLstDelegate;

	/**
	 * Initializes the instance.
	 */

	public ColorMappingElement()
	{
		init();
	}

	public ColorMappingElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	/**
	 * Builds an instance without calling init or parseFrom, leaving every field at its Java
	 * default.
	 */
	protected ColorMappingElement(boolean dummy)
	{
	}

	/**
	 * Initializes delegates.
	 */

	@Override()

	protected void initDelegates()
	{
		/**
		 * <see>Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingElementData.AddExtLstInternal()</see>
		 */
		addExtLstDelegate = new EffectNode.EffectNodeFactory()
							{
			/**
			 * Factory delegate implementation.
			 * @return Certain descendant of EffectNode.
			 */
			@Override
			public EffectNode create()
			{
				// Forwards to addExtLst, so this factory fails once an extLst exists.
				return addExtLst();
			}

			/**
			 * Gets the delegate id.
			 * @return Identifier string.
			 */
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingElementData.AddExtLstInternal()";
			}
		};

		/**
		 * <see>Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)</see>
		 */
		setExtLstDelegate = new EffectNode.EffectNodeSetter()
							{
			/**
			 * Setter delegate implementation.
			 * @param element A value to set.
			 */
			@Override
			public void apply(EffectNode element)
			{
				// Forwards to setExtLst, which casts the node to ExtensionList; any other
				// EffectNode type throws ClassCastException.
				setExtLst(element);
			}

			/**
			 * Gets the delegate id.
			 * @return Identifier string.
			 */
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ColorMappingElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
			}
		};
	}

	private EffectNode addExtLst()
	{
		// Only the first call succeeds. Once extLst is set, whether by this method, setExtLst or
		// parsing, later calls throw.
		if (extLst != null)
			throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");
		// Assigns and returns the new empty list in one step, so the caller fills the same object
		// this element writes.
		return extLst = new ExtensionList();
	}

	private void setExtLst(EffectNode element)
	{
		// Passing null clears the child, which is then left out on write.
		extLst = (ExtensionList)element;
	}

	/**
	 * Initializes the instance children.
	 */

	@Override
	protected void initChildren()
	{
	}

	/**
	 * Resets the instance attributes.
	 */

	@Override
	protected void resetAttributes()
	{
	}

	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		// Walks every attribute of the current element; the reader stays on attribute nodes until
		// moveToElement at the end.
		while (reader.moveToNextAttribute())
		{ // If there are attributes
			// Attributes with the xmlns prefix are namespace declarations, not color slots, so
			// they are passed over.
			if (!"xmlns".equals(reader.getPrefix()))
			{
				// Tries the name as written first. For example, an attribute accent3 gives index
				// 7, so its value goes through ByteEnumConverter.parse into accent3.
				switch (colorNames.indexOf(reader.getName()))
				{
					case 1: bg1 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 2: tx1 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 3: bg2 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 4: tx2 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 5: accent1 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 6: accent2 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 7: accent3 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 8: accent4 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 9: accent5 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 10: accent6 = ByteEnumConverter.parse(reader.getValue());
						break;
					case 11: hlink = ByteEnumConverter.parse(reader.getValue());
						break;
					case 12: folHlink = ByteEnumConverter.parse(reader.getValue());
						break;
					default:
						// A written name that does not match, such as one that carries a prefix,
						// is retried with the name from resolveQualifiedName. If that also misses,
						// the attribute is ignored.
						switch (colorNames.indexOf(resolveQualifiedName(reader)))
						{
							case 1: bg1 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 2: tx1 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 3: bg2 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 4: tx2 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 5: accent1 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 6: accent2 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 7: accent3 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 8: accent4 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 9: accent5 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 10: accent6 = ByteEnumConverter.parse(reader.getValue());
								break;
							case 11: hlink = ByteEnumConverter.parse(reader.getValue());
								break;
							case 12: folHlink = ByteEnumConverter.parse(reader.getValue());
								break;
						}
						break;
				}
			}
		}

		// Returns the reader to the element node, so the isEmptyElement check and the child loop
		// in readElement start from the element itself.
		reader.moveToElement();
	}

	@Override
	protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String name = reader.getLocalName(); // Element name
		readAttributes(reader); // Trying to parse attributes
		// An empty element has no children, so extLst stays as it was.
		if (reader.isEmptyElement()) // If the element ends on this, nothing to read again
			return;

		while (reader.read()) // Reading within the element
		{
			while (true) // Examining the current node, again after a skip
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.areEqual(reader.getLocalName(), name)) // End of the same open element
					return; // break reading
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				// extLst is the only child recognised here. A second extLst replaces the first,
				// whereas addExtLst would throw.
				switch (colorNames.indexOf(reader.getLocalName())) // And what element is it?
				{
					case 0: // extLst
						extLst = new ExtensionList(reader);
						break;
					default:
						// skip moves past the unknown element and leaves the reader on the
						// following node, which the inner loop examines without another read. At
						// end of input, control falls back to the outer read.
						reader.skip(); // Skipping other
						if (reader.isEof())
							break;
						continue;
				}
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);
		// All twelve attributes are written every time, in this fixed order, whether or not they
		// appeared in the input.
		writer.writeAttributeString("bg1", ByteEnumConverter.format(bg1));
		writer.writeAttributeString("tx1", ByteEnumConverter.format(tx1));
		writer.writeAttributeString("bg2", ByteEnumConverter.format(bg2));
		writer.writeAttributeString("tx2", ByteEnumConverter.format(tx2));
		writer.writeAttributeString("accent1", ByteEnumConverter.format(accent1));
		writer.writeAttributeString("accent2", ByteEnumConverter.format(accent2));
		writer.writeAttributeString("accent3", ByteEnumConverter.format(accent3));
		writer.writeAttributeString("accent4", ByteEnumConverter.format(accent4));
		writer.writeAttributeString("accent5", ByteEnumConverter.format(accent5));
		writer.writeAttributeString("accent6", ByteEnumConverter.format(accent6));
		writer.writeAttributeString("hlink", ByteEnumConverter.format(hlink));
		writer.writeAttributeString("folHlink", ByteEnumConverter.format(folHlink));

		// The child is always written with the "a" prefix, whatever prefix the caller passed.
		if (extLst != null)
			extLst.writeElement("a", writer, "extLst");

		writer.writeEndElement();
	}

 
	/**
	 * The accessors below read and write the raw byte slots with no checks. A value set here is
	 * written back through ByteEnumConverter.format.
	 */
	public final byte getHlink()
	{
		return hlink;
	}

	public final void setHlink(byte value)
	{
		hlink = value;
	}


	public final byte getBg2()
	{
		return bg2;
	}

	public final void setBg2(byte value)
	{
		bg2 = value;
	}


	public final byte getAccent3()
	{
		return accent3;
	}

	public final void setAccent3(byte value)
	{
		accent3 = value;
	}


	public final byte getTx2()
	{
		return tx2;
	}

	public final void setTx2(byte value)
	{
		tx2 = value;
	}


	public final byte getAccent4()
	{
		return accent4;
	}

	public final void setAccent4(byte value)
	{
		accent4 = value;
	}


	public final byte getFolHlink()
	{
		return folHlink;
	}

	public final void setFolHlink(byte value)
	{
		folHlink = value;
	}


	public final byte getAccent1()
	{
		return accent1;
	}

	public final void setAccent1(byte value)
	{
		accent1 = value;
	}


	public final byte getAccent5()
	{
		return accent5;
	}

	public final void setAccent5(byte value)
	{
		accent5 = value;
	}


	public final byte getTx1()
	{
		return tx1;
	}

	public final void setTx1(byte value)
	{
		tx1 = value;
	}


	public final byte getAccent2()
	{
		return accent2;
	}

	public final void setAccent2(byte value)
	{
		accent2 = value;
	}


	public final byte getAccent6()
	{
		return accent6;
	}

	public final void setAccent6(byte value)
	{
		accent6 = value;
	}


	public final byte getBg1()
	{
		return bg1;
	}

	public final void setBg1(byte value)
	{
		bg1 = value;
	}


	/**
	 * Returns the list typed as EffectNode; it is null when no extLst was read, added or set.
	 */
	public final EffectNode getExtLst()
	{
		return extLst;
	}


	/**
	 * Getter for the extLst setter delegate.
	 * @return <see>EffectNode.EffectNodeSetter</see> object.
	 */
	public final EffectNode.EffectNodeSetter getSetExtLstDelegate()
	{
		// The boolean constructor does not call initDelegates, so on such an instance this returns
		// null.
		return setExtLstDelegate;
	}

	/**
	 * Delegate type for the setter.
	 */


	public abstract static class SetExtLstDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	/**
	 * Delegate type for the factory.
	 */


	public abstract static class AddExtLstDelegate extends com.aspose.slides.ms.System.Delegate
	{
		/**
		 * Factory method.
		 * @return Newly created, initialized object.
		 */
		public abstract ColorMappingElement createElement();
	}
}
