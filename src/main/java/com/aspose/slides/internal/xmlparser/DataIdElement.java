package com.aspose.slides.internal.xmlparser;

import com.aspose.slides.internal.odf.BrushSource;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A chart-ex series' dataId: the unsigned 32-bit id of the data the series reads, in its val
 * attribute, read and written as a {@link BrushSource}: val is always written, as 0 when none was
 * read; child elements are skipped.
 */
public class DataIdElement extends BrushSource {
   public abstract static class DataIdFactory extends Delegate {
   }

   public abstract static class DataIdSetter extends Delegate {
      public abstract void apply(DataIdElement dataId);
   }

   public DataIdElement() {
      super();
   }

   public DataIdElement(XmlReader reader) {
      super(reader);
   }
}
