/*
 * Keeps the key-derivation settings of an encryption-data element: the derivation name, salt,
 * iteration count and an optional key size. readAttributes maps each recognised attribute into its
 * field, any child elements are skipped, and writeElement writes the attributes back. key-size is
 * left out while it still holds the 0xffffffff absent marker that resetAttributes sets. Manifest
 * creates one of these by default as its key-derivation child and always writes it.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * KeyDerivation class.
 */
public class KeyDerivation extends ElementBase
{
	/**
	 * The order here fixes the case numbers in readAttributes: 0 is the name, 1 the salt, 2 the
	 * iteration count and 3 the key size.
	 */
	private static final AttributeNameTable attributeNames =
	new AttributeNameTable("manifest:key-derivation-name",
	"manifest:salt",
	"manifest:iteration-count",
	"manifest:key-size");
	private String keyDerivationName;
	/**
	 * key-derivation-name attribute setter and getter.
	 */
	public final String getKeyDerivationName()
	{
		return keyDerivationName;
	}
	public final void setKeyDerivationName(String value)
	{
		keyDerivationName = value;
	}
	private String salt;
	/**
	 * salt attribute setter and getter.
	 */
	public final String getSalt()
	{
		return salt;
	}
	public final void setSalt(String value)
	{
		salt = value;
	}
	/**
	 * Unsigned 32-bit count stored in a long; unlike keySize it has no absent marker, and
	 * writeElement always writes it.
	 */
	private long iterationCount;
	/**
	 * iteration-count attribute setter and getter.
	 */
	public final long getIterationCount()
	{
		return iterationCount;
	}
	public final void setIterationCount(long value)
	{
		iterationCount = value;
	}
	/**
	 * 0xffffffff marks the key-size attribute as absent.
	 */
	private long keySize;
	/**
	 * key-size attribute setter and getter.
	 */
	public final long getKeySize()
	{
		return keySize;
	}
	public final void setKeySize(long value)
	{
		keySize = value;
	}
 
	public KeyDerivation()
	{
		init();
	}
	public KeyDerivation(XmlReader input)
	{
		parseFrom(input);
	}
 
	private void readAttributes(XmlReader input)
	{
		while (input.moveToNextAttribute())
		{
			if (("xmlns").equals(input.getPrefix()))
			{
			continue;
			}
			int newAttribute = 0;
			// The raw name is tried before resolveQualifiedName, and both routes lead to the same
			// case; for example manifest:salt gives 1 and sets salt, while an unknown name gives
			// -1 and is dropped.
			if (KeyDerivation.attributeNames.indexOf(input.getName()) != 0)
			{
				if (KeyDerivation.attributeNames.indexOf(input.getName()) != 1)
				{
					if (KeyDerivation.attributeNames.indexOf(input.getName()) != 2)
					{
						if (KeyDerivation.attributeNames.indexOf(input.getName()) != 3)
						{
							if (KeyDerivation.attributeNames.indexOf(resolveQualifiedName(input)) != 0)
							{
								if (KeyDerivation.attributeNames.indexOf(resolveQualifiedName(input)) != 1)
								{
									if (KeyDerivation.attributeNames.indexOf(resolveQualifiedName(input)) != 2)
									{
										if (KeyDerivation.attributeNames.indexOf(resolveQualifiedName(input)) != 3)
										{
											newAttribute = -1;
										}
										else
										{
											newAttribute = 3;
										}
									}
									else
									{
										newAttribute = 2;
									}
								}
								else
								{
									newAttribute = 1;
								}
							}
							else
							{
								newAttribute = 0;
							}
						}
						else
						{
							newAttribute = 3;
						}
					}
					else
					{
						newAttribute = 2;
					}
				}
				else
				{
					newAttribute = 1;
				}
			}
			else
			{
				newAttribute = 0;
			}
			switch (newAttribute)
			{
				case 0:
					keyDerivationName = input.getValue();
					break;
				case 1:
					salt = input.getValue();
					break;
				case 2:
					// Masked to the unsigned 32-bit range, so a count such as 3000000000 stays
					// positive in the long.
					iterationCount = XmlConvert.toUInt32(input.getValue()) & 0xffffffffl;
					break;
				case 3:
					keySize = XmlConvert.toUInt32(input.getValue()) & 0xffffffffl;
					break;
			}
		}
		input.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
		// Only keySize gets the absent marker; iterationCount is not reset here.
		keySize = 0xffffffffl;
	}
	@Override
	protected void readElement(XmlReader input)
	{
		String elementName = input.getLocalName();
		readAttributes(input);
		if (input.isEmptyElement())
		{
			return;
		}
		// No child element is recognised, so each one is skipped until the end tag with this
		// element's local name.
		while (input.read())
		{
			do
			{
				if (input.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(input.getLocalName(), elementName))
				{
					return;
				}
				if (input.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}
				KeyDerivation.attributeNames.indexOf(input.getLocalName());
				input.skip();
			}
			while (!input.isEof());
		}
	}
	/**
	 * Write the KeyDerivationElementData into the stream.
	 
	 @param prefix The prefix.
	 
	 @param writer The XmlWriter.
	 
	 @param fallbackName The element's local name.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String fallbackName)
	{
		writer.writeStartElement(prefix, fallbackName, null);
		writer.writeAttribute("manifest:key-derivation-name", keyDerivationName);
		writer.writeAttribute("manifest:salt", salt);
		writer.writeAttribute("manifest:iteration-count", XmlConvert.toString(iterationCount));
		// A key size of 256 is written as "256"; 4294967295 in the low 32 bits leaves the
		// attribute out.
		if ((keySize & 0xffffffffl) != 0xffffffffl)
		{
			writer.writeAttribute("manifest:key-size", XmlConvert.toString(keySize));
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
	}
}
