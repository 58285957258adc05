package com.aspose.slides.internal.mesh;

/**
 * A 2D point of a shape's outline, before it becomes a mesh vertex.
 */
final class TexCoord
{
	final double x;
	final double y;

	TexCoord(double x, double y)
	{
		this.x = x;
		this.y = y;
	}
}
