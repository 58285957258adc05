/*
 * Picks an OpenType script tag for a piece of text and applies positioning adjustments taken from
 * layout tables. getScriptTag calls resolveScript, which tries each script whose bit is set in the
 * font's Unicode range table and, failing that, judges from the characters through
 * getScriptOfText. The resulting script byte is mapped to candidate tags, which pickScriptTag
 * checks against the font's script list. The value 123 serves throughout as the no-script result.
 * The other static helpers decode bit fields, add value-record and anchor device deltas, test
 * lookup flags against GDEF classes and compare glyph sequences around an index.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeCheck;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Iterator;

public class OpenTypeLayout
{
    /**
     * Reads a field of length bits that starts offset bits below the top of the low 16-bit word of
     * value, then sign-extends it. Example: value 0xF000, offset 0, length 4 gives fieldEnd 4, a
     * shift of 12 leaving 15, and mask 15. The top field bit (8) is set, so the result is -((~15 +
     * 1) & 15) = -1, while a field of 1 stays 1. An offset plus length above 16 throws.
     */
    public static byte extractBits(int value, int offset, int length)
    {
        int fieldEnd = offset + length;
        byte bits = 0;
        int mask = TypeCheck.castToInt(MathHelper.pow(2.0, length) - 1.0, 14);
        if (fieldEnd > 16)
        {
            throw new ArgumentException(StringHelper.format("incorrect arguments Offset={0}, Length = {1} in bit extraction", offset, length));
        }
        int word = value & 0xffff;
        // A field ending at bit 16 needs no shift; the byte cast keeps only the low 8 bits either
        // way.
        bits = (fieldEnd < 16)?(byte)(word >> (16 - fieldEnd)):(byte)word;
        bits &= (byte)mask;
        // If the top bit of the field is set, the two's complement of the field within the mask is
        // negated, which yields the negative value.
        bits = (TypeCheck.castToInt(MathHelper.pow(2.0, length - 1), 14) & bits) == 0 ? bits : (byte)-(byte)(~bits + 1 & mask);
        return bits;
    }

    /**
     * Takes the range of the first character and returns its script if every later character is in
     * that range or in Basic Latin, and 123 otherwise. Empty text gives 123, and so does a first
     * character outside every known range, since UNKNOWN carries 123. Example: an Arabic letter
     * followed by ASCII digits gives 13.
     */
    private static byte getScriptOfText(String str)
    {
        if (str.length() == 0)
            return 123;
        char firstChar = str.charAt(0);
        byte script = (byte) 123;
        UnicodeRange range = findRange(firstChar);
        // now, check that every next character lies inside the same range
        return matchesRemainingChars(str, range) ? range.script : script;
    }

    /**
     * Only 0–3, 13 and 15 have a case, so any other byte, 21 included, gives UNKNOWN, whose empty
     * range lets only Basic Latin characters through matchesChar.
     */
    private static UnicodeRange rangeForScript(byte script)
    {
        switch(script)
        {
            case 0:
                return UnicodeRange.BASIC_LATIN;
            case 1:
                return UnicodeRange.LATIN_1_SUPPLEMENT;
            case 2:
                return UnicodeRange.LATIN_EXTENDED_A;
            case 3:
                return UnicodeRange.LATIN_EXTENDED_B;
            case 13:
                return UnicodeRange.ARABIC;
            case 15:
                return UnicodeRange.DEVANAGARI;
            default:
                return UnicodeRange.UNKNOWN;
        }
    }

    /**
     * The ranges do not overlap, so the order of ALL_RANGES does not change which range is found.
     */
    private static UnicodeRange findRange(char charToFind)
    {
        for (UnicodeRange range : UnicodeRange.ALL_RANGES)
        {
            if (range.contains(charToFind))
            {
                return range;
            }
        }
        return UnicodeRange.UNKNOWN;
    }

    /**
     * Returns the first candidate tag that the chosen layout table's script list contains; for
     * example, Devanagari tries deva before dev2. Returns null when no candidate, DFLT included,
     * is listed.
     */
    public static String getScriptTag(OpenTypeFont font, int gTableType, String text)
    {
        byte scriptField = resolveScript(font, gTableType, text);
        switch(scriptField)
        {
            // 123 and every byte without its own case fall to DFLT.
            case 123:
            default:
                return pickScriptTag(font, gTableType, new String [] {"DFLT"}); //default
            case 0:
            case 1:
            case 2:
            case 3:
                return pickScriptTag(font, gTableType, new String [] {"latn"}); //latin
            case 13:
                return pickScriptTag(font, gTableType, new String [] { "arab" }); //arab
            case 15:
                return pickScriptTag(font, gTableType, new String [] { "deva", "dev2" }); //devanagari
            case 21:
                return pickScriptTag(font, gTableType, new String [] { "telu", "tel2" }); //telugu
        }
    }

    private static String pickScriptTag(OpenTypeFont font, int gTableType, String [] tags)
    {
        for (String tag : tags)
        {
            if (hasScript(font, gTableType, tag))
                return tag;
        }
        return null;
    }


    /**
     * Results come back through one-element arrays. Anchor coordinates are the base, and only
     * format 3 adds device deltas, x from the x device table and y from the y one. A ppem of 0
     * skips the delta lookup; ppem is masked to an unsigned 16-bit value.
     */
    public static void getDeviceAdjustment(AnchorTable anchor, GlyphRun run, int[] xAdjustment, int [] yAdjustment)
    {
        xAdjustment[0] = anchor.getX();
        yAdjustment[0] = anchor.getY();
        if (anchor.getFormat() == 3)
        {
            if ((run.getXPpem() & 65535) != 0)
                xAdjustment[0] += anchor.getXDeviceTable().getDelta(run.getXPpem() & 65535);
            if ((run.getYPpem() & 65535) != 0)
                yAdjustment[0] += anchor.getYDeviceTable().getDelta(run.getYPpem() & 65535);
        }
    }

    /**
     * The values are signed, so a negative kerning value narrows the advance.
     */
    public static void applyValueRecord(ValueRecord record, GlyphPosition position, GlyphRun run)
    {
        // Format bits 1, 2, 4 and 8 add the stored values. Bits 16 to 128 add the matching device
        // delta for the run's ppem, masked to 16 bits, and are skipped when that ppem is 0.
        // Example: format 0x45 adds xPlacement and xAdvance, and then at x ppem 12 adds the
        // x-advance device delta for 12.
        if ((record.getValueFormat() & 1) != 0)
            position.setXPlacement(position.getXPlacement() + record.getXPlacement());
        if ((record.getValueFormat() & 2) != 0)
            position.setYPlacement(position.getYPlacement() + record.getYPlacement());
        if ((record.getValueFormat() & 4) != 0)
            position.setXAdvance(position.getXAdvance() + record.getXAdvance());
        if ((record.getValueFormat() & 8) != 0)
            position.setYAdvance(position.getYAdvance() + record.getYAdvance());
        // i and j are assigned inside each condition only after its format bit test passes, so
        // each use reads the value assigned in the same condition.
        int i;
        int j;
        if ((record.getValueFormat() & 16) != 0 && (i = run.getXPpem() & 65535) != 0)
            position.setXPlacement(position.getXPlacement() + record.getXPlacementDevice().getDelta(i));
        if ((record.getValueFormat() & 32) != 0 && (j = run.getYPpem() & 65535) != 0)
            position.setYPlacement(position.getYPlacement() + record.getYPlacementDevice().getDelta(j));
        if ((record.getValueFormat() & 64) != 0 && (i = run.getXPpem() & 65535) != 0)
            position.setXAdvance(position.getXAdvance() + record.getXAdvanceDevice().getDelta(i));
        if ((record.getValueFormat() & 128) != 0 && (j = run.getYPpem() & 65535) != 0)
            position.setYAdvance(position.getYAdvance() + record.getYAdvanceDevice().getDelta(j));
    }

    /**
     * Basic Latin characters match any range, so spaces, digits and ASCII punctuation do not break
     * a script run.
     */
    private static boolean matchesChar(char charToFind, UnicodeRange range)
    {
        return range.contains(charToFind) || isCommonChar(charToFind);
    }

    private static boolean isCommonChar(char charToFind)
    {
        return UnicodeRange.BASIC_LATIN.contains(charToFind);
    }

    /**
     * A gTableType of 1 selects the primary layout table; any other value selects the secondary
     * one.
     */
    private static boolean hasScript(OpenTypeFont font, int gTableType, String tag)
    {
        var tables = font.getTables();
        var list = gTableType == 1 ? tables.getPrimaryLayoutTable().getScriptList() : tables.getSecondaryLayoutTable().getScriptList();
        return list.findScript(tag) != null;
    }

    /**
     * Tests bit offset (unsigned 16-bit) in the low 32 bits of value; an offset above 31 gives
     * false. Example: offset 5 gives mask 32.
     */
    public static boolean isBitSet(long value, int offset)
    {
        if ((offset & 65535) > 31)
            return false;
        long mask = TypeCheck.castToInt(Double.valueOf(MathHelper.pow(2.0, offset & 65535)), 14);
        // Keeps only the low 32 bits of the mask, so a sign-extended int cannot match the upper
        // bits of value.
        mask &= 0xffffffffL;
        mask &= value;
        return mask != 0;
    }

    /**
     * Only a glyph whose GDEF glyph class is 3 can return true. For such a glyph, an ignore-marks
     * flag returns true at once. Otherwise, a mark filtering set decides by whether its coverage
     * contains the glyph. Failing that, a nonzero mark attachment type decides by whether the
     * glyph's mark attach class differs from it. With neither, the result is false.
     */
    public static boolean passesLookupFilter(GlyphId glyph, GlyphDefinitionTable gdef, LookupTable lookup)
    {
        if (GlyphDefinitionTable.toGlyphClass(gdef.getGlyphClassDef().getGlyphClass(glyph)) != 3)
            return false;
        if (lookup.getLookupFlag().ignoreMarks())
            return true;
        if (lookup.getLookupFlag().useMarkFilteringSet())
        {
            // The unsigned set index must address an existing coverage; with three coverages,
            // index 3 throws.
            if ((lookup.getMarkFilteringSet() & 65535) > gdef.getMarkGlyphSets().getCoverages().length - 1)
                throw new FontTableException(StringHelper.format(StringHelper.concat("Incorrect value of MarkFilteringSet field = {0} ",
                    "for lookup type = {1}, when UseMarkFilteringSet bit is true"), lookup.getMarkFilteringSet(), lookup.getLookupType()));
            return gdef.getMarkGlyphSets().getCoverages()[lookup.getMarkFilteringSet() & 65535].contains(glyph);
        }
        else if ((lookup.getLookupFlag().getMarkAttachmentType() & 255) != 0)
        {
            if (gdef.getMarkAttachClassDef() == null)
                throw new FontTableException(StringHelper.format(StringHelper.concat(
                    "MarkAttachmentType field = {0} in lookup with type = {1}",
                    " is not zero but Mark Attachment Class Definition table is absent", " in GDEF table"),
                    lookup.getLookupFlag().getMarkAttachmentType(), lookup.getLookupType()));

            return gdef.getMarkAttachClassDef().getGlyphClass(glyph) != (lookup.getLookupFlag().getMarkAttachmentType() & 255);
        }
        return false;
    }

    // WARNING: Sequence direction should be taken into accound!
    public static boolean matchesSequenceWithClass(GlyphRun seq, int startIdx, int[] classes, ClassDefinitionTable table, boolean direction)
    {
        // Checks the glyphs next to startIdx, not startIdx itself: with direction true it walks up
        // from startIdx+1, and otherwise down from startIdx-1. Example: startIdx 4, direction
        // false and two classes compare glyphs 3 and 2. Expected classes are read as unsigned
        // 16-bit.
        if (!inBounds(seq, startIdx, classes, direction)) return false;
        for (int i = 0; i < classes.length; i++)
        {
            if ((classes[i] & 65535) != table.getGlyphClass(
                    seq.getGlyphs().get_Item(direction ? startIdx + 1 + i : startIdx - 1 - i)
                            .getGlyphId()))
            {
                return false;
            }
        }
        return true;
    }

    // WARNING: Sequence direction should be taken into accound!
    public static boolean matchesSequenceExcludingCoverage(GlyphRun seq, int startIdx, int[] glyphIDs, boolean direction)
    {
        // Same walk as matchesSequenceWithClass, but each neighbouring glyph id must equal the
        // given id, read as unsigned 16-bit.
        if (!inBounds(seq, startIdx, glyphIDs, direction)) return false;
        for (int i = 0; i < glyphIDs.length; i++)
        {
            if (GlyphId.notEqual(seq.getGlyphs().get_Item(direction ? startIdx + 1 + i : startIdx - 1 - i).getGlyphId(), new GlyphIndex(glyphIDs[i] & 65535)))
                return false;
        }
        return true;
    }


    /**
     * resolveScript accepts a candidate script only when this returns true; empty text never
     * matches.
     */
    private static boolean matchesScript(String text, byte script)
    {
        if (text.length() == 0)
            return false;
        UnicodeRange range = rangeForScript(script);
        // first, check that first character of that string lies in specified script range
        if (!matchesChar(text.charAt(0), range))
            return false;
        // now, check that every next character lies inside the same range
        return matchesRemainingChars(text, range);
    }

    /**
     * Starts at index 1 because callers have already tested the first character, so a
     * one-character string passes.
     */
    private static boolean matchesRemainingChars(String text, UnicodeRange range)
    {
        for (int i = 1; i < text.length(); i++)
        {
            if (!matchesChar(text.charAt(i), range))
                return false;
        }
        return true;
    }

    /**
     * Forward, the last index touched, startIdx + items.length, must be at most count - 1;
     * backward, startIdx - items.length must be at least 0. Example: count 5, startIdx 2 and two
     * items pass both ways, touching 3 and 4 or 1 and 0.
     */
    private static boolean inBounds(GlyphRun seq, int startIdx, int[] items, boolean direction)
    {
        if (direction)
        {
            if (startIdx + items.length > seq.getCount() - 1)
                return false;
        }
        else
        {
            if (startIdx - items.length < 0)
                return false;
        }
        return true;
    }

    /**
     * Without a Unicode range table this returns 123 directly and skips the character-based
     * fallback. Otherwise it gathers every script bit from 0 to 122 that is set in the font and
     * tries them in ascending order, keeping the first one the text matches. If none matches,
     * getScriptOfText decides.
     */
    private static byte resolveScript(OpenTypeFont font, int gTableType, String text)
    {
        if (font.getTables().getUnicodeRangeTable() == null)
            return 123;
        var possibleScripts = new List<Byte>();
        for (int i = 0; i < 123; i++)
        {
            // The bits span four 32-bit words: i from 0 to 31 reads word 0, 32 to 63 reads word 1,
            // and so on; i of 45 reads bit 13 of word 1.
            var field = i < 32 ? 0 : i < 64 ? 1 : i < 96 ? 2 : 3;
            if (isBitSet(font.getTables().getUnicodeRangeTable().getRangeBits()[field], (i - (field * 32)) & 65535))
                possibleScripts.addItem((byte)i);
        }
        byte script;
        if (possibleScripts.size() != 0)
        {
            Iterator iterator = possibleScripts.iterator();
            try
            {
                // Running out of candidates sets 123, which sends the text to getScriptOfText.
                do
                {
                    if (!iterator.hasNext())
                    {
                        script = 123;
                        break;
                    }
                    script = TypeCheck.unbox(iterator.next(), byte.class).byteValue();
                }
                while (!matchesScript(text, script));
            }
            finally
            {
                // Disposes the iterator only when it implements IDisposable, and does so even if
                // matching throws.
                if (TypeCheck.isInstance(iterator, IDisposable.class))
                {
                    ((IDisposable) iterator).dispose();
                }
            }
        }
        else
        {
            script = 123;
        }
        if (script != 123)
            return script;
        return getScriptOfText(text);
    }

    /**
     * Inclusive character range tagged with a script byte. UNKNOWN's bounds of -1 contain no char.
     * ALL_RANGES leaves UNKNOWN out and includes TELUGU, so findRange can yield script 21 even
     * though rangeForScript has no case for it.
     */
    private static class UnicodeRange
    {
        public static UnicodeRange UNKNOWN = new UnicodeRange(-1, -1, (byte) 123);
        public static UnicodeRange BASIC_LATIN = new UnicodeRange(0x0000, 0x007F, (byte) 0);
        public static UnicodeRange LATIN_1_SUPPLEMENT = new UnicodeRange(0x0080, 0x00FF, (byte) 1);
        public static UnicodeRange LATIN_EXTENDED_A = new UnicodeRange(0x0100, 0x017F, (byte) 2);
        public static UnicodeRange LATIN_EXTENDED_B = new UnicodeRange(0x0180, 0x024F, (byte) 3);
        public static UnicodeRange ARABIC = new UnicodeRange(0x0600, 0x06FF, (byte) 13);
        public static UnicodeRange DEVANAGARI = new UnicodeRange(0x0900, 0x097F, (byte) 15);
        public static UnicodeRange TELUGU = new UnicodeRange(0x0C00, 0x0C7F, (byte) 21);

        public static final UnicodeRange[] ALL_RANGES = new UnicodeRange[] {
            BASIC_LATIN, LATIN_1_SUPPLEMENT, LATIN_EXTENDED_A, LATIN_EXTENDED_B, ARABIC, DEVANAGARI, TELUGU
        };

        public int start;
        public int end;
        public byte script;

        public UnicodeRange(int start, int end, byte script)
        {
            this.start = start;
            this.end = end;
            this.script = script;
        }

        public final boolean contains(char charToCheck) { return charToCheck >= start && charToCheck <= end; }
    }
}
