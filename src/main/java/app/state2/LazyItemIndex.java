/*
 * Indexes a list of sized items by key. For each item it records the item's list position, its
 * start offset (the sum of the heights before it) and its size. A later size change can then move
 * the offsets of the entries that follow. lookup is a Lazy built from an ItemCollectorLambda over
 * this index.
 */
package app.state2;

import kotlin.Lazy;
import items.SizedItem;
import lambdas.ItemCollectorLambda;
import lazy.Lazies;
import maps.IntIntMap;
import maps.LongArrayMap;
import placement.PlacementInfo;

import java.util.ArrayList;

public final class LazyItemIndex {
    public int cursor;
    public final ArrayList items;
    public final int startIndex;
    public final ArrayList placements;
    public final IntIntMap offsetMap;
    public final Lazy lookup;

    public LazyItemIndex(int start, ArrayList items2) {
        this.items = items2;
        this.startIndex = start;
        if (start < 0) {
            Checks.failIllegalArgument("Invalid start index");
        }
        this.placements = new ArrayList<>();
        IntIntMap map = new IntIntMap();
        int size = items2.size();
        int offset = 0;
        // Offsets accumulate as the loop runs: heights 10, 20 and 30 give offsets 0, 10 and 30,
        // each stored under its item's key together with its list position.
        for (int i = 0; i < size; i++) {
            SizedItem item = (SizedItem) this.items.get(i);
            int height = item.height;
            map.set(item.key, new PlacementInfo(i, offset, height));
            offset += height;
        }
        this.offsetMap = map;
        this.lookup = Lazies.create(new ItemCollectorLambda(this, 5));
    }

    /**
     * Returns false when no entry exists under the given key. Otherwise it stores newSize and, if
     * the size changed, shifts the other entries. With offsets 0, 10 and 30 and the middle size
     * going from 20 to 25, diff is 5 and the last entry moves from 30 to 35.
     */
    public final boolean adjustSize(int index, int newSize) {
        final LongArrayMap placements = offsetMap;
        final PlacementInfo placement = (PlacementInfo) placements.get(index);
        if (placement == null) {
            return false;
        }
        final int startOffset = placement.offset;
        final int diff = newSize - placement.size;
        placement.size = newSize;
        if (diff == 0) {
            return true;
        }

        // Shift every other placement at or after the changed one by the size difference.
        final Object[] values = placements.values;
        final long[] metadata = placements.metadata;
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                // A group is scanned unless each of its eight metadata bytes has the top bit set
                // and the lowest bit clear. Inside a scanned group, a byte below 128 marks a slot
                // that holds a placement.
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Each group before lastGroup yields 8 slots. At i == lastGroup the shifted
                    // sign bit gives 1, so only 7 slots are checked and the loop then stops.
                    final int slotCount = 8 - (~(i - lastGroup) >>> 31);
                    for (int j = 0; j < slotCount; ++j) {
                        if ((word & 0xFFL) < 128L) {
                            final PlacementInfo other = (PlacementInfo) values[(i << 3) + j];
                            if (other.offset >= startOffset && !other.equals(placement)) {
                                final int newOffset = other.offset + diff;
                                // A shift that would make an offset negative is skipped, and that
                                // entry keeps its old offset.
                                if (newOffset >= 0) {
                                    other.offset = newOffset;
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i != lastGroup) {
                    ++i;
                } else {
                    break;
                }
            }
        }
        return true;
    }
}
