/*
 * Holds polygons in the order they were added and hands them back in that same order when
 * iterated.
 */
package com.aspose.slides.internal.mesh;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Polygons in drawing order.
 */
public final class PolygonList implements Iterable<Polygon>
{
	private final ArrayList<Polygon> polygons = new ArrayList<Polygon>();

	public void addPolygon(Polygon polygon)
	{
		polygons.add(polygon);
	}

	@Override
	public Iterator<Polygon> iterator()
	{
		// Adding a polygon while this iterator is in use can make the iterator fail.
		return polygons.iterator();
	}
}
