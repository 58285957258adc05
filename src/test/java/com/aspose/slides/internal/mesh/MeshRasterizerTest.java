/*
 * Checks a rasterizer that fills a 9 × 9 RGBA byte target from polygons of triangulated faces.
 * Each `Polygon` has an index, a mask and the faces of a mesh, and it is drawn with the
 * `Transform` passed to `rasterize` whose mask matches. The `flat` transform maps vertex
 * coordinates straight onto pixels at a fixed depth, gives every fragment one colour, and carries
 * a cull mode. `redRows` reads back the red channel, so each test can compare shapes as text rows.
 */
package com.aspose.slides.internal.mesh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MeshRasterizerTest {

    /** A closed outline through the given x, y pairs. */
    private static Mesh outline(double... xy) {
        VertexList vertices = new VertexList();
        for (int i = 0; i < xy.length; i += 2) {
            // The coordinates are read in x, y pairs.
            vertices.addVertex(new Vertex(xy[i], xy[i + 1]));
        }
        return new Mesh(vertices, new EdgeList());
    }

    /** Draws vertex (x, y) in 0..8 on pixel (x, y) of a 9 x 9 target, at depth z, in one colour. */
    private static Transform flat(int mask, int cullMode, final float z, final float r, final float g, final float b, final float a) {
        Orientation orientation = new Orientation();
        // The cull mode set here decides which triangle winding `rasterize` drops.
        orientation.setMode(cullMode);
        return new Transform(mask, orientation) {
            @Override
            public Fragment transformCorner(Vertex vertex) {
                Fragment fragment = new Fragment();
                // x goes from 0..8 to -1..1 and y from 0..8 to 1..-1, so y grows downward on the
                // target; for example, vertex (4, 0) maps to (0, 1), the top centre.
                new Matrix((float) vertex.getX() / 4 - 1, 1 - (float) vertex.getY() / 4, z, 1).copyTo(fragment.position);
                new Vector2((float) vertex.getX(), (float) vertex.getY()).copyTo(fragment.texCoord);
                return fragment;
            }

            @Override
            public Matrix transformMatrix(Fragment fragment) {
                // Every fragment gets the same colour whatever its position.
                return new Matrix(r, g, b, a);
            }
        };
    }

    private static PolygonList polygons(Polygon... items) {
        PolygonList list = new PolygonList();
        for (Polygon polygon : items) {
            list.addPolygon(polygon);
        }
        return list;
    }

    /** The target as rows of '#' (red above half) and '.' (otherwise). */
    private static String[] redRows(Rasterizer rasterizer) {
        byte[] pixels = rasterizer.getPixels();
        String[] rows = new String[9];
        for (int y = 0; y < 9; y++) {
            StringBuilder row = new StringBuilder();
            for (int x = 0; x < 9; x++) {
                // Pixel (x, y) starts at byte (y × 9 + x) × 4, and its first byte is red.
                row.append((pixels[(y * 9 + x) * 4] & 0xFF) > 127 ? '#' : '.');
            }
            rows[y] = row.toString();
        }
        return rows;
    }

    @Test
    public void meshIsRasterizedOntoThePixelsItCovers() {
        // An L shape: the whole top half and the left half of the bottom; its mesh copy is what
        // gets drawn.
        MeshData copy = outline(0, 0, 8, 0, 8, 4, 4, 4, 4, 8, 0, 8).copy();
        Rasterizer rasterizer = new Rasterizer(9, 9, false);
        // The second transform is null; mask 1 matches the first transform.
        rasterizer.rasterize(polygons(new Polygon(0, 1, copy.getFaces())), null, flat(1, 0, 0.5f, 1, 0, 0, 1));
        assertArrayEquals(new String[]{
                "#########", "#########", "#########", "#########", "#########",
                "#####....", "#####....", "#####....", "#####...."}, redRows(rasterizer));
        // outside the shape the target keeps its opaque black
        assertArrayEquals(new byte[]{0, 0, 0, (byte) 255},
                java.util.Arrays.copyOfRange(rasterizer.getPixels(), (8 * 9 + 8) * 4, (8 * 9 + 8) * 4 + 4));
    }

    @Test
    public void pixelsOnTheOutlineAreDrawn() {
        Rasterizer lShape = new Rasterizer(9, 9, false);
        // The notch starts at x = 3, y = 6, and rows 7 and 8 show 4 '#' because column 3 lies on
        // the outline.
        lShape.rasterize(polygons(new Polygon(0, 1, outline(0, 0, 8, 0, 8, 6, 3, 6, 3, 8, 0, 8).getFaces())),
                flat(1, 0, 0.5f, 1, 0, 0, 1));
        assertArrayEquals(new String[]{
                "#########", "#########", "#########", "#########", "#########",
                "#########", "#########", "####.....", "####....."}, redRows(lShape));
        // a comb whose teeth and gaps are one pixel wide: every column 0..7 lies on the outline
        Rasterizer comb = new Rasterizer(9, 9, false);
        // The outline reaches x = 7 only, so column 8 stays dark in every row.
        comb.rasterize(polygons(new Polygon(0, 1, outline(0, 0, 1, 0, 1, 5, 2, 5, 2, 0, 3, 0, 3, 5, 4, 5, 4, 0,
                5, 0, 5, 5, 6, 5, 6, 0, 7, 0, 7, 8, 0, 8).getFaces())), flat(1, 0, 0.5f, 1, 0, 0, 1));
        String[] full = new String[9];
        java.util.Arrays.fill(full, "########.");
        assertArrayEquals(full, redRows(comb));
    }

    @Test
    public void overlapsResolveByDepthOrByPolygonIndexWithBlending() {
        Faces square = outline(0, 0, 8, 0, 8, 8, 0, 8).getFaces();
        Transform nearRed = flat(1, 0, 0.2f, 1, 0, 0, 1);
        Transform farHalfBlue = flat(2, 0, 0.8f, 0, 0, 1, 0.5f);
        PolygonList redThenBlue = polygons(new Polygon(0, 1, square), new Polygon(1, 2, square));

        Rasterizer depth = new Rasterizer(9, 9, false);
        depth.rasterize(redThenBlue, nearRed, farHalfBlue);
        // Byte 160 is (4 × 9 + 4) × 4, the centre pixel; in depth mode, red at z 0.2 wins over
        // blue at 0.8 even though blue comes later in the list.
        assertArrayEquals(new byte[]{(byte) 255, 0, 0, (byte) 255}, java.util.Arrays.copyOfRange(depth.getPixels(), 160, 164));

        // With true, polygons are drawn in index order and blended, so the later half-transparent
        // blue lies over the red.
        Rasterizer byIndex = new Rasterizer(9, 9, true);
        byIndex.rasterize(redThenBlue, nearRed, farHalfBlue);
        // Half of 255 rounds to 128 for both red and blue, and alpha stays 255.
        assertArrayEquals(new byte[]{(byte) 128, 0, (byte) 128, (byte) 255}, java.util.Arrays.copyOfRange(byIndex.getPixels(), 160, 164));

        // a polygon whose mask matches no transform is not drawn
        Rasterizer unmatched = new Rasterizer(9, 9, false);
        // Mask 4 matches neither 1 nor 2, so the centre pixel stays dark.
        unmatched.rasterize(polygons(new Polygon(0, 4, square)), nearRed, farHalfBlue);
        assertEquals('.', redRows(unmatched)[4].charAt(4));
    }

    @Test
    public void cullModesDropTrianglesOfOneWindingEach() {
        Faces clockwiseOnScreen = outline(0, 0, 8, 0, 8, 8, 0, 8).getFaces();
        // The windings are as seen on the target, where y grows downward.
        Faces anticlockwiseOnScreen = outline(0, 0, 0, 8, 8, 8, 8, 0).getFaces();
        String drawn = "";
        for (int mode = 0; mode <= 2; mode++) {
            for (Faces faces : new Faces[]{clockwiseOnScreen, anticlockwiseOnScreen}) {
                Rasterizer rasterizer = new Rasterizer(9, 9, false);
                rasterizer.rasterize(polygons(new Polygon(0, 1, faces)), flat(1, mode, 0.5f, 1, 0, 0, 1));
                // Only the centre pixel is sampled for each mode and winding.
                drawn += redRows(rasterizer)[4].charAt(4);
            }
        }
        // mode 0 draws both, 1 only the anticlockwise square, 2 only the clockwise one
        assertEquals("##.##.", drawn);
    }
}
