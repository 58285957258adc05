package com.aspose.slides.internal.odf;

/**
 * An element type that KeywordTokens.checkTokenCode names among the types it accepts codes for. No
 * file models its content, so no element is of this type and the check never takes its branch.
 */
public abstract class AxesDataTable extends OpenXmlElementBase
{
}
