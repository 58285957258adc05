/*
 * Stages vertices, edges, inner edges and faces in separate collections, then copies them into the
 * mesh it was built for. Callers fill the sets through the getters and then call buildFaces. That
 * call first runs ColorFiller on every inner edge, then appends the staged vertices and edges to
 * the mesh, and finally turns each staged Face into a Barycentric.
 */
package com.aspose.slides.internal.mesh;

/// <summary>
/// Collects vertices, edges and faces and adds them to a mesh.
/// </summary>
final class MeshBuilder {
    private Mesh mesh;

    private VertexList vertexSet;
    private EdgeList edgeSet;
    private FaceList faceSet;
    private EdgeList innerEdgeSet;
    private Faces faceList;

    public MeshBuilder(Mesh mesh) {
        this.mesh = mesh;

        vertexSet = new VertexList();
        edgeSet = new EdgeList();
        faceSet = new FaceList();
        innerEdgeSet = new EdgeList();
        faceList = new Faces();
    }

    public final VertexList getVertexSet() {
        return vertexSet;
    }

    public final FaceList getFaceSet() {
        return faceSet;
    }

    public final EdgeList getEdgeSet() {
        return edgeSet;
    }

    public final EdgeList getInnerEdgeSet() {
        return innerEdgeSet;
    }

    public final Faces getFaceList() {
        return faceList;
    }

    /**
     * Adds the collected vertices, edges and faces to the mesh and returns
     * the newly created faces.
     */
    public final Faces buildFaces() {
        // The staged sets are not cleared here, so a second call repeats every addition to the
        // mesh.
        int index;
        // Inner edges are handed to ColorFiller before any staged vertex or edge is added to the
        // mesh.
        for (index = 0; index < getInnerEdgeSet().size(); index++) {
            ColorFiller.fill(mesh, getInnerEdgeSet().getEdge(index), true);
        }

        for (index = 0; index < getVertexSet().size(); index++) {
            mesh.getVertices().addVertex(getVertexSet().getVertex(index));
        }

        for (index = 0; index < getEdgeSet().size(); index++) {
            mesh.getEdges().insertEdge(getEdgeSet().getEdge(index));
        }

        // This list gets only the faces made in this call, while the mesh's own face collection
        // also keeps the earlier ones.
        Faces list = new Faces();
        for (index = 0; index < getFaceSet().size(); index++) {
            Faces meshFaces = mesh.getFaces();
            // Each face is rebuilt from the six corner coordinates of its staged Face, in x then y
            // order for each of the three corners.
            Barycentric face = new Barycentric(getFaceSet().getItem(index).x1,
                    getFaceSet().getItem(index).y1,
                    getFaceSet().getItem(index).x2,
                    getFaceSet().getItem(index).y2,
                    getFaceSet().getItem(index).x3,
                    getFaceSet().getItem(index).y3);
            meshFaces.addFace(face);
            list.addFace(face);
        }
        return list;
    }
}
