/*
 * Holds an RGBA byte buffer plus one of two per-pixel buffers, chosen at construction: float
 * depths, or short polygon indices. rasterize prepares every non-null transform, then draws each
 * polygon with the first transform whose mask overlaps the polygon's mask, and finishes the
 * transforms afterwards. Drawing projects each triangle, culls it by winding, walks its clamped
 * bounding box, shades pixels through the transform, and then either depth-tests the result or
 * alpha-blends it over another polygon's pixel.
 */
package com.aspose.slides.internal.mesh;

import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.paths.CommonUtils;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

import java.util.Iterator;

/**
 * Software rasterizer that fills the triangles of polygons into an RGBA byte
 * color buffer, using either a float depth buffer or a short polygon index buffer.
 */
public final class Rasterizer
{
	/** 
	 Size of render target
	 
	*/
	private Size size = new Size();
	/** 
	 Alpha discard threshold
	 
	*/
	private float alphaThreshold = 0.0078125f;
	/** 
	 Depth test mode
	 
	*/
	private boolean usePolygonIndices;
	/** 
	 Color buffer
	 
	*/
	private byte[] pixels;
	/** 
	 Depth buffer
	 
	*/
	private float[] depth;
	/** 
	 Polygon index buffer
	 
	*/
	private short[] polygonIndices;

	/** 
	 Creates rasterizer for internal buffers of specified size.
	 
	 @param width Buffer width.
	 @param height Buffer height.
	 @param usePolygonIndices Depth test mode.
	*/
	public Rasterizer(int width, int height, boolean usePolygonIndices)
	{
		this.size.setWidth(width);
		this.size.setHeight(height);
		this.usePolygonIndices = usePolygonIndices;

		// The buffer takes four bytes per pixel, for example 10x5 gives 50 pixels and 200 bytes.
		int total = this.size.getWidth() * this.size.getHeight();
		this.pixels = new byte[total * 4];

		int i = 0;
		// Only the buffer for the chosen mode is allocated and the other stays null.
		if (this.usePolygonIndices == false)
		{
			this.depth = new float[total];
			for (i = 0; i < total; i++)
			{
				// Every cell starts at the largest float so that the first fragment on a pixel
				// always passes the depth test.
				this.depth[i] = Float.MAX_VALUE;
			}
		}
		else
		{
			this.polygonIndices = new short[total];
			for (i = 0; i < total; i++)
			{
				// This value marks a pixel that no polygon has written yet, and the pixel loop
				// checks for it.
				this.polygonIndices[i] = (short)0xffff;
			}
		}
		// By fillBuffer's decoding, this writes 0 to the red, green and blue bytes and 0xff to the
		// alpha byte.
		fillBuffer(0xff000000L);
	}

	/** 
	 Common rasterization routine which internally fills polygon
	 after applying vertex shader.
	 
	 @param polygon Polygon faces.
	 @param transform Transform for that polygon.

	*/
	private void rasterizeFace(Polygon polygon, Transform transform) {
		Orientation orientation = transform.getOrientation();

		boolean perspectiveCorrect = (orientation.getSecond().getValue() != 0);

		Iterator iterator = polygon.iterator();
		try {
			while (iterator.hasNext()) {
				Geometry.Triangle face = (Geometry.Triangle) iterator.next();
				Transform.Fragment v0 = transform.transformCorner(face.first.getVertex()).getFragment();
				Transform.Fragment v1 = transform.transformCorner(face.second.getVertex()).getFragment();
				Transform.Fragment v2 = transform.transformCorner(face.third.getVertex()).getFragment();

				// A triangle with any corner at negative z is skipped whole, with no clipping.
				if (v0.position.getZ() < 0 || v1.position.getZ() < 0 || v2.position.getZ() < 0) {
					continue;
				}

				// The corner is divided by w and then projected; the Size's width and height serve
				// as the screen x and y.
				Size p0 = Geometry.projectToScreen(Matrix.divide(v0.position, v0.position.getW()).copy(), size.getWidth(), size.getHeight()).copy();
				Size p1 = Geometry.projectToScreen(Matrix.divide(v1.position, v1.position.getW()).copy(), size.getWidth(), size.getHeight()).copy();
				Size p2 = Geometry.projectToScreen(Matrix.divide(v2.position, v2.position.getW()).copy(), size.getWidth(), size.getHeight()).copy();

				// Culling by winding: mode 1 drops negative signed area, mode 2 drops positive signed area
				if (orientation.getMode() == 1 && (p1.getWidth() - p0.getWidth()) * (p1.getHeight() + p0.getHeight())
						+ (p2.getWidth() - p1.getWidth()) * (p2.getHeight() + p1.getHeight())
						+ (p0.getWidth() - p2.getWidth()) * (p0.getHeight() + p2.getHeight()) < 0.0f) {
					// With corners (0,0), (1,0) and (0,1) the sum is 0 + (-1) + 0 = -1, so mode 1
					// drops this triangle. Modes other than 1 and 2 cull nothing.
					continue;
				}

				if (orientation.getMode() == 2 && (p1.getWidth() - p0.getWidth()) * (p1.getHeight() + p0.getHeight())
						+ (p2.getWidth() - p1.getWidth()) * (p2.getHeight() + p1.getHeight())
						+ (p0.getWidth() - p2.getWidth()) * (p0.getHeight() + p2.getHeight()) > 0.0f) {
					continue;
				}

				float d = Vector2.cross(v1.texCoord, v0.texCoord).getZ();
				float w0 = Vector2.cross(v2.texCoord, v1.texCoord).getZ();
				float w1 = Vector2.cross(v0.texCoord, v2.texCoord).getZ();
				float w2 = Float.MAX_VALUE;

				// Each ratio divides a screen-space cross product by the matching texture-space
				// one, and a zero denominator yields the largest float.
				if (d != 0) {
					w2 = Size.crossProduct(p1, p0).getZ() / d;
				} else {
					w2 = Float.MAX_VALUE;
				}
				if (w0 != 0) {
					w0 = Size.crossProduct(p2, p1).getZ() / w0;
				} else {
					w0 = Float.MAX_VALUE;
				}
				if (w1 != 0) {
					w1 = Size.crossProduct(p0, p2).getZ() / w1;
				} else {
					w1 = Float.MAX_VALUE;
				}

				float nearest = Geometry.max(w2, w0, w1);
				// The largest ratio is stored in the transform's scratch before any pixel of this
				// triangle is shaded.
				transform.getScratch().setValue(nearest);

				// The box is clamped to the range from 0 to size minus 1 on each axis, so no
				// offset leaves the buffers.
				Vector2 topLeft = new Vector2(MathHelper.max(0f, Geometry.min(p0.getWidth(), p1.getWidth(), p2.getWidth())),
						MathHelper.max(0f, Geometry.min(p0.getHeight(), p1.getHeight(), p2.getHeight())));
				Vector2 bottomRight = new Vector2(MathHelper.min(size.getWidth() - 1, Geometry.max(p0.getWidth(), p1.getWidth(), p2.getWidth())),
						MathHelper.min(size.getHeight() - 1, Geometry.max(p0.getHeight(), p1.getHeight(), p2.getHeight())));

				Size pixel = new Size();

				float weightX;
				float weightY;

				for (pixel.setHeight(TypeCheck.roundToInt(topLeft.getY(), 13)); pixel.getHeight() <= bottomRight.getY(); pixel
						.setHeight(pixel.getHeight() + 1)) {
					for (pixel.setWidth(TypeCheck.roundToInt(topLeft.getX(), 13)); pixel.getWidth() <= bottomRight.getX(); pixel
							.setWidth(pixel.getWidth() + 1)) {
						Vector3 barycentric = Geometry
								.barycentric(Size.toFloat(p0), Size.toFloat(p1), Size.toFloat(p2), Size.toFloat(pixel))
								.copy();

						// A pixel is outside if any weight is negative, while pixels exactly on an
						// edge, where a weight is zero, are kept.
						if (barycentric.getX() < 0 || barycentric.getY() < 0 || barycentric.getZ() < 0) {
							continue;
						}

						Vector3 weights = new Vector3();
						if (perspectiveCorrect) {
							// Perspective-correct barycentric weights
							weightX = barycentric.getX() / v0.position.getZ();
							weightY = barycentric.getY() / v1.position.getZ();
							float weightZ = barycentric.getZ() / v2.position.getZ();

							weights = new Vector3(weightX, weightY, weightZ);
							barycentric = Vector3
									.divide(weights, weights.getX() + weights.getY() + weights.getZ());
						}
						// Both branches end with the final weights in this vector.
						barycentric.copyTo(weights);

						float depth = Geometry.interpolateDepth(v0.position.getZ(), v1.position.getZ(),
								v2.position.getZ(), weights.copy());

						// Row-major index, for example x 3, y 2 and width 10 give pixel 23 and
						// color bytes 92 to 95.
						int offset = pixel.getWidth() + pixel.getHeight() * size.getWidth();
						int bufferStart = offset * 4;

						// In polygon-index mode there is no depth test, and the depth buffer is
						// updated only in depth mode.
						boolean depthTestFailed = usePolygonIndices ? false : (depth >= this.depth[offset]);
						if (depthTestFailed) {
							continue;
						}

						Matrix position = Geometry.interpolateMatrix(v0.position.copy(), v1.position.copy(), v2.position.copy(),
								weights.copy()).copy();
						Vector3 normal = Geometry
								.interpolateVector3(v0.normal.copy(), v1.normal.copy(), v2.normal.copy(), weights.copy())
								.normalized().copy();
						Vector2 texCoord = Geometry
								.interpolateVector2(v0.texCoord.copy(), v1.texCoord.copy(), v2.texCoord.copy(), weights.copy())
								.copy();
						Vector3 tangent = Geometry
								.interpolateVector3(v0.tangent.copy(), v1.tangent.copy(), v2.tangent.copy(), weights.copy())
								.normalized().copy();

						Transform.Fragment fragment = new Transform.Fragment();
						position.copyTo(fragment.position);
						normal.copyTo(fragment.normal);
						texCoord.copyTo(fragment.texCoord);
						tangent.copyTo(fragment.tangent);

						Matrix color = transform.transformMatrix(fragment.getFragment()).copy();

						// A discarded fragment leaves the color, depth and index buffers
						// unchanged.
						if (color.getW() < alphaThreshold) {
							continue;
						}

						if (usePolygonIndices == false) {
							Geometry.writePixel(color.copy(), pixels, bufferStart);
							this.depth[offset] = depth;
						} else {
							short storedIndex = polygonIndices[offset];
							if (storedIndex == (short) 0xffff) {
								Geometry.writePixel(color.copy(), pixels, bufferStart);
								polygonIndices[offset] = polygon.getIndex();
							} else if (storedIndex == polygon.getIndex()) {
								continue;
							} else {
								// Alpha-blend over the pixel written by another polygon
								float existingR = CommonUtils.toUnsignedByte(pixels[bufferStart]) / 255.0f;
								float existingG = CommonUtils.toUnsignedByte(pixels[bufferStart + 1]) / 255.0f;
								float existingB = CommonUtils.toUnsignedByte(pixels[bufferStart + 2]) / 255.0f;
								float existingA = CommonUtils.toUnsignedByte(pixels[bufferStart + 3]) / 255.0f;

								float alpha = color.getW();

								// For example, alpha 0.5, new red 1 and stored red 0.2 give 0.6,
								// on the 0..1 scale used for the stored bytes.
								color.setX((color.getX() * alpha) + ((1 - alpha) * existingR));
								color.setY((color.getY() * alpha) + ((1 - alpha) * existingG));
								color.setZ((color.getZ() * alpha) + ((1 - alpha) * existingB));
								color.setW(alpha + ((1 - alpha) * existingA));

								Geometry.writePixel(color.copy(), pixels, bufferStart);
								polygonIndices[offset] = polygon.getIndex();
							}
						}
					}
				}
			}
		} finally {
			// Iterators that implement IDisposable are disposed even when rasterization throws.
			if (TypeCheck.isInstance(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}
	}

	/** 
	 Fills internal buffer with 32-bit color.
	 
	 @param color Color as 0xAABBGGRR.
	*/
	public final void fillBuffer(long color)
	{
		// The input packs red in the low byte, and the output stores red, green, blue and alpha;
		// 0x80FF0000 gives 0, 0, 0xff and 0x80.
		byte red = (byte)(color & 0xff);
		byte green = (byte)((color >> 8) & 0xff);
		byte blue = (byte)((color >> 16) & 0xff);
		byte alpha = (byte)((color >> 24) & 0xff);

		int i = 0;
		// The loop counts down from the last pixel to index 0.
		for (i = size.getWidth() * size.getHeight(); i-- > 0;)
		{
			this.pixels[i * 4] = red;
			this.pixels[i * 4 + 1] = green;
			this.pixels[i * 4 + 2] = blue;
			this.pixels[i * 4 + 3] = alpha;
		}
	}

	/** 
	 Accumulates rasterization of polygon set to internal buffers 
	 with given transforms. Buffers are NOT cleared before rasterization.
	 
	 @param polygons Polygon set.
	 @param transforms Set of transforms. May contain null items.
	*/
	public final void rasterize(PolygonList polygons, Transform... transforms)
	{
		for (Transform transform : transforms)
		{
			if (transform != null)
			{
				// Every transform is prepared before any polygon is drawn.
				transform.prepare();
			}
		}

		Iterator iterator = polygons.iterator();
		try {
			while (iterator.hasNext()) {
				Polygon polygon = (Polygon) iterator.next();
				for (Transform transform : transforms)
				{
					if (transform != null)
					{
						// Only the first non-null transform whose mask shares a bit with the
						// polygon's mask draws it, for example 0b0110 and 0b0100. A polygon that
						// matches no transform is not drawn.
						if ((transform.getMask() & polygon.getMask()) != 0)
						{
							rasterizeFace(polygon, transform);
							break;
						}
					}
				}
			}
		} finally {
			if (TypeCheck.isInstance(iterator, IDisposable.class)) {
				((IDisposable) iterator).dispose();
			}
		}

		for (Transform transform : transforms)
		{
			if (transform != null)
			{
				// Transforms are finished only after all polygons are drawn.
				transform.finish();
			}
		}
	}

	/** 
	 Returns internal color buffer (RRGGBBAA).
	 
	 @return Internal color buffer.
	*/
	public final byte[] getPixels()
	{
		// The array itself is returned, so later calls to rasterize or fillBuffer change what the
		// caller holds.
		return this.pixels;
	}
}
