/*
 * Registers the timing node kinds as named constants stored as Byte values: NotDefined is -1 and
 * the other nine run from 0 to 8. The private constructor keeps the class from being instantiated,
 * and the static block runs once when the class is initialised.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.EnumBase;

public final class TimingNodeType extends EnumBase {
    private TimingNodeType() {
    }

    static {
        EnumBase.register(new EnumBase.Descriptor(TimingNodeType.class, Byte.class) {
            {
                addConstant("NotDefined", -1L);
                addConstant("ClickEffect", 0L);
                addConstant("WithEffect", 1L);
                addConstant("AfterEffect", 2L);
                addConstant("MainSequence", 3L);
                addConstant("InteractiveSequence", 4L);
                addConstant("ClickParagraph", 5L);
                addConstant("WithGroup", 6L);
                addConstant("AfterGroup", 7L);
                addConstant("TimingRoot", 8L);
            }
        });
    }

}
