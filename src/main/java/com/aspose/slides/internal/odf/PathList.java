/*
 * Holds an ordered list of Path2DElement children under one list element. readElement appends a
 * parsed path for each "path" child and skips other children, and writeElement emits every path as
 * "a:path" in list order. resetAttributes creates the empty list that both reading and addPath
 * append to. initDelegates builds a factory whose create appends a new empty path through addPath,
 * plus an appender that only supplies an identifier string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class PathList extends OpenXmlElementBase
{
	private static final AttributeNameTable PATH_NAMES = new AttributeNameTable("path");

	private List<Path2DElement> paths;
	private Path2DElement.PathAppender appender;
	private Path2DElement.PathFactory factory;

	public PathList()
	{
		init();
	}

	public PathList(XmlReader reader)
	{
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader)
	{
	}

	/**
	 * Creates an empty path and appends it before returning it, so the caller can fill a path that
	 * is already in the list.
	 */
	private Path2DElement addPath()
	{
		Path2DElement path = new Path2DElement();

		paths.addItem(path);

		return path;
	}

	@Override
	protected void resetAttributes()
	{
		// The list is created here, and readElement and addPath both rely on it being non-null.
		paths = new List<>();
	}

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
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.isSameName(reader.getName(), elementName))
				{
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT)
				{
					break;
				}

				if  (PATH_NAMES.indexOf(reader.getName()) == 0)
				{
					// Paths are appended in document order, and a following break lets the outer
					// read move past the parsed child.
					Path2DElement path = new Path2DElement(reader);
	
					paths.addItem(path);

					break;
				}

				// Non-path children are skipped, and the loop then checks the next node directly.
				reader.skipNode();
			}
			while (!reader.isEof());
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String tag)
	{
		writer.writeStartElement(prefix, tag, null);

		// The raw iterator is cast to Path2DElement for each item. It is disposed in finally when
		// it implements IDisposable.
		Iterator iterator = paths.iterator();

		try
		{
			while (iterator.hasNext())
			{
				((Path2DElement) iterator.next()).writeElement("a", writer, "path");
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

	@Override
	protected void initChildren()
	{
	}

	@Override
	protected void initDelegates()
	{
		// Both delegates return fixed identifier strings, and only the factory does work, by
		// calling addPath.
		factory = new Path2DElement.PathFactory()
		{
			@Override
			public Path2DElement create()
			{
				return addPath();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Path2DListElementData.AddPathInternal()";
			}
		};

		appender = new Path2DElement.PathAppender()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Path2DListElementData.AppendPathInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Path2DElementData)";
			}
		};
	}

	public final Path2DElement.PathFactory getFactory()
	{
		return factory;
	}

	public final Path2DElement[] getPaths()
	{
		return paths.toArray(new Path2DElement[0]);
	}

}
