/*
 * Converts stored shape geometry records (vertices, segment info, guide formulas, inscribe
 * rectangles and connection sites) into the paths, guides, inscribe points and adjust handles kept
 * on a ShapeOwner. Either constructor collects bounds, path type and records, then calls build,
 * which runs a fixed sequence. Vertices and guides are read first. buildSegments then turns the
 * vertices into PathData, and normalizeGuides resolves guide dependencies and transforms paths
 * that depend on the bounds. Inscribe rectangles and adjust handles follow, and compactProperties
 * may reorder the guides and remap every reference to them. Coordinates and operands share one
 * encoding: values below a large negative threshold refer to guide slots, and getFlagAt,
 * remapCoord and both resolve loops rely on it.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.path.EscapePathInfo;
import com.aspose.slides.internal.path.GuideRecord;
import com.aspose.slides.internal.path.PathInfo;
import com.aspose.slides.internal.path.PropertyList;
import com.aspose.slides.internal.path.SimpleRecord;
import com.aspose.slides.internal.path.ValueRecord;
import com.aspose.slides.internal.paths.BinaryIo;
import com.aspose.slides.internal.paths.CommonUtils;
import com.aspose.slides.ms.System.LongList;
import com.aspose.slides.ms.System.Int32Helper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

final class ShapeGeometryBuilder {
	/**
	 * Guides built by readGuides, one entry per guide record in record order. Guide i occupies
	 * flag slot FIRST_GUIDE_SLOT + i in the flag arrays, and an entry stays null when its record's
	 * operation is not handled.
	 */
	private List<GeometryProperty> propertyList;
	/**
	 * Per-slot flags from normalizeGuides. Bit 0x10 means resolved, and bits 1, 4, 2 and 8 mark
	 * the left, top, right and bottom slots. Those bits are ORed into every guide that depends on
	 * them, so a path can tell whether it depends on the bounds.
	 */
	private byte[] segmentFlags;
	/**
	 * Flat x,y pairs, two entries per stored point. buildSegments rewrites entries in place with
	 * the offsets applied, so later reads of the same entry see the shifted value.
	 */
	private long[] vertices;
	private ShapeOwner owner;
	/**
	 * The first constructor starts from the shape's geometry size and replaces it with decoded
	 * right or bottom minus the offset when those records exist; the second constructor always
	 * derives it that way.
	 */
	long width;
	long height;
	/**
	 * Decoded left and top bounds, applied to vertex values as they become path points; a zero
	 * offset skips the operation.
	 */
	long offsetX;
	long offsetY;
	/**
	 * Raw right and bottom values as stored; the second constructor defaults both to 21600.
	 */
	int right;
	int bottom;
	/**
	 * Chooses how plain vertices are joined when no segment info exists. The constructors set 4
	 * when properties are read, while the first constructor leaves the field at its default 0 when
	 * properties is null.
	 */
	int pathType;
	/**
	 * A null vertices, inscribe or connection-sites record makes the step that reads it return
	 * early. A null segment-info record makes buildSegments join the vertices by pathType, and a
	 * null guides record leaves an empty guide list.
	 */
	SimpleRecord verticesRecord;
	SimpleRecord segmentInfoRecord;
	SimpleRecord guidesRecord;
	SimpleRecord inscribeRecord;
	SimpleRecord connectionSitesRecord;

	/**
	 * Reads bounds and path type from properties when given, and otherwise falls back to the
	 * shape's geometry size. Vertices and connection sites come from properties ahead of the
	 * shape's own records, while the other three records always come from the shape. Ends by
	 * running the whole build.
	 */
	ShapeGeometryBuilder(ShapeOwner owner, AutoShapeImp shape, PropertyList properties) {
		setOwner(owner);
		this.width = shape.getGeometryWidth();
		this.height = shape.getGeometryHeight();
		boolean hasProperties = properties != null;
		if (hasProperties) {
			ValueRecord leftRecord = TypeCheck.as(properties.getRecords().getRecord(320), ValueRecord.class);
			if (leftRecord != null) {
				int value = (int) leftRecord.getValue();
				// A nonzero value goes through decodeCoord, so a value in the escaped range
				// becomes a guide reference rather than a plain number.
				this.offsetX = value != 0 ? decodeCoord(value) : 0L;
			}
			ValueRecord topRecord = TypeCheck.as(properties.getRecords().getRecord(321), ValueRecord.class);
			if (topRecord != null) {
				int value = (int) topRecord.getValue();
				this.offsetY = value != 0 ? decodeCoord(value) : 0L;
			}
			ValueRecord rightRecord = TypeCheck.as(properties.getRecords().getRecord(322), ValueRecord.class);
			if (rightRecord != null) {
				this.right = (int) rightRecord.getValue();
				// Example: right 21600 and left 600 give width 21000. Without a left record
				// offsetX stays 0 and width equals the decoded right.
				this.width = decodeCoord(this.right) - this.offsetX;
			}
			ValueRecord bottomRecord = TypeCheck.as(properties.getRecords().getRecord(323), ValueRecord.class);
			if (bottomRecord != null) {
				this.bottom = (int) bottomRecord.getValue();
				this.height = decodeCoord(this.bottom) - this.offsetY;
			}
			// Default used when properties exist but carry no path-type record.
			this.pathType = 4;
			ValueRecord shapePathRecord = TypeCheck.as(properties.getRecords().getRecord(324), ValueRecord.class);
			if (shapePathRecord != null) {
				this.pathType = (int) shapePathRecord.getValue();
			}
		}
		// Vertices from properties take precedence over the shape's own record; presence is
		// checked before the cast.
		if (hasProperties && properties.getRecords().getRecord(325) != null) {
			this.verticesRecord = TypeCheck.as(properties.getRecords().getRecord(325), SimpleRecord.class);
		} else {
			this.verticesRecord = shape.getVerticesRecord();
		}
		this.segmentInfoRecord = shape.getSegmentInfoRecord();
		this.guidesRecord = shape.getGuidesRecord();
		this.inscribeRecord = shape.getInscribeRecord();
		if (hasProperties && properties.getRecords().getRecord(337) != null) {
			this.connectionSitesRecord = TypeCheck.as(properties.getRecords().getRecord(337), SimpleRecord.class);
		} else {
			this.connectionSitesRecord = shape.getConnectionSitesRecord();
		}
		build();
	}

	/**
	 * Builds purely from a property list, which must not be null since its records are read
	 * directly. Missing bounds fall back: left and top to 0, right and bottom to 21600. With no
	 * bound records the size is therefore 21600 by 21600.
	 */
	ShapeGeometryBuilder(ShapeOwner owner, PropertyList properties) {
		setOwner(owner);
		this.right = 21600;
		this.bottom = 21600;
		ValueRecord rightRecord = TypeCheck.as(properties.getRecords().getRecord(322), ValueRecord.class);
		if (rightRecord != null) {
			this.right = (int) rightRecord.getValue();
		}
		ValueRecord bottomRecord = TypeCheck.as(properties.getRecords().getRecord(323), ValueRecord.class);
		if (bottomRecord != null) {
			this.bottom = (int) bottomRecord.getValue();
		}
		ValueRecord leftRecord = TypeCheck.as(properties.getRecords().getRecord(320), ValueRecord.class);
		int top = 0;
		int left;
		if (leftRecord != null) {
			left = (int) leftRecord.getValue();
		} else {
			left = 0;
		}
		ValueRecord topRecord = TypeCheck.as(properties.getRecords().getRecord(321), ValueRecord.class);
		if (topRecord != null) {
			top = (int) topRecord.getValue();
		}
		this.offsetX = left != 0 ? decodeCoord(left) : 0L;
		this.offsetY = top != 0 ? decodeCoord(top) : 0L;
		// Example: left 0 and the default right 21600 give offsetX 0 and width 21600.
		this.width = decodeCoord(this.right) - this.offsetX;
		this.height = decodeCoord(this.bottom) - this.offsetY;
		this.pathType = 4;
		ValueRecord shapePathRecord = TypeCheck.as(properties.getRecords().getRecord(324), ValueRecord.class);
		if (shapePathRecord != null) {
			this.pathType = (int) shapePathRecord.getValue();
		}
		// Each record is looked up by its own property id; a missing one leaves the field null and
		// the matching build step skips.
		this.verticesRecord = TypeCheck.as(properties.getRecords().getRecord(325), SimpleRecord.class);
		this.segmentInfoRecord = TypeCheck.as(properties.getRecords().getRecord(326), SimpleRecord.class);
		this.guidesRecord = TypeCheck.as(properties.getRecords().getRecord(342), SimpleRecord.class);
		this.inscribeRecord = TypeCheck.as(properties.getRecords().getRecord(343), SimpleRecord.class);
		this.connectionSitesRecord = TypeCheck.as(properties.getRecords().getRecord(337), SimpleRecord.class);
		build();
	}

	/**
	 * With segment-info entries it walks entries and vertices together, splitting paths at type-4
	 * entries. Without them it joins all vertices by pathType. Returns without touching the
	 * owner's paths when no vertices were read.
	 */
	private void buildSegments() {
		if (this.vertices == null) {
			return;
		}
		List paths = new List<>();
		List coordinates = new List<>(this.vertices.length + 16);
		List commands = new List<>();
		SimpleRecord segmentInfo = this.segmentInfoRecord;
		// Escape 10 clears fill and escape 11 clears stroke for the current path, until the next
		// type-4 entry resets both.
		int fill = 1;
		boolean stroke = true;
		// Number of coordinates already handed to a PathData; the flush after the branches only
		// happens when more have been added since.
		int flushedCount;
		// The record's entry count, read as unsigned 16 bits.
		if (segmentInfo != null && (segmentInfo.getCount() & 0xffff) != 0) {
			// Set to 1 when the next drawing entry must first emit a move (command 1) from the
			// current vertex pair.
			int startFigure = 1;
			int segmentIndex = 0;
			int vertexIndex = 0;
			flushedCount = 0;
			// segmentIndex moves one entry per turn, and vertexIndex moves by however many values
			// that entry consumed.
			while (segmentIndex < (this.segmentInfoRecord.getCount() & 0xffff)) {
				// state restored when reading a segment fails, so that reading goes on with the next one
				List savedCoordinates = null;
				List savedCommands = null;
				int savedSegmentIndex = 0;
				int savedVertexIndex = 0;
				try {
					savedCoordinates = coordinates;
					savedCommands = commands;
					savedSegmentIndex = segmentIndex;
					savedVertexIndex = vertexIndex;
					SimpleRecord info = this.segmentInfoRecord;
					int nextSegmentIndex = segmentIndex + 1;
					savedSegmentIndex = nextSegmentIndex;
					// Only the low 16 bits of each entry are parsed into a type and a segment
					// count.
					PathInfo segment = PathInfo.parse((int) (info.getLong(segmentIndex) & 0xffffL));
					// Drawing entries need at least one more vertex pair, but an entry with no
					// segments or with type 3 or above passes anyway. When the test fails, control
					// drops to the clearing below and the loop ends.
					if (vertexIndex < this.vertices.length - 1 || (segment.getSegments() & 0xff) <= 0 || segment.getType() >= 3) {
						int command = segment.getType();
						afterAdvance:
						{
							int consumed;
							advance:
							{
								switch (command) {
									// Type 0 adds line points, two values per segment. Example: at
									// vertexIndex 0 with startFigure set and 3 segments, values
									// 0-1 become the move point and 2-7 three line points, and
									// vertexIndex ends at 8.
									case 0:
										// After a command 4, with more than one command present,
										// the entry is skipped without consuming vertices.
										if (commands.size() > 1
												&& ((Byte) commands.get_Item(commands.size() - 1)).byteValue() == 4) {
											break;
										}
										if (startFigure != 0) {
											// The figure's first point is shifted by the offsets
											// and emitted as a move.
											commands.addItem((byte) 1);
											this.vertices[vertexIndex] = offsetX == 0L ? this.vertices[vertexIndex]
													: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
											this.vertices[vertexIndex + 1] = offsetY == 0L ? this.vertices[vertexIndex + 1]
													: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex + 1], 0L, offsetY);
											addPoints(coordinates, this.vertices, vertexIndex, 2);
											vertexIndex += 2;
											startFigure = 0;
										}
										// Recorded so that a failure inside addSegmentRuns resumes
										// after the move point.
										savedVertexIndex = vertexIndex;
										addSegmentRuns((byte) 2, commands, coordinates, this.vertices, segment.getSegments() & 0xff,
												vertexIndex, 2, false);
										// Added to vertexIndex after the switch, at the end of the
										// advance block.
										consumed = (segment.getSegments() & 0xff) * 2;
										break advance;
									// Type 1 emits command 5 per segment from six values (three
									// points). Example: 2 segments consume 12 values.
									case 1:
										if (startFigure != 0) {
											commands.addItem((byte) 1);
											this.vertices[vertexIndex] = offsetX == 0L ? this.vertices[vertexIndex]
													: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
											this.vertices[vertexIndex + 1] = offsetY == 0L ? this.vertices[vertexIndex + 1]
													: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex + 1], 0L, offsetY);
											addPoints(coordinates, this.vertices, vertexIndex, 2);
											vertexIndex += 2;
											startFigure = 0;
										}
										savedVertexIndex = vertexIndex;
										addSegmentRuns((byte) 5, commands, coordinates, this.vertices, segment.getSegments() & 0xff,
												vertexIndex, 6, false);
										consumed = (segment.getSegments() & 0xff) * 6;
										break advance;
									// Type 2 always starts a figure at the current pair, even in
									// the middle of a figure, and clears startFigure.
									case 2: {
										commands.addItem((byte) 1);
										this.vertices[vertexIndex] = offsetX == 0L ? this.vertices[vertexIndex]
												: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
										this.vertices[vertexIndex + 1] = offsetY == 0L ? this.vertices[vertexIndex + 1]
												: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex + 1], 0L, offsetY);
										addPoints(coordinates, this.vertices, vertexIndex, 2);
										vertexIndex += 2;
										startFigure = 0;
										break;
									}
									// Type 3 emits close command 0. Before that, if unconsumed
									// vertices remain, it peeks at the entry two past this one.
									// When that entry shifted right by 13 equals 4, every
									// remaining vertex pair becomes a separate line segment. The
									// same happens when this entry is second to last, in which
									// case no peek is made.
									case 3: {
										int length = this.vertices.length;
										lookAhead:
										{
											if (vertexIndex < length - 2) {
												if (nextSegmentIndex != (this.segmentInfoRecord.getCount() & 0xffff) - 1) {
													SimpleRecord nextInfo = this.segmentInfoRecord;
													// Only the peek uses this advanced index;
													// segmentIndex is set to nextSegmentIndex before the
													// next turn.
													segmentIndex += 2;
													savedVertexIndex = vertexIndex;
													if ((int) (nextInfo.getLong(segmentIndex) >> 13) != 4) {
														break lookAhead;
													}
												}
												// the remaining vertices become lines
												while (true) {
													savedVertexIndex = vertexIndex;
													long[] verts = this.vertices;
													if (vertexIndex >= verts.length - 1) {
														break;
													}
													addSegmentRuns((byte) 2, commands, coordinates, verts, 1, vertexIndex, 2, false);
													vertexIndex += 2;
												}
											}
										}
										commands.addItem((byte) 0);
										break;
									}
									// Type 4 ends a path: the current commands and coordinates
									// become a PathData with the current fill and stroke. The
									// lists, fill, stroke and startFigure are then reset for the
									// next path.
									case 4:
										if (commands.size() > 0 && coordinates.size() > 0) {
											paths.addItem(new PathData(CommonUtils.toByteArray(commands), coordinates, 0,
													coordinates.size(), width, height, (byte) fill, stroke, true));
										}
										fill = 1;
										stroke = true;
										commands.clear();
										coordinates.clear();
										// Evaluates to 0 after the clear, so the final flush sees
										// only coordinates added later.
										flushedCount = coordinates.size();
										fill = 1;
										stroke = true;
										startFigure = 1;
										break;
									case 5:
									case 6: {
										// Types 5 and 6 are parsed as EscapePathInfo. The escape
										// code selects the drawing, and getSegments sets how many
										// vertex values are consumed, as the cases below describe.
										EscapePathInfo escape = (EscapePathInfo) segment;
										switch (escape.getEscape()) {
											// Escapes 1 and 2: each arc uses six vertex values
											// (two points and two angles) and counts as three
											// segments. Example: 6 segments consume 12 values for
											// two arcs. A count not divisible by 3 skips the entry
											// and consumes nothing.
											case 1:
											case 2:
												if ((escape.getSegments() & 0xff) != 0) {
													if ((escape.getSegments() & 0xff) % 3 != 0) {
														break;
													}
													for (int remaining = escape.getSegments() & 0xff; remaining > 0; remaining -= 3) {
														// savedVertexIndex always points one past the value
														// about to be read, so a failure on that read
														// resumes after it.
														savedVertexIndex = vertexIndex + 1;
														long x1 = offsetX == 0L ? this.vertices[vertexIndex]
																: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
														vertexIndex++;
														savedVertexIndex = vertexIndex + 1;
														long y1 = offsetY == 0L ? this.vertices[vertexIndex]
																: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
														vertexIndex++;
														savedVertexIndex = vertexIndex + 1;
														long x2 = offsetX == 0L ? this.vertices[vertexIndex]
																: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
														vertexIndex++;
														savedVertexIndex = vertexIndex + 1;
														long y2 = offsetY == 0L ? this.vertices[vertexIndex]
																: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
														vertexIndex++;
														savedVertexIndex = vertexIndex + 1;
														long angle1 = this.vertices[vertexIndex];
														vertexIndex++;
														savedVertexIndex = vertexIndex + 1;
														long angle2 = this.vertices[vertexIndex];
														vertexIndex++;
														// Each arc joins the figure with a move if one is
														// needed and a line otherwise; command 3 then takes
														// six coordinates.
														if (startFigure != 0) {
															commands.addItem((byte) 1);
															startFigure = 0;
														} else {
															commands.addItem((byte) 2);
														}
														coordinates.addItem(x1);
														coordinates.addItem(y1);
														commands.addItem((byte) 3);
														coordinates.addItem(x2);
														coordinates.addItem(y2);
														// degrees to radians
														coordinates.addItem(TypeCheck.round(angle1 * 0.017453292519943295, 14));
														coordinates.addItem(TypeCheck.round(angle2 * 0.017453292519943295, 14));
													}
												}
												break;
											// Escapes 3 to 6 read point pairs. Exactly 2 segments
											// mean one ellipse from two corner points (four
											// values), drawn as a move and then command 3 with
											// four coordinates ending in 0 and 21600000. Otherwise
											// each arc takes four segments and eight values, and a
											// count not divisible by 4 throws, which the catch
											// below turns into skipping the entry.
											case 3:
											case 4:
											case 5:
											case 6:
												if ((escape.getSegments() & 0xff) == 2) {
													// bounding box of a whole ellipse
													savedVertexIndex = vertexIndex + 1;
													long x1 = offsetX == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long y1 = offsetY == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long x2 = offsetX == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long y2 = offsetY == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
													vertexIndex++;
													commands.addItem((byte) 1);
													coordinates.addItem(x2);
													coordinates.addItem(applyOperation(getPropertyList(), (byte) 2, y1, y2, 2L));
													commands.addItem((byte) 3);
													long spanX = applyOperation(getPropertyList(), (byte) 1, x2, 0L, x1);
													long spanY = applyOperation(getPropertyList(), (byte) 1, y2, 0L, y1);
													coordinates.addItem(applyOperation(getPropertyList(), (byte) 0, spanX, 1L, 2L));
													coordinates.addItem(applyOperation(getPropertyList(), (byte) 0, spanY, 1L, 2L));
													coordinates.addItem(0L);
													coordinates.addItem(21600000L);
													break;
												}
												if ((escape.getSegments() & 0xff) % 4 != 0) {
													throw new com.aspose.slides.exceptions.Exception("Invalid data autoshape segment"
															+ escape);
												}
												for (int remaining = escape.getSegments() & 0xff; remaining > 0; remaining -= 4) {
													savedVertexIndex = vertexIndex + 1;
													long x1 = offsetX == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long y1 = offsetY == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long x2 = offsetX == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long y2 = offsetY == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long x3 = offsetX == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long y3 = offsetY == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long x4 = offsetX == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long y4 = offsetY == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
													vertexIndex++;
													if (startFigure != 0) {
														commands.addItem((byte) 1);
														startFigure = 0;
													} else {
														commands.addItem((byte) 2);
													}
													// The arc joins at the third point (x3, y3). Command
													// 3 then gets two values from spanX and spanY, the
													// start angle, and a sweep. startAngle and endAngle
													// come from operation 5 on each point's deltas from
													// centerX and centerY.
													coordinates.addItem(x3);
													coordinates.addItem(y3);
													commands.addItem((byte) 3);
													long spanX = applyOperation(getPropertyList(), (byte) 1, x2, 0L, x1);
													long spanY = applyOperation(getPropertyList(), (byte) 1, y2, 0L, y1);
													coordinates.addItem(applyOperation(getPropertyList(), (byte) 0, spanX, 1L, 2L));
													coordinates.addItem(applyOperation(getPropertyList(), (byte) 0, spanY, 1L, 2L));
													long centerX = applyOperation(getPropertyList(), (byte) 2, x1, x2, 2L);
													long centerY = applyOperation(getPropertyList(), (byte) 2, y1, y2, 2L);
													long startDeltaX = applyOperation(getPropertyList(), (byte) 1, x3, 0L, centerX);
													long startDeltaY = applyOperation(getPropertyList(), (byte) 1, y3, 0L, centerY);
													long endDeltaX = applyOperation(getPropertyList(), (byte) 1, x4, 0L, centerX);
													long endDeltaY = applyOperation(getPropertyList(), (byte) 1, y4, 0L, centerY);
													long startAngle = applyOperation(getPropertyList(), (byte) 5, startDeltaX, startDeltaY, 0L);
													long endAngle = applyOperation(getPropertyList(), (byte) 5, endDeltaX, endDeltaY, 0L);
													coordinates.addItem(startAngle);
													long sweep = applyOperation(getPropertyList(), (byte) 1, endAngle, 0L, startAngle);
													// A zero sweep is kept as is. Otherwise operation 3
													// picks between the sweep and the sweep shifted by
													// 21600000, with the operand order swapped between
													// escapes 5 and 6 and the rest.
													if (sweep == 0L) {
														coordinates.addItem(sweep);
													} else {
														// escapes 5 and 6 run clockwise, the others counter-clockwise
														Long adjustedSweep;
														if (escape.getEscape() != 5 && escape.getEscape() != 6) {
															adjustedSweep = applyOperation(getPropertyList(), (byte) 3, sweep,
																	applyOperation(getPropertyList(), (byte) 1, sweep, 0L, 21600000L), sweep);
														} else {
															adjustedSweep = applyOperation(getPropertyList(), (byte) 3, sweep, sweep,
																	applyOperation(getPropertyList(), (byte) 1, sweep, 21600000L, 0L));
														}
														coordinates.addItem(adjustedSweep);
													}
												}
												break;
											// Escape 9: each segment reads four offset-shifted
											// values and emits command 4 with all four as
											// coordinates; zero segments consume nothing.
											case 9:
												if ((escape.getSegments() & 0xff) == 0) {
													break;
												}
												for (int remaining = escape.getSegments() & 0xff; remaining > 0; remaining--) {
													savedVertexIndex = vertexIndex + 1;
													long x1 = offsetX == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long y1 = offsetY == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long x2 = offsetX == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetX);
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long y2 = offsetY == 0L ? this.vertices[vertexIndex]
															: applyOperation(getPropertyList(), (byte) 1, this.vertices[vertexIndex], 0L, offsetY);
													vertexIndex++;
													commands.addItem((byte) 4);
													coordinates.addItem(x1);
													coordinates.addItem(y1);
													coordinates.addItem(x2);
													coordinates.addItem(y2);
												}
												break;
											// Escapes 10 and 11 only change the fill and stroke of
											// the current path and consume no vertices.
											case 10:
												fill = 0;
												break;
											case 11:
												stroke = false;
												break;
											// Any other escape draws curves: two values per
											// segment, each emitted as command 5 with six
											// coordinates, measured from the point at vertexIndex
											// - 2.
											default:
												if ((escape.getSegments() & 0xff) == 0) {
													break;
												}
												if (startFigure != 0) {
													commands.addItem((byte) 1);
													addPoints(coordinates, this.vertices, vertexIndex, 2);
													vertexIndex += 2;
													startFigure = 0;
												}
												savedVertexIndex = vertexIndex;
												long[] verts = this.vertices;
												long fromX = verts[vertexIndex - 2];
												long fromY = verts[vertexIndex - 1];
												long toX = verts[vertexIndex];
												long toY = verts[vertexIndex + 1];
												long deltaX = applyOperation(getPropertyList(), (byte) 1, toX, 0L, fromX);
												long deltaY = applyOperation(getPropertyList(), (byte) 1, toY, 0L, fromY);
												// direction is -1 for escape 7 and 1 otherwise.
												// orientation then picks direction or its negation
												// from the sign test of operation 3 on operation 0
												// of deltaX and deltaY.
												long direction = escape.getEscape() != 7 ? 1L : -1L;
												long orientation = applyOperation(getPropertyList(), (byte) 3,
														applyOperation(getPropertyList(), (byte) 0, deltaX, deltaY, 1L), direction,
														-direction);
												for (int remaining = escape.getSegments() & 0xff; remaining > 0; remaining--) {
													savedVertexIndex = vertexIndex + 1;
													long endX = this.vertices[vertexIndex];
													vertexIndex++;
													savedVertexIndex = vertexIndex + 1;
													long endY = this.vertices[vertexIndex];
													vertexIndex++;
													long stepX = applyOperation(getPropertyList(), (byte) 1, endX, 0L, fromX);
													long stepY = applyOperation(getPropertyList(), (byte) 1, endY, 0L, fromY);
													// horizontalFirst decides, through operation 3,
													// whether each of the four control coordinates takes
													// the plain from or end value or that value combined
													// with halfX or halfY.
													long horizontalFirst = applyOperation(getPropertyList(), (byte) 0, stepX, stepY,
															orientation);
													long halfX = applyOperation(getPropertyList(), (byte) 0, stepX, 1L, 2L);
													long halfY = applyOperation(getPropertyList(), (byte) 0, stepY, 1L, 2L);
													// quarter ellipse as a cubic curve
													commands.addItem((byte) 5);
													coordinates.addItem(applyOperation(getPropertyList(), (byte) 3, horizontalFirst, fromX,
															applyOperation(getPropertyList(), (byte) 1, fromX, halfX, 0L)));
													coordinates.addItem(applyOperation(getPropertyList(), (byte) 3, horizontalFirst,
															applyOperation(getPropertyList(), (byte) 1, fromY, halfY, 0L), fromY));
													coordinates.addItem(applyOperation(getPropertyList(), (byte) 3, horizontalFirst,
															applyOperation(getPropertyList(), (byte) 1, endX, 0L, halfX), endX));
													coordinates.addItem(applyOperation(getPropertyList(), (byte) 3, horizontalFirst, endY,
															applyOperation(getPropertyList(), (byte) 1, endY, 0L, halfY)));
													coordinates.addItem(endX);
													coordinates.addItem(endY);
												}
												break;
										}
										break;
									}
									// Unknown types add nothing and consume no vertices.
									default:
										break;
								}
								break afterAdvance;
							}
							// Reached only by types 0 and 1, which leave vertex advancing to this
							// line.
							vertexIndex += consumed;
						}
						segmentIndex = nextSegmentIndex;
						continue;
					}
					// Reached when an entry needs vertex values but fewer than two remain. The
					// built coordinates and paths are dropped and the break below ends the loop,
					// so the owner receives an empty path array.
					coordinates.clear();
					paths.clear();
				} catch (RuntimeException e) {
					// savedCoordinates and savedCommands refer to the same lists, so values added
					// before the failure stay in them. segmentIndex resumes at the next entry and
					// vertexIndex just past the last value read, so the failing segment is skipped
					// once CommonUtils.ignoreException returns.
					coordinates = savedCoordinates;
					commands = savedCommands;
					segmentIndex = savedSegmentIndex;
					vertexIndex = savedVertexIndex;
					CommonUtils.ignoreException(e);
					continue;
				}
				break;
			}
		} else {
			// Without segment info at least two points (four values) are needed; fewer leaves the
			// owner's paths untouched.
			if (this.vertices.length < 4) {
				return;
			}
			// The first pair becomes the move point, and joining starts at index 2.
			commands.addItem((byte) 1);
			coordinates.addItem(offsetX == 0L ? this.vertices[0]
					: applyOperation(getPropertyList(), (byte) 1, this.vertices[0], 0L, offsetX));
			coordinates.addItem(offsetY == 0L ? this.vertices[1]
					: applyOperation(getPropertyList(), (byte) 1, this.vertices[1], 0L, offsetY));
			// Path types: 0 gives open lines, 1 closed lines, 2 open command-5 runs, 3 closed
			// command-5 runs, and any other type keeps only the move point. Example: 10 values
			// with type 1 give (10-2)/2 = 4 lines and a close, and 14 values with type 3 give 2
			// runs of six. Leftover values that do not fill a segment are ignored.
			int type = this.pathType;
			if (type != 0) {
				if (type != 1) {
					if (type != 2) {
						if (type != 3) {
							commands.setCapacity(this.vertices.length / 2);
						} else {
							long[] verts = this.vertices;
							addSegmentRuns((byte) 5, commands, coordinates, verts, (verts.length - 2) / 6, 2, 6, true);
						}
					} else {
						long[] verts = this.vertices;
						addSegmentRuns((byte) 5, commands, coordinates, verts, (verts.length - 2) / 6, 2, 6, false);
					}
				} else {
					long[] verts = this.vertices;
					addSegmentRuns((byte) 2, commands, coordinates, verts, (verts.length - 2) / 2, 2, 2, true);
				}
			} else {
				long[] verts = this.vertices;
				addSegmentRuns((byte) 2, commands, coordinates, verts, (verts.length - 2) / 2, 2, 2, false);
			}
			// Types other than 4 are flushed here with fill 1 and stroke on. Type 4 leaves its
			// single move point for the flush after the branches, with flushedCount 0.
			if (this.pathType != 4) {
				fill = 1;
				stroke = true;
				paths.addItem(new PathData(CommonUtils.toByteArray(commands), coordinates, 0, coordinates.size(),
						width, height, (byte) 1, true, true));
				commands.clear();
				coordinates.clear();
				flushedCount = coordinates.size();
			} else {
				flushedCount = 0;
				fill = 1;
				stroke = true;
			}
		}
		// Adds the remaining figure, if any coordinates arrived since the last flush, with the
		// fill and stroke current at that point.
		if (flushedCount < coordinates.size()) {
			paths.addItem(new PathData(CommonUtils.toByteArray(commands), coordinates, 0, coordinates.size(), width,
					height, (byte) fill, stroke, true));
		}
		// Replaces the owner's paths whenever vertices exist, even with an empty array.
		getOwner().setPaths((PathData[]) paths.toArray(new PathData[0]));
	}

	/**
	 * Resolves guides in dependency order, tags each with the bounds it depends on, and rewrites
	 * its operands through normalizeCoord; it then transforms paths that depend on bounds. Needs
	 * the guide list from readGuides and the paths from buildSegments, and leaves the flags that
	 * buildInscribeRects uses.
	 */
	private void normalizeGuides() {
		setSegmentFlags(new byte[getPropertyList().size() + Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT]);
		// Slots below FIRST_GUIDE_SLOT are fixed inputs and count as resolved from the start.
		for (int i = 0; i < Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT; i++) {
			getSegmentFlags()[i] = 16;
		}
		getSegmentFlags()[GuideNames.LEFT] |= 1;
		getSegmentFlags()[GuideNames.TOP] |= 4;
		getSegmentFlags()[GuideNames.RIGHT] |= 2;
		byte[] flags = getSegmentFlags();
		// Starting at 10 only lets the first pass run.
		int resolved = 10;
		flags[GuideNames.BOTTOM] = (byte) (8 | flags[GuideNames.BOTTOM]);
		int firstPending;
		// resolve guides pass by pass until all their operands are known
		for (int start = 0; resolved > 0 && start < getSegmentFlags().length; start = firstPending) {
			firstPending = getSegmentFlags().length;
			int index = MathHelper.maxInt(start, Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT);
			resolved = 0;
			for (; index < getSegmentFlags().length; index++) {
				if ((getSegmentFlags()[index] & 0x10) != 16) {
					GeometryProperty property = getPropertyList().get_Item(index - Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT);
					byte flagA = getFlagAt(getSegmentFlags(), property.getOperandA());
					byte flagB = getFlagAt(getSegmentFlags(), property.getOperandB());
					byte flagC = getFlagAt(getSegmentFlags(), property.getOperandC());
					if ((flagA & 0x10) == 16 && (flagB & 0x10) == 16 && (flagC & 0x10) == 16) {
						// ORing the operand flags carries bound bits forward, so a guide built on
						// RIGHT and any guide built on that one both carry bit 2.
						getSegmentFlags()[index] = (byte) (flagA | flagB | flagC);
						property.setOperandA(normalizeCoord(getPropertyList(), property.getOperandA(), width, height));
						property.setOperandB(normalizeCoord(getPropertyList(), property.getOperandB(), width, height));
						property.setOperandC(normalizeCoord(getPropertyList(), property.getOperandC(), width, height));
						resolved++;
					} else if (index < firstPending) {
						firstPending = index;
					}
				}
			}
		}
		// A path is transformed when its width or height is a guide reference, or when any
		// coordinate references a slot whose low four bits show a bound dependency; other paths
		// are left alone.
		PathData[] paths = getOwner().getPaths();
		if (paths != null) {
			for (int p = 0; p < paths.length; p++) {
				long[] coords = paths[p].getCoordinates();
				boolean sizeFromGuide;
				if (paths[p].getWidth() >= -27273042329600L && paths[p].getHeight() >= -27273042329600L) {
					sizeFromGuide = false;
				} else {
					sizeFromGuide = true;
				}
				transform:
				{
					if (!sizeFromGuide) {
						for (int k = 0; k < coords.length; k++) {
							long value = coords[k];
							if (value < -27273042329600L) {
								// Turns the reference back into a flag-array index; references
								// beyond the array are ignored.
								int slot = (int) (Geometry2DPPTXUnsupportedProps.SLOT_BASE - value);
								if (slot < getSegmentFlags().length && (getSegmentFlags()[slot] & 0xf) != 0) {
									break transform;
								}
							}
						}
					}
					if (!sizeFromGuide) {
						continue;
					}
				}
				paths[p].transformCoordinates(getPropertyList(), getSegmentFlags());
			}
		}
	}

	/**
	 * Evaluates the two corners of each inscribe rectangle into coordinate pairs on the owner.
	 * Elements of 8 bytes hold four 16-bit values and elements of 16 bytes four 32-bit values;
	 * other sizes throw. Uses the guides published by build and the flags from normalizeGuides, so
	 * it must run after both.
	 */
	private void buildInscribeRects() {
		SimpleRecord inscribe = this.inscribeRecord;
		if (inscribe != null && (inscribe.getCount() & 0xffff) != 0) {
			if ((this.inscribeRecord.getElementSize() & 0xffff) != 8 && (this.inscribeRecord.getElementSize() & 0xffff) != 16) {
				throw new PptReadException("Wront element size in IMsoArray p_Inscape_complex property.");
			}
			getOwner().setInscribeStarts(new CoordinatePair[this.inscribeRecord.getCount()]);
			getOwner().setInscribeEnds(new CoordinatePair[this.inscribeRecord.getCount()]);
			GuideEvaluator evaluator = new GuideEvaluator(width, height);
			// The working guide list given to the evaluator is written back to the owner after
			// each rectangle.
			List guides = new List<>(LongList.wrap(getOwner().getGuides()));
			for (int i = 0; i < (this.inscribeRecord.getCount() & 0xffff); i++) {
				byte[] element = this.inscribeRecord.getBytes(i);
				int rectLeft;
				int rectTop;
				int rectRight;
				int rectBottom;
				if ((this.inscribeRecord.getElementSize() & 0xffff) == 8) {
					rectLeft = BinaryIo.toInt16(element, 0);
					rectTop = BinaryIo.toInt16(element, 2);
					rectRight = BinaryIo.toInt16(element, 4);
					rectBottom = BinaryIo.toInt16(element, 6);
				} else {
					rectLeft = BinaryIo.readInt(element, 0);
					rectTop = BinaryIo.readInt(element, 4);
					rectRight = BinaryIo.readInt(element, 8);
					rectBottom = BinaryIo.readInt(element, 12);
				}
				// Corners are decoded first, so escaped values reach the evaluator as guide
				// references.
				long startX = evaluator.evaluateX(guides, decodeCoord(rectLeft), getSegmentFlags());
				long startY = evaluator.evaluateY(guides, decodeCoord(rectTop), getSegmentFlags());
				if (getOwner().getInscribeStarts() != null) {
					getOwner().getInscribeStarts()[i] = new CoordinatePair(startX, startY);
				}
				long endX = evaluator.evaluateX(guides, decodeCoord(rectRight), getSegmentFlags());
				long endY = evaluator.evaluateY(guides, decodeCoord(rectBottom), getSegmentFlags());
				if (getOwner().getInscribeEnds() != null) {
					getOwner().getInscribeEnds()[i] = new CoordinatePair(endX, endY);
				}
				getOwner().setGuides((GeometryProperty[]) guides.toArray(new GeometryProperty[0]));
			}
		}
	}

	/**
	 * A value below the reference threshold reads its slot's flag; every other value counts as
	 * resolved (16).
	 */
	private byte getFlagAt(byte[] flags, long value) {
		if (value > 27273042316900L) {
			return 16;
		}
		if (value < -27273042329600L) {
			return flags[(int) (Geometry2DPPTXUnsupportedProps.SLOT_BASE - value)];
		}
		return 16;
	}

	// values in the escaped range refer to guides
	private long decodeCoord(int value) {
		if (value < -2147479552) {
			return -27273042329612L - (value & 0x7fffffff);
		}
		return value;
	}

	// maps a guide parameter id to a guide, adjust value or shape bound reference
	private long decodeGuide(int value, int[] maxAdjustIndex) {
		long offset;
		long base;
		if (value >= 1024 && value <= 1151) {
			offset = value - 1024;
			base = -27273042329612L;
		} else {
			if (value >= 327 && value <= 334) {
				int adjustIndex = value - 327;
				if (adjustIndex > maxAdjustIndex[0]) {
					maxAdjustIndex[0] = adjustIndex;
				}
				return adjustIndex + Geometry2DPPTXUnsupportedProps.ADJUST_BASE;
			}
			if (value < 320 || value > 323) {
				return value;
			}
			offset = value - 313;
			base = Geometry2DPPTXUnsupportedProps.SLOT_BASE;
		}
		return base - offset;
	}

	private long applyOperation(List<GeometryProperty> properties, byte operation, long first, long second, long third) {
		return Geometry2DPPTXUnsupportedProps.evaluate(properties, operation, first, second, third);
	}

	/**
	 * Four reference values are swapped before use: -27273042329608 and -27273042329609 become 0,
	 * -27273042329610 becomes the given width and -27273042329611 the given height. Other values
	 * pass through. A result above the large positive threshold then goes through operation 0 with
	 * 21600 and 100000.
	 */
	private long normalizeCoord(List<GeometryProperty> properties, long value, long widthValue, long heightValue) {
		if (value >= -27273042329611L && value <= -27273042329608L) {
			if (value == -27273042329608L || value == -27273042329609L) {
				widthValue = 0L;
			} else if (value != -27273042329610L) {
				if (value == -27273042329611L) {
					widthValue = heightValue;
				} else {
					widthValue = value;
				}
			}
		} else {
			widthValue = value;
		}
		return widthValue > 27273042316900L ? applyOperation(properties, (byte) 0, widthValue, 21600L, 100000L) : widthValue;
	}

	/**
	 * Values not below the threshold are returned unchanged. Example: with remap[FIRST_GUIDE_SLOT
	 * + 3] equal to FIRST_GUIDE_SLOT, a reference to guide 3 becomes a reference to guide 0.
	 */
	private long remapCoord(int[] remap, long value) {
		if (value < -27273042329600L) {
			return Geometry2DPPTXUnsupportedProps.SLOT_BASE - remap[(int) (Geometry2DPPTXUnsupportedProps.SLOT_BASE - value)];
		}
		return value;
	}

	/**
	 * Appends segmentType once per segment. When either offset is nonzero it applies the offsets
	 * in place to each x,y pair of those segments. It then copies segmentCount * pointsPerSegment
	 * values into coords and optionally appends close command 0. Example: with pointsPerSegment 6,
	 * segment 1 starting at index 2 adjusts x at 8, 10 and 12 and y at 9, 11 and 13.
	 */
	private void addSegmentRuns(byte segmentType, List<Byte> flagList, List<Long> coords, long[] points, int segmentCount, int segmentStartIndex, int pointsPerSegment, boolean closePath) {
		int i = 0;
		while (i < segmentCount) {
			flagList.addItem(segmentType);
			if (this.offsetX != 0L || this.offsetY != 0L) {
				int j = 0;
				while (j < pointsPerSegment) {
					int pointIdx = segmentStartIndex + (pointsPerSegment * i + j);
					points[pointIdx] = this.applyOperation(this.getPropertyList(),
														   (byte)1, points[pointIdx], 0L, this.offsetX);
					int yIdx = segmentStartIndex + (pointsPerSegment * i + 1 + j);
					points[yIdx] = this.applyOperation(this.getPropertyList(),
													   (byte)1, points[yIdx], 0L, this.offsetY);
					j += 2;
				}
			}
			i++;
		}
		this.addPoints(coords, points, segmentStartIndex, segmentCount * pointsPerSegment);
		if (closePath) {
			flagList.addItem((byte)0);
		}
	}

	/**
	 * Copies points[start] through points[start + count - 1] in order.
	 */
	private void addPoints(List<Long> coords, long[] points, int start, int count) {
		int end = count + start;
		for (; start < end; start++) {
			coords.addItem(points[start]);
		}
	}

	/**
	 * Turns each connection site into an AdjustHandle at the decoded point with angle 0. A null
	 * record leaves the owner's handles untouched, and an element size other than 4, 8 or 65520
	 * sets an empty array.
	 */
	private void buildAdjustHandles() {
		SimpleRecord sites = this.connectionSitesRecord;
		if (sites == null) {
			return;
		}
		int elementSize = sites.getElementSize() & 0xffff;
		int index = 0;
		if (elementSize != 4 && (this.connectionSitesRecord.getElementSize() & 0xffff) != 8
				&& (this.connectionSitesRecord.getElementSize() & 0xffff) != 65520) {
			getOwner().setAdjustHandles(new AdjustHandle[0]);
			return;
		}
		int count = this.connectionSitesRecord.getCount();
		CoordinatePair[] points = new CoordinatePair[count];
		if ((this.connectionSitesRecord.getElementSize() & 0xffff) != 4 && (this.connectionSitesRecord.getElementSize() & 0xffff) != 65520) {
			// Eight-byte elements: the low 32 bits are x and the high 32 bits are y.
			for (int i = 0; i < (this.connectionSitesRecord.getCount() & 0xffff); i++) {
				long packed = this.connectionSitesRecord.getLong(i);
				points[i] = new CoordinatePair(decodeCoord((int) (packed & 0xffffffffL)), decodeCoord((int) (packed >> 32)));
			}
		} else {
			// Four-byte and 65520 elements: the low 16 bits are x and the next 16 bits are y, each
			// sign-extended through the short cast.
			for (int i = 0; i < (this.connectionSitesRecord.getCount() & 0xffff); i++) {
				long packed = this.connectionSitesRecord.getLong(i);
				points[i] = new CoordinatePair(decodeCoord((short) (int) (packed & 0xffffL)),
						decodeCoord((short) (int) ((packed & 0xffffffffL) >> 16)));
			}
		}
		getOwner().setAdjustHandles(new AdjustHandle[count]);
		for (; index < count; index++) {
			getOwner().getAdjustHandles()[index] = new AdjustHandle(points[index].getX(), points[index].getY(), 0L);
		}
	}

	// orders the guides so that each one follows the guides it uses, then remaps all references
	private void compactProperties() {
		int guideCount = getOwner().getGuides().length;
		int index = Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT;
		int total = guideCount + Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT;
		byte[] flags = new byte[total];
		int[] remap = new int[getOwner().getGuides().length + Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT];
		int originalCount = getOwner().getGuides().length;
		GeometryProperty[] ordered = new GeometryProperty[originalCount];
		for (int i = 0; i < Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT; i++) {
			flags[i] = 16;
			remap[i] = i;
		}
		int resolved = 10;
		int start = 0;
		int orderedCount = 0;
		int passes = 0;
		while (resolved > 0 && start < total) {
			passes++;
			int current = MathHelper.maxInt(start, Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT);
			resolved = 0;
			start = total;
			for (; current < total; current++) {
				if ((flags[current] & 0x10) != 16) {
					GeometryProperty property = getOwner().getGuides()[current - Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT];
					byte flagA = getFlagAt(flags, property.getOperandA());
					byte flagB = getFlagAt(flags, property.getOperandB());
					byte flagC = getFlagAt(flags, property.getOperandC());
					if ((flagA & 0x10) == 16 && (flagB & 0x10) == 16 && (flagC & 0x10) == 16) {
						flags[current] = (byte) (flagA | flagB | flagC);
						// Example: with G0 using G1 and G1 using constants, pass one places G1
						// first (remap of G1's slot becomes FIRST_GUIDE_SLOT) and pass two places
						// G0 second.
						remap[current] = orderedCount + Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT;
						ordered[orderedCount] = property;
						resolved++;
						orderedCount++;
					} else if (current < start) {
						start = current;
					}
				}
			}
		}
		// Guides still unresolved, such as those in a cycle, keep their original relative order
		// after the resolved ones.
		if (orderedCount < originalCount) {
			for (; index < total; index++) {
				if ((flags[index] & 0x10) != 16) {
					GeometryProperty property = getOwner().getGuides()[index - Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT];
					remap[index] = orderedCount + Geometry2DPPTXUnsupportedProps.FIRST_GUIDE_SLOT;
					ordered[orderedCount] = property;
					orderedCount++;
				}
			}
		}
		// A single pass happens when every guide used only earlier slots, which leaves the order
		// unchanged, or when the first pass resolved nothing; in both cases nothing is rewritten.
		if (passes == 1) {
			return;
		}
		// Every holder of references must be remapped below, since the old slot numbers no longer
		// match the new array.
		getOwner().setGuides(ordered);
		for (int i = 0; i < getOwner().getGuides().length; i++) {
			GeometryProperty property = getOwner().getGuides()[i];
			property.setOperandA(remapCoord(remap, property.getOperandA()));
			property.setOperandB(remapCoord(remap, property.getOperandB()));
			property.setOperandC(remapCoord(remap, property.getOperandC()));
		}
		if (getOwner().getPaths() != null) {
			for (int i = 0; i < getOwner().getPaths().length; i++) {
				long[] coords = getOwner().getPaths()[i].getCoordinates();
				for (int k = 0; k < coords.length; k++) {
					coords[k] = remapCoord(remap, coords[k]);
				}
			}
		}
		if (getOwner().getInscribeStarts() != null) {
			for (int i = 0; i < getOwner().getInscribeStarts().length; i++) {
				getOwner().getInscribeStarts()[i].setX(remapCoord(remap, getOwner().getInscribeStarts()[i].getX()));
				getOwner().getInscribeStarts()[i].setY(remapCoord(remap, getOwner().getInscribeStarts()[i].getY()));
			}
		}
		if (getOwner().getInscribeEnds() != null) {
			for (int i = 0; i < getOwner().getInscribeEnds().length; i++) {
				getOwner().getInscribeEnds()[i].setX(remapCoord(remap, getOwner().getInscribeEnds()[i].getX()));
				getOwner().getInscribeEnds()[i].setY(remapCoord(remap, getOwner().getInscribeEnds()[i].getY()));
			}
		}
		if (getOwner().getAdjustHandles() != null) {
			for (int i = 0; i < getOwner().getAdjustHandles().length; i++) {
				getOwner().getAdjustHandles()[i].getPosition().setX(remapCoord(remap, getOwner().getAdjustHandles()[i].getPosition().getX()));
				getOwner().getAdjustHandles()[i].getPosition().setY(remapCoord(remap, getOwner().getAdjustHandles()[i].getPosition().getY()));
				getOwner().getAdjustHandles()[i].setAngle(remapCoord(remap, getOwner().getAdjustHandles()[i].getAngle()));
			}
		}
		if (getOwner().getHandles() != null) {
			for (int i = 0; i < getOwner().getHandles().length; i++) {
				getOwner().getHandles()[i].position.setX(remapCoord(remap, getOwner().getHandles()[i].position.getX()));
				getOwner().getHandles()[i].position.setY(remapCoord(remap, getOwner().getHandles()[i].position.getY()));
				getOwner().getHandles()[i].minX = remapCoord(remap, getOwner().getHandles()[i].minX);
				getOwner().getHandles()[i].maxX = remapCoord(remap, getOwner().getHandles()[i].maxX);
				getOwner().getHandles()[i].minY = remapCoord(remap, getOwner().getHandles()[i].minY);
				getOwner().getHandles()[i].maxY = remapCoord(remap, getOwner().getHandles()[i].maxY);
				getOwner().getHandles()[i].minRadius = remapCoord(remap, getOwner().getHandles()[i].minRadius);
				getOwner().getHandles()[i].maxRadius = remapCoord(remap, getOwner().getHandles()[i].maxRadius);
			}
		}
	}

	/**
	 * Vertices and guides are read before buildSegments uses them, and guides are normalized once
	 * paths exist. The guide list is published before inscribe rectangles evaluate against the
	 * owner's guides. Compaction comes last because it remaps every output the earlier steps
	 * stored.
	 */
	private void build() {
		getOwner().setMode(0);
		readVertices();
		readGuides();
		buildSegments();
		normalizeGuides();
		getOwner().setGuides(getPropertyList().toArray(new GeometryProperty[0]));
		buildInscribeRects();
		buildAdjustHandles();
		compactProperties();
	}

	/**
	 * Reads each stored point into two decoded entries, so a count of 5 gives an array of 10.
	 * Eight-byte elements split into 32-bit x and y, while 4-byte and 65520 elements split into
	 * unsigned 16-bit halves. Other sizes leave vertices null, so buildSegments returns early.
	 */
	private void readVertices() {
		SimpleRecord record = this.verticesRecord;
		if (record == null) {
			return;
		}
		if ((record.getElementSize() & 0xffff) != 4 && (this.verticesRecord.getElementSize() & 0xffff) != 8
				&& (this.verticesRecord.getElementSize() & 0xffff) != 65520) {
			this.vertices = null;
			return;
		}
		this.vertices = new long[(this.verticesRecord.getCount() & 0xffff) * 2];
		int elementSize = this.verticesRecord.getElementSize() & 0xffff;
		int index = 0;
		if (elementSize != 4 && (this.verticesRecord.getElementSize() & 0xffff) != 65520) {
			for (; index < (this.verticesRecord.getCount() & 0xffff); index++) {
				long packed = this.verticesRecord.getLong(index);
				int position = index * 2;
				this.vertices[position] = decodeCoord((int) (packed & 0xffffffffL));
				this.vertices[position + 1] = decodeCoord((int) (packed >> 32));
			}
		} else {
			for (; index < (this.verticesRecord.getCount() & 0xffff); index++) {
				long packed = this.verticesRecord.getLong(index);
				int position = index * 2;
				this.vertices[position] = decodeCoord((int) (packed & 0xffffL));
				this.vertices[position + 1] = decodeCoord((int) ((packed & 0xffffffffL) >> 16));
			}
		}
	}

	/**
	 * Builds one GeometryProperty per guide record, named G plus its index, translating the
	 * record's operation code into a formula code and operands. The list is first filled with
	 * nulls so each guide lands at its record index, and a record with an unhandled operation
	 * leaves its null. The element size must be 8.
	 */
	private void readGuides() {
		setPropertyList(new List<>());
		SimpleRecord guides = this.guidesRecord;
		if (guides != null && (guides.getCount() & 0xffff) != 0) {
			if ((this.guidesRecord.getElementSize() & 0xffff) != 8) {
				throw new PptReadException("Wrong SG structure size in IMsoArray.");
			}
			for (int i = 0; i < (this.guidesRecord.getCount() & 0xffff); i++) {
				getPropertyList().addItem(null);
			}
			int maxAdjustIndex = -1;
			for (int index = 0; index < (this.guidesRecord.getCount() & 0xffff); index++) {
				GuideRecord record = new GuideRecord(this.guidesRecord.getBytes(index));
				// The one-element array lets decodeGuide raise the running maximum adjust index.
				int[] maxAdjustIndexRef = {maxAdjustIndex};
				// A parameter flagged as a reference is decoded into a guide, adjust or bound
				// reference; otherwise it is an unsigned 16-bit constant.
				long first = record.isFirstReference() ? decodeGuide(record.getFirstParam() & 0xffff, maxAdjustIndexRef)
						: record.getFirstParam() & 0xffff;
				long second = record.isSecondReference() ? decodeGuide(record.getSecondParam() & 0xffff, maxAdjustIndexRef)
						: record.getSecondParam() & 0xffff;
				long third = record.isThirdReference() ? decodeGuide(record.getThirdParam() & 0xffff, maxAdjustIndexRef)
						: record.getThirdParam() & 0xffff;
				maxAdjustIndex = maxAdjustIndexRef[0];
				String name = StringHelper.concat("G", Int32Helper.box(index));
				GeometryProperty guide;
				switch (record.getOperation()) {
					case 0:
						guide = new GeometryProperty(name, (byte) 1, first, second, third);
						break;
					case 1: {
						// A zero third operand is replaced by 1.
						long divisor = third == 0L ? 1L : third;
						guide = new GeometryProperty(name, (byte) 0, first, second, divisor);
						break;
					}
					case 2:
						guide = new GeometryProperty(name, (byte) 2, first, second, 2L);
						break;
					case 3:
						guide = new GeometryProperty(name, (byte) 4, first, 0L, 0L);
						break;
					case 4:
						guide = new GeometryProperty(name, (byte) 9, first, second, 0L);
						break;
					case 5:
						guide = new GeometryProperty(name, (byte) 8, first, second, 0L);
						break;
					case 6:
						guide = new GeometryProperty(name, (byte) 3, first, second, third);
						break;
					case 7:
						guide = new GeometryProperty(name, (byte) 10, first, second, third);
						break;
					// Cases 8, 9, 10 and 16 rescale by 60000 and 65536 while building their
					// operands, evaluating operation 5 or 0 against the list as read so far.
					case 8:
						guide = new GeometryProperty(name, (byte) 0,
								applyOperation(getPropertyList(), (byte) 5, first, second, 0L), 65536L, 60000L);
						break;
					case 9:
						guide = new GeometryProperty(name, (byte) 13, first,
								applyOperation(getPropertyList(), (byte) 0, second, 60000L, 65536L), 0L);
						break;
					case 10:
						guide = new GeometryProperty(name, (byte) 7, first,
								applyOperation(getPropertyList(), (byte) 0, second, 60000L, 65536L), 0L);
						break;
					case 11:
						guide = new GeometryProperty(name, (byte) 6, first, second, third);
						break;
					case 12:
						guide = new GeometryProperty(name, (byte) 12, first, second, third);
						break;
					case 13:
						guide = new GeometryProperty(name, (byte) 14, first, 0L, 0L);
						break;
					// Cases 14 and 15 nest operations 0, 1 and 14 while building their operands,
					// evaluated now against the list as read so far.
					case 14:
						guide = new GeometryProperty(name, (byte) 1, first,
								applyOperation(getPropertyList(), (byte) 0, 65536L,
										applyOperation(getPropertyList(), (byte) 1, second, 0L, third), 1L), 0L);
						break;
					case 15: {
						long ratio = applyOperation(getPropertyList(), (byte) 0, first, 1L, second);
						guide = new GeometryProperty(name, (byte) 0, third,
								applyOperation(getPropertyList(), (byte) 14,
										applyOperation(getPropertyList(), (byte) 1, 1L, 0L,
												applyOperation(getPropertyList(), (byte) 0, ratio, ratio, 1L)), 0L, 0L), 1L);
						break;
					}
					case 16:
						guide = new GeometryProperty(name, (byte) 15, first,
								applyOperation(getPropertyList(), (byte) 0, second, 60000L, 65536L), 0L);
						break;
					default:
						continue;
				}
				getPropertyList().set_Item(index, guide);
			}
			// Example: references to 327 and 329 give a maximum index of 2 and an adjust-value
			// array of 3. Without adjust references the owner's array is left untouched.
			if (maxAdjustIndex >= 0) {
				getOwner().setAdjustValues(new AdjustValue[maxAdjustIndex + 1]);
			}
		}
	}

	final ShapeOwner getOwner() {
		return this.owner;
	}

	final void setPropertyList(List<GeometryProperty> propertyList) {
		this.propertyList = propertyList;
	}

	final void setOwner(ShapeOwner owner) {
		this.owner = owner;
	}

	final void setSegmentFlags(byte[] segmentFlags) {
		this.segmentFlags = segmentFlags;
	}

	final byte[] getSegmentFlags() {
		return this.segmentFlags;
	}

	final List<GeometryProperty> getPropertyList() {
		return this.propertyList;
	}
}
