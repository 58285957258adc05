/*
 * Reads and writes a container element whose only kept children are variable declarations.
 * readElement builds a VariableDecl for each variable-decl child, in order, and skips every other
 * child until its own end tag. writeElement writes each declaration back between a new start and
 * end tag. The container reads no attributes and writes none.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class VariableDecls extends OpenXmlElementBase
{
	/**
	 * A one-entry table, so index 0 means the child is a variable-decl element.
	 */
	private static final AttributeNameTable declNames
		= new AttributeNameTable("variable-decl");

	private List<VariableDecl> declarations;

	public VariableDecls()
	{
		init();
	}

	public VariableDecls(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	@Override
	protected void resetAttributes()
	{
		// The list is created here because readElement adds to it and writeElement iterates it.
		declarations = new List<VariableDecl>();
	}

	@Override
	protected void readElement(XmlReader reader)
	{
		String name = reader.getLocalName();
		readAttributes(reader);

		if (reader.isEmptyElement()) return;

		while (reader.read())
		{
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), name)) return;

				// nodes that are not elements are read past
				if (reader.getNodeType() != XmlReader.ELEMENT) break;

				// The VariableDecl constructor consumes the child from the reader. break then
				// leaves the do-while, so the outer read moves on from there.
				if (declNames.indexOf(reader.getLocalName()) == 0)
				{
					VariableDecl decl = new VariableDecl(reader);
					declarations.addItem(decl);
					break;
				}

				// after skipping, the reader may already stand on the next node
				reader.skip();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name)
	{
		writer.writeStartElement(prefix, name, null);

		// Each declaration is written with the text prefix and the name variable-decl, whatever
		// prefix it was read with. The finally block disposes the iterator if it implements
		// IDisposable.
		Iterator iterator = declarations.iterator();
		try
		{
			while (iterator.hasNext())
			{
				((VariableDecl) iterator.next()).writeElement("text", writer, "variable-decl");
			}
		}
		finally
		{
			if (TypeCheck.isInstanceOf(iterator, IDisposable.class))
			{
				((IDisposable) iterator).dispose();
			}
		}

		writer.writeEndElement();
	}

	public abstract static class Adder extends com.aspose.slides.ms.System.Delegate
	{
	}

	public abstract static class Appender extends com.aspose.slides.ms.System.Delegate
	{
	}

	@Override
	protected void initChildren()
	{
	}

	/**
	 * Delegate objects whose only behaviour is the fixed identifier string returned by
	 * getDelegateId.
	 */
	private VariableDecl.Adder adder;
	private VariableDecl.Appender appender;

	@Override
	protected void initDelegates()
	{
		adder = new VariableDecl.Adder()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_VariableDeclsElementData.AddVariableDeclInternal()";
			}
		};

		appender = new VariableDecl.Appender()
		{
			@Override
			public String getDelegateId()
			{
				return
					"Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_VariableDeclsElementData.AppendVariableDeclInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_VariableDeclElementData)";
			}
		};
	}
}
