/*
 * Static helpers for clamping, NaN-aware float and double comparison, conversions between
 * primitive, boxed and list forms, zero-terminated byte strings, RGB packing, swapping the words
 * of 64-bit values, and percent-escaping absolute paths into file URIs. The methods share no
 * mutable state. The only static data are the URI escape flag table and the path separator set,
 * both built once when the class loads and only read afterwards. Each method stands alone and can
 * be called in any order.
 */
package com.aspose.slides.internal.paths;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ApplicationException;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.drawing.ImageHandle;
import com.aspose.slides.internal.drawing.PointWrapper;
import com.aspose.slides.internal.drawing.Rgb;
import com.aspose.slides.internal.io.BinaryReader;
import com.aspose.slides.internal.io.BinaryWriter;
import com.aspose.slides.internal.io.PathHelper;
import com.aspose.slides.internal.text.TextBuilder;
import com.aspose.slides.ms.System.CharClass;
import com.aspose.slides.ms.System.DoubleHelper;
import com.aspose.slides.ms.System.FilePath;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.Long64;
import com.aspose.slides.ms.System.LongList;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.Ref;
import com.aspose.slides.ms.System.StringHelper;

public class CommonUtils {
    /**
     * Flags indexed by ASCII code, where a true entry marks a character escapeUri must
     * percent-escape. It is built through newFlagArray, so only the listed codes are set and every
     * other of the 128 entries stays false.
     */
    private final static boolean[] uriEscapeTable = newFlagArray(128,
            0x20 /* ' ' */, 0x23 /* '#' */, 0x25 /* '%' */, 0x26 /* '&' */, 0x5b /* '[' */,
            0x5d /* ']' */, 0x5e /* '^' */, 0x60 /* '`' */, 0x7b /* '{' */, 0x7d /* '}' */,
            0x7f /* DEL */);

    /**
     * Characters that toPlatformPath strips from both ends of a path.
     */
    private final static char[] pathSeparators = new char[]{'/', '\\'};

    /**
     * Limits value to [min, max]. The lower bound is tested first, so if min > max a value below
     * min still returns min. Example: clamp(5, 0, 3) gives 3.
     */
    public static float clamp(float value, float min, float max) {
        if (value < min)
            value = min;
        else if (value > max)
            value = max;
        return value;
    }

    /**
     * Same bounds rule as the float overload.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min)
            value = min;
        else if (value > max)
            value = max;
        return value;
    }

    /**
     * Same bounds rule as the float overload.
     */
    public static double clamp(double value, double min, double max) {
        if (value < min)
            value = min;
        else if (value > max)
            value = max;
        return value;
    }

    // counts the set bits in the lower 32 bits of l
    public static long bitCount(long l) {
        // Keeps only the low 32 bits so the upper word never counts and the shifts act as
        // unsigned.
        l &= 0xFFFFFFFFL;
        // Each 2-bit pair now holds the number of set bits it had.
        l -= (l >> 1) & 0x55555555;
        // Adds neighbouring pairs so each 4-bit nibble holds its own count.
        l = (l & 0x33333333) + ((l >> 2) & 0x33333333);
        // Adds neighbouring nibbles so each byte holds its count, 0 to 8.
        l = (l + (l >> 4)) & 0x0F0F0F0F;
        // The multiply sums all four byte counts into bits 24-31, and the shift brings them down.
        // Example: l = 0xFF leaves byte counts 0x00000008, the product is 0x08080808, and the
        // result is 8.
        l = ((l * 0x01010101) & 0xFFFFFFFFL) >> 24; // 0x01010101 is 16843009
        return l & 0xFFFFFFFFL;
    }

    /**
     * Null or empty input returns false without scanning.
     */
    public static boolean containsWhitespace(String value) {
        if (StringHelper.isNullOrEmpty(value))
            return false;
        for (int i = 0; i < value.length(); i++) {
            if (CharClass.isWhitespace(value.charAt(i)))
                return true;
        }
        return false;
    }

    /**
     * Does nothing when valid is true. Otherwise it throws ApplicationException whose message is
     * "Debug assertion failed." with a newline and then the given message.
     */
    public static void debugAssert(boolean valid, String message) {
        if (!valid)
            throw new ApplicationException(StringHelper.concat(
                    "Debug assertion failed.\n", message));
    }

    /**
     * Unlike ==, treats two NaNs as equal, while a NaN against a number is unequal. Two numbers
     * whose DoubleHelper.isNegative results differ are rejected before == is reached. Example:
     * (NaN, NaN) is true and (NaN, 1.0) is false.
     */
    public static boolean doubleEquals(double v1, double v2) {
        if (DoubleHelper.isNaN(v1) != DoubleHelper.isNaN(v2))
            return false;
        if (DoubleHelper.isNaN(v1))
            return true;
        if (DoubleHelper.isNegative(v1) != DoubleHelper.isNegative(v2))
            return false;
        return v1 == v2;
    }

    /**
     * Float form of doubleEquals with the same NaN and sign rules, through FloatHelper.
     */
    public static boolean floatEquals(float v1, float v2) {
        if (FloatHelper.isNaN(v1) != FloatHelper.isNaN(v2))
            return false;
        if (FloatHelper.isNaN(v1))
            return true;
        if (FloatHelper.isNegative(v1) != FloatHelper.isNegative(v2))
            return false;
        return v1 == v2;
    }

    public static void fill(byte[] array, byte value) {
        for (int i = 0; i < array.length; i++)
            array[i] = value;
    }

    public static void fill(long[] array, long value) {
        for (int i = 0; i < array.length; i++)
            array[i] = value;
    }

    /**
     * Reads bytes until a zero byte, turning each unsigned byte 0..255 into the char with that
     * code. The zero is consumed but not added, and there is no length limit.
     */
    public static String readString(BinaryReader reader) {
        TextBuilder result = new TextBuilder();
        while (true) {
            int ch = reader.readByte() & 0xFF;
            if (ch == 0)
                break;
            result.append((char) ch);
        }
        return result.toString();
    }

    /**
     * Writes each char through writer.write(char) and then one zero byte as terminator. A null
     * value fails at length().
     */
    public static void writeString(BinaryWriter writer, String value) {
        for (int i = 0; i < value.length(); i++)
            writer.write(value.charAt(i));
        writer.write((byte) 0);
    }

    /// <summary>
    /// Percent-escapes reserved characters in the path of an absolute URI
    /// </summary>
    public static String escapeUri(String value) {
        try {
            // A relative path is returned as its original text, unescaped.
            FilePath fp = new FilePath(value);
            if (!fp.isAbsolute()) {
                return fp.toOriginalString();
            }
            TextBuilder sb = new TextBuilder("file:///");
            String absPath = fp.getAbsolutePath();

            for (int i = 0; i < absPath.length(); i++) {
                char code = absPath.charAt(i);
                long codeLong = code;
                // Only codes below 128 are looked up, which keeps the index inside the 128-entry
                // table, and higher characters are copied unchanged. Example: a space (0x20) is
                // flagged and written through the %{0:x2} pattern, while 'a' is copied as is.
                if ((0xFFFFFFFFL & codeLong) < 128 && uriEscapeTable[(int) codeLong])
                    sb.append(StringHelper.format("%{0:x2}", codeLong));
                else
                    sb.append(code);
            }
            return sb.toString();
        } catch (RuntimeException e) {
            ignoreException(e);
        }
        return value;
    }

    /**
     * Empty on purpose: a named call for catch blocks that discard an exception, as escapeUri
     * does.
     */
    public static void ignoreException(Throwable e) {
    }

    /**
     * Two null arrays are equal and one null is not. Otherwise the lengths must match and each
     * pair of elements is compared with objectEquals.
     */
    public static <T> boolean arrayEquals(T[] a, T[] b) {
        if (a == null && b == null)
            return true;
        if (a == null || b == null)
            return false;
        if (a.length != b.length)
            return false;
        for (int i = 0; i < a.length; i++) {
            if (!objectEquals(a[i], b[i]))
                return false;
        }
        return true;
    }

    /**
     * A null v1 equals only a null v2. Otherwise the result is v1.equals(v2), so a non-null v1
     * against a null v2 depends on that equals.
     */
    public static boolean objectEquals(Object v1, Object v2) {
        if (v1 == null && v2 == null)
            return true;
        if (v1 == null)
            return false;

        return v1.equals(v2);
    }

    // returns true if all values are equal (-0=0, NaN=NaN)
    public static boolean floatArrayEquals(float[] a, float[] b) {
        if (a == null && b == null)
            return true;
        if (a == null || b == null)
            return false;
        if (a.length != b.length)
            return false;
        // Stops at the first pair that floatEquals rejects.
        boolean result = true;
        for (int i = 0; i < a.length; i++) {
            if (!floatEquals(a[i], b[i])) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the index of the first element the predicate accepts, or -1 for no match. For a null
     * or empty array it returns -1 without calling the predicate.
     */
    public static <T> int findIndex(T[] array, Predicate<T> match) {
        if (array == null || array.length == 0)
            return -1;
        for (int i = 0; i < array.length; i++) {
            if (match.invoke(array[i]))
                return i;
        }
        return -1;
    }

    /// <summary>
    /// Packs 3-channel Rgb (byte channels) to 64-bit long. Alpha channel will be zero.
    /// </summary>
    public static long packColor(Rgb value) {
        // Red goes to bits 16-23, green to 8-15 and blue to 0-7, and the upper bits stay zero.
        // Example: red 0x12, green 0x34 and blue 0x56 give 0x123456.
        return ((((value.getRed() & 0xFF) << 16) | ((value.getGreen() & 0xFF) << 8)) & 0xFFFFFFFFL
                | (value.getBlue() & 0xFF)) & 0xFFFFFFFFL;
    }

    /// swaps higher 32-bit word with lower 32-bit words
    public static long swapWords(Long64 number) {
        long value = number.getTicks();
        // The mask after >> 32 drops the sign-extended bits. Example: 0x0000000100000002 becomes
        // 0x0000000200000001.
        return ((value & 0xFFFFFFFFL) << 32) | ((value >> 32) & 0xFFFFFFFFL);
    }

    public static Rgb unpackColor(int alpha, long packed) {
        long packedUint = packed & 0xFFFFFFFFL;
        // Passes the low byte, then bits 8-15, then bits 16-23 as the three colour arguments after
        // alpha, and ignores bits above 23. Example: packed 0x123456 passes 0x56, 0x34 and 0x12.
        return Rgb.fromArgb(alpha, (int) (packed & 0xFF), (int) ((packedUint >> 8) & 0xFF), (int) ((packedUint >> 16) & 0xFF));
    }

    public static Rgb fromPackedRgb(long color) {
        long colorUint = color & 0xFFFFFFFFL;
        // Same byte order as unpackColor, but through Rgb.fromRgb with no alpha argument.
        return Rgb.fromRgb((int) (color & 0xFF), (int) ((colorUint >> 8) & 0xFF), (int) ((colorUint >> 16) & 0xFF));
    }

    public static <T> Ref<T>[] createArray(Class<T> type, int length) {
        // Every slot gets its own new Ref rather than null. The raw array is returned as Ref<T>[]
        // through an unchecked conversion.
        Ref[] array = new Ref[length];
        for (int i = 0; i < length; i++) array[i] = new Ref<>();
        return array;
    }

    public static String toPlatformPath(String s) {
        // Normalizes with PathHelper, then trims '/' and '\\' from both ends, so a leading slash
        // is dropped as well as a trailing one.
        return StringHelper.trim(PathHelper.normalize(s), pathSeparators);
    }

    public static Float[] toFloatObjects(float[] array) {
        // Null in gives null out, and each float is boxed.
        if (array != null) {
            int length = array.length;
            Float[] result = new Float[length];
            for (int i = 0; i < length; i++)
                result[i] = array[i];
            return result;
        }
        return null;
    }

    public static float[] toPrimitiveFloats(Float[] array) {
        // Null in gives null out, and a null element throws when unboxed.
        if (array != null) {
            int length = array.length;
            float[] result = new float[length];
            for (int i = 0; i < length; i++)
                result[i] = array[i];
            return result;
        }
        return null;
    }

    public static Boolean[] toBooleanObjects(boolean[] array) {
        // There is no null check here, so a null array fails at array.length, unlike
        // toFloatObjects.
        int length = array.length;
        Boolean[] result = new Boolean[length];
        for (int i = 0; i < length; i++)
            result[i] = new Boolean(array[i]);
        return result;
    }

    public static Byte[] toByteObjects(byte[] array) {
        int length = array.length;
        Byte[] result = new Byte[length];
        for (int i = 0; i < length; i++)
            result[i] = array[i];
        return result;
    }

    public static Character[] toCharacterObjects(char[] array) {
        int length = array.length;
        Character[] result = new Character[length];
        for (int i = 0; i < length; i++)
            result[i] = new Character(array[i]);
        return result;
    }

    private static boolean[] newFlagArray(int length, int... trueIndices) {
        // The array starts all false and only the given indices are set. An index outside
        // 0..length-1 throws.
        boolean[] result = new boolean[length];
        for (int i = 0; i < trueIndices.length; i++)
            result[trueIndices[i]] = true;
        return result;
    }

    public static Long64 fromSwappedLong(long i) {
        // Inverse of swapWords, taking a raw long and wrapping the result in Long64, so a value
        // swapped twice comes back unchanged.
        return Long64.of(((i >> 32) & 0xFFFFFFFFL) | ((i & 0xFFFFFFFFL) << 32));
    }

    public static float toUnsignedByte(byte b) {
        // The mask removes the sign, so the result spans 0..255. Example: (byte)-1 gives 255.0.
        return b & 0xFF;
    }

    public static int toUnsignedInt(long i) {
        return i >= 0 ? (int) i : (int) i + 65536;
    }

    public static int toUnsignedInt(int i) {
        return i >= 0 ? i : i + 65536;
    }

    public static int toUnsignedShort(short i) {
        // Negative shorts get 65536 added. Example: (short)-1 gives 65535.
        return i >= 0 ? i : i + 65536;
    }

    public static <T> boolean allMatch(T[] array, Predicate<T> match) {
        // A null array or predicate throws ArgumentException naming the parameter.
        if (array == null)
            throw new ArgumentException("array");

        if (match == null)
            throw new ArgumentException("predicate");

        // An empty array matches vacuously.
        if (array.length == 0)
            return true;

        boolean allMatch = true;
        // The predicate runs on every element even after a mismatch, and the result is false if
        // any call returned false.
        for (int index = 0; index < array.length; index++) {
            T obj = array[index];

            if (!match.invoke(obj))
                allMatch = false;
        }

        return allMatch;
    }

    public static <T> void swapFirst(T[] a, T[] b) {
        // Exchanges only element 0 of the two arrays, so each needs at least one element.
        T t = a[0];
        a[0] = b[0];
        b[0] = t;
    }

    public static String replaceSpacesWithUnderscore( String s){
        // Replaces each space character with '_' and leaves other whitespace alone.
        return StringHelper.replace(s," ","_");
    }

    public static String removeWhitespace(String s) {
        // Null or empty input is returned as is.
        if (!StringHelper.isNullOrEmpty(s)) {
            char ch;
            TextBuilder sb = new TextBuilder();
            for (int i = 0; i < s.length(); i++) {
                ch = s.charAt(i);
                if (!CharClass.isWhitespace(ch)) {
                    sb.append(ch);
                }
            }
            s = sb.toString();
        }
        return s;
    }

    public static double[] toDoubleArray(List<Double> c)
    {
        int length = c.size();
        double[] array = new double[length];
        for (int i = 0; i < length; i++)
        {

            // A null element throws NullPointerException when unboxed, and the same holds for the
            // list conversions below.
            array[i] = c.get_Item(i).doubleValue();
        }
        return array;
    }
    public static int[] toIntArray(List<Integer> c)
    {
        int length = c.size();
        int[] array = new int[length];
        for (int i = 0; i < length; i++)
        {

            array[i] = c.get_Item(i);
        }
        return array;
    }

    public static int[] toIntArray(LongList c)
    {
        int length = c.size();
        int[] array = new int[length];
        for (int i = 0; i < length; i++)
        {

            // intValue narrows each element to int.
            array[i] = c.get_Item(i).intValue();
        }
        return array;
    }

    public static float[] toFloatArray(List<Float> c)
    {
        int length = c.size();
        float[] array = new float[length];
        for (int i = 0; i < length; i++)
        {

            array[i] = c.get_Item(i);
        }
        return array;
    }

    public static long[] toLongArray(List<Long> c)
    {
        int length = c.size();
        long[] array = new long[length];
        for (int i = 0; i < length; i++)
        {

            array[i] = c.get_Item(i);
        }
        return array;
    }


    public static byte[] toByteArray(List<Byte> c)
    {
        int length = c.size();
        byte[] array = new byte[length];
        for (int i = 0; i < length; i++)
        {

            array[i] = c.get_Item(i);
        }
        return array;
    }

    public static PointF[] toPointFs(PointWrapper[] points)
    {
        // A null input yields an empty array rather than null.
        if (points != null) {
            PointF[] result = new PointF[points.length];

            for (int i = 0; i < points.length; i++) {
                result[i] = PointWrapper.toPointF(points[i]);
            }

            return result;
        } else {
            return new PointF[0];
        }
    }

    public static PointWrapper[] toNativePoints(PointF[] points)
    {
        // A null input yields an empty array rather than null, as in toPointFs.
        if (points != null) {
            PointWrapper[] result = new PointWrapper[points.length];

            for (int i = 0; i < points.length; i++) {
                result[i] = PointWrapper.fromPointF(points[i]);
            }

            return result;
        } else {
            return new PointWrapper[0];
        }
    }

    public static Bitmap[] toBitmaps(ImageHandle[] handles)
    {
        // Handles are consumed: each one is disposed in the finally block right after conversion,
        // even when toNative throws, so callers must not use them afterwards. A null array fails
        // at handles.length.
        Bitmap[] result = new Bitmap[handles.length];

        for (int i = 0; i < handles.length; i++){
            try {
                result[i] = (Bitmap) ImageHandle.toNative(handles[i]);
            }
            finally {
                if (handles[i] != null)
                    handles[i].dispose();
            }
        }
        return result;
    }
}
