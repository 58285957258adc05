package com.aspose.slides.internal.mesh;

/**
 * The arithmetic of rasterizing triangles.
 */
public final class Geometry
{
	private Geometry()
	{
	}

	/**
	 * Three corners of a polygon to rasterize.
	 */
	public static final class Triangle
	{
		public final Transform.Corner first;
		public final Transform.Corner second;
		public final Transform.Corner third;

		public Triangle(Transform.Corner first, Transform.Corner second, Transform.Corner third)
		{
			this.first = first;
			this.second = second;
			this.third = third;
		}
	}

	/**
	 * The pixel a normalised device position falls on: x from -1 (column 0) to 1 (column
	 * width - 1), y from 1 (row 0) down to -1 (row height - 1), rounded to the nearest.
	 */
	public static Size projectToScreen(Matrix position, int width, int height)
	{
		return new Size(Math.round((position.getX() + 1) * 0.5f * (width - 1)),
				Math.round((1 - position.getY()) * 0.5f * (height - 1)));
	}

	public static float min(float a, float b, float c)
	{
		return Math.min(a, Math.min(b, c));
	}

	public static float max(float a, float b, float c)
	{
		return Math.max(a, Math.max(b, c));
	}

	/**
	 * The weights of a, b and c that give p; all three are 0 or more exactly when p lies in the
	 * triangle (on its border included), whichever way it winds. A triangle without area gives
	 * (-1, -1, -1).
	 */
	public static Vector3 barycentric(Vector2 a, Vector2 b, Vector2 c, Vector2 p)
	{
		float area = (b.getX() - a.getX()) * (c.getY() - a.getY()) - (b.getY() - a.getY()) * (c.getX() - a.getX());
		if (area == 0)
		{
			return new Vector3(-1, -1, -1);
		}
		float wa = ((b.getX() - p.getX()) * (c.getY() - p.getY()) - (b.getY() - p.getY()) * (c.getX() - p.getX())) / area;
		float wb = ((c.getX() - p.getX()) * (a.getY() - p.getY()) - (c.getY() - p.getY()) * (a.getX() - p.getX())) / area;
		float wc = ((a.getX() - p.getX()) * (b.getY() - p.getY()) - (a.getY() - p.getY()) * (b.getX() - p.getX())) / area;
		return new Vector3(wa, wb, wc);
	}

	public static float interpolateDepth(float z0, float z1, float z2, Vector3 weights)
	{
		return z0 * weights.getX() + z1 * weights.getY() + z2 * weights.getZ();
	}

	public static Matrix interpolateMatrix(Matrix a, Matrix b, Matrix c, Vector3 weights)
	{
		return new Matrix(
				a.getX() * weights.getX() + b.getX() * weights.getY() + c.getX() * weights.getZ(),
				a.getY() * weights.getX() + b.getY() * weights.getY() + c.getY() * weights.getZ(),
				a.getZ() * weights.getX() + b.getZ() * weights.getY() + c.getZ() * weights.getZ(),
				a.getW() * weights.getX() + b.getW() * weights.getY() + c.getW() * weights.getZ());
	}

	public static Vector3 interpolateVector3(Vector3 a, Vector3 b, Vector3 c, Vector3 weights)
	{
		return new Vector3(
				a.getX() * weights.getX() + b.getX() * weights.getY() + c.getX() * weights.getZ(),
				a.getY() * weights.getX() + b.getY() * weights.getY() + c.getY() * weights.getZ(),
				a.getZ() * weights.getX() + b.getZ() * weights.getY() + c.getZ() * weights.getZ());
	}

	public static Vector2 interpolateVector2(Vector2 a, Vector2 b, Vector2 c, Vector3 weights)
	{
		return new Vector2(
				a.getX() * weights.getX() + b.getX() * weights.getY() + c.getX() * weights.getZ(),
				a.getY() * weights.getX() + b.getY() * weights.getY() + c.getY() * weights.getZ());
	}

	/**
	 * Stores a colour (components 0 to 1, clamped) as four bytes red, green, blue, alpha from
	 * offset.
	 */
	public static void writePixel(Matrix color, byte[] pixels, int offset)
	{
		pixels[offset] = toByte(color.getX());
		pixels[offset + 1] = toByte(color.getY());
		pixels[offset + 2] = toByte(color.getZ());
		pixels[offset + 3] = toByte(color.getW());
	}

	private static byte toByte(float component)
	{
		return (byte) Math.round(Math.max(0f, Math.min(1f, component)) * 255f);
	}
}
