package com.aspose.slides.internal.mesh;

import java.util.ArrayList;

/**
 * Triangulates a mesh's outline.
 */
final class MeshUtils
{
	private MeshUtils()
	{
	}

	/**
	 * Cuts each closed loop of the mesh's edges (edges in order, each starting where the one before
	 * ends, until one ends at the loop's first vertex) into triangles by clipping ears: a corner
	 * that turns the way the loop winds and whose triangle holds no other corner of the loop. Each
	 * triangle becomes a face of the mesh. An edge a cut adds is registered at its endpoints and
	 * added to the mesh's edges and to its inner edges (made when the mesh has none). A corner on
	 * the straight line between its neighbours is cut off without a face. A loop that has no ear
	 * left (it crosses itself) is left with the faces made so far.
	 */
	static void process(Mesh mesh)
	{
		if (mesh.innerEdges == null)
		{
			mesh.innerEdges = new EdgeList();
		}
		EdgeList edges = mesh.getEdges();
		int outlineCount = edges.size();
		ArrayList<Vertex> loop = new ArrayList<Vertex>();
		for (int i = 0; i < outlineCount; i++)
		{
			Vertex[] ends = edges.getEdge(i).getEndpoints();
			if (loop.isEmpty())
			{
				loop.add(ends[0]);
			}
			if (ends[1] == loop.get(0))
			{
				clipEars(mesh, loop);
				loop = new ArrayList<Vertex>();
			}
			else
			{
				loop.add(ends[1]);
			}
		}
	}

	private static void clipEars(Mesh mesh, ArrayList<Vertex> loop)
	{
		double area = 0;
		for (int i = 0; i < loop.size(); i++)
		{
			Vertex a = loop.get(i);
			Vertex b = loop.get((i + 1) % loop.size());
			area += a.getX() * b.getY() - b.getX() * a.getY();
		}
		double winding = area >= 0 ? 1 : -1;
		while (loop.size() >= 3)
		{
			boolean clipped = false;
			int count = loop.size();
			for (int i = 0; i < count && !clipped; i++)
			{
				Vertex a = loop.get((i + count - 1) % count);
				Vertex b = loop.get(i);
				Vertex c = loop.get((i + 1) % count);
				double turn = cross(a, b, c) * winding;
				if (turn == 0)
				{
					if (count > 3)
					{
						edgeBetween(mesh, c, a);
					}
					loop.remove(i);
					clipped = true;
				}
				else if (turn > 0 && isEmpty(loop, a, b, c, winding))
				{
					Edge first = edgeBetween(mesh, a, b);
					Edge second = edgeBetween(mesh, b, c);
					Edge third = edgeBetween(mesh, c, a);
					mesh.getFaces().addFace(new Barycentric(a, b, c, first, second, third));
					loop.remove(i);
					clipped = true;
				}
			}
			if (!clipped || loop.size() < 3)
			{
				return;
			}
		}
	}

	private static double cross(Vertex a, Vertex b, Vertex c)
	{
		return (b.getX() - a.getX()) * (c.getY() - a.getY()) - (b.getY() - a.getY()) * (c.getX() - a.getX());
	}

	private static boolean isEmpty(ArrayList<Vertex> loop, Vertex a, Vertex b, Vertex c, double winding)
	{
		for (Vertex p : loop)
		{
			if (p == a || p == b || p == c)
			{
				continue;
			}
			if (cross(a, b, p) * winding >= 0 && cross(b, c, p) * winding >= 0 && cross(c, a, p) * winding >= 0)
			{
				return false;
			}
		}
		return true;
	}

	private static Edge edgeBetween(Mesh mesh, Vertex from, Vertex to)
	{
		Edge edge = from.findEdge(to);
		if (edge == null)
		{
			edge = new Edge(from, to);
			edge.setFlipped(true);
			mesh.getEdges().addEdge(edge);
			mesh.innerEdges.addEdge(edge);
		}
		return edge;
	}
}
