/*
 * Holds a geometry path as two parallel arrays: one verb code per command (0 close, 1 move, 2
 * line, 3 arc, 4 quadratic, 5 cubic, the positions in commandNames) and one flat coordinate array
 * in which each verb takes 0, 2, 2, 4, 4 or 6 values, in verb order. The constructors fill these
 * arrays from a point list, from ready-made verb and coordinate data, from an odf path element,
 * from a letter-coded string with relative commands, or from a second letter-coded format whose
 * arcs appendArc turns into cubic curves. Readers walk both arrays in step with a single cursor:
 * toGeometryPath and buildFigures scale the values into drawing paths, toPathString writes them
 * back as text, and transformCoordinates rewrites them in place through guide formulas. Width and
 * height give the coordinate space and feed the scale factors, so any edit that changes one array
 * must keep the other in step.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.util.AttributeNameTable;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.geometry.Shape;
import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.internal.paths.EnumTable;
import com.aspose.slides.internal.regex.MatchCollection;
import com.aspose.slides.internal.regex.RegexHelper;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.ConvertHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

class PathData {
	/**
	 * Starts at 1 in most constructors. The odf constructor copies the element's fill mode into
	 * it, and an F command in the letter-coded guide format sets it to 0.
	 */
	private byte windingRule;
	private boolean stroked;
	private boolean filled;
	/**
	 * Extent of the coordinate space. When it is positive, toGeometryPath and buildFigures divide
	 * the target size by it. When it is zero, they fall back to a fixed scale of 1/12700.
	 */
	private long width;
	private long height;

	/**
	 * The position of each name is its verb code, so this order must match the numeric cases used
	 * throughout the class. The odf constructor casts the lookup result straight to a byte verb.
	 */
	public static final EnumTable commandNames = new EnumTable(new String[] { "close",
			"moveTo", "lnTo", "arcTo", "quadBezTo", "cubicBezTo" });

	/**
	 * Holds the same names in the same order. The odf constructor's counting pass depends on
	 * indexOf returning the same codes that commandNames.lookup returns in the filling pass.
	 */
	private static final AttributeNameTable commandLookup = new AttributeNameTable(
			"close", "moveTo", "lnTo", "arcTo", "quadBezTo", "cubicBezTo");

	// path commands, as indexes into commandNames
	private byte[] verbs;
	/**
	 * Flat list of values consumed verb by verb. A move or line takes x,y; an arc takes width or
	 * radius x, height or radius y, start angle and sweep angle; a quadratic takes control x,y and
	 * end x,y; a cubic takes two control points and the end point.
	 */
	private long[] coordinates;

	/**
	 * Empty path with no verbs and no coordinates, stroked and filled, winding rule 1, and zero
	 * size, so scaling uses the 1/12700 fallback.
	 */
	public PathData() {
		this.windingRule = 1;
		this.stroked = true;
		this.filled = true;
		this.width = 0L;
		this.height = 0L;
		this.verbs = new byte[0];
		this.coordinates = new long[0];
	}

	/**
	 * Builds an open polyline. The first point becomes a move and every later point a line, and no
	 * close verb is added. Only the first two entries of each int[] are read. Example: points
	 * (0,0),(5,0),(5,5) give verbs {1,2,2} and coordinates {0,0,5,0,5,5}; an empty list gives
	 * empty arrays.
	 */
	public PathData(List<int[]> coordinates, long width, long height) {
		this.windingRule = 1;
		this.stroked = true;
		this.filled = true;

		// Both arrays are sized exactly, because each point yields one verb and two values.
		this.verbs = new byte[coordinates.size()];
		this.coordinates = new long[coordinates.size() * 2];
		for (int i = 0, verbIndex = 0, coordIndex = 0; i < coordinates.size(); i++) {
			if (i == 0)
				verbs[verbIndex++] = 1;
			else
				verbs[verbIndex++] = 2;

			int[] c = coordinates.get_Item(i);
			this.coordinates[coordIndex++] = c[0];
			this.coordinates[coordIndex++] = c[1];
		}

		this.width = width;
		this.height = height;
	}

	/**
	 * Width and height stay 0, so later scaling takes the fixed 1/12700 branch unless setWidth and
	 * setHeight are called.
	 */
	public PathData(List<Byte> verbs, List<Long> coordinates) {
		this.windingRule = 1;
		this.stroked = true;
		this.filled = true;
		this.width = 0L;
		this.height = 0L;

		this.verbs = com.aspose.slides.internal.paths.CommonUtils.toByteArray(verbs);
		this.coordinates = com.aspose.slides.internal.paths.CommonUtils
				.toLongArray(coordinates);
	}

	/**
	 * Runs two passes over the same command list. The first pass counts coordinate slots so the
	 * arrays are sized exactly; the second fills them. Each textual value goes through
	 * parseCoordinate with the adjustment map and properties, so named values are resolved into
	 * stored numbers.
	 */
	public PathData(com.aspose.slides.internal.odf.Path2DElement odfPath,
			Dictionary<String, Integer> adjustmentCoordinate,
			List<GeometryProperty> properties) {
		this.windingRule = 1;
		this.stroked = true;
		this.filled = true;
		int coordinateCount = 0;
		int verbCount = 0;
		for (com.aspose.slides.internal.odf.ChildElement element : odfPath
				.getCommands()) {
			// A close command, or any name outside the table, adds no slots but still counts as a
			// verb.
			switch (commandLookup.indexOf(element.getName())) {
			case 2:
			case 1:
				coordinateCount += 2;
				break;
			case 3:
			case 4:
				coordinateCount += 4;
				break;
			case 5:
				coordinateCount += 6;
			}

			verbCount++;
		}

		this.coordinates = new long[coordinateCount];
		this.verbs = new byte[verbCount];
		// The counters are reset so the second pass can reuse them as write positions.
		verbCount = coordinateCount = 0;
		for (com.aspose.slides.internal.odf.ChildElement element : odfPath
				.getCommands()) {
			// The verb must agree with the count taken in the first pass, or the coordinate writes
			// would overrun or underfill the sized array.
			byte verb = (byte) commandNames.lookup(element.getName());
			this.verbs[(verbCount++)] = verb;
			switch (verb) {
			case 1:
				com.aspose.slides.internal.odf.PointElement p = ((com.aspose.slides.internal.odf.MoveTo) element
						.getContent()).getPoint();
				this.coordinates[coordinateCount++] = parseCoordinate(
						p.getX(), adjustmentCoordinate, properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						p.getY(), adjustmentCoordinate, properties);
				break;
			case 2:
				com.aspose.slides.internal.odf.PointElement linePoint = ((com.aspose.slides.internal.odf.LineTo) element
						.getContent()).getPoint();
				this.coordinates[coordinateCount++] = parseCoordinate(
						linePoint.getX(), adjustmentCoordinate, properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						linePoint.getY(), adjustmentCoordinate, properties);
				break;
			// Stores width, height, start angle and swing angle in that order. This is the
			// four-slot arc layout that toGeometryPath and buildFigures read back as radii
			// followed by angles.
			case 3:
				com.aspose.slides.internal.odf.ArcTo arcTo = (com.aspose.slides.internal.odf.ArcTo) element
						.getContent();
				this.coordinates[coordinateCount++] = parseCoordinate(
						arcTo.getWidth(), adjustmentCoordinate, properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						arcTo.getHeight(), adjustmentCoordinate, properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						arcTo.getStartAngle(), adjustmentCoordinate, properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						arcTo.getSwingAngle(), adjustmentCoordinate, properties);
				break;
			case 4:
				com.aspose.slides.internal.odf.QuadBezTo quadTo = (com.aspose.slides.internal.odf.QuadBezTo) element
						.getContent();
				this.coordinates[coordinateCount++] = parseCoordinate(
						quadTo.getFirstPoint().getX(), adjustmentCoordinate,
						properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						quadTo.getFirstPoint().getY(), adjustmentCoordinate,
						properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						quadTo.getSecondPoint().getX(), adjustmentCoordinate,
						properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						quadTo.getSecondPoint().getY(), adjustmentCoordinate,
						properties);
				break;
			// Cubic content is read as three points, two control points and then the end point,
			// giving the six slots counted above.
			case 5:
				com.aspose.slides.internal.odf.PointCollection curveTo = (com.aspose.slides.internal.odf.PointCollection) element
						.getContent();
				this.coordinates[coordinateCount++] = parseCoordinate(
						curveTo.getFirstPoint().getX(), adjustmentCoordinate,
						properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						curveTo.getFirstPoint().getY(), adjustmentCoordinate,
						properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						curveTo.getSecondPoint().getX(), adjustmentCoordinate,
						properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						curveTo.getSecondPoint().getY(), adjustmentCoordinate,
						properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						curveTo.getThirdPoint().getX(), adjustmentCoordinate,
						properties);
				this.coordinates[coordinateCount++] = parseCoordinate(
						curveTo.getThirdPoint().getY(), adjustmentCoordinate,
						properties);
			}

		}

		// The element's size is multiplied by 12700, the same factor that toGeometryPath and
		// buildFigures later divide by.
		this.width = TypeCheck.toLong(odfPath.getWidth() * 12700.0D, 14);
		this.height = TypeCheck.toLong(odfPath.getHeight() * 12700.0D, 14);
		this.windingRule = odfPath.getFillMode();
		this.stroked = odfPath.isStroke();
		// Filling is off only when the fill mode is 0, and the same byte is kept as the winding
		// rule.
		this.filled = odfPath.getFillMode() != 0;
	}

	/**
	 * Parses a letter-coded path in two passes: the first counts verbs and slots for each command,
	 * the second writes absolute values. Each regex match is one command letter followed by a run
	 * of spaces, digits, '?', 'f' and '-'. Values are parsed as whole numbers, and width and
	 * height are stored exactly as passed.
	 */
	public PathData(String data, long width, long height) {

		int verbCount = 0;
		int coordinateCount = 0;

		this.windingRule = 1;
		this.stroked = true;
		this.filled = true;
		String pattern = "[mMZzLlHhVvCcSsQqTtAa][ 0-9?f-]*";

		MatchCollection commands = RegexHelper.matches(data, pattern);
		char[] separators = new char[] { ' ', ',' };
		String[] coordinateStrings;
		char[] commandsTemp = new char[commands.getCount()];
		String[][] coordinateStringsTemp = new String[commands.getCount()][];
		for (int i = 0; i < commands.getCount(); i++) {

			commandsTemp[i] = commands.get(i).getValue().charAt(0);
			// The command letter is removed, a space is put before every minus sign so that packed
			// numbers separate, and the rest is trimmed and split on spaces and commas. Example:
			// "l10-5" becomes "10 -5" and then {"10","-5"}.
			coordinateStrings = StringHelper
					.split(
							StringHelper.trim(
									StringHelper.replace(
											StringHelper.remove(
													commands
															.get(i).getValue(),
													0, 1), "-", " -")),
							separators);
			coordinateStringsTemp[i] = coordinateStrings;
			switch (commandsTemp[i]) {

			case 'a':
			case 'A':
				verbCount += coordinateStrings.length / 6;
				coordinateCount += coordinateStrings.length / 3;
				break;

			// Six numbers make one cubic, and all of them are stored.
			case 'c':
			case 'C':
				verbCount += coordinateStrings.length / 6;
				coordinateCount += coordinateStrings.length;
				break;

			case 's':
			case 'S':
				// Four numbers make one smooth curve. Example: 4 numbers give 1 verb and 4 +
				// (4+3)/4*2 = 6 slots; the two extra slots hold the implied first control point.
				verbCount += coordinateStrings.length / 4;
				// each curve also stores the current point as its first control point
				coordinateCount += coordinateStrings.length
						+ (coordinateStrings.length + 3) / 4 * 2;
				break;

			case 'q':
			case 'Q':
				// Four numbers make one quadratic: control x,y and then end x,y.
				verbCount += coordinateStrings.length / 4;
				coordinateCount += coordinateStrings.length;
				break;

			case 't':
			case 'T':
				// Two numbers make one curve. Example: 2 numbers give 1 verb and 2*2 + 0 = 4
				// slots, because the current point is stored as the control point.
				verbCount += coordinateStrings.length / 2;
				// each curve also stores the current point as its control point
				coordinateCount += coordinateStrings.length * 2
						+ coordinateStrings.length % 2;
				break;
			case 'm':
			case 'M':
				verbCount += coordinateStrings.length / 2;
				coordinateCount += coordinateStrings.length;
				break;

			case 'l':
			case 'L':
				verbCount += coordinateStrings.length / 2;
				coordinateCount += coordinateStrings.length;
				break;

			case 'h':
			case 'H':
			case 'v':
			case 'V':
				// Each single H or V number becomes a full line verb with two slots; the other
				// axis is copied from the current point.
				verbCount += coordinateStrings.length;
				coordinateCount += coordinateStrings.length * 2;
				break;

			case 'z':
			case 'Z':
				// A close adds one verb and no coordinates.
				verbCount += 1;
				break;
			}
		}
		// re-assign commands and coordinates to be exact size
		this.coordinates = new long[coordinateCount];
		this.verbs = new byte[verbCount];
		verbCount = coordinateCount = 0;
		// Running absolute current point, starting at the origin. Lower-case values are offset
		// from it, and S, T, H and V copy it into the slots that their input lacks.
		long lastCoordinateX = 0L;
		long lastCoordinateY = 0L;

		for (int i = 0; i < commands.getCount(); i++) {

			// Each match is split again in exactly the same way as in the counting pass, so the
			// number of values written here equals the number counted there.
			commandsTemp[i] = commands.get(i).getValue().charAt(0);
			coordinateStrings = StringHelper
					.split(
							StringHelper.trim(
									StringHelper.replace(
											StringHelper.remove(
													commands
															.get(i).getValue(),
													0, 1), "-", " -")),
							separators);
			coordinateStringsTemp[i] = coordinateStrings;
			// upper-case commands are absolute, lower-case ones relative to the last point
			int k;
			switch (commands.get(i).getValue().charAt(0)) {
			case 'm':
			case 'M':
				// Every even index starts a new move verb, and each stored value updates the
				// current point at once. A relative pair is therefore offset from the pair before
				// it in the same command. Example: "m 10 20 5 5" from the origin gives moves to
				// (10,20) and (15,25).
				for (k = 0; k < coordinateStringsTemp[i].length; k++) {
					if (k % 2 == 0) {
						verbs[(verbCount++)] = 1;
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'M' ? 0L
								: lastCoordinateX));
						lastCoordinateX = coordinates[(coordinateCount - 1)];

					} else {
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'M' ? 0L
								: lastCoordinateY));
						lastCoordinateY = coordinates[(coordinateCount - 1)];
					}
				}

				break;
			case 'l':
			case 'L':
				// Same stepping as the move case, but each pair becomes a line verb.
				for (k = 0; k < coordinateStringsTemp[i].length; k++) {
					if (k % 2 == 0) {
						verbs[(verbCount++)] = 2;
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'L' ? 0L
								: lastCoordinateX));
						lastCoordinateX = coordinates[(coordinateCount - 1)];

					} else {
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'L' ? 0L
								: lastCoordinateY));
						lastCoordinateY = coordinates[(coordinateCount - 1)];
					}
				}

				break;
			case 'c':
			case 'C':
				// A new cubic verb starts every six values. Before each curve after the first, the
				// current point is taken from the previous curve's end, so all six relative values
				// of one curve are offset from that curve's start. Example: "c 1 1 2 2 3 3" from
				// (10,10) stores (11,11),(12,12),(13,13).
				for (k = 0; k < coordinateStringsTemp[i].length; k++) {
					if (k % 6 == 0) {
						verbs[(verbCount++)] = 5;
						if (k != 0) {
							lastCoordinateX = coordinates[(coordinateCount - 2)];
							lastCoordinateY = coordinates[(coordinateCount - 1)];
						}

					}
					if (k % 2 == 0) {
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'C' ? 0L
								: lastCoordinateX));

					} else {
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'C' ? 0L
								: lastCoordinateY));
					}
				}

				// After the command, the current point becomes the end point of its last curve.
				lastCoordinateX = coordinates[(coordinateCount - 2)];
				lastCoordinateY = coordinates[(coordinateCount - 1)];
				break;
			case 's':
			case 'S':
				// Each smooth curve first writes the current point as its first control point and
				// then its four parsed values, so it is stored as a complete six-slot cubic.
				// Example: "S 5 5 10 10" from (1,1) stores 1,1,5,5,10,10.
				for (k = 0; k < coordinateStringsTemp[i].length; k++) {
					if (k % 4 == 0) {
						verbs[(verbCount++)] = 5;
						if (k != 0) {
							lastCoordinateX = coordinates[(coordinateCount - 2)];
							lastCoordinateY = coordinates[(coordinateCount - 1)];
						}
						coordinates[(coordinateCount++)] = lastCoordinateX;
						coordinates[(coordinateCount++)] = lastCoordinateY;
					}
					if (k % 2 == 0) {
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'S' ? 0L
								: lastCoordinateX));

					} else {
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'S' ? 0L
								: lastCoordinateY));
					}
				}
				lastCoordinateX = coordinates[(coordinateCount - 2)];
				lastCoordinateY = coordinates[(coordinateCount - 1)];

				break;
			case 'q':
			case 'Q':
				// Four values make one quadratic. Relative values are offset from the point where
				// that quadratic starts, and the start is refreshed from the previous end between
				// curves.
				for (k = 0; k < coordinateStringsTemp[i].length; k++) {
					if (k % 4 == 0) {
						verbs[(verbCount++)] = 4;
						if (k != 0) {
							lastCoordinateX = coordinates[(coordinateCount - 2)];
							lastCoordinateY = coordinates[(coordinateCount - 1)];
						}
					}
					if (k % 2 == 0) {
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'Q' ? 0L
								: lastCoordinateX));

					} else {
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'Q' ? 0L
								: lastCoordinateY));
					}
				}
				lastCoordinateX = coordinates[(coordinateCount - 2)];
				lastCoordinateY = coordinates[(coordinateCount - 1)];

				break;
			case 't':
			case 'T':
				// the last point is used as the control point
				for (k = 0; k < coordinateStringsTemp[i].length; k++) {
					if (k % 2 == 0) {
						// Writes the current point as the control, then the end x; the odd branch
						// writes the end y. Example: "t 3 4" from (1,2) stores control (1,2) and
						// end (4,6).
						verbs[(verbCount++)] = 4;
						if (k != 0) {
							lastCoordinateX = coordinates[(coordinateCount - 2)];
							lastCoordinateY = coordinates[(coordinateCount - 1)];
						}
						coordinates[(coordinateCount++)] = lastCoordinateX;
						coordinates[(coordinateCount++)] = lastCoordinateY;
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'T' ? 0L
								: lastCoordinateX));

					} else {
						coordinates[(coordinateCount++)] = (ConvertHelper
								.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'T' ? 0L
								: lastCoordinateY));
					}
				}
				lastCoordinateX = coordinates[(coordinateCount - 2)];
				lastCoordinateY = coordinates[(coordinateCount - 1)];

				break;
			case 'h':
			case 'H':
				// Each value becomes a line whose x is the value (plus the current x when
				// lower-case) and whose y is the unchanged current y.
				for (k = 0; k < coordinateStringsTemp[i].length; k++) {
					verbs[(verbCount++)] = 2;
					coordinates[(coordinateCount++)] = (ConvertHelper
							.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'H' ? 0L
							: lastCoordinateX));
					lastCoordinateX = coordinates[(coordinateCount - 1)];
					coordinates[(coordinateCount++)] = lastCoordinateY;

				}
				break;
			case 'v':
			case 'V':
				// Mirror of H: x is copied from the current point and only y is read from the
				// input.
				for (k = 0; k < coordinateStringsTemp[i].length; k++) {
					verbs[(verbCount++)] = 2;
					coordinates[(coordinateCount++)] = lastCoordinateX;
					coordinates[(coordinateCount++)] = (ConvertHelper
							.parseLong(coordinateStringsTemp[i][k]) + (commandsTemp[i] == 'V' ? 0L
							: lastCoordinateY));
					lastCoordinateY = coordinates[(coordinateCount - 1)];
				}
				break;

			case 'z':
			case 'Z':
				// A close adds no coordinates and leaves the current point unchanged.
				verbs[(verbCount++)] = 0;
				break;

			}
		}
		this.width = width;
		this.height = height;
	}

	/**
	 * Parses a second letter-coded format in which tokens may be numbers or guide names. The first
	 * pass records which command letters occur, the shape computes adjustment values when A, B, V
	 * or W arcs occur, and the second pass builds verb and coordinate lists. Arcs are expanded
	 * into cubic curves through appendArc. Coordinates are stored through parseCoordinate, while
	 * lastPointX/Y hold resolved numeric positions for the arc commands.
	 */
	public PathData(String data, long width, long height,
			final ShapeOwner shape, Dictionary<String, Integer> arguments,
			List<GeometryProperty> properties,
			Dictionary<String, Double> guideValues) {
		this.windingRule = 1;
		this.stroked = true;
		this.filled = true;
		boolean hasWindingRule = false;
		boolean hasModificationPath = false;
		boolean hasAbstractValues = false;
		boolean hasClose = false;
		final byte lnTo = 2;
		int i;
		char[] separators = new char[] { ' ', ',' };
		// A match is one command letter followed by at least one character that is not a command
		// letter. A letter with no following text therefore forms no match of its own.
		String pattern = "[ABCFLMNQSTUVWXYZ][^ABCFLMNQSTUVWXYZ]+";
		MatchCollection commands = RegexHelper.matches(data, pattern);
		char[] commandsTemp = new char[commands.getCount()];
		StringGrid coordinateStringsTemp = new StringGrid(
				new String[commands.getCount()][]);
		String[] coordinateStrings;
		// Scanning stops early once F, N and Z have all been seen.
		for (i = 0; i < commands.getCount()
				&& (!hasWindingRule || !hasAbstractValues || !hasClose); i++) {
			commandsTemp[i] = commands.get(i).getValue().charAt(0);
			// Only the letter is dropped before the split; unlike the other string constructor, no
			// space is inserted before minus signs.
			coordinateStrings = StringHelper.split(
					StringHelper.trim(StringHelper.substring(commands.get(i).getValue(), 1)),
					separators);
			coordinateStringsTemp.setRow(i, coordinateStrings);
			switch (commandsTemp[i]) {
			case 'A':
			case 'B':
				hasModificationPath = true;
				break;
			case 'F':
				hasWindingRule = true;
				break;
			case 'W':
			case 'V':
				hasModificationPath = true;
				break;
			case 'N':
				hasAbstractValues = true;
				break;
			case 'Z':
				hasClose = true;
			}
		}
		// commands from here on are not read once F, N and Z have all been seen
		int lastCommand = i;
		List<Long> coordinatesTemp = new List<Long>();
		List<Byte> verbsTemp = new List<Byte>();
		// Start angles in 60000ths of a degree, the same unit as the 90*60*1000 sweeps below: 270,
		// 270, 90 and 90 degrees for X, and 0, 180, 180 and 0 degrees for Y. They are used
		// cyclically, indexed by quarterArcCount.
		long[] xArcStartAngles = new long[] { 16200000L, 16200000L,
				5400000L, 5400000L };
		long[] yArcStartAngles = new long[] { 0L, 10800000L,
				10800000L, 0L };
		// Counts X and Y quarter arcs over the whole path, so the two commands share one position
		// in the angle cycle.
		int quarterArcCount = 0;
		// Current point as a resolved number. X and Y measure their radii from it, and appendArc
		// reads and updates it.
		double lastPointX = 0.0F;
		double lastPointY = 0.0F;
		// Sized to the shape's adjustment count. The arrays stay all zero unless an arc command
		// makes the shape compute real values.
		double[] adjustmentValues = new double[shape.getAdjustments().length];
		byte[] adjustmentFlags = new byte[shape.getAdjustments().length];
		if (hasModificationPath) {
			// Single-element arrays act as out parameters, so calculateAdjustments can hand back
			// replacement arrays.
			byte[][] adjustmentFlagsRef = new byte[][] { adjustmentFlags };
			double[][] adjustmentValuesRef = new double[][] { adjustmentValues };
			shape.calculateAdjustments(width, height, adjustmentFlagsRef,
					adjustmentValuesRef);
			adjustmentFlags = adjustmentFlagsRef[0];
			adjustmentValues = adjustmentValuesRef[0];
		}
		Geometry2DPPTXUnsupportedProps geometry = shape.getUnsupportedProps();
		for (i = 0; i < commands.getCount(); i++) {
			commandsTemp[i] = commands.get(i).getValue().charAt(0);
			coordinateStrings = StringHelper.split(
					StringHelper.trim(StringHelper.substring(commands.get(i).getValue(), 1)),
					separators);
			coordinateStringsTemp.setRow(i, coordinateStrings);
			// The row is stored before this check, and the loop ends at the same index where the
			// first pass stopped.
			if (i == lastCommand) {
				break;
			}
			switch (commands.get(i).getValue().charAt(0)) {
			case 'M':
				// One move verb is added per M command. Each later pair adds a line verb (even k
				// above 1), so "M 0 0 10 10" gives a move followed by a line.
				verbsTemp.addItem((byte) 1);
				for (int k = 0; k < coordinateStringsTemp.getRow(i).length; k++) {
					// A token whose first character is not a digit is treated as a guide name;
					// this includes a leading minus sign. For M, such a name falls back to integer
					// parsing when guideValues has no such key.
					boolean isTextString = !(coordinateStringsTemp.charAt(i, k,
							0) >= '0' && coordinateStringsTemp.charAt(i, k, 0) <= '9');
					if ((k > 1) && (k % 2 == 0)) {
						verbsTemp.addItem(lnTo);
					}
					// The stored coordinate may encode a guide reference, while lastPointX/Y
					// receive the numeric value. Both are kept so that later arcs start from a
					// real position.
					coordinatesTemp.addItem((parseCoordinate(
							coordinateStringsTemp.get(i, k), arguments,
							properties)));
					String actualMovePoint = coordinateStringsTemp.get(i,
							k);
					if (k % 2 == 0) {
						lastPointX = isTextString
								&& guideValues.containsKey(actualMovePoint) ? guideValues
								.get_Item(actualMovePoint).doubleValue()
								: ConvertHelper.parseInt(actualMovePoint);
					} else {
						lastPointY = isTextString
								&& guideValues.containsKey(actualMovePoint) ? guideValues
								.get_Item(actualMovePoint).doubleValue()
								: ConvertHelper.parseInt(actualMovePoint);
					}
				}

				break;
			case 'L':
				for (int k = 0; k < coordinateStringsTemp.getRow(i).length; k++) {
					boolean isTextString = !(coordinateStringsTemp.charAt(i, k,
							0) >= '0' && coordinateStringsTemp.charAt(i, k, 0) <= '9');
					if (k % 2 == 0) {
						verbsTemp.addItem(lnTo);
					}
					coordinatesTemp.addItem((parseCoordinate(
							coordinateStringsTemp.get(i, k), arguments,
							properties)));
					if (k % 2 == 0) {
						// Unlike M, text tokens here are read from guideValues directly, with no
						// parsing fallback.
						lastPointX = isTextString ? guideValues
								.get_Item(coordinateStringsTemp.get(i, k))
								.doubleValue() : ConvertHelper.parseInt(
								coordinateStringsTemp.get(i, k));
					} else {
						lastPointY = isTextString ? guideValues
								.get_Item(coordinateStringsTemp.get(i, k))
								.doubleValue() : ConvertHelper.parseInt(
								coordinateStringsTemp.get(i, k));
					}
				}
				break;
			case 'C':
				for (int k = 0; k < coordinateStringsTemp.getRow(i).length; k++) {
					// A cubic verb is added every six values, and all six values are stored.
					if (k % 6 == 0) {
						verbsTemp.addItem((byte) 5);
					}
					coordinatesTemp.addItem((parseCoordinate(
							coordinateStringsTemp.get(i, k), arguments,
							properties)));
				}
				break;
			case 'S':
				// S turns off stroking for the whole path and adds no verb.
				stroked = false;
				break;
			case 'A':
			case 'B': {
				// The list and the point are passed as one-element arrays and copied back after
				// the call, because appendArc appends to the list and moves the point.
				List[] verbsRef = { verbsTemp };
				List[] coordinatesRef = { coordinatesTemp };
				double[] lastPointXRef = { lastPointX };
				double[] lastPointYRef = { lastPointY };
				appendArc(verbsRef, coordinatesRef, lastPointXRef, lastPointYRef,
						coordinateStringsTemp, guideValues, i, (float) width,
						(float) height, false, adjustmentFlags, adjustmentValues, geometry);
				verbsTemp = verbsRef[0];
				coordinatesTemp = coordinatesRef[0];
				lastPointX = lastPointXRef[0];
				lastPointY = lastPointYRef[0];
				break;
			}
			case 'V':
			case 'W': {
				List[] verbsRef = { verbsTemp };
				List[] coordinatesRef = { coordinatesTemp };
				double[] lastPointXRef = { lastPointX };
				double[] lastPointYRef = { lastPointY };
				// Same call as A and B but with forLineTo set, which changes how appendArc treats
				// zero start and end angles.
				appendArc(verbsRef, coordinatesRef, lastPointXRef, lastPointYRef,
						coordinateStringsTemp, guideValues, i, (float) width,
						(float) height, true, adjustmentFlags, adjustmentValues, geometry);
				verbsTemp = verbsRef[0];
				coordinatesTemp = coordinatesRef[0];
				lastPointX = lastPointXRef[0];
				lastPointY = lastPointYRef[0];
				break;
			}
			case 'Z':
				verbsTemp.addItem((byte) 0);
				break;
			case 'U':
				for (int k = 0; k < coordinateStringsTemp.getRow(i).length; k++) {
					// An arc verb is added every six values, and k jumps by two, so only indexes 2
					// to 5 of each group are stored. Example: values a b c d e f store c d e f.
					if (k % 6 == 0) {
						verbsTemp.addItem((byte) 3);
						k += 2;
					}
					coordinatesTemp.addItem((parseCoordinate(
							coordinateStringsTemp.get(i, k), arguments,
							properties)));
				}
				break;
			case 'T':
				for (int k = 0; k < coordinateStringsTemp.getRow(i).length; k++) {
					// Same handling as U: one arc verb per six values, storing the last four
					// values of each group.
					if (k % 6 == 0) {
						verbsTemp.addItem((byte) 3);
						k += 2;
					}
					coordinatesTemp.addItem((parseCoordinate(
							coordinateStringsTemp.get(i, k), arguments,
							properties)));
				}
				break;
			case 'X':
				for (int k = 0; k < coordinateStringsTemp.getRow(i).length; k++) {
					boolean isKeyString = !(coordinateStringsTemp.charAt(i, k, 0) >= '0' && coordinateStringsTemp
							.charAt(i, k, 0) <= '9');
					if (k % 2 == 0) {
						// Each pair becomes a quarter-ellipse arc. The radii are the distances
						// from the current point, the start angle comes from xArcStartAngles, and
						// the sweep is +90 degrees on even counts and -90 degrees on odd ones.
						// Example: the first quarter arc starts at 16200000 (270 degrees) with a
						// sweep of -5400000. The tracked point is not moved.
						double xAbstractVal =

						isKeyString ? guideValues.get_Item(coordinateStringsTemp
								.get(i, k)).doubleValue() : ConvertHelper
								.parseInt(coordinateStringsTemp.get(i, k));

						verbsTemp.addItem((byte) 3);
						quarterArcCount++;
						coordinatesTemp.addItem((TypeCheck
								.toLong((MathHelper
										.absDouble(lastPointX - xAbstractVal)),
										14)));
					} else {
						double yAbstractVal = isKeyString ? guideValues
								.get_Item(coordinateStringsTemp.get(i, k))
								.doubleValue() : ConvertHelper.parseInt(coordinateStringsTemp.get(i, k));

						coordinatesTemp.addItem((TypeCheck
								.toLong((MathHelper
										.absDouble(lastPointY - yAbstractVal)),
										14)));
						coordinatesTemp
								.addItem(quarterArcCount <= 4 ? xArcStartAngles[quarterArcCount - 1]
										: xArcStartAngles[(quarterArcCount - 1) % 4]);

						coordinatesTemp
								.addItem((long) ((quarterArcCount
										% 2 == 0) ? (90 * 60 * 1000)
										: (-90 * 60 * 1000)));
					}
				}
				break;
			case 'Y':
				for (int k = 0; k < coordinateStringsTemp.getRow(i).length; k++) {
					boolean isKeyString = !(coordinateStringsTemp.charAt(i, k, 0) >= '0' && coordinateStringsTemp
							.charAt(i, k, 0) <= '9');
					if (k % 2 == 0) {
						// Mirror of X. The start angle comes from yArcStartAngles, and the sweep
						// is -90 degrees on even counts and +90 degrees on odd ones. Example: the
						// first quarter arc starts at 0 with a sweep of +5400000.
						double xAbstractVal = isKeyString ? guideValues
								.get_Item(coordinateStringsTemp.get(i, k))
								.doubleValue() : ConvertHelper.parseInt(coordinateStringsTemp.get(i, k));
						verbsTemp.addItem((byte) 3);
						coordinatesTemp.addItem((TypeCheck
								.toLong((MathHelper
										.absDouble(lastPointX - xAbstractVal)),
										14)));
						quarterArcCount++;

					} else {
						double yAbstractVal = isKeyString ? guideValues
								.get_Item(coordinateStringsTemp.get(i, k))
								.doubleValue() : ConvertHelper.parseInt(coordinateStringsTemp.get(i, k));
						coordinatesTemp.addItem((TypeCheck
								.toLong((MathHelper
										.absDouble(lastPointY - yAbstractVal)),
										14)));

						// This cycles through yArcStartAngles the same way X cycles
						// through xArcStartAngles.
						coordinatesTemp
								.addItem(quarterArcCount <= 4 ? yArcStartAngles[quarterArcCount - 1]
										: yArcStartAngles[(quarterArcCount - 1) % 4]);
						coordinatesTemp
								.addItem((long) ((quarterArcCount
										% 2 == 0) ? (-90 * 60 * 1000)
										: (90 * 60 * 1000)));
					}
				}
				break;

			case 'Q':
				for (int k = 0; k < coordinateStringsTemp.getRow(i).length; k++) {
					// Four values make one quadratic verb: control x,y and then end x,y.
					if (k % 4 == 0) {
						verbsTemp.addItem((byte) 4);
					}
					coordinatesTemp.addItem((parseCoordinate(
							coordinateStringsTemp.get(i, k), arguments,
							properties)));
				}
				break;
			case 'F':
				// F switches the winding rule to 0; the path's filled flag stays as it is.
				windingRule = 0;
				break;
			}
		}
		this.coordinates = com.aspose.slides.internal.paths.CommonUtils
				.toLongArray(coordinatesTemp);
		this.verbs = com.aspose.slides.internal.paths.CommonUtils
				.toByteArray(verbsTemp);
		// A zero size is replaced by 21600, so this constructor never leaves width or height at
		// zero.
		this.width = width != 0 ? width : 21600;
		this.height = height != 0 ? height : 21600;
	}

	/**
	 * Copies length coordinates starting at index start of the list. The verbs array is kept by
	 * reference, so later writes to it are seen by this path. The defaults set first are
	 * overwritten by the arguments.
	 */
	public PathData(byte[] verbs, List<Long> coordinates, int start,
			int length, long width, long height, byte windingRule,
			boolean isStroked, boolean isFilled) {
		this.windingRule = 1;
		this.stroked = true;
		this.filled = true;

		this.width = width;
		this.height = height;
		this.verbs = verbs;
		this.coordinates = new long[length];
		// trim the values
		Long[] temp = new Long[length];
		coordinates.copyTo(start, temp, 0, length);
		for (int i = 0; i < length; i++) {
			this.coordinates[i] = temp[i];
		}
		this.windingRule = windingRule;
		this.stroked = isStroked;
		this.filled = isFilled;
	}

	/**
	 * Both arrays are stored by reference with no copy and no check that the coordinate count
	 * matches the verbs.
	 */
	public PathData(byte[] verbs, long[] coordinates, long width, long height,
			byte windingRule, boolean isStroked, boolean isFilled) {
		this.width = width;
		this.height = height;
		this.verbs = verbs;
		this.coordinates = coordinates;
		this.windingRule = windingRule;
		this.stroked = isStroked;
		this.filled = isFilled;
	}

	/**
	 * Converts a guide role to its dictionary key with GuideNames.toKey and returns the stored
	 * value.
	 */
	private static double lookupDouble(Dictionary<String, Double> values,
			String role) {
		String key = GuideNames.toKey(role);
		return values.get_Item(key).doubleValue();
	}

	private static long parseCoordinate(String data,
			Dictionary<String, Integer> arguments,
			List<GeometryProperty> properties) {
		return Geometry2DPPTXUnsupportedProps.toCoordinate(data, arguments, properties);
	}

	/**
	 * Turns one arc command into cubic Bezier verbs appended to the caller's lists. Tokens 0 to 3
	 * give the bounding-box corners, 4 and 5 a point on the start ray, and 6 and 7 a point on the
	 * end ray. The angles come from computeArcAngle, the radii and angles are passed through
	 * geometry.evaluate, and Shape.addArc produces the curve points. The one-element arrays act as
	 * in/out parameters for the lists and the current point.
	 */
	private void appendArc(List<Byte>[] verbsTemp,
			List<Long>[] coordinatesTemp, double[] lastPointX,
			double[] lastPointY, StringGrid coordinateStringsTemp,
			Dictionary<String, Double> guideValues, int i, float width,
			float height, boolean forLineTo, byte[] adjustmentFlags,
			double[] adjustmentValues, Geometry2DPPTXUnsupportedProps geometry) {
		int index = 0;
		long[] values = new long[8];
		// Digit-led tokens are parsed as integers, and any other token is read as a guide and
		// rounded to a whole number.
		for (int k = 0; k < coordinateStringsTemp.getRow(i).length; k++) {
			if ((coordinateStringsTemp.charAt(i, k, 0) >= '0')
					&& (coordinateStringsTemp.charAt(i, k, 0) <= '9')) {

				values[(index++)] = ConvertHelper.parseInt(coordinateStringsTemp
						.get(i, k));
			} else {
				values[(index++)] = TypeCheck.toLong(MathHelper.round(
						lookupDouble(guideValues,
								coordinateStringsTemp.get(i, k))), 14);
			}
		}
		long shapeWRadius = (values[2] - values[0]) / 2L;
		long shapeHRadius = (values[3] - values[1]) / 2L;
		// Both radii are whole numbers, so this return happens only when both are 0; nothing is
		// appended and the current point is unchanged.
		if (MathHelper.absLong(shapeWRadius) + MathHelper.absLong(shapeHRadius) < 0.005D) {
			return;
		}
		List<Byte> verbsTempList = verbsTemp[0];
		// Needs at least one earlier verb. When that verb is a move, the move point and the
		// current point are rewritten as offsets from the box's top-left corner (values 0 and 1).
		if (verbsTempList.get_Item(verbsTempList.size() - 1).byteValue() == 1) {

			lastPointX[0] = MathHelper
					.round(lastPointX[0] - values[0]);
			lastPointY[0] = MathHelper
					.round(lastPointY[0] - values[1]);
			List<Long> coordinatesTempList = coordinatesTemp[0];
			coordinatesTempList.set_Item(coordinatesTempList.size() - 2,
					TypeCheck.toLong(lastPointX[0], 14));
			coordinatesTempList.set_Item(coordinatesTempList.size() - 1,
					TypeCheck.toLong(lastPointY[0], 14));

		}
		// Start angle of the box centre to point (values 4,5). For a plain arc a result of 0
		// becomes 360.
		int shapeAngle = computeArcAngle(values[0], values[1], values[2],
				values[3], values[4], values[5]);

		if (!forLineTo) {
			if (shapeAngle == 0) {
				shapeAngle = 360;
			}
		}

		int endAngle = computeArcAngle(values[0], values[1], values[2],
				values[3], values[6], values[7]);
		// For the line-to variant, an end angle of 0 becomes 360 and a negative sweep is wrapped
		// by adding 360. Example: start 90 and end 0 give a sweep of 360 - 90 = 270. In the plain
		// variant, start 0 (made 360) and end 90 give a sweep of -270.
		if (forLineTo) {
			if (endAngle == 0) {
				endAngle = 360;
			}
		}
		int shapeSweepAngle = endAngle - shapeAngle;
		if (forLineTo) {
			if (shapeSweepAngle < 0) {

				shapeSweepAngle += 360;
			}
		}
		// shapeAngle2 and shapeSweepAngle2 receive the evaluated start and sweep angles in degrees.
		float radiusX = geometry.evaluate(adjustmentValues,
				adjustmentFlags, shapeWRadius);
		float radiusY = geometry.evaluate(adjustmentValues,
				adjustmentFlags, shapeHRadius);
		float shapeAngle2 = geometry.evaluate(adjustmentValues,
				adjustmentFlags, shapeAngle);
		float shapeSweepAngle2 = geometry.evaluate(
				adjustmentValues, adjustmentFlags, shapeSweepAngle);
		double startRadians = shapeAngle2 * Math.PI / 180.0D;
		double cosStart = MathHelper.cos(startRadians);
		double sinStart = MathHelper.sin(startRadians);
		// Polar radius of the ellipse at the start angle, from 1/sqrt(cos²/rx² + sin²/ry²); for a
		// circle it equals the radius. Subtracting this offset and the radii from the current
		// point places the box so that its ellipse passes through the current point at the start
		// angle.
		double radiusAtStart = MathHelper.sqrt(1.0D / (cosStart * cosStart / radiusX
				/ radiusX + sinStart * sinStart / radiusY / radiusY));
		double offsetX = MathHelper.cos(startRadians) * radiusAtStart;
		double offsetY = MathHelper.sin(startRadians) * radiusAtStart;
		float boxLeft = (float) (lastPointX[0] - offsetX - radiusX);

		float boxTop = (float) (lastPointY[0] - offsetY - radiusY);
		// A zero sweep adds nothing and leaves the current point as it is.
		if (shapeSweepAngle2 != 0.0F) {
			Shape shape = new Shape();
			shape.addArc(boxLeft,
					boxTop, radiusX * 2.0F, radiusY * 2.0F,
					shapeAngle2, shapeSweepAngle2);
			PointWrapper[] path = shape.getPathPoints();
			// addArc yields a start point followed by three points per cubic; for example, 7
			// points give 2 curves. The start point is not stored because the path is already
			// there, and every stored point is rounded to a whole number.
			int curveCount = (path.length - 1) / 3;
			// each cubic segment takes the three points after the current one
			for (int pointIndex = 0; pointIndex < curveCount * 3; pointIndex += 3) {
				verbsTemp[0].addItem((byte) 5);
				List<Long> coordinatesTempList = coordinatesTemp[0];
				coordinatesTempList
						.addItem(TypeCheck.toLong(
								MathHelper.round(path[(pointIndex + 1)].getX()), 14));
				coordinatesTempList
						.addItem(TypeCheck.toLong(
								MathHelper.round(path[(pointIndex + 1)].getY()), 14));
				coordinatesTempList
						.addItem(TypeCheck.toLong(
								MathHelper.round(path[(pointIndex + 2)].getX()), 14));
				coordinatesTempList
						.addItem(TypeCheck.toLong(
								MathHelper.round(path[(pointIndex + 2)].getY()), 14));
				coordinatesTempList
						.addItem(TypeCheck.toLong(
								MathHelper.round(path[(pointIndex + 3)].getX()), 14));
				coordinatesTempList
						.addItem(TypeCheck.toLong(
								MathHelper.round(path[(pointIndex + 3)].getY()), 14));
			}
			// The current point becomes the end of the last emitted curve.
			lastPointX[0] = coordinatesTemp[0].get_Item(coordinatesTemp[0]
					.size() - 2).longValue();
			lastPointY[0] = coordinatesTemp[0].get_Item(coordinatesTemp[0]
					.size() - 1).longValue();
		}
	}

	/**
	 * Returns the internal array itself, so writes through it change this path.
	 */
	public final byte[] getVerbs() {
		return this.verbs;
	}

	/**
	 * Returns, in whole degrees, the angle of (x3,y3) around the centre of the box
	 * (x1,y1)-(x2,y2), with y increasing clockwise. The quadrant is chosen first; atan of opposite
	 * over adjacent in degrees is then offset by that quadrant's entry in ADJUSTMENTS and made
	 * absolute. Example with centre (0,0): (10,10) gives 45, (-10,10) gives |45-180| = 135,
	 * (-10,-10) gives 225, and (10,-10) gives |45-360| = 315.
	 */
	final int computeArcAngle(long x1, long y1, long x2, long y2, long x3,
			long y3) {
		int angleTerm = 0;

		int[] ADJUSTMENTS = { 0, -180, 180, -360 };
		int QUAD_1 = 1;
		int QUAD_2 = 2;
		int QUAD_3 = 3;
		int QUAD_4 = 4;
		// The centre is the rounded midpoint of the two box corners.
		int centerX = TypeCheck.toInt(
				MathHelper.round((x2 + x1) / 2.0D),
				14);
		int centerY = TypeCheck.toInt(
				MathHelper.round((y2 + y1) / 2.0D),
				14);
		int currentQuad = 0;
		if (x3 > centerX && y3 >= centerY) {
			currentQuad = QUAD_1;
		} else if (x3 <= centerX && y3 > centerY) {
			currentQuad = QUAD_2;
		} else if (x3 < centerX && y3 <= centerY) {
			currentQuad = QUAD_3;
		} else if (x3 >= centerX && y3 < centerY) {
			currentQuad = QUAD_4;
		}

		x3 = MathHelper.absLong(x3);
		float cathetus_opposite = MathHelper.absLong(MathHelper
				.absLong(y3) - centerY);
		float cathetus_adjacent = MathHelper
				.absLong(x3 - centerX);

		// Points on an axis get exact values: for example, (0,10) about (0,0) lands in quadrant 2
		// with a zero adjacent side and returns 90. A point equal to the centre matches no
		// quadrant and reaches the zero-adjacent branch, returning 0.
		if (currentQuad == QUAD_1 && cathetus_opposite == 0.0F) {
			angleTerm = 0;
		} else if (currentQuad == QUAD_2 && cathetus_adjacent == 0.0F) {
			angleTerm = 90;
		} else if (currentQuad == QUAD_3 && cathetus_opposite == 0.0F) {
			angleTerm = 180;
		} else if (currentQuad == QUAD_4 && cathetus_adjacent == 0.0F) {
			angleTerm = 270;
		} else if (cathetus_adjacent == 0.0F) {
			angleTerm = 0;
		} else {

			angleTerm = TypeCheck.toInt(
					MathHelper
							.absDouble(MathHelper
									.round(MathHelper
											.atan((double) (cathetus_opposite / cathetus_adjacent)) * 180.0D / Math.PI
											+ ADJUSTMENTS[currentQuad - 1])),
					14);
		}

		return angleTerm;
	}

	/**
	 * Replays the verbs into a GeometryPath. Each x is geometry.evaluate of its slot times dw,
	 * plus width/12700; each y uses dh and height/12700. Arc radii are scaled but not offset, and
	 * arc angles go through evaluateAngle. The cursor i advances by each verb's slot count, and
	 * unknown verbs advance it by nothing.
	 */
	public final GeometryPath toGeometryPath(
			Geometry2DPPTXUnsupportedProps geometry, double[] adjustmentValues,
			byte[] adjustmentFlags, float width, float height,
			float minWidthEmu, float minHeightEmu) {
		GeometryPath path = new GeometryPath(getWindingRule(), isStroked());

		double xByEmu = width / 12700.0D;

		double yByEmu = height / 12700.0D;

		// Maps path units onto minWidthEmu, then divides by 12700 (EMU per point). Example: a path
		// width of 21600 and minWidthEmu of 914400 make x = 21600 come out as 72 before the
		// offset. A zero path width uses 1/12700 instead.
		double dw = (getWidth() > 0.0D ? minWidthEmu / (float) getWidth() / 12700.0F
				: 7.874015748031496E-005D);

		double dh = (getHeight() > 0.0D ? minHeightEmu / (float) getHeight() / 12700.0F
				: 7.874015748031496E-005D);

		int i = 0;
		for (byte verb : getVerbs()) {
			switch (verb) {
			case 0:
				path.closeFigure();
				break;

			case 1:
				path.moveTo(
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[i])
								* dw + xByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 1)])
								* dh + yByEmu));

				i += 2;
				break;

			case 2:
				path.lineTo(
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[i])
								* dw + xByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 1)])
								* dh + yByEmu));

				i += 2;
				break;

			case 3:
				path.arcTo((float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[i])
						* dw),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 1)])
								* dh),
						geometry.evaluateAngle(adjustmentValues,
								adjustmentFlags, getCoordinates()[(i + 2)]),

						geometry.evaluateAngle(adjustmentValues,
								adjustmentFlags, getCoordinates()[(i + 3)]));

				i += 4;
				break;

			case 4:
				path.quadraticBezierTo(
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[i])
								* dw + xByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 1)])
								* dh + yByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 2)])
								* dw + xByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 3)])
								* dh + yByEmu));

				i += 4;
				break;

			case 5:
				path.cubicBezierTo(
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[i])
								* dw + xByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 1)])
								* dh + yByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 2)])
								* dw + xByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 3)])
								* dh + yByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 4)])
								* dw + xByEmu),
						(float) (geometry.evaluate(
								adjustmentValues, adjustmentFlags,
								getCoordinates()[(i + 5)])
								* dh + yByEmu));

				i += 6;
			}

		}

		return path;
	}

	/**
	 * Writes the path back as text in the form "M x y L x y Q … C … Z", formatting each value with
	 * formatCoordinate so that guide references can be written out. Arc verbs write nothing but
	 * still skip their four slots so the cursor stays aligned. The leading space of the first
	 * command is removed by the final trim.
	 */
	public final String toPathString(GeometryProperty[] guideValues,
			GuideFormula[] guideFormulaValues, String[] guideFormulaParameters) {
		String s = "";
		int i = 0;
		for (byte verb : this.verbs) {

			switch (verb) {
			case 5:
				s += " C";
				s += StringHelper
						.concatAll(
								" ",
								Geometry2DPPTXUnsupportedProps.formatCoordinate(
										this.coordinates[(i)],
										guideValues,
										guideFormulaValues,
										guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 1)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 2)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 3)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 4)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 5)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters));
				i += 6;
				break;

			case 4:
				s += " Q";
				s += StringHelper
						.concatAll(
								" ",
								Geometry2DPPTXUnsupportedProps.formatCoordinate(
										this.coordinates[(i)],
										guideValues,
										guideFormulaValues,
										guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 1)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 2)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 3)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters));

				i += 4;
				break;

			case 3:

				i += 4;
				break;

			case 1:
				s += " M";

				s += StringHelper
						.concatAll(
								" ",
								Geometry2DPPTXUnsupportedProps.formatCoordinate(
										this.coordinates[(i)],
										guideValues,
										guideFormulaValues,
										guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 1)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters));
				i += 2;
				break;

			case 2:
				s += " L";

				s += StringHelper
						.concatAll(
								" ",
								Geometry2DPPTXUnsupportedProps.formatCoordinate(
										this.coordinates[(i)],
										guideValues,
										guideFormulaValues,
										guideFormulaParameters))
						+ StringHelper
								.concatAll(
										" ",
										Geometry2DPPTXUnsupportedProps.formatCoordinate(
												this.coordinates[(i + 1)],
												guideValues,
												guideFormulaValues,
												guideFormulaParameters));
				i += 2;

				break;
			case 0:
				s += " Z";

			}
		}

		return StringHelper.trim(s);
	}

	public final void setWindingRule(byte windingRule) {
		this.windingRule = windingRule;
	}

	public final void setWidth(long width) {
		this.width = width;
	}

	/**
	 * Rewrites every stored value in place through a GuideEvaluator built from the current size:
	 * point slots use transformX or transformY, and arc radii use transformWidth or
	 * transformHeight. Arc angle slots are left untouched, and a close consumes nothing. The size
	 * is then zeroed, so later scaling takes the fixed 1/12700 branch.
	 */
	public final void transformCoordinates(List<GeometryProperty> props,
			byte[] adjustmentFlags) {
		GuideEvaluator guideEvaluator = new GuideEvaluator(this.width,
				this.height);
		int i = 0;
		for (byte verb : this.verbs) {
			if ((verb == 1) || (verb == 2)) {
				this.coordinates[i] = guideEvaluator.transformX(props,
						this.coordinates[i], adjustmentFlags);

				this.coordinates[(i + 1)] = guideEvaluator.transformY(props,
						this.coordinates[(i + 1)], adjustmentFlags);
				i += 2;
			} else if (verb == 3) {
				// Arc
				this.coordinates[i] = guideEvaluator.transformWidth(props,
						this.coordinates[i], adjustmentFlags);
				this.coordinates[(i + 1)] = guideEvaluator.transformHeight(props,
						this.coordinates[(i + 1)], adjustmentFlags);
				i += 4;
			} else if (verb == 5) {
				// Cubic Bezier Curve
				this.coordinates[i] = guideEvaluator.transformX(props,
						this.coordinates[i], adjustmentFlags);
				this.coordinates[(i + 1)] = guideEvaluator.transformY(props,
						this.coordinates[(i + 1)], adjustmentFlags);
				this.coordinates[(i + 2)] = guideEvaluator.transformX(props,
						this.coordinates[(i + 2)], adjustmentFlags);
				this.coordinates[(i + 3)] = guideEvaluator.transformY(props,
						this.coordinates[(i + 3)], adjustmentFlags);
				this.coordinates[(i + 4)] = guideEvaluator.transformX(props,
						this.coordinates[(i + 4)], adjustmentFlags);
				this.coordinates[(i + 5)] = guideEvaluator.transformY(props,
						this.coordinates[(i + 5)], adjustmentFlags);

				i += 6;
			} else if (verb == 4) {
				// Quadratic Bezier Curve
				this.coordinates[i] = guideEvaluator.transformX(props,
						this.coordinates[i], adjustmentFlags);
				this.coordinates[(i + 1)] = guideEvaluator.transformY(props,
						this.coordinates[(i + 1)], adjustmentFlags);
				this.coordinates[(i + 2)] = guideEvaluator.transformX(props,
						this.coordinates[(i + 2)], adjustmentFlags);
				this.coordinates[(i + 3)] = guideEvaluator.transformY(props,
						this.coordinates[(i + 3)], adjustmentFlags);

				i += 4;
			}
		}

		this.height = 0L;

		this.width = 0L;
	}

	public final void setStroked(boolean stroked) {
		this.stroked = stroked;
	}

	/**
	 * Rebuilds both arrays with the given verbs and coordinates appended, skipping either argument
	 * when it is null. The caller must supply exactly the slot count the appended verbs consume,
	 * or the cursor in later readers will drift.
	 */
	final void appendData(byte[] a_verbs, long[] coordinates) {
		List<Byte> verbsTemp = new List<Byte>(ArrayHelper
				.asIterable(ArrayHelper.boxBytes(this.verbs)));
		List<Long> coordinatesTemp = new List<Long>(
				ArrayHelper.asIterable(ArrayHelper.boxLongs(this.coordinates)));
		if (a_verbs != null) {
			verbsTemp.addRange(ArrayHelper
					.asIterable(ArrayHelper.boxBytes(a_verbs)));
		}
		if (coordinates != null) {
			coordinatesTemp
					.addRange(ArrayHelper.asIterable(ArrayHelper.boxLongs(coordinates)));
		}
		this.verbs = com.aspose.slides.internal.paths.CommonUtils
				.toByteArray(verbsTemp);
		this.coordinates = com.aspose.slides.internal.paths.CommonUtils
				.toLongArray(coordinatesTemp);
	}

	/**
	 * Returns the internal array itself, so writes through it change this path.
	 */
	public final long[] getCoordinates() {
		return this.coordinates;
	}

	public final long getHeight() {
		return this.height;
	}

	public final long getWidth() {
		return this.width;
	}

	/**
	 * Builds the same figures as toGeometryPath into a Shape, using the same dw, dh and offset
	 * arithmetic. Because Shape needs both ends of every segment, the current point (xOld,yOld) is
	 * tracked: a move starts a new figure and sets it, and each line, arc and curve starts from it
	 * and then advances it.
	 */
	public final Shape buildFigures(Geometry2DPPTXUnsupportedProps geometry,
			double[] adjustmentValues, byte[] adjustmentFlags, float width,
			float height, float minWidthEmu, float minHeightEmu) {
		Shape shape = new Shape();

		double xByEmu = width / 12700.0D;

		double yByEmu = height / 12700.0D;

		double dw = (getWidth() > 0.0D ? minWidthEmu / (float) getWidth() / 12700.0F
				: 7.874015748031496E-005D);

		double dh = (getHeight() > 0.0D ? minHeightEmu / (float) getHeight() / 12700.0F
				: 7.874015748031496E-005D);

		int i = 0;

		float xOld = 0.0F;
		float yOld = 0.0F;
		for (byte verb : getVerbs()) {
			switch (verb) {
			case 0:
				shape.closeFigure();
				break;

			case 1:
				shape.startFigure();

				xOld = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[i])
						* dw + xByEmu);
				yOld = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 1)])
						* dh + yByEmu);

				i += 2;

				break;

			case 2:
				float xTemp = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[i])
						* dw + xByEmu);
				float yTemp = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 1)])
						* dh + yByEmu);
				shape.addLine(xOld, yOld, xTemp, yTemp);

				xOld = xTemp;
				yOld = yTemp;

				i += 2;
				break;

			case 3:
				float radiusX = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[i])
						* dw);

				float radiusY = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 1)]) * dh);

				float startAngle = geometry.evaluateAngle(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 2)]);

				float sweepAngle = geometry.evaluateAngle(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 3)]);

				// A nearly zero arc is skipped, but the cursor still moves past its four slots.
				if (MathHelper.absFloat(radiusX)
						+ MathHelper.absFloat(radiusY) < 0.005D) {
					i += 4;
					break;
				}
				// keep the radii non-zero for the ellipse equation below
				if (radiusY == 0.0F)
					radiusY = 1.0E-005F;
				if (radiusX == 0.0F) {
					radiusX = 1.0E-005F;
				}
				double startRadians = startAngle / 180.0F * Math.PI;
				// Ratio of horizontal to vertical scale. Outside 0.9999 to 1.0001, the angles are
				// remapped, because an angle θ on the unscaled ellipse lands at atan2(sin θ·dh,
				// cos θ·dw) once scaled. Example: with dw twice dh, a start of 45 degrees becomes
				// about 26.57 degrees.
				double scaleRatio = dw / dh;
				float mappedSweepAngle;
				if ((scaleRatio < 0.9999D) || (scaleRatio > 1.0001D)) {
					// non-uniform scaling changes the start and sweep angles
					double r2 = MathHelper
							.atan2(MathHelper
									.sin(startRadians)
									* dh, MathHelper
									.cos(startRadians)
									* dw);
					float start2 = (float) (r2 * 180.0D / Math.PI);

					double canvasEndAngle = (startAngle + sweepAngle) / 180.0F
							* Math.PI;
					double r3 = MathHelper
							.atan2(MathHelper
									.sin(canvasEndAngle)
									* dh, MathHelper
									.cos(canvasEndAngle)
									* dw);
					float end2 = (float) (r3 * 180.0D / Math.PI);

					mappedSweepAngle = end2 - start2;

					// The mapped sweep keeps the sign of the original sweep by adding or
					// subtracting 360 when atan2 wraps it the other way.
					if (sweepAngle < 0.0F) {
						if (mappedSweepAngle > 0.0F) {
							mappedSweepAngle -= 360.0F;
						}
					}
					if (sweepAngle > 0.0F) {
						if (mappedSweepAngle <= 0.0F) {
							mappedSweepAngle += 360.0F;
						}
					}

					startRadians = r2;
					startAngle = start2;
				} else {
					mappedSweepAngle = sweepAngle;
				}

				double cosStart = MathHelper.cos(startRadians);
				double sinStart = MathHelper.sin(startRadians);

				// This uses the same placement as appendArc: radiusAtStart is the ellipse radius at the
				// start angle, and the box corner is the current point minus the point at that angle
				// minus the radii.
				double radiusAtStart = MathHelper
						.sqrt(1.0D / (cosStart * cosStart / radiusX / radiusX + sinStart
								* sinStart / radiusY / radiusY));

				double offsetX = radiusAtStart * cosStart
						+ 0.0D;
				double offsetY = radiusAtStart * sinStart
						+ 0.0D;

				float boxLeft = (float) (xOld - offsetX)
						- radiusX;

				float boxTop = (float) (yOld - offsetY)
						- radiusY;

				shape.addArc(boxLeft, boxTop, radiusX * 2.0F, radiusY * 2.0F,
						startAngle, mappedSweepAngle);

				// The current point becomes the last point the arc added; with fewer than two
				// points in the shape it resets to the origin.
				int pointCount = shape.getPointCount();
				if (pointCount < 2) {
					xOld = 0.0F;
					yOld = 0.0F;
				} else {
					PointWrapper lastPoint = shape.getPathPoints()[pointCount - 1].copy();
					xOld = lastPoint.getX();
					yOld = lastPoint.getY();
				}

				i += 4;
				break;

			case 4:
				float ctrlX1T = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[i])
						* dw + xByEmu);
				float ctrlY1T = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 1)])
						* dh + yByEmu);
				float ctrlX2T = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 2)])
						* dw + xByEmu);
				float ctrlY2T = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 3)])
						* dh + yByEmu);

				// The second pair of a stored quadratic is its end point.
				float endXT = ctrlX2T;
				float endYT = ctrlY2T;

				// Raises the quadratic to a cubic: each new control point lies two thirds of the
				// way from an end toward the quadratic control. Example: start (0,0), control
				// (3,3) and end (6,0) give controls (2,2) and (4,2).
				float ctrlX1C = xOld + (ctrlX1T - xOld) * 2.0F / 3.0F;

				float ctrlY1C = yOld + (ctrlY1T - yOld) * 2.0F / 3.0F;

				float ctrlX2C = endXT + (ctrlX1T - endXT) * 2.0F / 3.0F;

				float ctrlY2C = endYT + (ctrlY1T - endYT) * 2.0F / 3.0F;

				shape.addBezier(xOld, yOld, ctrlX1C, ctrlY1C, ctrlX2C, ctrlY2C, endXT, endYT);

				xOld = endXT;
				yOld = endYT;

				i += 4;
				break;

			case 5:
				float x1 = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[i])
						* dw + xByEmu);
				float y1 = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 1)])
						* dh + yByEmu);
				float x2 = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 2)])
						* dw + xByEmu);
				float y2 = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 3)])
						* dh + yByEmu);
				float x3 = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 4)])
						* dw + xByEmu);
				float y3 = (float) (geometry.evaluate(
						adjustmentValues, adjustmentFlags,
						getCoordinates()[(i + 5)])
						* dh + yByEmu);

				// The cubic starts from the tracked current point, and its end becomes the new
				// current point.
				shape.addBezier(xOld, yOld, x1, y1, x2, y2, x3, y3);

				xOld = x3;
				yOld = y3;

				i += 6;
			}

		}

		return shape;
	}

	public final void setHeight(long height) {
		this.height = height;
	}

	public final boolean isFilled() {
		return this.filled;
	}

	public final byte getWindingRule() {
		return this.windingRule;
	}

	public final boolean isStroked() {
		return this.stroked;
	}
}
