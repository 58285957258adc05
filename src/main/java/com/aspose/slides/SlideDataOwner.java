package com.aspose.slides;

/**
 * <p>Style data that an object of a slide owns, such as a table's style.</p>
 */
interface SlideDataOwner
{
}
