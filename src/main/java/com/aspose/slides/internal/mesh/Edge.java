package com.aspose.slides.internal.mesh;

import java.util.Comparator;

/** 
 Represents edge connecting two points on 2D grid.
 
*/
final class Edge implements Comparable
{
	/** 
	 Coordinates of edge corners.
	 
	*/
	private Vertex[] endpoints;
	/** 
	 Links to neighbor triangles.
	 
	*/
	private Barycentric[] sides;
	/** 
	 Indicates whether edge is flipped.
	 
	*/
	private boolean flipped;
	/** 
	 Edge linked to this one.
	 
	*/
	private Edge parent;
	/** 
	 Cached squared length.
	 
	*/
	private double lengthSquared;

	/** 
	 Creates instance of edge with specified corner vertices.
	 
	 @param first One corner coordinate of edge.
	 @param second Another corner coordinate of edge.
	*/
	public Edge(Vertex first, Vertex second)
	{
		this.endpoints = new Vertex[]{first, second};
		this.sides = new Barycentric[]{null, null};
		this.flipped = false;
		// Length is cached once at construction.
		this.lengthSquared = computeLengthSquared(first, second);
	}

	/** 
	 Computes square length of edge for caching.
	 
	 @param first First vertex.
	 @param second Second vertex.
	 @return Computed square length.
	*/
	private double computeLengthSquared(Vertex first, Vertex second)
	{
		double dx = second.getX() - first.getX();
		double dy = second.getY() - first.getY();
		// Squared length avoids a square root: (0,0)-(3,4) gives 25.
		return (dx * dx) + (dy * dy);
	}

	@Override
	public int compareTo(Object obj) {
		Edge e = (Edge)obj;
		return compareLength(e);
	}

	/**
	 * Compares edges by squared length with predefined precision.
	 * 
	 * @param other
	 *            Another edge.
	 * @return 1 if this squared length is greater, -1 if this squared length
	 *         is less, 0 if lengths are approximately equal.
	 */
	public final int compareLength(Edge other) {
		// Lengths within 1e-07 compare equal here, while DistanceComparator uses exact equality,
		// so the two orderings can differ.
		if (Tolerance.approxEquals(getLengthSquared(), other.getLengthSquared(), 1e-07)) {
			return 0;
		} else if (getLengthSquared() > other.getLengthSquared()) {
			return 1;
		} else {
			return -1;
		}
	}

	/** 
	 Returns next side of specified side on this edges. Returns null if the
	 specified side is not on this edge.
	 
	 @param side The side which neighbor should be returned.
	 @return Neighbor of specified side on this edge.
	*/
	public final Barycentric getOtherSide(Barycentric side)
	{
		// Sides are matched by reference; passing null returns the other slot when one slot is
		// null.
		if (getSides()[0] == side)
		{
			return getSides()[1];
		}
		else if (getSides()[1] == side)
		{
			return getSides()[0];
		}
		return null;
	}

	/** 
	 Sets flipping state of the edge and registers or unregisters the edge
	 at its endpoints.
	 
	*/
	public final void setFlipped(boolean value)
	{
		// No change when the state is the same, so the edge is added to or removed from each
		// endpoint's list once.
		if (flipped != value)
		{
			Vertex[] corners = getEndpoints();

			if (value)
			{
				corners[0].getEdges().addEdge(this);
				getEndpoints()[1].getEdges().addEdge(this);
			}
			else
			{
				corners[0].getEdges().removeEdge(this);
				getEndpoints()[1].getEdges().removeEdge(this);
			}

			flipped = value;
		}
	}

	/** 
	 Gets endpoints' vertices for that edge. 
	 
	*/
	public final Vertex[] getEndpoints()
	{
		return endpoints;
	}

	/** 
	 Gets flipping state of the edge.
	 
	*/
	public final boolean isFlipped()
	{
		return flipped;
	}

	final void setParent(Edge value)
	{
		parent = value;
	}

	/** 
	 Gets neighbor sides on the edge. Method returns array that contains
	 null, one or two barycentrics.
	 
	*/
	public final Barycentric[] getSides()
	{
		return sides;
	}

	/** 
	 Gets saved edge's length.
	 
	*/
	public final double getLengthSquared()
	{
		return lengthSquared;
	}

	/** 
	 Returns the only side of this edge. Returns null if the edge has no
	 sides or two sides.
	 
	 @return The only side of this edge.
	*/
	public final Barycentric getFreeSide()
	{
		// Exactly one non-null slot is returned; both null or both set yields null.
		if (getSides()[0] == null && getSides()[1] != null)
		{
			return getSides()[1];
		}
		else if (getSides()[0] != null && getSides()[1] == null)
		{
			return getSides()[0];
		}
		else if (getSides()[0] == null && getSides()[1] == null)
		{
			return null;
		}
		return null;
	}

	final Edge getParent()
	{
		return parent;
	}

	/** 
	 Represents helper class for comparison of edge lengths.
	 
	*/
	static final class DistanceComparator implements Comparator
	{
		@Override
		public int compare(Object o1, Object o2) {
			return compareDistance((Edge)o1, (Edge)o2);
		}

		/** 
		 Compares two edge by their lengths.
		 
		 @param x First edge.
		 @param y Second edge to compare.
		 @return 1 if first longer, 0 if their lengths are equals, -1 if
		 second longer.
		*/
		public final int compareDistance(Edge x, Edge y) {
			// Exact equality, unlike compareLength's tolerance.
			if (x.getLengthSquared() == y.getLengthSquared()) {
				return 0;
			} else if (x.getLengthSquared() > y.getLengthSquared()) {
				return 1;
			} else {
				return -1;
			}

		}
	}
}
