package com.aspose.slides.internal.mesh;

/**
 * Sets up a mesh's outline before MeshUtils.process triangulates it: an edge from each outline
 * vertex to the next, the last joined back to the first, each registered at its endpoints
 * (Edge.setFlipped(true)) and added to the mesh's edges.
 */
final class MeshListener
{
	/**
	 * Outlines the mesh's vertices, taken as one closed polygon in order.
	 */
	MeshListener(Mesh mesh)
	{
		VertexList vertices = mesh.getVertices();
		outline(mesh, vertices, 0, vertices.size());
	}

	/**
	 * Adds a vertex for each point and outlines each figure of the path: a point whose type (flags
	 * & 7) is 0 starts a figure; line and Bézier points (1 and 3) continue it, control points
	 * taken as corners. Every figure is closed. Figures of fewer than three points add vertices
	 * but no edges.
	 */
	MeshListener(Mesh mesh, PointList coords, byte[] flags)
	{
		VertexList vertices = mesh.getVertices();
		int figureStart = vertices.size();
		for (int i = 0; i < coords.size(); i++)
		{
			if (i > 0 && (flags[i] & 7) == 0)
			{
				outline(mesh, vertices, figureStart, vertices.size());
				figureStart = vertices.size();
			}
			vertices.addVertex(new Vertex(coords.getPoint(i).x, coords.getPoint(i).y));
		}
		outline(mesh, vertices, figureStart, vertices.size());
	}

	private static void outline(Mesh mesh, VertexList vertices, int start, int end)
	{
		if (end - start < 3)
		{
			return;
		}
		for (int i = start; i < end; i++)
		{
			Vertex next = vertices.getVertex(i + 1 < end ? i + 1 : start);
			Edge edge = new Edge(vertices.getVertex(i), next);
			edge.setFlipped(true);
			mesh.getEdges().addEdge(edge);
		}
	}
}
