package com.janaagraha.view;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for the Blur helper that the older card adapters import (its source is not here): a box
 * blur of the given radius into a new bitmap; the source is left as it is.
 */
public class Blur {

    public static Bitmap fastblur(Context context, Bitmap source, int radius) {
        int w = source.getWidth(), h = source.getHeight();
        int[] in = new int[w * h];
        int[] tmp = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        pass(in, tmp, w, h, radius, true);
        pass(tmp, in, w, h, radius, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(in, 0, w, 0, 0, w, h);
        return out;
    }

    /** One box pass along rows (horizontal) or columns; the window is clipped at the edges. */
    private static void pass(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = src[horizontal ? line * w + k : k * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                dst[horizontal ? line * w + i : i * w + line] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
