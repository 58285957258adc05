/*
 * Reads and writes a list of user field declarations. resetAttributes starts the list empty.
 * readElement builds a UserFieldDecl from the reader for each child named user-field-decl and
 * appends it; any other child is skipped. writeElement writes the container under the name the
 * caller gives, then each declaration as text:user-field-decl in the order it was read. The
 * container has no attributes of its own, so readAttributes does nothing.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.IDisposable;

import java.util.Iterator;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class UserFieldDecls extends OpenXmlElementBase
{
	/**
	 * A one-entry table; index 0 means the child's name is exactly user-field-decl as getName()
	 * returns it.
	 */
	private static final com.aspose.slides.internal.util.AttributeNameTable userFieldDeclName = new com.aspose.slides.internal.util.AttributeNameTable("user-field-decl");

	private com.aspose.slides.Collections.Generic.List<UserFieldDecl> userFieldDecls;
	private UserFieldDecl.AppendDelegate appendDelegate;
	private UserFieldDecl.AddDelegate addDelegate;


	public UserFieldDecls()
	{
		init();
	}

	public UserFieldDecls(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		parseFrom(reader);
	}


	private void readAttributes(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
	}

	@Override protected void resetAttributes()
	{
		userFieldDecls = new com.aspose.slides.Collections.Generic.List<UserFieldDecl>();
	}

	@Override protected void readElement(com.aspose.slides.ms.System.Xml.XmlReader reader)
	{
		String name = reader.getName();

		readAttributes(reader);
		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			// skip() leaves the reader on the following node, which is examined again without another read()
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && com.aspose.slides.ms.System.StringHelper.equals(reader.getName(), name))
					return;

				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				// A matching child is passed to the UserFieldDecl reader constructor, and the loop
				// then breaks so the outer read() advances from where that constructor left the
				// reader.
				if (userFieldDeclName.indexOf(reader.getName()) == 0)
				{
					UserFieldDecl userFieldDecl = new UserFieldDecl(reader);
					userFieldDecls.addItem(userFieldDecl);
					break;
				}

				// Non-matching elements are skipped, and the node after them is checked again
				// unless isEndOfElement reports true.
				reader.skip();
			}
			while (!reader.isEndOfElement());
		}
	}

	@Override public void writeElement(String prefix, com.aspose.slides.internal.paths.XmlWriter writer, String nodeName)
	{
		writer.writeStartElement(prefix, nodeName, null);

		Iterator<UserFieldDecl> iterator = userFieldDecls.iterator();
		try
		{
			while (iterator.hasNext())
				iterator.next().writeElement("text", writer, "user-field-decl");
		}
		finally
		{
			// The iterator is disposed in finally when it implements IDisposable, even if writing
			// a declaration throws.
			if (iterator instanceof IDisposable)
				((IDisposable) iterator).dispose();
		}

		writer.writeEndElement();
	}

	@Override protected void initChildren()
	{
	}

	@Override protected void initDelegates()
	{
		// Both delegates do nothing but return fixed id strings from getDelegateId.
		addDelegate = new UserFieldDecl.AddDelegate()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserFieldDeclsElementData.AddUserFieldDeclInternal()";
			}
		};

		appendDelegate = new UserFieldDecl.AppendDelegate()
		{
			@Override public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserFieldDeclsElementData.AppendUserFieldDeclInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.odftext_CT_UserFieldDeclElementData)";
			}
		};
	}

	public static abstract class AppendDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}

	public static abstract class AddDelegate extends com.aspose.slides.ms.System.Delegate
	{
	}
}
