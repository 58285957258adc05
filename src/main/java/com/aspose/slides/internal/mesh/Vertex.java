package com.aspose.slides.internal.mesh;

/**
 * A point of a mesh. It knows the edges registered at it (see Edge.setFlipped) and, while a mesh
 * is copied, its copy.
 */
public final class Vertex
{
	private final double x;
	private final double y;
	private final EdgeList edges = new EdgeList();
	private Vertex[] copies;

	public Vertex(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * A vertex at the same place as source, with no edges registered yet.
	 */
	public Vertex(Vertex source)
	{
		this(source.x, source.y);
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	/**
	 * The edges registered at this vertex.
	 */
	EdgeList getEdges()
	{
		return edges;
	}

	/**
	 * Finds the registered edge joining this vertex and other, or returns null.
	 */
	Edge findEdge(Vertex other)
	{
		for (int i = 0; i < edges.size(); i++)
		{
			Edge edge = edges.getEdge(i);
			Vertex[] ends = edge.getEndpoints();
			if ((ends[0] == this && ends[1] == other) || (ends[0] == other && ends[1] == this))
			{
				return edge;
			}
		}
		return null;
	}

	Vertex[] getCopies()
	{
		return copies;
	}

	void setCopies(Vertex[] value)
	{
		copies = value;
	}
}
