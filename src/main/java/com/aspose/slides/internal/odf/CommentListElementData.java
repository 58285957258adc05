/*
 * Holds a list of Comment objects that are read from, and written back as, a comment-list element.
 * Reading goes through readElement, which turns each child element named cm into a Comment built
 * from the reader and skips every other child. Writing emits the list in stored order as p:cm
 * elements inside a PresentationML element. The comments list is shared by parsing, the
 * commentFactory delegate and writing. It is created only in resetAttributes, so every method that
 * touches it depends on that override having run first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

/**
 * List of comments.
 * 
 */
public class CommentListElementData extends com.aspose.slides.internal.odf.ElementBase
{
	private static final AttributeNameTable cmToken = new AttributeNameTable(
		"cm"
	);
	
	/**
	 * Comments in document order; parsed entries and entries made through the factory share this
	 * list and are written in that order.
	 */
	private List<Comment> comments;
	/**
	 * Delegate returned by getCommentFactory; each create() call appends a new empty Comment and
	 * returns it for the caller to fill.
	 */
	private Comment.Adder commentFactory;
	private Comment.Setter commentAppender;
	
	/**
	 * Default constructor.
	 */
	public CommentListElementData()
	{
		init();
	}
	
	/**
	 * Constructor from the reader.
	 * @param reader - Xml reader.
	 */
	public CommentListElementData(XmlReader reader)
	{
		parseFrom(reader);
	}
	
	/**
	 * @return Comments.
	 */
	public final Comment[] getComments()
	{
		return comments.toArray(new Comment[]{});
	}
	
	/**
	 * @return Delegate that adds a new comment.
	 */
	public final Comment.Adder getCommentFactory()
	{
		return commentFactory;
	}
	
	private void readAttributes(XmlReader reader)
	{
	}
	
	/**
	 * The Comment is appended before it is returned, so it is part of the output even if the
	 * caller sets nothing on it.
	 */
	private Comment addComment()
	{
		Comment newComment = new Comment();
		comments.addItem(newComment);
		return newComment;
	}
	
	@Override
	protected void resetAttributes()
	{
		comments = new List<Comment>();
	}
	
	@Override
	protected void initDelegates()
	{
		commentFactory = new Comment.Adder()
		{
			@Override
			public Comment create()
			{
				return CommentListElementData.this.addComment();
			}

			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CommentListElementData.AddCmInternal()";
			}
		};

		commentAppender = new Comment.Setter()
		{
			@Override
			public String getDelegateId()
			{
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.CommentListElementData.AppendCmInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.p_CT_CommentElementData)";
			}
		};
	}
	
	@Override
	protected void initChildren()
	{
	}
	
	@Override
	protected void readElement(XmlReader reader)
	{
		// The start tag's name is kept so the loop can stop at the matching end tag instead of at
		// some nested end tag.
		String elementName = reader.getName();
		readAttributes(reader);
		// A self-closing element has no end tag to wait for, so reading further would run into the
		// parent's content.
		if (reader.isEmptyElement())
			return;

		while(reader.read())
		{
			// after a skip the reader already stands on the next node, which is checked without reading again
			do
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT 
						&& StringHelper.isSameName(reader.getName(), elementName))
					return;
				
				// Text, whitespace and other non-element nodes are passed over by breaking out to
				// the outer read.
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;
				
				// Matches on the full name from getName; the Comment is built from the reader
				// standing on the cm start tag, and the break lets the outer read move on.
				if (cmToken.indexOf(reader.getName()) == 0)
				{
					comments.addItem(new Comment(reader));
					break;
				}
				// Skip moves past the unknown subtree and leaves the reader on the following node,
				// which the do-while examines again without another read.
				reader.skip();
			} while (!reader.isEof());
		}
	}
	/**
	 * Writes xml element.
	 * @param ns - Namespace prefix.
	 * @param writer - Xml writer.
	 * @param tag - Tag.
	 */
	@Override
	public void writeElement(String ns, XmlWriter writer, String tag)
	{
		// The ns argument is not used: the element always gets prefix p in the PresentationML main
		// namespace.
		writer.writeStartElement("p", tag, "http://schemas.openxmlformats.org/presentationml/2006/main");
		// Prefix a is bound to the DrawingML namespace here only when the writer has no prefix for
		// it yet, which avoids a second declaration.
		if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
			writer.writeAttributeWithNamespace("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");
		Iterator iterator = comments.iterator();
		try
		{
			while (iterator.hasNext())
				((Comment) iterator.next()).writeElement("p", writer, "cm");
		}
		finally
		{
			// The iterator is disposed only if it implements IDisposable, and this happens even
			// when writing a comment throws.
			if (TypeCheck.isInstance(iterator, IDisposable.class))
				((IDisposable) iterator).dispose();
		}
		writer.writeEndElement();
	}
}
