package com.aspose.slides.internal.mesh;

import com.aspose.slides.Collections.Generic.List;

/**
 * The triangles of a mesh in insertion order. The capacity is the room asked for, or the count
 * when that is larger.
 */
public final class Faces
{
	private final List<Barycentric> items = new List<Barycentric>();
	private int capacity;

	public int size()
	{
		return items.size();
	}

	public Barycentric getFace(int index)
	{
		return items.get_Item(index);
	}

	public void addFace(Barycentric value)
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
