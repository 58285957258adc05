/*
 * Represents the encryption-data element of a file entry: checksum-type and checksum attributes
 * plus algorithm, start-key-generation and key-derivation children. A single name table serves
 * both purposes: its first three entries name child elements and its last two name attributes.
 * Reading builds each recognised child from the same reader, and writing emits the attributes
 * first and then the children in a fixed order. initChildren supplies default algorithm and
 * key-derivation objects, which writeElement always writes, while start-key-generation is optional
 * and the factory adds it at most once.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * Element data of the encryption-data element of a manifest file entry.
 */
public class Manifest extends ElementBase
{
	/**
	 * Indexes 0 to 2 are child local names used by readElement; 3 and 4 are attribute names used
	 * by readAttributes.
	 */
	private static final AttributeNameTable attributeNames =
	new AttributeNameTable("algorithm",
	"start-key-generation",
	"key-derivation",
	"manifest:checksum-type",
	"manifest:checksum");
	private EncryptionDataElement algorithm;
	/**
	 * algorithm child element
	 */
	public final EncryptionDataElement getAlgorithm()
	{
		return algorithm;
	}
	private StartKeyGeneration startKeyGeneration;
	/**
	 * start_key_generation child element
	 */
	public final StartKeyGeneration getStartKeyGeneration()
	{
		return startKeyGeneration;
	}
	private KeyDerivation keyDerivation;
	/**
	 * key_derivation child element
	 */
	public final KeyDerivation getKeyDerivation()
	{
		return keyDerivation;
	}
	private String checksumType;
	/**
	 * checksum-type attribute setter and getter.
	 */
	public final String getChecksumType()
	{
		return checksumType;
	}
	public final void setChecksumType(String value)
	{
		checksumType = value;
	}
	private String checksum;
	/**
	 * checksum attribute setter and getter.
	 */
	public final String getChecksum()
	{
		return checksum;
	}
	public final void setChecksum(String value)
	{
		checksum = value;
	}

	public Manifest()
	{
		init();
	}
	public Manifest(XmlReader input)
	{
		parseFrom(input);
	}
 
	private StartKeyGeneration.Factory startKeyGenerationFactory;
	public final StartKeyGeneration.Factory getStartKeyGenerationFactory()
	{
		return startKeyGenerationFactory;
	}
	private StartKeyGeneration.Setter startKeyGenerationSetter;
	/**
	 * Allows one start-key-generation through the factory; a second call throws and keeps the
	 * existing child.
	 */
	private StartKeyGeneration addStartKeyGeneration()
	{
		if (startKeyGeneration != null)
		{
			throw new com.aspose.slides.exceptions.Exception("Only one <start_key_generation> element can be added.");
		}
		startKeyGeneration = new StartKeyGeneration();
		return startKeyGeneration;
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
			// Attribute indexes 3 and 4 map to cases 0 and 1; for example manifest:checksum has
			// index 4, becomes case 1 and sets checksum. Names that match a child entry, or
			// nothing, fall to -1.
			if (Manifest.attributeNames.indexOf(input.getName()) != 3)
			{
				if (Manifest.attributeNames.indexOf(input.getName()) != 4)
				{
					if (Manifest.attributeNames.indexOf(resolveQualifiedName(input)) != 3)
					{
						if (Manifest.attributeNames.indexOf(resolveQualifiedName(input)) != 4)
						{
							newAttribute = -1;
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
					checksumType = input.getValue();
					break;
				case 1:
					checksum = input.getValue();
					break;
			}
		}
		input.moveToElement();
	}
	@Override
	protected void resetAttributes()
	{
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
		while (input.read())
		{
			children:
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
				// Child local names map as algorithm to 0, start-key-generation to 1 and
				// key-derivation to 2; each is parsed from the reader and replaces the current
				// child, then the outer read() moves on.
				int i = Manifest.attributeNames.indexOf(input.getLocalName());
				switch (i)
				{
					case 0:
						algorithm = new EncryptionDataElement(input);
						break children;
					case 1:
						startKeyGeneration = new StartKeyGeneration(input);
						break children;
					case 2:
						keyDerivation = new KeyDerivation(input);
						break children;
					default:
						input.skip();
						break;
				}
			}
			while (!input.isEof());
		}
	}
	/**
	 * Write the EncryptionDataElementData into the stream.
	 
	 @param prefix The prefix.
	 
	 @param writer The XmlWriter.
	 
	 @param fallbackName The element's local name.
	 */
	@Override
	public void writeElement(String prefix, XmlWriter writer, String fallbackName)
	{
		// Written in the order checksum-type, checksum, algorithm, optional start-key-generation,
		// key-derivation, with every child under the manifest prefix.
		writer.writeStartElement(prefix, fallbackName, null);
		writer.writeAttribute("manifest:checksum-type", checksumType);
		writer.writeAttribute("manifest:checksum", checksum);
		algorithm.writeElement("manifest", writer, "algorithm");
		if (startKeyGeneration != null)
		{
			startKeyGeneration.writeElement("manifest", writer, "start-key-generation");
		}
		keyDerivation.writeElement("manifest", writer, "key-derivation");
		writer.writeEndElement();
	}
	@Override
	protected void initChildren()
	{
		// Defaults, so a newly built instance has an algorithm and a key-derivation ready to fill
		// in and write.
		algorithm = new EncryptionDataElement();
		keyDerivation = new KeyDerivation();
	}
	@Override
	protected void initDelegates()
	{
		startKeyGenerationFactory = new StartKeyGeneration.Factory()
		{
			@Override
			public StartKeyGeneration create()
			{
				return addStartKeyGeneration();
			}
 
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_EncryptionDataElementData.AddStartKeyGenerationInternal()";
			}
		};
		startKeyGenerationSetter = new StartKeyGeneration.Setter()
		{
 
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_EncryptionDataElementData.SetStartKeyGenerationInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odfmanifest_CT_StartKeyGenerationElementData)";
			}
		};
	}
	/**
	 * Delegate that returns a Manifest; the encryptionDataFactory in FileEntry returns one through
	 * addEncryptionData.
	 */
	public abstract static class Factory extends Delegate
	{
				public abstract Manifest create();
	}
		/**
		 * Delegate type with no abstract members; its instances only carry an identifier.
		 */
		public abstract static class Setter extends Delegate
	{
	}
}
