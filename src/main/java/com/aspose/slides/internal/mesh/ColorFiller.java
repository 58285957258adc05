package com.aspose.slides.internal.mesh;

import java.util.ArrayDeque;
import java.util.IdentityHashMap;

/**
 * Marks connected faces of a mesh.
 */
final class ColorFiller
{
	private ColorFiller()
	{
	}

	/**
	 * Sets the flipped mark to value on the faces beside edge and on every face reachable from
	 * them across edges that have a face on both sides.
	 */
	static void fill(Mesh mesh, Edge edge, boolean value)
	{
		IdentityHashMap<Barycentric, Boolean> reached = new IdentityHashMap<Barycentric, Boolean>();
		ArrayDeque<Barycentric> pending = new ArrayDeque<Barycentric>();
		for (Barycentric side : edge.getSides())
		{
			if (side != null && reached.put(side, Boolean.TRUE) == null)
			{
				pending.add(side);
			}
		}
		while (!pending.isEmpty())
		{
			Barycentric face = pending.poll();
			face.setFlipped(value);
			for (Edge border : face.getEdges())
			{
				Barycentric next = border.getOtherSide(face);
				if (next != null && reached.put(next, Boolean.TRUE) == null)
				{
					pending.add(next);
				}
			}
		}
	}
}
