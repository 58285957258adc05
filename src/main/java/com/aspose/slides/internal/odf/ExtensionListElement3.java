/*
 * Holds a list of extension children named ext, read from XML in document order and written back
 * in the same order under the cx prefix. readElement turns each ext child into an ExtensionElement
 * and skips any other child. writeElement releases its iterator when that iterator is disposable.
 * DataLabelsElement and DataPointElement each hold one of these as their extLst and set it through
 * ExtensionListSetter.accept.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class ExtensionListElement3 extends OpenXmlElementBase {
	private List<ExtensionElement> extensions;
	private static final AttributeNameTable childNames = new AttributeNameTable(
			new String[]{"ext"});

	/**
	 * The element takes no attributes, so the reader stays on the element node for readElement.
	 */
	private void readAttributes(XmlReader reader) {
	}

	@Override
    protected void resetAttributes() {
		// Starts an empty list; readElement and writeElement both use it, so it must exist before
		// either runs.
		this.extensions = new List<ExtensionElement>();
	}

	@Override
    protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();
		readAttributes(reader);
		if (reader.isEmptyElement()) {
			return;
		}

		// The outer loop advances one node per pass, and the inner loop re-examines the current
		// node after skip.
		while (reader.read()) {
			while (true) {
				if ((reader.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(reader.getLocalName(),
						elementName)) {
					return;
				}

				if (reader.getNodeType() != XmlReader.ELEMENT) {
					break;
				}

				// Every ext child is parsed by ExtensionElement and appended, so order and
				// duplicates are kept.
				if (childNames.indexOf(reader.getLocalName()) == 0) {
					ExtensionElement elem = new ExtensionElement(reader);
					this.extensions.addItem(elem);
					break;
				}

				// Skip leaves the reader on the node after the unknown child, which the inner loop
				// then examines unless end of file was reached.
				reader.skip();
				if (reader.isEof()) {
					break;
				}

			}

		}

	}

	@Override
    public void writeElement(String pfx, XmlWriter writer, String nodeName) {
		writer.writeStartElement(pfx, nodeName, null);
		Iterator<ExtensionElement> extensionIterator = extensions.iterator();
		try {
			while (extensionIterator.hasNext()) {
				ExtensionElement item = extensionIterator.next();
				item.writeElement("cx", writer, "ext");
			}
		} finally {
			// Releases the iterator in finally when it is disposable, even if writing an extension
			// throws.
			if (TypeCheck.isInstanceOf(extensionIterator, IDisposable.class)) {
				((IDisposable) extensionIterator).dispose();
			}
		}


		writer.writeEndElement();
	}

	@Override
    protected void initChildren() {
	}

	@Override
    protected void initDelegates() {
		this.extAdder = new ExtensionListElement3.ExtAdder(this);
		this.extSetter = new ExtensionListElement3.ExtAppender(this);
	}

	private ExtensionElement.ExtensionFactory extAdder;

	private ExtensionElement.ExtensionSetter extSetter;

	public ExtensionListElement3() {
		init();
	}

	public ExtensionListElement3(XmlReader reader) {
		parseFrom(reader);
	}

	public static abstract class ExtensionListSetter extends com.aspose.slides.ms.System.Delegate {

		/**
		 * Overridden by the ExtLstSetter classes of DataLabelsElement and DataPointElement to
		 * store the given list as their extLst.
		 */
		public abstract void accept(ExtensionListElement3 obj);
	}

	public static abstract class ExtensionListFactory extends com.aspose.slides.ms.System.Delegate {
	}

	private static class ExtAdder extends ExtensionElement.ExtensionFactory {

		private final ExtensionListElement3 caller;

		public ExtAdder(ExtensionListElement3 caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData.AddExtInternal()";
		}
	}

	private static class ExtAppender extends ExtensionElement.ExtensionSetter {

		private final ExtensionListElement3 caller;

		public ExtAppender(ExtensionListElement3 caller) {
			this.caller = caller;
		}

		@Override
		public java.lang.String getDelegateId() {
			return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData.AppendExtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionElementData)";
		}
	}
}
