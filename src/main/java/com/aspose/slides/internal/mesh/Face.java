package com.aspose.slides.internal.mesh;

/**
 * A triangle given by the coordinates of its corners, collected by MeshBuilder before its face is
 * made.
 */
final class Face
{
	final double x1;
	final double y1;
	final double x2;
	final double y2;
	final double x3;
	final double y3;

	Face(double x1, double y1, double x2, double y2, double x3, double y3)
	{
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.x3 = x3;
		this.y3 = y3;
	}
}
