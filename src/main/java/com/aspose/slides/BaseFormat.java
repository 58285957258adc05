package com.aspose.slides;

/**
 * <p>A format that the format of an object of a slide inherits from, such as a table's
 * style.</p>
 */
abstract class BaseFormat
{
}
