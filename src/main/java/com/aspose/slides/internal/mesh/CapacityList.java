package com.aspose.slides.internal.mesh;

import com.aspose.slides.Collections.Generic.List;

/**
 * Items in insertion order, the common part of VertexList, EdgeList and Faces. The capacity is
 * the room asked for, or the count when that is larger.
 */
abstract class CapacityList<T>
{
	final List<T> items;
	private int capacity;

	CapacityList()
	{
		items = new List<T>();
	}

	CapacityList(int capacity)
	{
		items = new List<T>(capacity);
		this.capacity = capacity;
	}

	public int size()
	{
		return items.size();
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
