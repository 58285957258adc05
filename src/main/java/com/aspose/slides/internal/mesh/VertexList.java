package com.aspose.slides.internal.mesh;

import com.aspose.slides.Collections.Generic.List;

/**
 * Vertices in insertion order. The capacity is the room asked for with setCapacity, or the count
 * when that is larger.
 */
public final class VertexList
{
	private final List<Vertex> items = new List<Vertex>();
	private int capacity;

	public int size()
	{
		return items.size();
	}

	public Vertex getVertex(int index)
	{
		return items.get_Item(index);
	}

	public void addVertex(Vertex value)
	{
		items.addItem(value);
	}

	public int getCapacity()
	{
		return Math.max(capacity, items.size());
	}

	public void setCapacity(int value)
	{
		capacity = value;
		items.ensureCapacity(value);
	}
}
