package com.aspose.slides.internal.opentype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class OpenTypeLayoutTest {

    /**
     * A font with a "GSUB" script list (arab, dev2, latn) and an "OS/2" table whose Unicode range
     * bits name Basic Latin (0) and Arabic (13).
     */
    private static byte[] fontWithScripts() {
        ByteBuffer font = ByteBuffer.allocate(132);
        font.putInt(0x00010000).putShort((short) 2).putShort((short) 0).putShort((short) 0).putShort((short) 0);
        font.put("GSUB".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(44).putInt(30);
        font.put("OS/2".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(74).putInt(58);
        // GSUB header: version 1.0, script list at +10
        font.putShort((short) 1).putShort((short) 0).putShort((short) 10).putShort((short) 0).putShort((short) 0);
        font.putShort((short) 3);
        for (String tag : new String[] {"arab", "dev2", "latn"})
            font.put(tag.getBytes(StandardCharsets.US_ASCII)).putShort((short) 20);
        font.position(74 + 42);
        font.putInt(1 | 1 << 13);
        return font.array();
    }

    @Test
    public void scriptTagComesFromTheFontsRangesThenFromTheText() {
        OpenTypeFont font = new OpenTypeFont(fontWithScripts());

        assertEquals("arab", OpenTypeLayout.getScriptTag(font, 1, "\u0633\u0644\u0627\u0645 1"));
        assertEquals("latn", OpenTypeLayout.getScriptTag(font, 1, "Hello, world"));
        // Devanagari is not among the font's ranges: the text's own script picks "dev2", the only
        // Devanagari tag the font has.
        assertEquals("dev2", OpenTypeLayout.getScriptTag(font, 1, "\u0928\u092E\u0938\u094D\u0924\u0947"));
        // Cyrillic is no known script, and the font has no "DFLT".
        assertNull(OpenTypeLayout.getScriptTag(font, 1, "\u041F\u0440\u0438\u0432\u0435\u0442"));
        // The top range bit of a field is tested on its own.
        assertFalse(OpenTypeLayout.isBitSet(1 | 1 << 13, 31));
        assertTrue(OpenTypeLayout.isBitSet(0x80000000L, 31));
    }

    @Test
    public void pairKerningAddsSignedValuesAndTheDeltaForTheSize() {
        // Value record at 10: format 0x45 = x placement, x advance and x advance device table (at
        // 16, sizes 12 to 13, 4-bit deltas +1 and -2).
        ByteBuffer data = ByteBuffer.allocate(24);
        data.position(10);
        data.putShort((short) 5).putShort((short) -20).putShort((short) 16);
        data.putShort((short) 12).putShort((short) 13).putShort((short) 2).putShort((short) 0x1E00);
        ValueRecord record = new ValueRecord(0x45, 10, 0, true);
        record.read(new FontReader(data.array()));

        int[] sizes = {13, 12, 14, 0};
        int[] advances = {478, 481, 480, 480};
        for (int i = 0; i < sizes.length; i++) {
            GlyphPosition position = new GlyphPosition();
            position.setXAdvance(500);
            OpenTypeLayout.applyValueRecord(record, position, new GlyphRun((short) sizes[i], (short) sizes[i]));
            assertEquals(5, position.getXPlacement());
            assertEquals("size " + sizes[i], advances[i], position.getXAdvance());
        }
    }

    @Test
    public void trackKerningEntriesAreReadFromFontMetrics() {
        String metrics = "StartFontMetrics 4.1\nStartKernData\nStartTrackKern 2\n"
                + "TrackKern -1 6 0 72 -1.5\r\nTrackKern -2 6 -0.5 72 -3\nEndTrackKern\nEndKernData\n";
        TrackKernTable table = new TrackKernTable(
                new ParserDescriptor(metrics.getBytes(StandardCharsets.US_ASCII)), null);
        table.parse();

        assertEquals(2, table.getKernState().getTrackKerns().size());
        assertEquals(" -1 6 0 72 -1.5", table.getKernState().getTrackKerns().get(0).getText());
        assertEquals(" -2 6 -0.5 72 -3", table.getKernState().getTrackKerns().get(1).getText());
    }

    @Test
    public void markFilteringSetOfAGdefWithoutMarkGlyphSetsIsATableError() throws Exception {
        // DejaVu Sans has a version 1.0 "GDEF" table, which comes before mark glyph sets
        byte[] data = Files.readAllBytes(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"));
        ByteBuffer font = ByteBuffer.wrap(data);
        int entry = 12;
        while (font.getInt(entry) != 0x47444546) // "GDEF"
            entry += 16;
        GlyphDefinitionTable gdef = new GlyphDefinitionTable(font.getInt(entry + 8));
        gdef.read(new FontReader(data));
        int mark = 0;
        while (gdef.getGlyphClassDef().getGlyphClass(new GlyphIndex(mark)) != 3)
            mark++;
        // lookup type 1, flag 0x10 (use mark filtering set), no subtables, set 0
        LookupTable lookup = new LookupTable(0);
        lookup.read(new FontReader(new byte[] {0, 1, 0, 0x10, 0, 0, 0, 0}));
        try {
            OpenTypeLayout.passesLookupFilter(new GlyphIndex(mark), gdef, lookup);
            fail();
        } catch (FontTableException expected) {
            assertTrue(expected.getMessage().startsWith("Incorrect value of MarkFilteringSet field = 0"));
        }
    }
}
