/*
 * Holds one text run: optional run properties from an rPr child and the text of a t child.
 * readElement dispatches children by the elementNames table and joins the t content into one
 * string. writeElement writes rPr when present, followed by t.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class TextRun extends com.aspose.slides.internal.odf.ElementBase
{
    public static abstract class TextRunRPrSetter extends com.aspose.slides.ms.System.DelegateBase
    {
    }
    public static abstract class TextRunRPrAdder extends com.aspose.slides.ms.System.DelegateBase
    {
    }
	private static final AttributeNameTable elementNames = new AttributeNameTable("rPr", "t");

	private RunProperties runProperties;
	private RunProperties.ColorCallback addRPrDelegate;
	private String text;
	private RunProperties.ColorHandler setRPrDelegate;

	public TextRun()
	{
		init();
	}

	public TextRun(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}

	@Override
	protected void resetAttributes()
	{
	}

	@Override
    protected void readElement(XmlReader reader)
	{		
		String elemName = reader.getElementName();

		// parseAttributes does nothing, so attributes of the run element are ignored.
		parseAttributes(reader);

		if (reader.isEmptyElement())
		{
			return;
		}

		while (reader.read())
		{
			// Works like the do-while loops elsewhere: handle the current node, break to read the
			// next one, or after skipNode re-examine the node the reader now stands on.
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT
				        && com.aspose.slides.ms.System.StringHelper.equals(reader.getElementName(), elemName))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				int elementIndex = elementNames.indexOf(reader.getElementName());
				if (elementIndex == 0)
				{
					runProperties = new RunProperties(reader);
					break;
				}

				if (elementIndex == 1)
				{
					// Reads the first text piece; if the t element is self-closing, that is all
					// there is.
					text = reader.readText();
					if (reader.isEmptyElement())
					{
						break;
					}

					// collect the remaining text pieces up to the end element
					while (reader.getNodeType() != XmlReader.END_ELEMENT)
					{
						// Each step advances one node and appends its text until an end element is
						// reached, so content split across several nodes ends up as one string.
						reader.read();

						String textAppend = reader.readText();
						text = com.aspose.slides.ms.System.StringHelper.concat(text, textAppend);
					}

					break;
				}

				reader.skipNode();
				// At end of input the inner loop stops, and control returns to the outer loop's
				// read.
				if (reader.isAtEnd())
				{
					break;
				}
			}
		}
	}

	private void parseAttributes(XmlReader reader)
	{
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String elemName)
	{
		writer.writeStartElement(prefix, elemName, null);

		// rPr is optional, but t is written every time, so t is always the last child.
		if (runProperties != null)
			runProperties.writeElement("ssml", writer, "rPr");

		writeTextElement("ssml", writer, "t", text, true);

		writer.writeEndElement();
	}

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		addRPrDelegate = new RunProperties.ColorCallback()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_REltElementData.AddRPrInternal()";
			}
		};

		setRPrDelegate = new RunProperties.ColorHandler()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_REltElementData.SetRPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.sml_CT_RPrEltElementData)";
			}
		};
	}

	public final String getText()
	{
		// Null unless a t child was read, since no reset or init method here assigns it.
		return text;
	}
}
