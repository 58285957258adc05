package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/**
 * A dgm:choose element of a diagram layout definition: its name and the dgm:if branches and
 * dgm:else branch with their layout content. Its content is kept as raw XML
 * ({@link RawElementData}).
 */
public class ChooseElementData extends RawElementData
{
	public ChooseElementData()
	{
	}

	public ChooseElementData(XmlReader reader)
	{
		super(reader);
	}
}
