/*
 * Holds vertices in the inherited items list, read by index and appended at the end.
 */
package com.aspose.slides.internal.mesh;

/**
 * Vertices in insertion order.
 */
public final class VertexList extends CapacityList<Vertex>
{
	public Vertex getVertex(int index)
	{
		return items.get_Item(index);
	}

	public void addVertex(Vertex value)
	{
		items.addItem(value);
	}
}
