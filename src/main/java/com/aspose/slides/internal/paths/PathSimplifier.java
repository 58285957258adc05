/*
 * Turns a Shape's path into SVG-style path data text, one subpath at a time. simplifyTo picks a
 * rounding precision from the path bounds and then runs simplifyPath. simplifyPath splits the
 * command and point arrays into subpaths. Subpaths that are closed, single-point, or have no trim
 * distance go straight to encodePath. Other subpaths are cut back at each end: at a circle around
 * their first point and a circle around their last point, then a short lead line is added at each
 * end before encoding. Closed output goes to one builder and open output to the other. encodePath
 * reads the instance fields precision and lastCommand, so one instance serves one call of
 * simplifyTo.
 */
package com.aspose.slides.internal.paths;

import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.internal.drawing.Quad;
import com.aspose.slides.internal.formatting.NumberFormat;
import com.aspose.slides.internal.geometry.Shape;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.internal.text.TextBuilder;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

// Writes a path as SVG path data. Closed subpaths are written as they are; open subpaths
// can be shortened at their start and end by the given distances.
public class PathSimplifier {
    /**
     * A single formatter, shared by all instances, that both formatSpaced and formatNumber use to
     * print coordinates.
     */
    private static final NumberFormat formatter = NumberFormat.getInstance();
    /**
     * The letter of the last command written by encodePath. A following segment of the same kind
     * can then be written without its letter, as an implicit repeat.
     */
    private char lastCommand;
    /**
     * Rounding scale for coordinates: 1 keeps whole units, 100 keeps two decimals. simplifyTo sets
     * it before any encoding runs.
     */
    private int precision;

    /**
     * Snaps a coordinate to a multiple of 1/precision. For example, with precision 100, 12.3456
     * scales to 1234.56, rounds to 1235 and comes back as 12.35.
     */
    private double round(double value) {
        return MathHelper.round(value * precision) / precision;
    }

    /**
     * Returns the squared distance, so callers compare it against squared radii and need no square
     * root.
     */
    private static float squaredDistance(PointWrapper point1, PointWrapper point2) {
        float dx = point1.getX() - point2.getX(), dy = point1.getY() - point2.getY();
        return dx * dx + dy * dy;
    }

    // Parses up to four numbers separated by commas or whitespace; missing numbers are 0
    public static Quad parseQuad(String text)
    {
        // Each of the four blocks below reads one number the same way. It skips characters at or
        // below the space code, allows an optional sign with blanks after it, then takes a run of
        // digits and dots. An empty run leaves that value at 0.
        int i = 0;
        while (i < text.length() && text.charAt(i) <= ' ') i++;
        int j = i;
        // After a sign the scan keeps going over blanks, so the substring passed to
        // FloatHelper.parse can hold the sign, any blanks and the digits.
        if (j < text.length() && (text.charAt(j) == '-' || text.charAt(j) == '+'))
        {
            j++;
            while (j < text.length() && text.charAt(j) <= ' ') j++;
        }
        while (j < text.length() && (text.charAt(j) >= '0' && text.charAt(j) <= '9' || text.charAt(j) == '.')) j++;
        // No exponent letters are accepted, and the scan stops at the first other character. A
        // non-numeric token therefore leaves this value and every later one at 0.
        float x1 = 0.0f;
        if (i != j)
            x1 = FloatHelper.parse(StringHelper.substring(text, i, j - i));

        // Between numbers, at most one comma is consumed, with blanks allowed on either side of
        // it.
        i = j;
        while (i < text.length() && text.charAt(i) <= ' ') i++;
        if (i < text.length() && text.charAt(i) == ',') i++;
        while (i < text.length() && text.charAt(i) <= ' ') i++;
        j = i;
        if (j < text.length() && (text.charAt(j) == '-' || text.charAt(j) == '+'))
        {
            j++;
            while (j < text.length() && text.charAt(j) <= ' ') j++;
        }
        while (j < text.length() && (text.charAt(j) >= '0' && text.charAt(j) <= '9' || text.charAt(j) == '.')) j++;
        float y1 = 0.0f;
        if (i != j)
            y1 = FloatHelper.parse(StringHelper.substring(text, i, j - i));

        i = j;
        while (i < text.length() && text.charAt(i) <= ' ') i++;
        if (i < text.length() && text.charAt(i) == ',') i++;
        while (i < text.length() && text.charAt(i) <= ' ') i++;
        j = i;
        if (j < text.length() && (text.charAt(j) == '-' || text.charAt(j) == '+'))
        {
            j++;
            while (j < text.length() && text.charAt(j) <= ' ') j++;
        }
        while (j < text.length() && (text.charAt(j) >= '0' && text.charAt(j) <= '9' || text.charAt(j) == '.')) j++;
        float x2 = 0.0f;
        if (i != j)
            x2 = FloatHelper.parse(StringHelper.substring(text, i, j - i));

        i = j;
        while (i < text.length() && text.charAt(i) <= ' ') i++;
        if (i < text.length() && text.charAt(i) == ',') i++;
        while (i < text.length() && text.charAt(i) <= ' ') i++;
        j = i;
        if (j < text.length() && (text.charAt(j) == '-' || text.charAt(j) == '+'))
        {
            j++;
            while (j < text.length() && text.charAt(j) <= ' ') j++;
        }
        while (j < text.length() && (text.charAt(j) >= '0' && text.charAt(j) <= '9' || text.charAt(j) == '.')) j++;
        float y2 = 0.0f;
        if (i != j)
            y2 = FloatHelper.parse(StringHelper.substring(text, i, j - i));

        // For example, " 1, -2 3" gives x1 = 1, y1 = -2, x2 = 3 and y2 = 0, because the fourth run
        // is empty.
        return new Quad(x1, y1, x2, y2);
    }

    /**
     * Encodes entries i up to to (exclusive) of the command and point arrays. Each command byte
     * belongs to the point at the same index. The position x, y tracks the rounded end of the last
     * segment. For each segment both an upper-case and a lower-case spelling are built, and the
     * shorter one is kept.
     */
    private TextBuilder encodePath(byte[] commands, PointWrapper[] points, int i, int to) {
        int delta;
        TextBuilder path = new TextBuilder();
        // '*' matches no command letter, so the first segment always writes its letter.
        lastCommand = '*';

        // Current pen position, in rounded coordinates. It starts at 0,0, so the first lower-case
        // move is measured from the origin.
        double x = 0.0, y = 0.0;

        while (i < to) {
            // The low five bits give the segment kind: 0 move, 1 line, 2 quadratic, 3 cubic. These
            // kinds use one, one, two and three points. The 0x80 bit is tested after the switch.
            switch (commands[i] & 0x1f) {
                case 0: { // move
                    // Points are rounded before formatting, so the length comparison below sees
                    // the text that will actually be written.
                    double moveX = round(points[i].getX());
                    double moveY = round(points[i].getY());
                    i++;

                    String absoluteMove = StringHelper.format("M{0}{1}", formatNumber(moveX), formatSpaced(moveY)),
                            relativeMove = StringHelper.format("m{0}{1}", formatNumber(moveX - x), formatSpaced(moveY - y));

                    // The upper-case form is kept unless it is strictly longer; a tie keeps upper
                    // case. For example, a move to 120,80 from a pen at 118,79 spells "M120 80" (7
                    // characters) against "m2 1" (4), so the lower-case form wins.
                    delta = absoluteMove.length() > relativeMove.length() ? 0x20 : 0;
                    path.append((delta == 0) ? absoluteMove : relativeMove);
                    // lastCommand records the letter just chosen. A following line never drops a
                    // letter after a move, because its check is for 'L' or 'l' only.
                    lastCommand = (delta == 0) ? 'M' : 'm';

                    x = moveX;
                    y = moveY;
                    break;
                }
                case 1: // line
                    // The pen position is updated before the strings are built, so both spellings
                    // below use the new point.
                    x = round(points[i].getX());
                    y = round(points[i].getY());
                    i++;

                    // When the previous command has the same letter, the letter is left out. The
                    // first coordinate then also needs formatSpaced, so it stays separated from
                    // the preceding number.
                    String absoluteLine = (lastCommand == 'L') ? StringHelper.concat(formatSpaced(x), formatSpaced(y)) : StringHelper.format("L{0}{1}", formatNumber(x), formatSpaced(y)),
                            relativeLine = (lastCommand == 'l') ? StringHelper.concat(formatSpaced(x), formatSpaced(y)) : StringHelper.format("l{0}{1}", formatNumber(x), formatSpaced(y));

                    // Same length rule as the move: upper case wins unless strictly longer.
                    delta = absoluteLine.length() > relativeLine.length() ? 0x20 : 0;
                    path.append((delta == 0) ? absoluteLine : relativeLine);
                    lastCommand = (delta == 0) ? 'L' : 'l';
                    break;
                case 2: // quadratic curve
                    // A quadratic takes the control point at i and the end point at i + 1. The
                    // command bytes of both points carry kind 2.
                    double x1 = round(points[i].getX()), y1 = round(points[i].getY());
                    double x2 = round(points[i + 1].getX()), y2 = round(points[i + 1].getY());

                    String absoluteQuad = (lastCommand == 'Q') ?
                            StringHelper.format("{0}{1}{2}{3}", formatSpaced(x1), formatSpaced(y1), formatSpaced(x2), formatSpaced(y2)) :
                            StringHelper.format("Q{0}{1}{2}{3}", formatNumber(x1), formatSpaced(y1), formatSpaced(x2), formatSpaced(y2)),
                            relativeQuad = (lastCommand == 'q') ?
                                    StringHelper.format("{0}{1}{2}{3}", formatSpaced(x1), formatSpaced(y1), formatSpaced(x2), formatSpaced(y2)) :
                                    StringHelper.format("q{0}{1}{2}{3}", formatNumber(x1), formatSpaced(y1), formatSpaced(x2), formatSpaced(y2));

                    delta = absoluteQuad.length() > relativeQuad.length() ? 0x20 : 0;
                    path.append((delta == 0) ? absoluteQuad : relativeQuad);
                    lastCommand = (delta == 0) ? 'Q' : 'q';

                    // The pen moves to the curve's end point, not its control point.
                    x = x2;
                    y = y2;

                    // Skip both points of the quadratic. The close flag is then read from the byte
                    // of its end point at i - 1.
                    i += 2;
                    break;
                case 3: // cubic curve
                    // A cubic takes two control points and its end point, at i, i + 1 and i + 2.
                    x1 = round(points[i].getX());
                    y1 = round(points[i].getY());
                    x2 = round(points[i + 1].getX());
                    y2 = round(points[i + 1].getY());
                    double x3 = round(points[i + 2].getX()), y3 = round(points[i + 2].getY());

                    String absoluteCubic = (lastCommand == 'C') ?
                            StringHelper.format("{0}{1}{2}{3}{4}{5}", formatSpaced(x1), formatSpaced(y1), formatSpaced(x2), formatSpaced(y2), formatSpaced(x3), formatSpaced(y3)) :
                            StringHelper.format("C{0}{1}{2}{3}{4}{5}", formatNumber(x1), formatSpaced(y1), formatSpaced(x2), formatSpaced(y2), formatSpaced(x3), formatSpaced(y3)),
                            relativeCubic = (lastCommand == 'c') ?
                                    StringHelper.format("{0}{1}{2}{3}{4}{5}", formatSpaced(x1), formatSpaced(y1), formatSpaced(x2), formatSpaced(y2), formatSpaced(x3), formatSpaced(y3)) :
                                    StringHelper.format("c{0}{1}{2}{3}{4}{5}", formatNumber(x1), formatSpaced(y1), formatSpaced(x2), formatSpaced(y2), formatSpaced(x3), formatSpaced(y3));

                    // The same shortest-spelling rule applies, with six coordinates.
                    delta = absoluteCubic.length() > relativeCubic.length() ? 0x20 : 0;
                    path.append((delta == 0) ? absoluteCubic : relativeCubic);
                    lastCommand = (delta == 0) ? 'C' : 'c';

                    // The pen moves to the cubic's end point.
                    x = x3;
                    y = y3;

                    i += 3;
                    break;
            }

            // A set 0x80 bit on the last byte of the segment just written closes the subpath. The
            // close resets lastCommand, so the next segment writes its letter again.
            if ((commands[i - 1] & 0x80) == 0x80) {
                path.append("z");
                lastCommand = 'z';
            }
        }

        return path;
    }

    /**
     * Encodes the whole path with no end trimming and a precision taken from its bounds. Zero trim
     * distances make every subpath go through the untrimmed branch of simplifyPath.
     */
    public static void simplify(Shape path, TextBuilder simplified, TextBuilder nonSimplifiable) {
        simplifyTo(path, simplified, nonSimplifiable, 0.0f, 0.0f, 0.0f, false);
    }

    /**
     * Walks the path one subpath at a time. Each subpath is encoded either whole or with its ends
     * cut back. The cut is made where the curve leaves a circle of radius leadLength +
     * errorFromStart around its first point, and where it enters a circle of radius leadLength +
     * errorFromEnd around its last point. A lead line of length leadLength then replaces each
     * removed end.
     */
    private void simplifyPath(Shape path, TextBuilder simplified, TextBuilder nonSimplifiable,
                              float errorFromStart, float errorFromEnd, float lineMinWidth) {
        // An empty path writes nothing to either builder.
        if (path.getPointCount() == 0) {
            return;
        }

        byte[] commands = path.getPathTypes();
        PointWrapper[] points = path.getPathPoints();
        // When both distances are below 0.01 in absolute value, no subpath is trimmed.
        boolean straightArc = MathHelper.abs(errorFromStart) + MathHelper.abs(errorFromEnd) < 0.01;
        // The lead-in and lead-out line length, which is also added to each cut radius. For
        // example, 10 gives 5, 16 gives 4 and 32 gives 8.
        float leadLength = lineMinWidth / ((lineMinWidth < 16.0) ? 2.0f : 4.0f);
        // The squared radii stay 0 for a distance that is not positive. The overlapping-cuts
        // fallback then places that end's inner point exactly on the original end point.
        float squaredStartRadius = 0, squaredEndRadius = 0;
        boolean hasStartError = errorFromStart > 0.0f;
        boolean hasEndError = errorFromEnd > 0.0f;
        if (hasStartError)
            squaredStartRadius = (leadLength + errorFromStart) * (leadLength + errorFromStart);
        if (hasEndError)
            squaredEndRadius = (leadLength + errorFromEnd) * (leadLength + errorFromEnd);

        // i marks the first entry of the current subpath. j is scanned forward to one past its
        // last entry.
        int cnt = path.getPointCount(), i = 0;
        while (i < commands.length) {
            int j = i;
            boolean closed = false;

            // find the end of the current subpath
            while (j < cnt && !closed) {
                // A later move ends the subpath. If that move's byte is exactly 0, with no flag
                // bits, the subpath being scanned is treated as closed.
                if ((commands[j] & 0x1f) == 0 && j > i) {
                    if ((commands[j] & 0xff) == 0) closed = true;
                    break;
                }

                // Step over all points of one segment, so that j always lands on the first entry
                // of the next segment.
                switch (commands[j] & 0x1f) {
                    case 2: j += 2; break;
                    case 3: j += 3; break;
                    default: j++; break;
                }

                // The close flag sits on the last byte of a segment, at j - 1 after the step.
                if ((commands[j - 1] & 0x80) == 0x80) closed = true;
            }

            // A curve whose point count runs past the end of the array is clamped, so encodePath
            // stays within cnt.
            if (j > cnt) j = cnt;

            TextBuilder encoded;

            // Closed subpaths, untrimmed paths and lone moves are written as they are, without
            // lead lines.
            if (closed || straightArc || j - i == 1) {
                encoded = encodePath(commands, points, i, j);
            } else {
                // x1, y1 is the subpath's first point and x2, y2 its last. m starts at the first
                // entry after the opening move.
                int last = j - 1, m = i + 1;
                double x1 = points[i].getX();
                double y1 = points[i].getY();
                double x2 = points[last].getX();
                double y2 = points[last].getY();
                // -1 means no start cut was found. Any value 0 to 1 is a curve parameter on the
                // segment at m.
                double start = -1;

                // find the parameter where the subpath leaves the circle around its start point
                boolean solutionFound = errorFromStart < 0.0001;
                // Segments are tried from the front. The first one with any point outside the
                // start circle is solved for its crossing. If a solve yields no root in [0, 1],
                // the search moves on to the next segment.
                while (m < j && !solutionFound) {
                    switch (commands[m] & 0x1f) {
                        case 2:
                            // Segments whose points all lie inside the circle are skipped whole;
                            // they are dropped from the output.
                            if (squaredDistance(points[i].copy(), points[m].copy())
                                    > squaredStartRadius ||
                                    squaredDistance(points[i].copy(), points[m + 1].copy())
                                            > squaredStartRadius) {
                                // Coordinates are taken relative to the circle centre, so the
                                // crossing condition reduces to |P(t)|² = r². points[m - 1] is the
                                // segment's start, which is the end of the previous segment.
                                double p0x = points[m - 1].getX() - x1;
                                double p0y = points[m - 1].getY() - y1;
                                double p1x = points[m].getX() - x1;
                                double p1y = points[m].getY() - y1;
                                double p2x = points[m + 1].getX() - x1;
                                double p2y = points[m + 1].getY() - y1;
                                // Here the quadratic is written as P(t) = p0 + b·t + a·t², with b
                                // = 2(p1 - p0) and a = p0 - 2p1 + p2.
                                double ax = p0x - p1x * 2.0 + p2x;
                                double bx = (p1x - p0x) * 2.0;
                                double by = (p1y - p0y) * 2.0;
                                double ay = p0y - p1y * 2.0 + p2y;
                                double p0yBy = p0y * by;

                                // These are the coefficients of |P(t)|² - r², from the constant
                                // term up to t⁴. The first root that findRoots returns in [0, 1]
                                // is taken as the cut parameter.
                                double[] t = ElementBase.findRoots(new double[]{p0x * p0x + p0y * p0y - squaredStartRadius,
                                        (p0x * bx + p0yBy) * 2.0,
                                        bx * bx + (p0x * ax + p0y * ay) * 2.0 + by * by,
                                        (bx * ax + ay * by) * 2.0, ax * ax + ay * ay}, 0.0, 1.0);

                                // The break leaves the switch before m advances, so m still marks
                                // the first entry of the cut segment.
                                if (t.length > 0) {
                                    start = t[0];
                                    solutionFound = true;
                                    break;
                                }
                            }

                            // No crossing here; move m past both points of this quadratic.
                            m += 2;
                            break;
                        case 3:
                            // A cubic counts as leaving the circle when any of its three points
                            // lies outside it.
                            if (squaredDistance(points[i].copy(), points[m].copy())
                                    > squaredStartRadius ||
                                    squaredDistance(points[i].copy(), points[m + 1].copy())
                                            > squaredStartRadius ||
                                    squaredDistance(points[i].copy(), points[m + 2].copy())
                                            > squaredStartRadius) {
                                double p0x = points[m - 1].getX() - x1;
                                double p0y = points[m - 1].getY() - y1;
                                double p1x = points[m].getX() - x1;
                                double p1y = points[m].getY() - y1;
                                double p2x = points[m + 1].getX() - x1;
                                double p2y = points[m + 1].getY() - y1;
                                float p3x = points[m + 2].getX();
                                float p3y = points[m + 2].getY();
                                // Here the cubic is written as P(t) = p0 + c·t + b·t² + a·t³. p3
                                // is offset by x1, y1 inside the expression, since it was read
                                // without the offset.
                                double ax = p3x - x1 - p2x * 3.0 + p1x * 3.0 - p0x;
                                double bx = (p2x - p1x * 2.0 + p0x) * 3.0;
                                double cx = (p1x - p0x) * 3.0;
                                double by = (p2y - p1y * 2.0 + p0y) * 3.0;
                                double cy = (p1y - p0y) * 3.0;
                                double ay = p3y - y1 - p2y * 3.0 + p1y * 3.0 - p0y;

                                // |P(t)|² - r² is a degree-six polynomial; its coefficients are
                                // listed from the constant term up.
                                double[] t = ElementBase.findRoots(new double[]{p0x * p0x + p0y * p0y - squaredStartRadius,
                                        (p0x * cx + p0y * cy) * 2.0,
                                        cx * cx + (p0x * bx + p0y * by) * 2.0 + cy * cy,
                                        (p0x * ax + cx * bx + p0y * ay + cy * by) * 2.0,
                                        bx * bx + (cx * ax + cy * ay) * 2.0 + by * by,
                                        (bx * ax + by * ay) * 2.0, ax * ax + ay * ay}, 0.0, 1.0);

                                if (t.length > 0) {
                                    start = t[0];
                                    solutionFound = true;
                                    break;
                                }
                            }

                            m += 3;
                            break;
                        default:
                            // A line segment is cut where it leaves the circle. The line is P(t) =
                            // p0 + t·d, so the crossing is a plain quadratic a·t² + b·t + c = 0.
                            if (squaredDistance(points[i].copy(), points[m].copy())
                                    > squaredStartRadius) {
                                double p0x = points[m - 1].getX() - x1;
                                double p0y = points[m - 1].getY() - y1;
                                double dx = points[m].getX() - x1 - p0x;
                                double dy = points[m].getY() - y1 - p0y;
                                double b = (p0x * dx + p0y * dy) * 2.0;
                                double a = dx * dx + dy * dy;
                                // a is the squared length of the segment and c = |p0|² - r². Since
                                // the segment starts inside the circle, c ≤ 0 and the discriminant
                                // is not negative.
                                double root = MathHelper.sqrt(b * b - 4.0 * a * (p0x * p0x + p0y * p0y - squaredStartRadius));
                                double minusB = -b;
                                double first = (minusB - root) / 2.0 / a;
                                double second = (minusB + root) / 2.0 / a;
                                // The smaller root is used when it lies in [0, 1], otherwise the
                                // larger one. For example, from 0,0 to 10,0 with r = 4: a = 100, b
                                // = 0, c = -16. The roots are -0.4 and 0.4, so start = 0.4.
                                start = (first >= 0 && first <= 1) ? first : second;
                                solutionFound = true;
                                break;
                            }

                            m++;
                            break;
                    }
                }

                // find the parameter where the subpath enters the circle around its end point
                double end = -1;
                // The end search mirrors the start search. It walks segments backward from the
                // last point, and end is a parameter measured from the subpath's end point toward
                // the segment's start.
                solutionFound = errorFromEnd < 0.0001;
                int n = last;

                // n always points at the last entry of the segment under test. Its command byte
                // gives that segment's kind.
                while (i < n && !solutionFound) {
                    switch (commands[n] & 0x1f) {
                        case 2: {
                            if (squaredDistance(points[last].copy(), points[n - 1].copy()) > squaredEndRadius ||
                                    squaredDistance(points[last].copy(), points[n - 2].copy()) > squaredEndRadius) {
                                // The quadratic is taken in reverse: points[n] is p0 and the
                                // segment's start at n - 2 is p2. This is why t counts back from
                                // the end.
                                double p0x = points[n].getX() - x2;
                                double p0y = points[n].getY() - y2;
                                double p1x = points[n - 1].getX() - x2;
                                double p1y = points[n - 1].getY() - y2;
                                double p2x = points[n - 2].getX() - x2;
                                double p2y = points[n - 2].getY() - y2;
                                double ax = p0x - p1x * 2.0 + p2x;
                                double bx = (p1x - p0x) * 2.0;
                                double ay = p0y - p1y * 2.0 + p2y;
                                double by = (p1y - p0y) * 2.0;
                                double p0yBy = p0y * by;

                                double[] t = ElementBase.findRoots(new double[]{p0x * p0x + p0y * p0y - squaredEndRadius,
                                        (p0x * bx + p0yBy) * 2.0,
                                        bx * bx + (p0x * ax + p0y * ay) * 2.0 + by * by,
                                        (bx * ax + by * ay) * 2.0, ax * ax + ay * ay}, 0.0, 1.0);

                                if (t.length > 0) {
                                    end = t[0];
                                    solutionFound = true;
                                    break;
                                }
                            }

                            // No crossing; step back over both points of this quadratic.
                            n -= 2;
                            break;
                        }
                        case 3: {
                            if (squaredDistance(points[last].copy(), points[n - 1].copy())
                                    > squaredEndRadius ||
                                    squaredDistance(points[last].copy(), points[n - 2].copy())
                                            > squaredEndRadius ||
                                    squaredDistance(points[last].copy(), points[n - 3].copy())
                                            > squaredEndRadius) {
                                // The cubic is likewise reversed, with the segment's start at n -
                                // 3 as p3.
                                double p0x = points[n].getX() - x2;
                                double p0y = points[n].getY() - y2;
                                double p1x = points[n - 1].getX() - x2;
                                double p1y = points[n - 1].getY() - y2;
                                double p2x = points[n - 2].getX() - x2;
                                double p2y = points[n - 2].getY() - y2;
                                float p3x = points[n - 3].getX();
                                float p3y = points[n - 3].getY();
                                double ax = p3x - x2 - p2x * 3.0 + p1x * 3.0 - p0x;
                                double bx = (p2x - p1x * 2.0 + p0x) * 3.0;
                                double cx = (p1x - p0x) * 3.0;
                                double by = (p2y - p1y * 2.0 + p0y) * 3.0;
                                double cy = (p1y - p0y) * 3.0;
                                double ay = p3y - y2 - p2y * 3.0 + p1y * 3.0 - p0y;

                                double[] t = ElementBase.findRoots(new double[]{p0x * p0x + p0y * p0y - squaredEndRadius,
                                        (p0x * cx + p0y * cy) * 2.0,
                                        cx * cx + (p0x * bx + p0y * by) * 2.0 + cy * cy,
                                        (p0x * ax + cx * bx + p0y * ay + cy * by) * 2.0,
                                        bx * bx + (cx * ax + cy * ay) * 2.0 + by * by,
                                        (bx * ax + ay * by) * 2.0, ax * ax + ay * ay}, 0.0, 1.0);

                                if (t.length > 0) {
                                    end = t[0];
                                    solutionFound = true;
                                    break;
                                }
                            }

                            // No crossing; step back over all three points of this cubic.
                            n -= 3;
                            break;
                        }
                        default: {
                            // A reversed line from points[n] back to points[n - 1], solved with
                            // the same quadratic formula as at the start.
                            if (squaredDistance(points[last].copy(), points[n - 1].copy()) > squaredEndRadius) {
                                double p0x = points[n].getX() - x2;
                                double p0y = points[n].getY() - y2;
                                double dx = points[n - 1].getX() - x2 - p0x;
                                double dy = points[n - 1].getY() - y2 - p0y;
                                double b = (p0x * dx + p0y * dy) * 2.0;
                                double a = dx * dx + dy * dy;
                                double root = MathHelper.sqrt(b * b - a * 4.0 * (p0x * p0x + p0y * p0y - squaredEndRadius));
                                double minusB = -b;
                                double first = (minusB - root) / 2.0 / a;
                                double second = (minusB + root) / 2.0 / a;
                                end = (first >= 0 && first <= 1) ? first : second;
                                solutionFound = true;
                                break;
                            }

                            n--;
                            break;
                        }
                    }
                }

                // n ≥ m means the end cut lies on the start-cut segment or later, so at least one
                // segment survives. Otherwise the two cuts overlap.
                if (n >= m) {
                    // copy the remaining segments, with room for the new lead-in and lead-out lines
                    int span = n - m;
                    int count = span + 2;
                    if (hasStartError)
                        count = span + 3;
                    if (hasEndError)
                        count++;

                    PointWrapper[] newPoints = (PointWrapper[]) ArrayHelper.unbox(
                            ArrayHelper.createInstance(TypeCheck.typeOf(PointWrapper.class), count));
                    byte[] newCommands = new byte[count];
                    // With a start cut, slot 0 is kept for the lead-in point and the copied
                    // entries begin at slot 1.
                    boolean trimStart = start >= 0.0;
                    int k = trimStart ? 1 : 0;
                    // Stepping back one entry keeps the start point of the cut segment, which the
                    // split below needs as its p0.
                    m--;

                    // Copies the command bytes and points of the surviving run, from the cut
                    // segment's start through the end cut segment.
                    while (m <= n) {
                        newCommands[k] = commands[m];
                        points[m].copyTo(newPoints[k]);

                        m++;
                        k++;
                    }

                    // Slot 0 always becomes a move. When nothing was trimmed at the front, this
                    // turns the copied first entry into the subpath's opening point.
                    newCommands[0] = 0; // move

                    if (trimStart) {
                        // split the first segment at the start parameter
                        switch (newCommands[2] & 0x3) {
                            // A de Casteljau split at t = start keeps the part from t to 1. s is
                            // the curve point B(t) and becomes the new start. e = (1-t)·p1 + t·p2
                            // is the new control point, and the end point p2 stays as it is.
                            case 2: {
                                double tt = start * start;
                                double u = 1.0 - start;
                                double uu = u * u;
                                double tu2 = start * u * 2.0;
                                PointWrapper s = new PointWrapper((float) (newPoints[1].getX() * uu +
                                        newPoints[2].getX() * tu2 + newPoints[3].getX() * tt),
                                        (float) (uu * newPoints[1].getY() + tu2 * newPoints[2].getY() +
                                                tt * newPoints[3].getY()));
                                PointWrapper e = new PointWrapper((float) (newPoints[2].getX() * u +
                                        newPoints[3].getX() * start),
                                        (float) (u * newPoints[2].getY() + newPoints[3].getY() * start));

                                s.copyTo(newPoints[1]);
                                e.copyTo(newPoints[2]);
                                break;
                            }
                            // For a cubic, cc1 is B(t), the new start. e is the quadratic blend of
                            // p1, p2 and p3, used as the new first control point. cc2 = (1-t)·p2 +
                            // t·p3 is the new second control point, and p3 is unchanged.
                            case 3: {
                                double u = 1.0 - start;
                                double tt = start * start;
                                double ttt = tt * start;
                                double uu = u * u;
                                double uuu = uu * u;
                                double tuu3 = start * uu * 3.0;
                                double ttu3 = tt * u * 3.0;
                                PointWrapper cc1 = new PointWrapper((float) (newPoints[1].getX() * uuu + newPoints[2].getX() *
                                        tuu3 + newPoints[3].getX() * ttu3 + newPoints[4].getX() * ttt),
                                        (float) (uuu * newPoints[1].getY() + tuu3 * newPoints[2].getY() +
                                                ttu3 * newPoints[3].getY() +
                                                ttt * newPoints[4].getY()));

                                double tu2 = start * u * 2.0;
                                PointWrapper e = new PointWrapper((float) (newPoints[2].getX() * uu +
                                        newPoints[3].getX() * tu2 + newPoints[4].getX() * tt),
                                        (float) (uu * newPoints[2].getY() +
                                                tu2 * newPoints[3].getY() + tt * newPoints[4].getY()));

                                PointWrapper cc2 = new PointWrapper((float) (newPoints[3].getX() * u +
                                        newPoints[4].getX() * start),
                                        (float) (u * newPoints[3].getY() + newPoints[4].getY() * start));

                                cc1.copyTo(newPoints[1]);
                                e.copyTo(newPoints[2]);
                                cc2.copyTo(newPoints[3]);
                                break;
                            }
                            // For a line, only its start moves, to the interpolated point at t =
                            // start.
                            default: {
                                double a = 1.0 - start;
                                newPoints[1] = new PointWrapper((float) (newPoints[1].getX() *
                                        a + newPoints[2].getX() * start),
                                        (float) (a * newPoints[1].getY() + newPoints[2].getY() * start));
                                break;
                            }
                        }

                        // The lead-in runs from the cut point back toward the original first
                        // point, for leadLength units. For example, with leadLength 5 and
                        // errorFromStart 3 the cut lies 8 units out. On a straight radial line the
                        // lead-in then starts 3 units from the original point.
                        double dx = points[i].getX() - newPoints[1].getX(),
                                dy = points[i].getY() - newPoints[1].getY(),
                                d = MathHelper.sqrt(dx * dx + dy * dy);
                        newPoints[0] = new PointWrapper((float) (newPoints[1].getX() + dx / d * leadLength),
                                (float) (newPoints[1].getY() + dy / d * leadLength));

                        // Slot 1, now the cut point, is reached by a line from the lead-in point.
                        newCommands[1] = 1; // line
                    }

                    // The end split works on the last copied segment, indexed back from the
                    // lead-out slot. When the start and end cuts fall on the same segment, end is
                    // first mapped onto the piece left after the start split. For example, start
                    // 0.2 and end 0.4 give 0.4 / 0.8 + 0.001 = 0.501.
                    if (end >= 0) {
                        // split the last segment at the end parameter
                        if (span < (commands[n] & 0x3) && trimStart)
                            end = end / (1.0 - start) + 1e-3;

                        // length - 2 holds the last copied point. Its command byte gives the kind
                        // of the segment being cut.
                        switch (newCommands[newCommands.length - 2] & 0x1f) {
                            // The reversed quadratic split: s = B(end) replaces the end point, and
                            // e replaces the control point. The segment now stops at the end cut.
                            case 2: {
                                double tt = end * end;
                                double u = 1.0 - end;
                                double uu = u * u;
                                double tu2 = end * u * 2.0;
                                PointWrapper s = new PointWrapper((float) (newPoints[newCommands.length - 2].getX() *
                                        uu + newPoints[newCommands.length - 3].getX() *
                                        tu2 + newPoints[newCommands.length - 4].getX() * tt),
                                        (float) (uu * newPoints[newCommands.length - 2].getY() +
                                                tu2 * newPoints[newCommands.length - 3].getY() +
                                                tt * newPoints[newCommands.length - 4].getY()));
                                PointWrapper e = new PointWrapper((float) (newPoints[newCommands.length - 3].getX() *
                                        u + end * newPoints[newCommands.length - 4].getX()),
                                        (float) (newPoints[newCommands.length - 3].getY() * u +
                                                end * newPoints[newCommands.length - 4].getY()));

                                s.copyTo(newPoints[newCommands.length - 2]);
                                e.copyTo(newPoints[newCommands.length - 3]);
                                break;
                            }
                            // The reversed cubic split: cc1 becomes the new end point. e and cc2
                            // become the control points next to it and next to the segment start.
                            case 3: {
                                double u = 1.0 - end;
                                double tt = end * end;
                                double ttt = tt * end;
                                double uu = u * u;
                                double uuu = uu * u;
                                double tuu3 = end * uu * 3.0;
                                double ttu3 = tt * u * 3.0;
                                PointWrapper cc1 = new PointWrapper((float) (newPoints[newCommands.length - 2].getX() * uuu +
                                        newPoints[newCommands.length - 3].getX() * tuu3 +
                                        newPoints[newCommands.length - 4].getX() * ttu3 + newPoints[newCommands.length - 5].getX() * ttt),
                                        (float) (uuu * newPoints[newCommands.length - 2].getY() +
                                                tuu3 * newPoints[newCommands.length - 3].getY() +
                                                ttu3 * newPoints[newCommands.length - 4].getY() +
                                                ttt * newPoints[newCommands.length - 5].getY()));

                                double tu2 = end * u * 2.0;
                                PointWrapper e = new PointWrapper((float) (newPoints[newCommands.length - 3].getX() * uu +
                                        newPoints[newCommands.length - 4].getX() * tu2 +
                                        newPoints[newCommands.length - 5].getX() * tt),
                                        (float) (uu * newPoints[newCommands.length - 3].getY() +
                                                tu2 * newPoints[newCommands.length - 4].getY() +
                                                newPoints[newCommands.length - 5].getY() * tt));

                                PointWrapper cc2 = new PointWrapper((float) (newPoints[newCommands.length - 4].getX() * u +
                                        end * newPoints[newCommands.length - 5].getX()),
                                        (float) (newPoints[newCommands.length - 4].getY() * u +
                                                end * newPoints[newCommands.length - 5].getY()));

                                cc1.copyTo(newPoints[newCommands.length - 2]);
                                e.copyTo(newPoints[newCommands.length - 3]);
                                cc2.copyTo(newPoints[newCommands.length - 4]);
                                break;
                            }
                            // For a line, its end point moves back to the interpolated point at
                            // parameter end.
                            default: {
                                double a = 1.0 - end;
                                newPoints[newCommands.length - 2] = new PointWrapper((float) (newPoints[newCommands.length - 2].getX() *
                                        a + newPoints[newCommands.length - 3].getX() * end),
                                        (float) (a * newPoints[newCommands.length - 2].getY() +
                                                end * newPoints[newCommands.length - 3].getY()));
                                break;
                            }
                        }

                        // The lead-out runs leadLength units from the new end point toward the
                        // original last point.
                        double dx = points[last].getX() - newPoints[newCommands.length - 2].getX(),
                                dy = points[last].getY() - newPoints[newCommands.length - 2].getY(),
                                d = MathHelper.sqrt(dx * dx + dy * dy);
                        newPoints[newCommands.length - 1] = new PointWrapper((float) (newPoints[newCommands.length - 2].getX() + dx / d * leadLength),
                                (float) (newPoints[newCommands.length - 2].getY() + dy / d * leadLength));

                        // The final slot is a line to the lead-out point.
                        newCommands[newCommands.length - 1] = 1; // line
                    }

                    // newCommands is a standalone run, so encoding starts at 0.
                    encoded = encodePath(newCommands, newPoints, 0, newCommands.length);
                } else {
                    // start and end cuts overlap: replace the subpath by a short polyline
                    byte[] newCommands = new byte[] {0, 1, 1, 1};
                    // Slot layout: 0 is the lead-in point, 1 is the start cut, 2 is the end cut
                    // and 3 is the lead-out point. These are joined by a move and three lines.
                    PointWrapper[] newPoints = (PointWrapper[]) ArrayHelper.unbox(
                            ArrayHelper.createInstance(TypeCheck.typeOf(PointWrapper.class), 4));

                    // When the start search found a parameter, m still marks the cut segment in
                    // the original arrays, so the curve is evaluated there directly.
                    if (start >= 0) {
                        // Each case evaluates the Bézier of that kind at t = start, with points[m
                        // - 1] as the segment's start.
                        switch (commands[m] & 0x3) {
                            case 2: {
                                double u = 1.0 - start;
                                double tt = start * start;
                                double uu = u * u;
                                double tu2 = start * u * 2.0;
                                newPoints[1] = new PointWrapper((float) (points[m - 1].getX() * uu +
                                        points[m].getX() * tu2 + points[m + 1].getX() * tt),
                                        (float) (uu * points[m - 1].getY() + tu2 * points[m].getY() +
                                                tt * points[m + 1].getY()));
                                break;
                            }
                            case 3: {
                                double u = 1.0 - start;
                                double tt = start * start;
                                double uu = u * u;
                                double ttt = tt * start;
                                double uuu = uu * u;
                                double tuu3 = start * 3.0 * uu;
                                double ttu3 = tt * 3.0 * u;
                                newPoints[1] = new PointWrapper((float) (points[m - 1].getX() * uuu +
                                        points[m].getX() * tuu3 + points[m + 1].getX() * ttu3 +
                                        points[m + 2].getX() * ttt),
                                        (float) (uuu * points[m - 1].getY() + tuu3 * points[m].getY() +
                                                ttu3 * points[m + 1].getY() +
                                                ttt * points[m + 2].getY()));
                                break;
                            }
                            default: {
                                double u = 1.0 - start;
                                newPoints[1] = new PointWrapper((float) (points[m - 1].getX() * u +
                                        points[m].getX() * start),
                                        (float) (u * points[m - 1].getY() + start * points[m].getY()));
                                break;
                            }
                        }
                    } else {
                        // Without a start cut, the point is placed on the straight chord toward
                        // the last point, at the start radius. That radius is 0 when there is no
                        // start distance.
                        double dx = points[last].getX() - points[i].getX(),
                                dy = points[last].getY() - points[i].getY(),
                                d = MathHelper.sqrt(dx * dx + dy * dy),
                                e = MathHelper.sqrt(squaredStartRadius);

                        newPoints[1] = new PointWrapper((float) (points[i].getX() + dx / d * e),
                                (float) (points[i].getY() + dy / d * e));
                    }

                    // The end cut point is evaluated on the reversed segment ending at n, in the
                    // same way as the start.
                    if (end >= 0) {
                        switch (commands[n] & 0x3) {
                            case 2: {
                                double u = 1.0 - end;
                                double tt = end * end;
                                double uu = u * u;
                                double tu2 = u * end * 2.0;
                                newPoints[2] = new PointWrapper((float) (points[n].getX() * uu +
                                        points[n - 1].getX() * tu2 + points[n - 2].getX() * tt),
                                        (float) (uu * points[n].getY() + tu2 * points[n - 1].getY() +
                                                tt * points[n - 2].getY()));
                                break;
                            }
                            case 3: {
                                double u = 1.0 - end;
                                double tt = end * end;
                                double uu = u * u;
                                double ttt = tt * end;
                                double uuu = uu * u;
                                double tuu3 = end * 3.0 * uu;
                                double ttu3 = tt * 3.0 * u;
                                newPoints[2] = new PointWrapper((float) (points[n].getX() * uuu +
                                        points[n - 1].getX() * tuu3 + points[n - 2].getX() * ttu3 +
                                        points[n - 3].getX() * ttt),
                                        (float) (uuu * points[n].getY() + tuu3 * points[n - 1].getY() +
                                                ttu3 * points[n - 2].getY() +
                                                ttt * points[n - 3].getY()));
                                break;
                            }
                            default: {
                                double u = 1.0 - end;
                                newPoints[2] = new PointWrapper((float) (points[n].getX() * u +
                                        points[n - 1].getX() * end),
                                        (float) (u * points[n].getY() + points[n - 1].getY() * end));
                                break;
                            }
                        }
                    } else {
                        // Without an end cut, the point is placed on the chord from the last point
                        // back toward the first, at the end radius.
                        double dx = points[i].getX() - points[last].getX(),
                                dy = points[i].getY() - points[last].getY(),
                                d = MathHelper.sqrt(dx * dx + dy * dy),
                                e = MathHelper.sqrt(squaredEndRadius);

                        newPoints[2] = new PointWrapper((float) (points[last].getX() + dx / d * e),
                                (float) (points[last].getY() + dy / d * e));
                    }

                    // The lead-in point lies leadLength beyond the start cut, in the direction of
                    // the original first point.
                    double dx = points[i].getX() - newPoints[1].getX(),
                            dy = points[i].getY() - newPoints[1].getY(),
                            d = MathHelper.sqrt(dx * dx + dy * dy);
                    newPoints[0] = new PointWrapper((float) (newPoints[1].getX() + dx / d * leadLength),
                            (float) (newPoints[1].getY() + dy / d * leadLength));

                    // The lead-out point lies leadLength beyond the end cut, in the direction of
                    // the original last point.
                    dx = points[last].getX() - newPoints[2].getX();
                    dy = points[last].getY() - newPoints[2].getY();
                    d = MathHelper.sqrt(dx * dx + dy * dy);
                    newPoints[3] = new PointWrapper((float) (newPoints[2].getX() + dx / d * leadLength),
                            (float) (newPoints[2].getY() + dy / d * leadLength));

                    // The four-point polyline is encoded as its own path, starting at index 0.
                    encoded = encodePath(newCommands, newPoints, 0, newCommands.length);
                }
            }

            // Closed subpaths go to simplified and all others to nonSimplifiable. Trimmed output
            // is always open, so it always lands in nonSimplifiable. A null builder drops its
            // share.
            if (closed) {
                if (simplified != null) {
                    simplified.appendBuilder(encoded);
                }
            } else {
                if (nonSimplifiable != null) {
                    nonSimplifiable.appendBuilder(encoded);
                }
            }

            // The next subpath begins where the scan stopped: at a move, or at the end of the
            // arrays.
            i = j;
        }
    }

    /**
     * Entry point that allows trimming. It sets the precision from the larger absolute side of the
     * bounds, or fixes it at 100 when fullString is set, and then encodes the path.
     */
    public static void simplifyTo(Shape path, TextBuilder simplified, TextBuilder nonSimplifiable,
                                  float errorFromStart, float errorFromEnd, float lineMinWidth,
                                  boolean fullString) {
        // A new instance per call, so precision and lastCommand are not shared between calls.
        PathSimplifier simplifier = new PathSimplifier();
        Quad bounds = path.getBounds();
        float largerSide = MathHelper.max(
                MathHelper.abs(bounds.getWidth()),
                MathHelper.abs(bounds.getHeight())
        );

        // the larger the path, the fewer decimal places are written
        simplifier.precision = 1;
        // Without fullString, the scale grows by ten while 1000 / precision still exceeds the
        // larger side. A side of 5 gives 1000 (three decimals) and a side of 2000 gives 1. The int
        // guard stops a zero-sized bound at 1000000000 instead of overflowing.
        if (fullString)
            simplifier.precision = 100;
        else
            while (1000.0 / simplifier.precision > largerSide && simplifier.precision <= Integer.MAX_VALUE / 10)
                simplifier.precision *= 10;

        // The rounding scale is now fixed, and the subpaths are encoded with it.
        simplifier.simplifyPath(path, simplified, nonSimplifiable, errorFromStart, errorFromEnd, lineMinWidth);
    }

    // Non-negative numbers get a leading space as separator; negative ones are separated by their sign
    private String formatSpaced(double value) {
        // A leading space separates non-negative numbers. Negative numbers use their own minus
        // sign as the separator, so "L1 2" and "L1-2" are both valid spellings.
        return (value < 0.0) ? DoubleHelper.format(value, formatter) : (StringHelper.concat(" ", DoubleHelper.format(value, formatter)));
    }

    /**
     * Used right after a command letter, where no separator is needed.
     */
    private String formatNumber(double value) {
        return DoubleHelper.format(value, formatter);
    }
}
