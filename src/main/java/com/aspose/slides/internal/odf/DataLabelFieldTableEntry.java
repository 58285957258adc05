/*
 * Models one data-label field table entry, made of a text-field GUID string, a formula string and
 * an optional string-data cache. readElement gathers the GUID and formula text, concatenating
 * successive readString results until an end tag, and it parses dlblFieldTableCache into a
 * StrDataElement. writeElement emits the GUID, then the formula, then the cache if present, all
 * under prefix c. The add-cache delegate routes to createCache, which allows at most one cache per
 * entry.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.exceptions.Exception;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class DataLabelFieldTableEntry extends ElementBase {
	/**
	 * The positions here (0 txfldGUID, 1 f, 2 dlblFieldTableCache) are the case labels in
	 * readElement, so their order must stay in step with the switch.
	 */
	private static final AttributeNameTable attributeNames = new AttributeNameTable(
		"txfldGUID",
		"f",
		"dlblFieldTableCache");

	private String txfldGuid;
	private StrDataElement cache;
	private String formula;
	private StrDataElement.AddStrDataDelegate addCacheDelegate;
	private StrDataElement.SetStrDataDelegate setCacheDelegate;

	public DataLabelFieldTableEntry() {
		init();
	}

	public DataLabelFieldTableEntry(XmlReader reader) {
		parseFrom(reader);
	}

	private void readAttributes(XmlReader reader) {
	}

	/**
	 * Creating a cache when one already exists throws. Otherwise a new empty StrDataElement is
	 * stored in cache and returned, so the caller fills the same object the entry writes out
	 * later.
	 */
	private StrDataElement createCache() {
		if (cache != null)
			throw new Exception("Only one <dlblFieldTableCache> element can be added.");
		return cache = new StrDataElement();
	}

	@Override
	protected void resetAttributes() {
	}

	@Override
	protected void readElement(XmlReader reader) {
		String elementName = reader.getLocalName();

		readAttributes(reader);

		if (reader.isEmptyElement())
			return;

		while (reader.read())
		{
			// A skipped child leaves the reader on the next node, which is examined without reading further
			while (true)
			{
				if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
					return;
				if (reader.getNodeType() != XmlReader.ELEMENT)
					break;

				switch (attributeNames.indexOf(reader.getLocalName()))
				{
					case 0:
						// readString may return only the first run of text. Unless the element is
						// empty, the loop keeps reading and appends each further readString result
						// until the reader sits on an end tag.
						txfldGuid = reader.readString();
						if (reader.isEmptyElement())
							break;
						while (reader.getNodeType() != XmlReader.END_ELEMENT) {
							reader.read();
							txfldGuid = StringHelper.concat(txfldGuid, reader.readString());
						}
						break;

					case 1:
						// The formula text is gathered the same way as the GUID.
						formula = reader.readString();
						if (reader.isEmptyElement())
							break;
						while (reader.getNodeType() != XmlReader.END_ELEMENT) {
							reader.read();
							formula = StringHelper.concat(formula, reader.readString());
						}
						break;

					case 2:
						// While parsing, a second dlblFieldTableCache replaces the first. The
						// one-cache check lives only in createCache.
						cache = new StrDataElement(reader);
						break;

					// An unknown child is skipped, and continue re-examines the node it leaves the
					// reader on. At end of input the break ends the inner loop, and the outer read
					// then returns false.
					default:
						reader.skip();
						if (reader.isEOF())
							break;
						continue;
				}
				// After a known child, this leaves the inner loop so the outer read advances past
				// that child's last node.
				break;
			}
		}
	}

	@Override
	public void writeElement(String prefix, XmlWriter writer, String name) {
		writer.writeStartElement(prefix, name, null);
		{

			// Both text children are required by this writer, and their output order is txfldGUID,
			// then f.
			Debug.assertTrue(txfldGuid != null, "Required property \"TxfldGUID\" is uninitialized.");
			writeTextElement("c", writer, "txfldGUID", txfldGuid, false);

			Debug.assertTrue(formula != null, "Required property \"F\" is uninitialized.");
			writeTextElement("c", writer, "f", formula, false);

			// The cache is optional, so an entry with no cache writes only the two text children.
			if (cache != null)
				cache.writeElement("c", writer, "dlblFieldTableCache");
		}
		writer.writeEndElement();
	}

	@Override
	protected void initChildren() {
	}

	@Override
	protected void initDelegates() {
		// Routing creation through createCache means a second add through this delegate throws
		// instead of silently replacing the first cache.
		addCacheDelegate = new StrDataElement.AddStrDataDelegate() {
			@Override
			public StrDataElement createStrData() {
				return DataLabelFieldTableEntry.this.createCache();
			}

			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTableEntryElementData.AddDlblFieldTableCacheInternal()";
			}
		};

		setCacheDelegate = new StrDataElement.SetStrDataDelegate() {
			@Override
			public String getDelegateId() {
				return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.c_CT_DataLabelFieldTableEntryElementData.SetDlblFieldTableCacheInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cht_CT_StrDataElementData)";
			}
		};

	}

	public final StrDataElement getCache() {
		return cache;
	}

	/**
	 * Both delegate types add nothing to Delegate. DataLabelFieldTable uses them to hold its
	 * identifier-only delegates.
	 */
	public static abstract class AddEntryDelegate extends Delegate {
	}

	public static abstract class AppendEntryDelegate extends Delegate {
	}
}
