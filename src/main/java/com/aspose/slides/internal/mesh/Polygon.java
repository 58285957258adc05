package com.aspose.slides.internal.mesh;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The triangles of one drawn object, with its index (which resolves overlaps in the rasterizer's
 * polygon-index mode) and its mask (which picks its transform).
 */
public final class Polygon implements Iterable<Geometry.Triangle>
{
	private final short index;
	private final int mask;
	private final ArrayList<Geometry.Triangle> triangles = new ArrayList<Geometry.Triangle>();

	/**
	 * A polygon of one triangle for each face, its corners on the face's vertices.
	 */
	public Polygon(int index, int mask, Faces faces)
	{
		this.index = (short) index;
		this.mask = mask;
		for (int i = 0; i < faces.size(); i++)
		{
			Vertex[] corners = faces.getFace(i).getVertices();
			triangles.add(new Geometry.Triangle(new Transform.Corner(corners[0]),
					new Transform.Corner(corners[1]), new Transform.Corner(corners[2])));
		}
	}

	public short getIndex()
	{
		return index;
	}

	public int getMask()
	{
		return mask;
	}

	@Override
	public Iterator<Geometry.Triangle> iterator()
	{
		return triangles.iterator();
	}
}
