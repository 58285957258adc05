/*
 * Wraps a list of Face items and exposes only its size, indexed reads and appends; nothing can be
 * removed or replaced.
 */
package com.aspose.slides.internal.mesh;

import com.aspose.slides.Collections.Generic.List;

final class FaceList
{
	private List<Face> items = new List<Face>();

	public FaceList()
	{
	}

	public final int size()
	{
		return items.size();
	}

	public final Face getItem(int index)
	{
		return items.get_Item(index);
	}

	public final void addItem(Face value)
	{
		items.addItem(value);
	}
}
