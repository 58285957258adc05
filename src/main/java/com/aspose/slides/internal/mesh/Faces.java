package com.aspose.slides.internal.mesh;

/**
 * The triangles of a mesh in insertion order.
 */
public final class Faces extends CapacityList<Barycentric>
{
	public Barycentric getFace(int index)
	{
		return items.get_Item(index);
	}

	public void addFace(Barycentric value)
	{
		items.addItem(value);
	}
}
