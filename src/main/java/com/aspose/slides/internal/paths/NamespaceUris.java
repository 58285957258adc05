package com.aspose.slides.internal.paths;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The namespaces whose elements the readers understand. A markup-compatibility choice
 * (mc:Choice) that requires one of them is read as the choice; otherwise its fallback is read.
 */
public final class NamespaceUris
{
    private NamespaceUris()
    {
    }

    /**
     * VML, so that a control or OLE object given as a VML shape is read from its choice.
     */
    public static final List<String> supported = Collections.unmodifiableList(Arrays.asList(
            "urn:schemas-microsoft-com:vml"));
}
