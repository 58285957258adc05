/*
 * Models one chart series element with five attributes (layout kind, hidden flag, owner and format
 * indexes, unique id). It also holds optional single children such as text, shape properties,
 * value colors, data labels and layout properties, plus repeatable data points and axis ids.
 * Parsing runs readAttributes first and then readElement, which builds each known child from the
 * reader and skips unknown ones. writeElement emits attributes only when they are set, then
 * children in a fixed order. initDelegates builds factory and setter delegates routed to the
 * private add and set methods, and resetAttributes supplies the defaults and the two lists those
 * paths append to.
 */
package com.aspose.slides.internal.xmlparser;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.odf.ChartKind;
import com.aspose.slides.internal.odf.DataLabelsElement;
import com.aspose.slides.internal.odf.DataPointElement;
import com.aspose.slides.internal.odf.ExtensionListElement3;
import com.aspose.slides.internal.odf.OpenXmlElementBase;
import com.aspose.slides.internal.odf.SeriesLayoutProperties;
import com.aspose.slides.internal.odf.ShapePropertiesElement;
import com.aspose.slides.internal.odf.TextElementData;
import com.aspose.slides.internal.odf.ValueColorPositionsData;
import com.aspose.slides.internal.odf.ValueColorsData;
import com.aspose.slides.internal.paths.XmlWriter;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.Xml.XmlConvert;
import com.aspose.slides.ms.System.Xml.XmlReader;

import java.util.Iterator;

public class SeriesElementData extends OpenXmlElementBase {
   public abstract static class SeriesElementDataSetter extends Delegate {
   }

   public abstract static class SeriesElementDataFactory extends Delegate {
      public abstract SeriesElementData create();
   }

   /**
    * One table serves both kinds of name: indexes 0 to 9 are child element names used by
    * readElement, and 10 to 14 are attribute names used by readAttributes. For example, the
    * attribute hidden resolves to 11 and the child dataPt to 4, so the order of entries must stay
    * in step with both switch statements.
    */
   private static final AttributeNameTable childNames = new AttributeNameTable("tx", "spPr", "valueColors", "valueColorPositions", "dataPt", "dataLabels", "dataId", "layoutPr", "axisId", "extLst", "layoutId", "hidden", "ownerIdx", "uniqueId", "formatIdx");
   /**
    * Chart kind as an int, converted from and to text by ChartKind.parseValue and
    * ChartKind.nameOf.
    */
   private int layoutId;
   private boolean hidden;
   /**
    * Unsigned 32-bit indexes held in a long; 4294967295 means unset and keeps the attribute out of
    * the output.
    */
   private long ownerIdx;
   private long formatIdx;
   /**
    * When null, no uniqueId attribute is written.
    */
   private String uniqueId;
   private TextElementData tx;
   private ShapePropertiesElement spPr;
   private ValueColorsData valueColors;
   private ValueColorPositionsData valueColorPositions;
   private DataIdElement dataId;
   private SeriesLayoutProperties layoutPr;
   /**
    * Repeatable children kept in document order; resetAttributes creates both lists.
    */
   private List<DataPointElement> dataPts;
   private DataLabelsElement dataLabels;
   private List<Long> axisIds;
   private ExtensionListElement3 extLst;
   /**
    * Delegate pairs built by initDelegates; where create, apply or accept is overridden, it routes
    * to the matching private add or set method.
    */
   private TextElementData.ContentFactory txFactory;
   private TextElementData.ContentHandler txSetter;
   private ShapePropertiesElement.ShapePropertiesFactory spPrFactory;
   private ShapePropertiesElement.ShapePropertiesSetter spPrSetter;
   private ValueColorsData.AddDelegate valueColorsFactory;
   private ValueColorsData.SetDelegate valueColorsSetter;
   private ValueColorPositionsData.AddDelegate valueColorPositionsFactory;
   private ValueColorPositionsData.SetDelegate valueColorPositionsSetter;
   private DataPointElement.DataPointFactory dataPtFactory;
   private DataPointElement.DataPointSetter dataPtSetter;
   private DataLabelsElement.DataLabelsFactory dataLabelsFactory;
   private DataLabelsElement.DataLabelsSetter dataLabelsSetter;
   private DataIdElement.DataIdFactory dataIdFactory;
   private DataIdElement.DataIdSetter dataIdSetter;
   private SeriesLayoutProperties.SeriesLayoutPropertiesCreator layoutPrFactory;
   private SeriesLayoutProperties.SeriesLayoutPropertiesSetter layoutPrSetter;
   private ExtensionListElement3.ExtensionListFactory extLstFactory;
   private ExtensionListElement3.ExtensionListSetter extLstSetter;

   public SeriesElementData() {
      this.init();
   }

   public SeriesElementData(XmlReader reader) {
      this.parseFrom(reader);
   }

   /**
    * These private setters are reached only through the setter delegates; unlike the add methods,
    * they replace any existing value without a check.
    */
   private void setSpPr(ShapePropertiesElement spPr) {
      this.spPr = spPr;
   }

   private void setDataId(DataIdElement dataId) {
      this.dataId = dataId;
   }

   private void setExtLst(ExtensionListElement3 extLst) {
      this.extLst = extLst;
   }

   private void setLayoutPr(SeriesLayoutProperties layoutPr) {
      this.layoutPr = layoutPr;
   }

   private void setTx(TextElementData tx) {
      this.tx = tx;
   }

   /**
    * Namespace declarations are skipped, and each attribute is matched by its raw name and,
    * failing that, by the name from resolveQualifiedName. Unknown names and the child indexes 0 to
    * 9 fall through with no effect. moveToElement returns the reader to the element for the
    * isEmptyElement test in readElement.
    */
   private void readAttributes(XmlReader reader) {
      while (reader.moveToNextAttribute()) {
         if (!"xmlns".equals(reader.getPrefix())) {
            switch (childNames.indexOf(reader.getName())) {
               default:
                  switch (childNames.indexOf(this.resolveQualifiedName(reader))) {
                     default:
                        break;
                     case 10:
                        this.layoutId = ChartKind.parseValue(reader.getValue());
                        break;
                     case 11:
                        this.hidden = XmlConvert.toBoolean(reader.getValue());
                        break;
                     case 12:
                        // The mask keeps the low 32 bits, so the stored value lies in
                        // 0..4294967295. For ownerIdx="3" the field becomes 3, while text that
                        // yields 4294967295 reads back as unset.
                        this.ownerIdx = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                        break;
                     case 13:
                        this.uniqueId = reader.getValue();
                        break;
                     case 14:
                        this.formatIdx = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                  }
                  break;
               case 10:
                  this.layoutId = ChartKind.parseValue(reader.getValue());
                  break;
               case 11:
                  this.hidden = XmlConvert.toBoolean(reader.getValue());
                  break;
               case 12:
                  this.ownerIdx = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
                  break;
               case 13:
                  this.uniqueId = reader.getValue();
                  break;
               case 14:
                  this.formatIdx = XmlConvert.toUInt32(reader.getValue()) & 4294967295L;
            }
         }
      }

      reader.moveToElement();
   }

   /**
    * Factory path for tx: creates and stores a fresh element, and throws on a second call rather
    * than replacing the first.
    */
   private TextElementData addTx() {
      if (this.tx != null) {
         throw new com.aspose.slides.exceptions.Exception("Only one <tx> element can be added.");
      } else {
         this.tx = new TextElementData();
         return this.tx;
      }
   }

   /**
    * Same single-instance rule as addTx, applied to spPr.
    */
   private ShapePropertiesElement addSpPr() {
      if (this.spPr != null) {
         throw new com.aspose.slides.exceptions.Exception("Only one <spPr> element can be added.");
      } else {
         this.spPr = new ShapePropertiesElement();
         return this.spPr;
      }
   }

   /**
    * Unlike the single-child add methods, this allows any number of points; each is appended after
    * those already present, so it needs the list that resetAttributes creates.
    */
   private DataPointElement addDataPt() {
      DataPointElement dataPt = new DataPointElement();
      this.dataPts.addItem(dataPt);
      return dataPt;
   }

   /**
    * Same single-instance rule as addTx, applied to dataLabels.
    */
   private DataLabelsElement addDataLabels() {
      if (this.dataLabels != null) {
         throw new com.aspose.slides.exceptions.Exception("Only one <dataLabels> element can be added.");
      } else {
         this.dataLabels = new DataLabelsElement();
         return this.dataLabels;
      }
   }

   public final ShapePropertiesElement getSpPr() {
      return this.spPr;
   }

   /**
    * The delegate getters hand out the instances built by initDelegates; they are null until that
    * has run.
    */
   public final DataLabelsElement.DataLabelsFactory getDataLabelsFactory() {
      return this.dataLabelsFactory;
   }

   public final DataIdElement.DataIdSetter getDataIdSetter() {
      return this.dataIdSetter;
   }

   /**
    * Returns the points as an array, in the order they were read or added.
    */
   public final DataPointElement[] getDataPts() {
      return this.dataPts.toArray(new DataPointElement[0]);
   }

   public final SeriesLayoutProperties.SeriesLayoutPropertiesSetter getLayoutPrSetter() {
      return this.layoutPrSetter;
   }

   public final DataLabelsElement getDataLabels() {
      return this.dataLabels;
   }

   public final DataIdElement getDataId() {
      return this.dataId;
   }

   /**
    * Defaults are layout kind 0, not hidden, both indexes unset and empty lists; uniqueId and the
    * single child elements are not touched here.
    */
   @Override
   protected void resetAttributes() {
      this.layoutId = 0;
      this.hidden = false;
      // 4294967295 marks an unset unsigned index
      this.ownerIdx = 4294967295L;
      this.formatIdx = 4294967295L;
      // New lists are needed before addDataPt, addAxisId or readElement append to them.
      this.dataPts = new List();
      this.axisIds = new List();
   }

   public final void setLayoutId(int layoutId) {
      this.layoutId = layoutId;
   }

   /**
    * The id is stored as given, with no range check, and written in decimal as the text of an
    * axisId child.
    */
   public final void addAxisId(long axisId) {
      this.axisIds.addItem(axisId);
   }

   @Override
   protected void readElement(XmlReader reader) {
      String elementName = reader.getLocalName();
      this.readAttributes(reader);
      if (reader.isEmptyElement()) {
         return;
      }

      while (reader.read()) {
         // A known child ends this inner loop, and the outer read then advances. After an unknown
         // child is skipped, the loop re-tests the current node instead, because skip already
         // leaves the reader on the next node.
         while (true) {
            if (reader.getNodeType() == XmlReader.END_ELEMENT && StringHelper.areEqual(reader.getLocalName(), elementName)) {
               return;
            }

            if (reader.getNodeType() != XmlReader.ELEMENT) {
               break;
            }

            // Known children are built straight from the reader and assigned directly. A repeated
            // tx, spPr or other single child therefore replaces the earlier one without the
            // exception the add methods throw, while dataPt entries accumulate.
            switch (childNames.indexOf(reader.getLocalName())) {
               case 0:
                  this.tx = new TextElementData(reader);
                  break;
               case 1:
                  this.spPr = new ShapePropertiesElement(reader);
                  break;
               case 2:
                  this.valueColors = new ValueColorsData(reader);
                  break;
               case 3:
                  this.valueColorPositions = new ValueColorPositionsData(reader);
                  break;
               case 4:
                  this.dataPts.addItem(new DataPointElement(reader));
                  break;
               case 5:
                  this.dataLabels = new DataLabelsElement(reader);
                  break;
               case 6:
                  this.dataId = new DataIdElement(reader);
                  break;
               case 7:
                  this.layoutPr = new SeriesLayoutProperties(reader);
                  break;
               case 8:
                  // The id is the element's text: readString gives the first part, and unless the
                  // element is reported empty, further readString results are appended until the
                  // reader stands on an end tag. For <axisId>12</axisId> the text is "12", and 12
                  // is appended to axisIds.
                  String text = reader.readString();
                  if (reader.isEmptyElement()) {
                     break;
                  }

                  while (reader.getNodeType() != XmlReader.END_ELEMENT) {
                     reader.read();
                     text = StringHelper.concat(text, reader.readString());
                  }

                  // Masked to 32 bits, like ownerIdx and formatIdx.
                  long axisId = XmlConvert.toUInt32(text) & 4294967295L;
                  this.axisIds.addItem(axisId);
                  break;
               case 9:
                  this.extLst = new ExtensionListElement3(reader);
                  break;
               // Unknown children are skipped whole. At end of input the inner loop is left;
               // otherwise the node after the skipped subtree is checked without another read.
               default:
                  reader.skip();
                  if (reader.isEOF()) {
                     break;
                  }
                  continue;
            }

            break;
         }
      }
   }

   /**
    * Passing null leaves the uniqueId attribute out of the output.
    */
   public final void setUniqueId(String uniqueId) {
      this.uniqueId = uniqueId;
   }

   @Override
   public void writeElement(String prefix, XmlWriter writer, String localName) {
      writer.writeStartElement(prefix, localName, null);
      // layoutId is always written, even at its default 0.
      writer.writeAttributeString("layoutId", ChartKind.nameOf(this.layoutId));
      // hidden appears only when true, so a false value and a missing attribute produce the same
      // output.
      if (this.hidden) {
         writer.writeAttributeString("hidden", this.hidden ? "1" : "0");
      }

      // An index is written only when its low 32 bits differ from the unset marker. For example,
      // setOwnerIdx(-1) masks to 4294967295 and is left out, as is the reset default.
      if ((this.ownerIdx & 4294967295L) != 4294967295L) {
         writer.writeAttributeString("ownerIdx", XmlConvert.toString(this.ownerIdx));
      }

      if (this.uniqueId != null) {
         writer.writeAttributeString("uniqueId", this.uniqueId);
      }

      if ((this.formatIdx & 4294967295L) != 4294967295L) {
         writer.writeAttributeString("formatIdx", XmlConvert.toString(this.formatIdx));
      }

      // Children follow a fixed order regardless of how they were read: tx, spPr, valueColors,
      // valueColorPositions, every dataPt, dataLabels, dataId, layoutPr, every axisId, then
      // extLst. Single children that are null are left out.
      if (this.tx != null) {
         this.tx.writeElement("cx", writer, "tx");
      }

      if (this.spPr != null) {
         this.spPr.writeElement("cx", writer, "spPr");
      }

      if (this.valueColors != null) {
         this.valueColors.writeElement("cx", writer, "valueColors");
      }

      if (this.valueColorPositions != null) {
         this.valueColorPositions.writeElement("cx", writer, "valueColorPositions");
      }

      // The iterator is disposed in finally when it implements IDisposable, so the cleanup also
      // runs if a child write throws.
      Iterator iterator = this.dataPts.iterator();

      try {
         while (iterator.hasNext()) {
            DataPointElement dataPt = (DataPointElement)iterator.next();
            dataPt.writeElement("cx", writer, "dataPt");
         }
      } finally {
         if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
            ((IDisposable)iterator).dispose();
         }

      }

      if (this.dataLabels != null) {
         this.dataLabels.writeElement("cx", writer, "dataLabels");
      }

      if (this.dataId != null) {
         this.dataId.writeElement("cx", writer, "dataId");
      }

      if (this.layoutPr != null) {
         this.layoutPr.writeElement("cx", writer, "layoutPr");
      }

      iterator = this.axisIds.iterator();

      try {
         while (iterator.hasNext()) {
            // Each boxed entry is unboxed to a primitive long before being formatted as decimal
            // text.
            long axisId = TypeCheck.unboxAs(iterator.next(), Long.TYPE);
            // axisId uses the caller's prefix, while the other children are written with cx.
            writer.writeStartElement(prefix, "axisId", null);
            writer.writeString(XmlConvert.toString(axisId));
            writer.writeEndElement();
         }
      } finally {
         if (TypeCheck.isInstanceOf(iterator, IDisposable.class)) {
            ((IDisposable)iterator).dispose();
         }

      }

      if (this.extLst != null) {
         this.extLst.writeElement("cx", writer, "extLst");
      }

      writer.writeEndElement();
   }

   public final void setHidden(boolean hidden) {
      this.hidden = hidden;
   }

   public final ExtensionListElement3.ExtensionListSetter getExtLstSetter() {
      return this.extLstSetter;
   }

   public final SeriesLayoutProperties getLayoutPr() {
      return this.layoutPr;
   }

   public final ExtensionListElement3 getExtLst() {
      return this.extLst;
   }

   @Override
   protected void initChildren() {
   }

   /**
    * Stored as given; writeElement compares only the low 32 bits with the unset marker.
    */
   public final void setFormatIdx(long formatIdx) {
      this.formatIdx = formatIdx;
   }

   public final int getLayoutId() {
      return this.layoutId;
   }

   /**
    * Each overridden create calls the matching add method and so inherits its single-instance
    * check; each overridden apply or accept calls the private setter, which replaces the value.
    */
   @Override
   protected void initDelegates() {
      this.txFactory = new TextElementData.ContentFactory() {
         @Override
         public TextElementData create() {
            return SeriesElementData.this.addTx();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddTxInternal()";
         }
      };
      this.txSetter = new TextElementData.ContentHandler() {
         @Override
         public void apply(TextElementData tx) {
            SeriesElementData.this.setTx(tx);
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetTxInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_TextElementData)";
         }
      };
      this.spPrFactory = new ShapePropertiesElement.ShapePropertiesFactory() {
         @Override
         public ShapePropertiesElement create() {
            return SeriesElementData.this.addSpPr();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddSpPrInternal()";
         }
      };
      this.spPrSetter = new ShapePropertiesElement.ShapePropertiesSetter() {
         @Override
         public void apply(ShapePropertiesElement spPr) {
            SeriesElementData.this.setSpPr(spPr);
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetSpPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.a_CT_ShapePropertiesElementData)";
         }
      };
      // These value-color delegates override only getDelegateId, as do the dataPt setter, the
      // dataLabels setter and the dataId, layoutPr and extLst factories.
      this.valueColorsFactory = new ValueColorsData.AddDelegate() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddValueColorsInternal()";
         }
      };
      this.valueColorsSetter = new ValueColorsData.SetDelegate() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetValueColorsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorsElementData)";
         }
      };
      this.valueColorPositionsFactory = new ValueColorPositionsData.AddDelegate() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddValueColorPositionsInternal()";
         }
      };
      this.valueColorPositionsSetter = new ValueColorPositionsData.SetDelegate() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetValueColorPositionsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ValueColorPositionsElementData)";
         }
      };
      // The dataPt factory appends through addDataPt, so each call yields a new point at the end
      // of the list instead of failing on repeats.
      this.dataPtFactory = new DataPointElement.DataPointFactory() {
         @Override
         public DataPointElement create() {
            return SeriesElementData.this.addDataPt();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddDataPtInternal()";
         }
      };
      this.dataPtSetter = new DataPointElement.DataPointSetter() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AppendDataPtInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataPointElementData)";
         }
      };
      this.dataLabelsFactory = new DataLabelsElement.DataLabelsFactory() {
         @Override
         public DataLabelsElement create() {
            return SeriesElementData.this.addDataLabels();
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddDataLabelsInternal()";
         }
      };
      this.dataLabelsSetter = new DataLabelsElement.DataLabelsSetter() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetDataLabelsInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataLabelsElementData)";
         }
      };
      this.dataIdFactory = new DataIdElement.DataIdFactory() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddDataIdInternal()";
         }
      };
      this.dataIdSetter = new DataIdElement.DataIdSetter() {
         @Override
         public void apply(DataIdElement dataId) {
            SeriesElementData.this.setDataId(dataId);
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetDataIdInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_DataIdElementData)";
         }
      };
      this.layoutPrFactory = new SeriesLayoutProperties.SeriesLayoutPropertiesCreator() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddLayoutPrInternal()";
         }
      };
      this.layoutPrSetter = new SeriesLayoutProperties.SeriesLayoutPropertiesSetter() {
         @Override
         public void apply(SeriesLayoutProperties layoutPr) {
            SeriesElementData.this.setLayoutPr(layoutPr);
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetLayoutPrInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesLayoutPropertiesElementData)";
         }
      };
      this.extLstFactory = new ExtensionListElement3.ExtensionListFactory() {
         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.AddExtLstInternal()";
         }
      };
      this.extLstSetter = new ExtensionListElement3.ExtensionListSetter() {
         @Override
         public void accept(ExtensionListElement3 extLst) {
            SeriesElementData.this.setExtLst(extLst);
         }

         @Override
         public String getDelegateId() {
            return "Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_SeriesElementData.SetExtLstInternal(Aspose.Slides.PptxSerialization.PartParser.XmlParser.cx_CT_ExtensionListElementData)";
         }
      };
   }

   /**
    * Stored as given; writeElement compares only the low 32 bits with the unset marker.
    */
   public final void setOwnerIdx(long ownerIdx) {
      this.ownerIdx = ownerIdx;
   }

   public final TextElementData.ContentFactory getTxFactory() {
      return this.txFactory;
   }

   public final boolean isHidden() {
      return this.hidden;
   }

   public final ShapePropertiesElement.ShapePropertiesFactory getSpPrFactory() {
      return this.spPrFactory;
   }

   /**
    * Returns the raw field, which holds 4294967295 when unset.
    */
   public final long getFormatIdx() {
      return this.formatIdx;
   }

   public final DataPointElement.DataPointFactory getDataPtFactory() {
      return this.dataPtFactory;
   }

   public final TextElementData getTx() {
      return this.tx;
   }
}
