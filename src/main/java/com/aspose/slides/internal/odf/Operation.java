package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * One table:operation of a detective under the name Detective gives it; it is read and written by
 * {@link AuditModeItem} (the operation's name through AuditModeType, and its index).
 */
public class Operation extends AuditModeItem
{
    public abstract static class OperationAdder extends Delegate
    {
    }

    public abstract static class OperationAppender extends Delegate
    {
    }

    public Operation()
    {
    }

    public Operation(XmlReader reader)
    {
        super(reader);
    }
}
