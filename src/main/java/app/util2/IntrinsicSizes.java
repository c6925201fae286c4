/*
 * Packs a drawable's intrinsic size into one long as float bit patterns, and holds a lazily
 * created shared value.
 */
package app.util2;

import android.graphics.drawable.Drawable;

import app.priratro.component.LocalProviderFactory;

import r6.Lazies;

import zp.LazyMode;

public abstract class IntrinsicSizes {
    public static final Object lazyValue = Lazies.x(LazyMode.NONE, new LocalProviderFactory(4));

    public static final long packIntrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            int widthBits = Float.floatToRawIntBits(drawable.getIntrinsicWidth());
            int heightBits = Float.floatToRawIntBits(drawable.getIntrinsicHeight());
            // Width bits go high and height bits low; width 2 and height 1 give
            // 0x400000003F800000.
            return heightBits & 4294967295L | ((long) widthBits << 32);
        }
        // width and height both NaN: no intrinsic size
        return 9205357640488583168L;
    }
}
