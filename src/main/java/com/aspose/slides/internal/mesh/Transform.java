package com.aspose.slides.internal.mesh;

/**
 * How the rasterizer draws a polygon: transformCorner (the vertex shader) turns each corner into a
 * fragment whose position is in clip space, and transformMatrix (the fragment shader) gives the
 * colour of each covered pixel from the fragment interpolated there. A polygon is drawn by the
 * first transform whose mask shares a bit with its own.
 */
public abstract class Transform
{
	private final int mask;
	private final Orientation orientation;
	private final TextureScale scratch = new TextureScale();

	/**
	 * @param orientation its second rotation, when not 0, turns on perspective-correct
	 *                    interpolation; its mode culls triangles by winding (1 or 2)
	 */
	protected Transform(int mask, Orientation orientation)
	{
		this.mask = mask;
		this.orientation = orientation;
	}

	public final int getMask()
	{
		return mask;
	}

	public final Orientation getOrientation()
	{
		return orientation;
	}

	/**
	 * Set by the rasterizer for each triangle before its pixels are shaded: the largest ratio of
	 * the triangle's screen extent to its texture extent, edge by edge.
	 */
	public final TextureScale getScratch()
	{
		return scratch;
	}

	/**
	 * Called once before a rasterize call draws anything.
	 */
	public void prepare()
	{
	}

	/**
	 * Called once after a rasterize call has drawn everything.
	 */
	public void finish()
	{
	}

	public abstract Fragment transformCorner(Vertex vertex);

	/**
	 * Returns the colour (red, green, blue, alpha from 0 to 1) of a pixel; alpha below 1/128
	 * leaves the pixel as it was.
	 */
	public abstract Matrix transformMatrix(Fragment fragment);

	/**
	 * A value the rasterizer hands to the fragment shader.
	 */
	public static final class TextureScale
	{
		private float value;

		public float getValue()
		{
			return value;
		}

		public void setValue(float value)
		{
			this.value = value;
		}
	}

	/**
	 * What is known at a corner or a pixel: position (x, y, z, w), normal, texture coordinate and
	 * tangent. A value type: getFragment() returns an independent copy.
	 */
	public static final class Fragment
	{
		public final Matrix position = new Matrix();
		public final Vector3 normal = new Vector3();
		public final Vector2 texCoord = new Vector2();
		public final Vector3 tangent = new Vector3();

		public Fragment getFragment()
		{
			Fragment copy = new Fragment();
			position.copyTo(copy.position);
			normal.copyTo(copy.normal);
			texCoord.copyTo(copy.texCoord);
			tangent.copyTo(copy.tangent);
			return copy;
		}
	}

	/**
	 * A triangle corner: the mesh vertex it stands on.
	 */
	public static final class Corner
	{
		private final Vertex vertex;

		public Corner(Vertex vertex)
		{
			this.vertex = vertex;
		}

		public Vertex getVertex()
		{
			return vertex;
		}
	}
}
