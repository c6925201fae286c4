/*
 * Maps a flat int index onto pages of 768 ints; for example, index 1000 reads page 1, slot 232.
 * The page must already exist in pages, or get throws.
 */
package app.pool;

import java.util.ArrayList;

public final class IntPageTable {
    public ArrayList pages;

    public final int getValueAt(int i) {
        int[] page = (int[]) pages.get(i / 768);
        int i2 = i % 768;
        return page[i2];
    }

    public final void setValueAt(int i, int i2) {
        ((int[]) pages.get(i / 768))[i % 768] = i2;
    }
}
