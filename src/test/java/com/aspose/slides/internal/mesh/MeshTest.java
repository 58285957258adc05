/*
 * Builds a `Mesh` from a `Shape` made of two closed figures and checks the mesh's vertex, face and
 * edge counts, the summed triangle area, and a copy. The copy must hold distinct vertex objects
 * with the same coordinates. A shape with too few points must still give an empty mesh that
 * copies.
 */
package com.aspose.slides.internal.mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.aspose.slides.internal.geometry.Shape;
import org.junit.Test;

public class MeshTest {

    @Test
    public void eachFigureOfAShapeIsTriangulatedAndTheMeshCopied() {
        Shape shape = new Shape();
        // an L of area 48, then a separate triangle
        shape.addLine(0, 0, 8, 0);
        shape.addLine(8, 0, 8, 4);
        shape.addLine(8, 4, 4, 4);
        shape.addLine(4, 4, 4, 8);
        shape.addLine(4, 8, 0, 8);
        shape.closeFigure();
        shape.addLine(10, 0, 12, 0);
        shape.addLine(12, 0, 10, 2);
        shape.closeFigure();

        // The 6 corners of the L and the 3 of the triangle make 9 vertices; the L splits into 4
        // triangles and the triangle adds 1, making 5 faces.
        Mesh mesh = new Mesh(shape);
        assertEquals(9, mesh.getVertices().size());
        assertEquals(5, mesh.getFaces().size());
        // 9 outline edges and the 3 cuts inside the L
        assertEquals(12, mesh.getEdges().size());
        assertEquals(3, mesh.getInnerEdges().size());
        double area = 0;
        for (int i = 0; i < mesh.getFaces().size(); i++) {
            Vertex[] corners = mesh.getFaces().getFace(i).getVertices();
            // Half the absolute cross product of two edge vectors gives a triangle's area.
            area += Math.abs((corners[1].getX() - corners[0].getX()) * (corners[2].getY() - corners[0].getY())
                    - (corners[1].getY() - corners[0].getY()) * (corners[2].getX() - corners[0].getX())) / 2;
        }
        // The L is 8 × 8 minus a 4 × 4 corner, 48; the triangle's legs are both 2, giving 2.
        assertEquals(48 + 2, area, 1e-9);

        MeshData copy = mesh.copy();
        assertEquals(5, copy.getFaces().size());
        assertEquals(12, copy.getEdges().size());
        // Face 4 is the fifth and last face, the separate triangle.
        Vertex copied = copy.getFaces().getFace(4).getVertices()[0];
        Vertex original = mesh.getFaces().getFace(4).getVertices()[0];
        // The copy holds new vertex objects, not the originals.
        assertTrue(copied != original);
        assertEquals(original.getX(), copied.getX(), 0.0);
        assertEquals(original.getY(), copied.getY(), 0.0);
    }

    @Test
    public void aShapeOfFewerThanThreePointsGivesAnEmptyMeshThatCopies() {
        Shape shape = new Shape();
        // One line gives only two points.
        shape.addLine(0, 0, 8, 0);

        MeshData copy = new Mesh(shape).copy();
        assertEquals(0, copy.getVertices().size());
        assertEquals(0, copy.getFaces().size());
    }
}
