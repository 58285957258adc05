package com.aspose.slides.internal.mesh;

/**
 * Texture data of a mesh: the vertices used as texture coordinates and the edges that index its
 * faces. Both are vertices and edges of the mesh itself.
 */
final class Material
{
	private final VertexList texCoords = new VertexList();
	private final EdgeList faceIndices = new EdgeList();

	public VertexList getTexCoords()
	{
		return texCoords;
	}

	public EdgeList getFaceIndices()
	{
		return faceIndices;
	}
}
