/*
 * Holds a document's core properties: ten text values and three Long64 dates. It reads them from
 * the child elements of one XML element and writes them back as a cp-prefixed core-properties
 * element. readElement walks the children and matches each local name to its position in
 * propertyNames. It gathers the text of the string properties, parses the text of the three dates,
 * and skips any child it does not match. resetAttributes sets every string to "" and every date to
 * the null Long64, and writeElement leaves out values equal to those, so a property absent on read
 * stays absent on write.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.globalization.CultureInfo;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class CoreProperties extends ElementBase {
    /**
     * Reset values for the three dates. Each is a copy of Long64.nullLong, so a date reset from it
     * compares equal to nullLong and writeElement leaves it out.
     */
    static final Long64 defaultCreatedDate = Long64.nullLong.copy();
    static final Long64 defaultLastPrintedDate = Long64.nullLong.copy();
    static final Long64 defaultModifiedDate = Long64.nullLong.copy();
    /**
     * The position of a name in this table picks the switch case in readElement: category is 0,
     * created 3, keywords 7, lastPrinted 10, modified 11, title 14. The names at positions with no
     * case (identifier 6, language 8, version 15) fall to the default branch and are skipped. They
     * are therefore neither stored nor written back.
     */
    private static final AttributeNameTable propertyNames = new AttributeNameTable("category", "contentStatus",
            "contentType", "created", "creator", "description", "identifier", "keywords", "language", "lastModifiedBy",
            "lastPrinted", "modified", "revision", "subject", "title", "version");
    private String category;
    /**
     * Each date field keeps one Long64 instance for the object's lifetime. Resets, parsing and
     * setters overwrite its value through copyTo, and the getters return this same instance, so
     * changing the returned object changes the stored date.
     */
    private Long64 createdDate = new Long64();
    private String creator;
    private String description;
    private String keywords;
    private Long64 lastPrintedDate = new Long64();
    private String lastModifiedBy;
    private String subject;
    private String title;
    private Long64 modifiedDate = new Long64();
    private String contentStatus;
    private String contentType;
    private String revision;

    public CoreProperties() {
        // Builds an empty set of properties.
        init();
    }

    public CoreProperties(XmlReader xmlReader) {
        // Builds the properties from the element the reader is positioned on.
        parseFrom(xmlReader);
    }

    /**
     * Reads no attributes and leaves the reader on the element node, which is where readElement's
     * isEmptyElement check expects it.
     */
    private void readAttributes(XmlReader reader) {
    }

    public final String getSubject() {
        return subject;
    }

    public final Long64 getCreatedDate() {
        return createdDate;
    }

    public final void setLastModifiedBy(String value) {
        lastModifiedBy = value;
    }

    public final String getCreator() {
        return creator;
    }

    public final void setRevision(String value) {
        revision = value;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final void setSubject(String value) {
        subject = value;
    }

    @Override
    protected void resetAttributes() {
        // "" marks an unset text property. writeElement compares each string against "" and writes
        // nothing for a match.
        category = "";
        contentStatus = "";
        contentType = "";
        // Dates are reset by copying the null default into the instance already held rather than
        // by replacing the field. A reference obtained earlier from a getter therefore sees the
        // reset.
        defaultCreatedDate.copyTo(createdDate);
        creator = "";
        description = "";
        keywords = "";
        lastModifiedBy = "";
        defaultLastPrintedDate.copyTo(lastPrintedDate);
        defaultModifiedDate.copyTo(modifiedDate);
        revision = "";
        subject = "";
        title = "";
    }

    @Override
    protected void readElement(XmlReader reader) {
        // Saved so the loop can tell this element's own end tag from the end tags of its children,
        // and stop only at its own.
        String elementName = reader.getLocalName();
        readAttributes(reader);
        // A self-closing element has no children and no end tag, so reading on would consume
        // content that belongs after it.
        if (reader.isEmptyElement())
        {
            return;
        }
        // The label lets each property branch go straight to the next read once it has consumed
        // its child. The inner loop lets the default branch re-examine the node that skip left the
        // reader on, without reading past it.
        outer:
        while (reader.read())
        {
            while (true)
            {
                // Only this element's own end tag ends the method. Other end tags, and any node
                // that is not an element, break to the outer read and are stepped over.
                if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName))
                {
                    return;
                }
                if (reader.getNodeType() != XmlReader.ELEMENT)
                {
                    break;
                }
                Long64 parsedDate;
                Long64 targetDate;
                // The child's local name is looked up in propertyNames: a created child gives 3
                // and a subject child gives 13. Any name whose index has no case lands in default.
                switch (propertyNames.indexOf(reader.getLocalName()))
                {
                    case 0:
                    {
                        // readString takes the text at the current position. If the child is not
                        // empty, later nodes are read and their text appended until an end element
                        // is reached, so text split by other nodes is joined into one value. Every
                        // string property below follows the same pattern.
                        category = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            category = StringHelper.concat(category, reader.readString());
                        }
                        continue outer;
                    }
                    case 1:
                    {
                        contentStatus = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            contentStatus = StringHelper.concat(contentStatus, reader.readString());
                        }
                        continue outer;
                    }
                    case 2:
                    {
                        contentType = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            contentType = StringHelper.concat(contentType, reader.readString());
                        }
                        continue outer;
                    }
                    case 3:
                    {
                        // Moves onto the child's text node and parses its value with the invariant
                        // culture. The three date cases break rather than continue outer because
                        // the shared copy after the switch stores the result.
                        reader.read();
                        parsedDate = Long64.parse(reader.getValue(), CultureInfo.getInvariantCulture(), 16);
                        targetDate = createdDate;
                        break;
                    }
                    case 4:
                    {
                        creator = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            creator = StringHelper.concat(creator, reader.readString());
                        }
                        continue outer;
                    }
                    case 5:
                    {
                        description = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            description = StringHelper.concat(description, reader.readString());
                        }
                        continue outer;
                    }
                    case 7:
                    {
                        keywords = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            keywords = StringHelper.concat(keywords, reader.readString());
                        }
                        continue outer;
                    }
                    case 9:
                    {
                        lastModifiedBy = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            lastModifiedBy = StringHelper.concat(lastModifiedBy, reader.readString());
                        }
                        continue outer;
                    }
                    case 10:
                    {
                        reader.read();
                        parsedDate = Long64.parse(reader.getValue(), CultureInfo.getInvariantCulture(), 16);
                        targetDate = lastPrintedDate;
                        break;
                    }
                    case 11:
                    {
                        reader.read();
                        parsedDate = Long64.parse(reader.getValue(), CultureInfo.getInvariantCulture(), 16);
                        targetDate = modifiedDate;
                        break;
                    }
                    case 12:
                    {
                        revision = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            revision = StringHelper.concat(revision, reader.readString());
                        }
                        continue outer;
                    }
                    case 13:
                    {
                        subject = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            subject = StringHelper.concat(subject, reader.readString());
                        }
                        continue outer;
                    }
                    case 14:
                    {
                        title = reader.readString();
                        if (reader.isEmptyElement())
                        {
                            continue outer;
                        }
                        while (reader.getNodeType() != XmlReader.END_ELEMENT)
                        {
                            reader.read();
                            title = StringHelper.concat(title, reader.readString());
                        }
                        continue outer;
                    }
                    default:
                    {
                        // skip moves past the whole unknown child. At end of file, continue outer
                        // ends the loop because read then returns false. Otherwise continue
                        // re-checks the node skip landed on without another read, so a sibling
                        // right after the skipped child is still handled.
                        reader.skip();
                        if (reader.isEof())
                        {
                            continue outer;
                        }
                        continue;
                    }
                }
                // Shared tail of the three date cases. It copies the parsed value into created,
                // lastPrinted or modified, then breaks so the outer loop reads the next node.
                parsedDate.copyTo(targetDate);
                break;
            }
        }
    }

    public final void setCreatedDate(Long64 value) {
        // Copies the caller's value into the held instance instead of keeping the caller's object,
        // so later changes to the argument do not affect this date. A null value throws
        // NullPointerException.
        value.copyTo(createdDate);
    }

    public final void setCategory(String value) {
        category = value;
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        // The root is written with the cp prefix in the core-properties namespace whatever prefix
        // is passed. The dc, dcterms, dcmitype and xsi namespace declarations are placed on the
        // root so the children below can use those prefixes.
        writer.writeStartElement("cp", localName, "http://schemas.openxmlformats.org/package/2006/metadata/core-properties");
        writer.writeAttributeString("xmlns", "dc", null, "http://purl.org/dc/elements/1.1/");
        writer.writeAttributeString("xmlns", "dcterms", null, "http://purl.org/dc/terms/");
        writer.writeAttributeString("xmlns", "dcmitype", null, "http://purl.org/dc/dcmitype/");
        writer.writeAttributeString("xmlns", "xsi", null, "http://www.w3.org/2001/XMLSchema-instance");
        // Children are written in a fixed order: title, category, contentStatus, contentType,
        // creator, description, keywords, lastModifiedBy, revision, lastPrinted, created,
        // modified, subject. Each is written only when it differs from its unset value.
        if (!"".equals(title))
        {
            writer.writeElementString(StringHelper.concatenate("dc:", "title"), title);
        }
        if (!"".equals(category))
        {
            writer.writeElementString(StringHelper.concatenate("cp:", "category"), category);
        }
        if (!"".equals(contentStatus))
        {
            writer.writeElementString(StringHelper.concatenate("cp:", "contentStatus"), contentStatus);
        }
        if (!"".equals(contentType))
        {
            writer.writeElementString(StringHelper.concatenate("cp:", "contentType"), contentType);
        }
        if (!"".equals(creator))
        {
            writer.writeElementString(StringHelper.concatenate("dc:", "creator"), creator);
        }
        if (!"".equals(description))
        {
            writer.writeElementString(StringHelper.concatenate("dc:", "description"), description);
        }
        if (!"".equals(keywords))
        {
            writer.writeElementString(StringHelper.concatenate("cp:", "keywords"), keywords);
        }
        if (!"".equals(lastModifiedBy))
        {
            writer.writeElementString(StringHelper.concatenate("cp:", "lastModifiedBy"), lastModifiedBy);
        }
        if (!"".equals(revision))
        {
            writer.writeElementString(StringHelper.concatenate("cp:", "revision"), revision);
        }
        if (Long64.notEquals(lastPrintedDate, Long64.nullLong))
        {
            // lastPrinted is written as plain element text in a format with milliseconds and no Z
            // suffix, unlike created and modified below.
            writer.writeElementString(StringHelper.concatenate("cp:", "lastPrinted"), XmlConvert.formatDateTime(lastPrintedDate.copy(), "yyyy-MM-ddTHH:mm:ss.fff"));
        }
        if (Long64.notEquals(createdDate, Long64.nullLong))
        {
            // created and modified are written with explicit start and end calls because each
            // carries an xsi:type attribute of dcterms:W3CDTF. Their text uses a seconds-precision
            // format ending in Z.
            writer.writeStartElement("dcterms", "created", null);
            writer.writeAttributeString("xsi", "type", null, "dcterms:W3CDTF");
            writer.writeString(XmlConvert.formatDateTime(createdDate.copy(), "yyyy-MM-ddTHH:mm:ssZ"));
            writer.writeEndElement();
        }
        if (Long64.notEquals(modifiedDate, Long64.nullLong))
        {
            writer.writeStartElement("dcterms", "modified", null);
            writer.writeAttributeString("xsi", "type", null, "dcterms:W3CDTF");
            writer.writeString(XmlConvert.formatDateTime(modifiedDate.copy(), "yyyy-MM-ddTHH:mm:ssZ"));
            writer.writeEndElement();
        }
        if (!"".equals(subject))
        {
            writer.writeElementString(StringHelper.concatenate("dc:", "subject"), subject);
        }
        writer.writeEndElement();
    }

    public final String getKeywords() {
        return keywords;
    }

    public final void setTitle(String value) {
        title = value;
    }

    @Override
    protected void initChildren() {
    }

    public final void setModifiedDate(Long64 value) {
        value.copyTo(modifiedDate);
    }

    public final void setContentType(String value) {
        contentType = value;
    }

    public final String getLastModifiedBy() {
        return lastModifiedBy;
    }

    @Override
    protected void initDelegates() {
    }

    public final void setLastPrintedDate(Long64 value) {
        value.copyTo(lastPrintedDate);
    }

    public final void setContentStatus(String value) {
        contentStatus = value;
    }

    public final String getCategory() {
        return category;
    }

    public final void setCreator(String value) {
        creator = value;
    }

    public final Long64 getLastPrintedDate() {
        return lastPrintedDate;
    }

    public final String getContentStatus() {
        return contentStatus;
    }

    public final void setDescription(String value) {
        description = value;
    }

    public final Long64 getModifiedDate() {
        return modifiedDate;
    }

    public final String getContentType() {
        return contentType;
    }

    public final void setKeywords(String value) {
        keywords = value;
    }

    public final String getRevision() {
        return revision;
    }
}
