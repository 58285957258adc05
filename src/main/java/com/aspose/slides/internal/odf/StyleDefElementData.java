/*
 * Parses and writes a diagram style definition element in the DrawingML diagram namespace, holding
 * repeated titles, descriptions and style labels plus at most one categories list, 3-D scene and
 * extension list. readAttributes picks up uniqueId and minVer, then readElement hands each child
 * element to its own parser, chosen by the child's index in childNames. writeElement emits the
 * attributes only when they differ from the defaults set in resetAttributes, then writes the
 * children in a fixed order. The scene3d and extLst delegates create children through add methods
 * that throw on a second call.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class StyleDefElementData extends ElementBase {
  /**
   * One lookup table serves both child elements and attributes: indices 0 to 5 are child element
   * names and 6 and 7 are attribute names, so the switch cases in readAttributes and readElement
   * depend on this order.
   */
  private static final AttributeNameTable childNames = new AttributeNameTable("title", "desc", "catLst",
          "scene3d", "styleLbl", "extLst",
          "uniqueId", "minVer");
  private String uniqueId;
  private String minVer;
  private List<LanguageTextElement> titles;
  private List<LanguageValueElement> descriptions;

  private CategoriesElement catLst;
  private List<StyleLabelElement> styleLabels;
  private ExtensionList extLst;
  private Scene3d scene3d;

  public StyleDefElementData() {
    init();
  }

  public StyleDefElementData(XmlReader reader) {
    parseFrom(reader);
  }

  /**
   * Creates the extension list only once and throws on a second call, whereas readElement simply
   * overwrites extLst when a duplicate <extLst> appears.
   */
  private EffectNode addExtLst() {
    if (extLst != null)
      throw new com.aspose.slides.exceptions.Exception("Only one <extLst> element can be added.");

    return extLst = new ExtensionList();
  }

  /**
   * The cast requires an ExtensionList; any other EffectNode subtype fails with
   * ClassCastException.
   */
  private void setExtLst(EffectNode parser) {
    extLst = (ExtensionList) parser;
  }

  /**
   * Same single-instance rule as addExtLst, applied to the 3-D scene.
   */
  private Scene3d addScene3d() {
    if (scene3d != null)
      throw new com.aspose.slides.exceptions.Exception("Only one <scene3d> element can be added.");

    return scene3d = new Scene3d();
  }

  private void setScene3d(Scene3d parser) {
    scene3d = parser;
  }

  /**
   * Walks every attribute and skips namespace declarations; a name not matched directly as
   * uniqueId or minVer is tried again through resolveQualifiedName. Attribute names that hit a
   * child element index (0 to 5) fall into the default branch and are ignored.
   */
  private void readAttributes(XmlReader reader) {
    while (reader.moveToNextAttribute()) {
      if ("xmlns".equals(reader.getPrefix()))
        continue;

      switch (childNames.indexOf(reader.getName())) {
        case 6: {
          uniqueId = reader.getValue();
          break;
        }

        case 7: {
          minVer = reader.getValue();
          break;
        }

        default: {
          switch (childNames.indexOf(resolveQualifiedName(reader))) {
            case 6: {
              uniqueId = reader.getValue();
              break;
            }

            case 7: {
              minVer = reader.getValue();
              break;
            }

          }
          break;
        }
      }

    }

    // Returns the reader from the last attribute to the element node, so readElement can test
    // isEmptyElement and read the children.
    reader.moveToElement();
  }

  /**
   * These defaults double as the markers writeElement compares against to decide whether to write
   * an attribute, and the lists created here must exist before readElement or the add delegates
   * append to them.
   */
  @Override
  protected void resetAttributes() {
    uniqueId = "";
    minVer = "http://schemas.openxmlformats.org/drawingml/2006/diagram";
    titles = new List<LanguageTextElement>();
    descriptions = new List<LanguageValueElement>();
    styleLabels = new List<StyleLabelElement>();
  }

  @Override
  protected void initChildren() {
  }

  @Override
  protected void readElement(XmlReader reader) {
    // The element's own local name is kept so the loop can stop at its matching end tag.
    String localName = reader.getLocalName();
    readAttributes(reader);
    // A self-closing element has no children and no end tag, so returning here avoids reading past
    // it.
    if (reader.isEmptyElement())
      return;

    // The outer read advances one node and the inner loop examines the current node, so a branch
    // that has already moved the reader uses continue to examine the new node without another
    // read.
    while (reader.read()) {
      while (true) {
        if (reader.getNodeType() == XmlReader.END_ELEMENT && StringExtensions.areEqual(reader.getLocalName(), localName))
          return;

        // Text, whitespace and other non-element nodes fall back to the outer read.
        if (reader.getNodeType() != XmlReader.ELEMENT) {
          break;
        }

        switch (childNames.indexOf(reader.getLocalName())) {
          case 0: {
            titles.addItem(new LanguageTextElement(reader));
            break;
          }

          case 1: {
            descriptions.addItem(new LanguageValueElement(reader));
            break;
          }

          // A repeated <catLst>, <scene3d> or <extLst> replaces the earlier one rather than
          // raising an error.
          case 2: {
            catLst = new CategoriesElement(reader);
            break;
          }

          case 3: {
            scene3d = new Scene3d(reader);
            break;
          }

          case 4: {
            styleLabels.addItem(new StyleLabelElement(reader));
            break;
          }

          case 5: {
            extLst = new ExtensionList(reader);
            break;
          }

          default: {
            // skipping already moves to the next node, so handle it without reading again
            reader.skip();
            // At end of input the switch break leads to the outer read, which returns false and
            // ends parsing. Otherwise, for example after skipping an unknown <foo/> that is
            // followed by <title>, continue lets that title be dispatched at once.
            if (reader.isEof())
              break;
            continue;
          }
        }

        // Known children end up here, which hands control back to the outer read for the next
        // node.
        break;
      }
    }
  }

  @Override
  public void writeElement(String prefix, XmlWriter writer, String tagName) {
    writer.writeStartElement("dgm", tagName, "http://schemas.openxmlformats.org/drawingml/2006/diagram");

    {
      // Declares the a prefix for the DrawingML main namespace only when it is not already in
      // scope, so nested DrawingML children can use it without repeating the declaration.
      if (writer.lookupPrefix("http://schemas.openxmlformats.org/drawingml/2006/main") == null)
        writer.writeAttributeString("xmlns", "a", null, "http://schemas.openxmlformats.org/drawingml/2006/main");


      // uniqueId and minVer are written only when they differ from the resetAttributes defaults,
      // so a minVer still equal to the diagram namespace URI is left out.
      if (!"".equals(uniqueId))
        writer.writeAttributeString("uniqueId", uniqueId);

      if (!"http://schemas.openxmlformats.org/drawingml/2006/diagram".equals(minVer))
        writer.writeAttributeString("minVer", minVer);
    }

    // Children are written in a fixed sequence: titles, descriptions, categories, scene, style
    // labels, then the extension list.
    Iterator titleIterator = titles.iterator();
    try {
      while (titleIterator.hasNext()) {
        ((LanguageTextElement) titleIterator.next()).writeElement("dgm", writer, "title");
      }
    } finally {
      // The iterator is disposed in finally, and only when it implements IDisposable, so it is
      // released even if writing a child throws.
      if (TypeCheck.isInstanceOf(titleIterator, IDisposable.class)) {
        ((IDisposable) titleIterator).dispose();
      }
    }

    Iterator descIterator = descriptions.iterator();
    try {
      while (descIterator.hasNext()) {
        ((LanguageValueElement) descIterator.next()).writeElement("dgm", writer, "desc");
      }
    } finally {
      if (TypeCheck.isInstanceOf(descIterator, IDisposable.class)) {
        ((IDisposable) descIterator).dispose();
      }
    }

    if (catLst != null)
      catLst.writeElement("dgm", writer, "catLst");

    if (scene3d != null)
      scene3d.writeElement("dgm", writer, "scene3d");

    Iterator styleLblIterator = styleLabels.iterator();
    try {
      while (styleLblIterator.hasNext()) {
        ((StyleLabelElement) styleLblIterator.next()).writeElement("dgm", writer, "styleLbl");
      }
    } finally {
      if (TypeCheck.isInstanceOf(styleLblIterator, IDisposable.class)) {
        ((IDisposable) styleLblIterator).dispose();
      }
    }

    if (extLst != null)
      extLst.writeElement("dgm", writer, "extLst");

    writer.writeEndElement();
  }

  /**
   * Delegate fields built by initDelegates. Each reports a fixed identifier string, and only the
   * scene3d and extLst ones also create or assign a child here.
   */
  private LanguageTextElement.AddDelegate titleAdder;
  private LanguageTextElement.AppendDelegate titleSetter;
  private LanguageValueElement.AddDelegate descAdder;
  private LanguageValueElement.AppendDelegate descAppender;
  private CategoriesElement.AddDelegate catLstAdder;
  private CategoriesElement.AppendDelegate catLstSetter;
  private Scene3d.Scene3dFactory scene3dFactory;
  private Scene3d.Scene3dSetter scene3dSetter;
  private StyleLabelElement.StyleLabelFactory styleLblAdder;
  private StyleLabelElement.StyleLabelSetter styleLblAppender;
  private EffectNode.EffectNodeFactory extLstAdder;
  private EffectNode.EffectNodeSetter extLstSetter;


  @Override
  protected void initDelegates() {
    titleAdder = new LanguageTextElement.AddDelegate() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddTitleInternal()";
      }
    };

    titleSetter = new LanguageTextElement.AppendDelegate() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AppendTitleInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDNameElementData)";
      }
    };

    descAdder = new LanguageValueElement.AddDelegate() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddDescInternal()";
      }
    };

    descAppender = new LanguageValueElement.AppendDelegate() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AppendDescInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDDescriptionElementData)";
      }
    };

    catLstAdder = new CategoriesElement.AddDelegate() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddCatLstInternal()";
      }
    };

    catLstSetter = new CategoriesElement.AppendDelegate() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.SetCatLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_SDCategoriesElementData)";
      }
    };

    // create goes through addScene3d, so a factory call made after a scene exists throws.
    scene3dFactory = new Scene3d.Scene3dFactory() {
      @Override
      public Scene3d create() {
        return addScene3d();
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddScene3dInternal()";
      }
    };

    // apply replaces any existing scene without the single-instance check.
    scene3dSetter = new Scene3d.Scene3dSetter() {
      @Override
      public void apply(Scene3d p) {
        setScene3d(p);
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.SetScene3dInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_Scene3DElementData)";
      }
    };

    styleLblAdder = new StyleLabelElement.StyleLabelFactory() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddStyleLblInternal()";
      }
    };

    styleLblAppender = new StyleLabelElement.StyleLabelSetter() {
      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AppendStyleLblInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.dgm_CT_StyleLabelElementData)";
      }
    };

    extLstAdder = new EffectNode.EffectNodeFactory() {
      @Override
      public EffectNode create() {
        return addExtLst();
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.AddExtLstInternal()";
      }
    };

    extLstSetter = new EffectNode.EffectNodeSetter() {
      @Override
      public void apply(EffectNode parser) {
        setExtLst(parser);
      }

      @Override
      public String getDelegateId() {
        return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.StyleDefElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.BaseCT_ExtensionListElementData)";
      }
    };
  }

  public final String getUniqueId() {
    return uniqueId;
  }

  public final CategoriesElement getCatLst() {
    return catLst;
  }

  /**
   * Returns the style labels as an array, in the order they were read.
   */
  public final StyleLabelElement[] getStyleLabels() {
    return styleLabels.toArray(new StyleLabelElement[0]);
  }
}
