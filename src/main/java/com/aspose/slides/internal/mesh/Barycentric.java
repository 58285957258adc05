package com.aspose.slides.internal.mesh;

/**
 * A triangular face of a mesh: three corner vertices and the three edges between them (the first
 * edge joins the first two corners, and so on round). Making a face puts it on a free side of each
 * of its edges. The flipped mark is set by ColorFiller and kept by Mesh.copy.
 */
public final class Barycentric
{
	private final Vertex[] vertices;
	private final Edge[] edges;
	private boolean flipped;

	Barycentric(Vertex first, Vertex second, Vertex third, Edge firstEdge, Edge secondEdge, Edge thirdEdge)
	{
		this.vertices = new Vertex[]{first, second, third};
		this.edges = new Edge[]{firstEdge, secondEdge, thirdEdge};
		for (Edge edge : edges)
		{
			Barycentric[] sides = edge.getSides();
			if (sides[0] == null)
			{
				sides[0] = this;
			}
			else if (sides[1] == null)
			{
				sides[1] = this;
			}
		}
	}

	/**
	 * A face on new corner vertices at the given coordinates, with new edges between them.
	 */
	Barycentric(double x1, double y1, double x2, double y2, double x3, double y3)
	{
		this(new Vertex(x1, y1), new Vertex(x2, y2), new Vertex(x3, y3));
	}

	private Barycentric(Vertex first, Vertex second, Vertex third)
	{
		this(first, second, third, new Edge(first, second), new Edge(second, third), new Edge(third, first));
	}

	public Vertex[] getVertices()
	{
		return vertices;
	}

	Edge[] getEdges()
	{
		return edges;
	}

	public boolean isFlipped()
	{
		return flipped;
	}

	public void setFlipped(boolean value)
	{
		flipped = value;
	}
}
