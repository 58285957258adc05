package com.aspose.slides.internal.palette;

/**
 * The colours of an indexed image, each a 32-bit 0xAARRGGBB value (a 32-bit pixel stored B, G, R,
 * A read as a little-endian int).
 */
public class Palette {
    private final int[] entries;

    public Palette(int[] entries) {
        this.entries = entries.clone();
    }

    /**
     * A copy of the colours, index order.
     */
    public final int[] getEntries() {
        return entries.clone();
    }

    /**
     * Returns the index of the first entry equal to color; for a colour not in the palette, the
     * index of the entry nearest to it (least sum of squared channel differences, alpha
     * included). An empty palette gives -1.
     */
    public final int indexOf(int color) {
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] == color) {
                return i;
            }
            long distance = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int difference = ((entries[i] >>> shift) & 0xFF) - ((color >>> shift) & 0xFF);
                distance += (long) difference * difference;
            }
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }
}
