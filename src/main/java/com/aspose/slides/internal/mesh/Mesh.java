package com.aspose.slides.internal.mesh;

import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.internal.geometry.Shape;

/// <summary>
/// Represents mesh of a closed polygon.
/// </summary>
class Mesh {
    VertexList vertices;
    EdgeList edges;
    Faces faces;
    EdgeList innerEdges;
    Material material;

    /// <summary>
    /// Creates empty instance of mesh.
    /// </summary>
    public Mesh() {
        vertices = new VertexList();
        edges = new EdgeList();
        faces = new Faces();
        innerEdges = null;
        material = null;
    }

    /// <summary>
    /// Creates mesh with specified vertices and inner edges.
    /// Nothing is set up if there are fewer than three vertices.
    /// </summary>
    /// <param name="vertices">Vertices for outline of polygon.</param>
    /// <param name="innerEdges">Edges for inner connections.</param>
    public Mesh(VertexList vertices, EdgeList innerEdges) {
        // With fewer than three vertices no field is assigned, so every getter returns null.
        if (vertices.size() >= 3) {
            this.vertices = vertices;
            this.edges = new EdgeList();
            this.faces = new Faces();
            this.innerEdges = innerEdges;

            // The listener instance is not kept here.
            new MeshListener(this);
            MeshUtils.process(this);
        }
    }

    /// <summary>
    /// Creates mesh with specified shape.
    /// </summary>
    /// <param name="shape">Shape for outline of polygon.</param>
    public Mesh(Shape shape) {
        this();

        PointWrapper[] points = shape.getPathPoints();
        PointList coords = new PointList(shape.getPathPoints().length);

        int total = shape.getPathPoints().length;
        for (int i = 0; i < total; i++) {
            coords.addPoint(new TexCoord(points[i].getX(), points[i].getY()));
        }
        byte[] flags = shape.getPathTypes();

        // Fewer than three points leaves the empty but non-null collections from this().
        if (total >= 3) {
            new MeshListener(this, coords, flags);
            MeshUtils.process(this);
        }
    }

    /// <summary>
    /// Gets collection of vertices for mesh.
    /// </summary>
    public final VertexList getVertices() {
        return vertices;
    }

    /// <summary>
    /// Sets material for mesh.
    /// </summary>
    public final void setMaterial(Material value) {
        material = value;
    }

    /// <summary>
    /// Sets collection of inner edges for mesh.
    /// </summary>
    public final void setInnerEdges(EdgeList value) {
        innerEdges = value;
    }

    /// <summary>
    /// Gets collection of inner edges for mesh.
    /// </summary>
    public final EdgeList getInnerEdges() {
        return innerEdges;
    }

    /// <summary>
    /// Gets collection of edges for mesh.
    /// </summary>
    public final EdgeList getEdges() {
        return edges;
    }

    /// <summary>
    /// Gets collection of faces for mesh.
    /// </summary>
    public final Faces getFaces() {
        return faces;
    }

    /// <summary>
    /// Gets material for mesh.
    /// </summary>
    public final Material getMaterial() {
        return material;
    }

    /// <summary>
    /// Creates a copy of the mesh data, linking each source vertex and edge to its copy.
    /// </summary>
    public final MeshData copy() {
        MeshData mesh = new MeshData();

        mesh.vertices.setCapacity(vertices.getCapacity());
        int count = vertices.size();
        for (int i = 0; i < count; i++) {
            // Each source vertex points to its copy through a one-slot array; later loops map
            // vertices via getCopies()[0], so vertices must be copied first.
            vertices.getVertex(i).setCopies(new Vertex[1]);
            Vertex vertex = new Vertex(vertices.getVertex(i));
            vertices.getVertex(i).getCopies()[0] = vertex;

            mesh.vertices.addVertex(vertex);
        }

        mesh.edges.setCapacity(edges.getCapacity());
        int edgeCount = edges.size();
        for (int i = 0; i < edgeCount; i++) {
            Edge edge = new Edge(edges.getEdge(i).getEndpoints()[0].getCopies()[0],
                    edges.getEdge(i).getEndpoints()[1].getCopies()[0]);

            // The source edge's parent now points to its copy; faces and material map edges
            // through getParent, so edges must be copied before them.
            edges.getEdge(i).setParent(edge);

            mesh.edges.addEdge(edge);

            // Flipped state goes onto the copy, registering it at the copied endpoints.
            edges.getEdge(i).getParent().setFlipped(edges.getEdge(i).isFlipped());
        }

        // Inner edges are copied only when set; inner edge copies do not take over the flipped state.
        if (innerEdges != null) {
            mesh.innerEdges = new EdgeList(innerEdges.getCapacity());
            int innerEdgeCount = innerEdges.size();
            for (int i = 0; i < innerEdgeCount; i++) {
                Edge edge = new Edge(innerEdges.getEdge(i).getEndpoints()[0].getCopies()[0],
                        innerEdges.getEdge(i).getEndpoints()[1].getCopies()[0]);

                innerEdges.getEdge(i).setParent(edge);

                mesh.innerEdges.addEdge(edge);
            }
        }

        mesh.faces.setCapacity(faces.getCapacity());
        int faceCount = faces.size();
        for (int i = 0; i < faceCount; i++) {
            // Face copies reference the copied vertices and the edge copies set as parents above.
            Barycentric face = new Barycentric(faces.getFace(i).getVertices()[0].getCopies()[0],
                    faces.getFace(i).getVertices()[1].getCopies()[0],
                    faces.getFace(i).getVertices()[2].getCopies()[0],
                    faces.getFace(i).getEdges()[0].getParent(), faces.getFace(i).getEdges()[1].getParent(),
                    faces.getFace(i).getEdges()[2].getParent());

            face.setFlipped(faces.getFace(i).isFlipped());

            mesh.faces.addFace(face);
        }

        if (material != null) {
            mesh.material = new Material();
            mesh.material.getTexCoords().setCapacity(material.getTexCoords().getCapacity());

            int texCoordCount = material.getTexCoords().size();
            for (int i = 0; i < texCoordCount; i++) {
                // Texture coordinates must be vertices copied above, or getCopies()[0] is not set.
                mesh.material.getTexCoords().addVertex(material.getTexCoords().getVertex(i).getCopies()[0]);
            }

            mesh.material.getFaceIndices().setCapacity(material.getFaceIndices().getCapacity());

            int faceIndexCount = material.getFaceIndices().size();
            for (int i = 0; i < faceIndexCount; i++) {
                // Face indices must be edges whose parent was set above.
                mesh.material.getFaceIndices().addEdge(material.getFaceIndices().getEdge(i).getParent());
            }
        }
        return mesh;
    }
}
