package com.aspose.slides.internal.mesh;

import com.aspose.slides.Collections.Generic.List;

/**
 * The outline points of a shape, in path order.
 */
final class PointList
{
	private final List<TexCoord> items;

	PointList(int capacity)
	{
		items = new List<TexCoord>(capacity);
	}

	void addPoint(TexCoord point)
	{
		items.addItem(point);
	}

	int size()
	{
		return items.size();
	}

	TexCoord getPoint(int index)
	{
		return items.get_Item(index);
	}
}
