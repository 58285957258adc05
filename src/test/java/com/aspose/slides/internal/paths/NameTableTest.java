/*
 * Writes a NameTable with toBytes and reads it back through NameSource. Three names, two of them
 * sharing kind 2, return in order with their kind and text unchanged, and an empty table writes
 * six bytes. A block whose first little-endian int is 30 reads as a single kind-2 name in the
 * windows-1251 code page.
 */
package com.aspose.slides.internal.paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import org.junit.Test;

public class NameTableTest {

    @Test
    public void namesAreWrittenAndReadBack() {
        NameTable table = new NameTable();
        table.getNames().addItem(new NameRecord(1, "Slide"));
        table.getNames().addItem(new NameRecord(2, "Title#Sub"));
        table.getNames().addItem(new NameRecord(2, "Plain"));

        NameTable read = new NameTable(new NameSource(table.toBytes()));

        assertEquals(3, read.getNames().size());
        for (int i = 0; i < 3; i++) {
            assertEquals(table.getNames().get_Item(i).getKind(), read.getNames().get_Item(i).getKind());
            assertEquals(table.getNames().get_Item(i).getName(), read.getNames().get_Item(i).getName());
        }
        assertArrayEquals(new byte[] {65, 0, 4, 0, 0, 0}, new NameTable().toBytes());
    }

    @Test
    public void blockMarkedThirtyHoldsOneCodePageString() {
        ByteBuffer block = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        // Each of the three Cyrillic letters takes one byte in this code page, so the last 9 bytes
        // of the 16-byte block stay zero.
        block.putInt(30).put("\u041C\u0438\u0440".getBytes(Charset.forName("windows-1251")));

        NameTable read = new NameTable(new NameSource(block.array()));

        assertEquals(1, read.getNames().size());
        assertEquals(2, read.getNames().get_Item(0).getKind());
        assertEquals("\u041C\u0438\u0440", read.getNames().get_Item(0).getName());
    }
}
