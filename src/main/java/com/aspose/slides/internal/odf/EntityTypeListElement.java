/*
 * Reads and writes an element whose children are entityType text elements, each turned into an
 * integer code by EntityTypes. readElement walks the child nodes up to this element's own end tag,
 * collects the text of each entityType child, parses it and appends the code to entityTypes in
 * document order; it skips any other child. writeElement writes the codes back in list order, as
 * cx-prefixed entityType text elements inside a start and end tag named by the caller. Both
 * methods need entityTypes to have been created by resetAttributes first.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.DelegateBase;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class EntityTypeListElement extends ElementBase {


    private static final AttributeNameTable elementNames = new AttributeNameTable(
            "entityType");

    /**
     * Integer codes from EntityTypes.parseType, in input order; duplicates are kept as separate
     * entries.
     */
    private List<Integer> entityTypes;


    public EntityTypeListElement() {
        init();
    }

    public EntityTypeListElement(XmlReader reader) {
        parseFrom(reader);
    }


    private void readAttributes(XmlReader reader) {

    }

    @Override
    protected void resetAttributes() {
        entityTypes = new List<Integer>();
    }

    @Override
    protected void readElement(XmlReader parser) {
        // The qualified name is kept so the loop stops only at this element's own end tag, not at
        // the end tag of a child.
        String elementName = parser.getName();
        readAttributes(parser);
        if (parser.isEmptyElement()) return;
        while (parser.moveNext()) {
            while (true) {
                if (((parser.getNodeType() == XmlReader.END_ELEMENT) && StringHelper.equals(parser.getName(), elementName)))
                    return;
                if (parser.getNodeType() != XmlReader.ELEMENT) break;
                switch (elementNames.indexOf(parser.getLocalName())) {
                    // A name missing from the table lands here; indexOf decides only by the local
                    // name, so the prefix plays no part.
                    default:
                        // skip() already moved to the next node, so look at it without advancing
                        parser.skip();
                        if (parser.isEndOfNode()) break;
                        continue;
                    case 0:
                        // Text may arrive as several nodes, so the pieces are joined until the end
                        // tag is reached; an entityType child reported as empty adds no code at
                        // all.
                        String text = parser.readString();
                        if (parser.isEmptyElement()) break;
                        while (parser.getNodeType() != XmlReader.END_ELEMENT) {
                            parser.moveNext();
                            text = StringHelper.concat(text, parser.readString());
                        }
                        int entityType;
                        entityType = EntityTypes.parseType(text);
                        entityTypes.addItem(entityType);
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void writeElement(String prefix, XmlWriter writer, String localName) {
        writer.writeStartElement(prefix, localName, null);
        {
            Iterator<Integer> iterator = entityTypes.iterator();
            try {
                while (iterator.hasNext()) {
                    // Each stored code goes back through EntityTypes.formatType, the counterpart
                    // of the parseType call used when reading.
                    int typeCode = TypeCheck.unboxTo(iterator.next(), int.class).intValue();
                    writeTextElement("cx", writer, "entityType", EntityTypes.formatType(typeCode), false);
                }
            } finally {
                // Disposal runs even if writing throws, and only when the iterator also implements
                // IDisposable.
                if (TypeCheck.isInstance(iterator, IDisposable.class)) ((IDisposable) iterator).dispose();
            }
        }
        writer.writeEndElement();
    }

    @Override
    protected void initChildren() {
    }

    @Override
    protected void initDelegates() {
    }


    public static abstract class SetDelegate extends DelegateBase {
    }

    public static abstract class AddDelegate extends DelegateBase {
    }

}
