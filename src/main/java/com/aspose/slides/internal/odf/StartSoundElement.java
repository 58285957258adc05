/*
 * Represents a sound start element with a boolean loop attribute and one snd child held as an
 * EmbedReferenceElement. One name table serves both roles: index 1 (loop) is matched against
 * attribute names and index 0 (snd) against child element names. writeElement emits loop only when
 * it is true and then always writes the snd child under the p prefix. For that reason target must
 * be non-null when writing; initChildren supplies a fresh EmbedReferenceElement for this.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

public class StartSoundElement extends ElementBase
{
    private static final AttributeNameTable s_attrs = new AttributeNameTable("snd", "loop");

    private boolean loop;

    private EmbedReferenceElement target;

    private void readAttributes(XmlReader xmlReader)
    {
        while (xmlReader.moveToNextAttribute())
        {
            if ("xmlns".equals(xmlReader.getPrefix()))
                continue;

            if (1 != s_attrs.indexOf(xmlReader.getName()) &&
                1 != s_attrs.indexOf(resolveQualifiedName(xmlReader)))
                continue;

            // XmlConvert.toBoolean converts the attribute text; for example, loop="1" sets loop to
            // true.
            loop = XmlConvert.toBoolean(xmlReader.getValue());
        }
        xmlReader.moveToElement();
    }

    @Override
    protected void resetAttributes()
    {
         loop = false;
    }

    public final boolean isLoop() {
        return loop;
    }

    public final void setLoop(boolean loop) {
        this.loop = loop;
    }

    public final EmbedReferenceElement getTarget() {
        return target;
    }

    public StartSoundElement()
    {
        init();
    }

    public StartSoundElement(XmlReader xmlReader)
    {
        parseFrom(xmlReader);
    }

    @Override
    protected void readElement(XmlReader xmlReader)
    {
        String name = xmlReader.getLocalName();
        readAttributes(xmlReader);
        if (xmlReader.isEmptyElement())
            return;

        while (xmlReader.read())
        {
            do
            {
                if (xmlReader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(xmlReader.getLocalName(), name))
                    return;
                if (xmlReader.getNodeType() != XmlReader.ELEMENT)
                    break;

                // The EmbedReferenceElement constructor parses the snd child from the current
                // reader position. The break then leaves the inner loop so that the outer read
                // moves on. A second snd child replaces the first.
                if (s_attrs.indexOf(xmlReader.getLocalName()) == 0)
                {
                    target = new EmbedReferenceElement(xmlReader);
                    break;
                }
                xmlReader.skip();
            } while (!xmlReader.isEof());
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter xmlWriter, String localName)
    {
        xmlWriter.writeStartElement(prefix, localName, null);

        // When loop is false the attribute is omitted entirely, so a written element never carries
        // loop="0".
        if (loop)
            xmlWriter.writeAttributeString("loop", loop ? "1" : "0");
        target.writeElement("p", xmlWriter, "snd");

        xmlWriter.writeEndElement();
    }

    @Override
    protected void initChildren() {
        target = new EmbedReferenceElement();
    }

    @Override
    protected void initDelegates() {

    }
}
