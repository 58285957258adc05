/*
 * Models a table of connector rules. Reading collects each child element named "rel" as a parsed
 * ConnectorRule, in document order. Writing emits the table's extension attribute and then every
 * stored rule as an "o"-prefixed "rel" element. The rules list is shared by reading, by addRule
 * through the RuleAdder delegate, and by getRules. It is allocated in resetAttributes, so that
 * method must have run before rules are added, written or returned.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class RelationTable extends ElementBase
{
  /**
   * "rel" sits at index 0 only so that readElement can recognise rule children; readAttributes
   * acts on index 1, "v:ext", alone.
   */
  private static final AttributeNameTable attributeNames = new AttributeNameTable("rel", "v:ext");
  private ConnectorRule.RuleAdder ruleAdder;
  private int extension;
  private List<ConnectorRule> rules;
  private ConnectorRule.RuleAppender ruleAppender;

  public RelationTable()
  {
    init();
  }

  public RelationTable(XmlReader reader)
  {
    parseFrom(reader);
  }

  private void readAttributes(XmlReader reader)
  {
    while (reader.moveToNextAttribute())
    {
      if ("xmlns".equals(reader.getPrefix()))
        continue;
      switch (attributeNames.indexOf(reader.getLocalName()))
      {
        case 1:
          this.extension = ViewMode.parse(reader.getValue());
          break;
        default:
          // fall back to the prefixed attribute name
          switch (attributeNames.indexOf(resolveQualifiedName(reader)))
          {
            case 1:
              this.extension = ViewMode.parse(reader.getValue());
              break;
          }
          break;
      }
    }
    reader.moveToElement();
  }

  /**
   * Appends an empty rule and returns it so the caller can fill it in place; it is reached through
   * ruleAdder.create().
   */
  private ConnectorRule addRule()
  {
    ConnectorRule rule = new ConnectorRule();
    this.rules.addItem(rule);
    return rule;
  }

  @Override
  protected void resetAttributes()
  {
    this.extension = 0;
    // A fresh list drops any rules kept from an earlier read.
    this.rules = new List<>();
  }

  public final void setExtension(int value)
  {
    this.extension = value;
  }

  @Override
  protected void readElement(XmlReader reader)
  {
    String elementName = reader.getName();
    readAttributes(reader);
    if (reader.isEmptyElement())
      return;
    while (reader.moveToNextChild())
    {
      // "rel" children become rules; any other child element is skipped
      do
      {
        if ((reader.getNodeType() == XmlReader.END_ELEMENT) && (StringHelper.equals(reader.getName(), elementName)))
        {
          return;
        }
        if (reader.getNodeType() != XmlReader.ELEMENT)
          break;
        // A matching child is parsed whole by the ConnectorRule constructor, and the break then
        // returns control to moveToNextChild for the next sibling.
        if (attributeNames.indexOf(reader.getName()) == 0)
        {
          ConnectorRule rule = new ConnectorRule(reader);
          this.rules.addItem(rule);
          break;
        }
        // Any other element is skipped together with its whole subtree.
        reader.skip();
      }
      while (!reader.isEndOfElement());
    }
  }

  @Override
  public void writeElement(String prefix, XmlWriter writer, String localName)
  {
    writer.writeStartElement(prefix, localName, null);
    if (this.extension != 0)
      writer.writeAttributeString("v:ext", ViewMode.format(this.extension));
    // Rules are written in list order, which is the order they were read or added.
    Iterator iterator = this.rules.iterator();
    try
    {
      while (iterator.hasNext())
      {
        ConnectorRule rule = (ConnectorRule)iterator.next();
        rule.writeElement("o", writer, "rel");
      }
    }
    finally
    {
      // The iterator is disposed only when it implements IDisposable, and the finally block runs
      // even if writing a rule throws.
      if (TypeCheck.isInstance(iterator, IDisposable.class))
        ((IDisposable)iterator).dispose();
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
    // Each create() call appends a new empty rule to this table's list and returns it.
    this.ruleAdder = new ConnectorRule.RuleAdder()
    {
      @Override
      public ConnectorRule create()
      {
        return RelationTable.this.addRule();
      }

      @Override
      public String getDelegateId()
      {
        // A fixed identifier string for this delegate; it takes no part in reading or writing.
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_RelationTableElementData.AddRelInternal()";
      }
    };
    this.ruleAppender = new ConnectorRule.RuleAppender()
    {
      @Override
      public String getDelegateId()
      {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_RelationTableElementData.AppendRelInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.o_CT_RelationElementData)";
      }
    };
  }

  public final ConnectorRule.RuleAdder getRuleAdder()
  {
    return this.ruleAdder;
  }

  /**
   * Returns the rules as an array in list order; an empty table gives an empty array.
   */
  public final ConnectorRule[] getRules()
  {
    return this.rules.toArray(new ConnectorRule[0]);
  }

  public static abstract class RelationAppender extends Delegate
  {
    public abstract void apply(RelationTable table);
  }

  public static abstract class RelationProvider extends Delegate
  {
  }
}
