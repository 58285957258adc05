package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * One conditional formatting rule (cfRule) of a sheet: its type, priority, formulas and colour
 * scale, data bar or icon set are not modelled; the element is kept as raw XML text as read and
 * written back unchanged.
 */
public class CfRuleElement extends RawElementData
{
    public CfRuleElement(XmlReader reader)
    {
        super(reader);
    }

    /**
     * Hands out a new rule.
     */
    public static abstract class CfRuleAddDelegate extends Delegate
    {
    }

    /**
     * Appends a parsed rule to its conditional formatting.
     */
    public static abstract class CfRuleSetDelegate extends Delegate
    {
    }
}
