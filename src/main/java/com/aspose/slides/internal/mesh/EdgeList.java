package com.aspose.slides.internal.mesh;

/**
 * Edges in insertion order; insertEdge instead keeps a list sorted by length (Edge.compareLength)
 * sorted.
 */
final class EdgeList extends CapacityList<Edge>
{
	public EdgeList()
	{
	}

	public EdgeList(int capacity)
	{
		super(capacity);
	}

	public Edge getEdge(int index)
	{
		return items.get_Item(index);
	}

	public void addEdge(Edge value)
	{
		items.addItem(value);
	}

	/**
	 * Inserts value after the edges that are not longer than it.
	 */
	public void insertEdge(Edge value)
	{
		int index = items.size();
		while (index > 0 && items.get_Item(index - 1).compareLength(value) > 0)
		{
			index--;
		}
		items.add(index, value);
	}

	/**
	 * Removes value (matched by reference) if it is in the list.
	 */
	public void removeEdge(Edge value)
	{
		for (int i = 0; i < items.size(); i++)
		{
			if (items.get_Item(i) == value)
			{
				items.remove(i);
				return;
			}
		}
	}
}
