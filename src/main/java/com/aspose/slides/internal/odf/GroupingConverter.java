package com.aspose.slides.internal.odf;

/**
 * Chart groupings (grouping val) under the name StandardValueElement calls: the same list and
 * codes as {@link GroupingType} (percentStacked, standard, stacked coded from 1; text outside the
 * list parses to 0).
 */
public class GroupingConverter extends GroupingType
{
}
