/*
 * Builds pooled objects chosen by kind: 0 a page table with no pages, 1 a 768-int page set to -1,
 * 2 a 2048-char buffer, and any other value a 4096-byte buffer. c returns the instance it is
 * given, though for page tables it first passes each page to BufferPools.intArrays through L0 and
 * then empties the list.
 */
package app.pool;

import java.util.ArrayList;

import java.util.Iterator;

public final class PoolFactory extends sn.c_2 {
    public final int kind;

    public PoolFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override // sn.c_2
    public Object c(Object instance) {
        switch (kind) {
            case 0:
                IntPageTable intPageTable = (IntPageTable) instance;
                ArrayList arrayList = intPageTable.pages;
                Iterator it = arrayList.iterator();
                while (true) {
                    // Each page is handed to intArrays before the clear. The table comes back
                    // empty, and its pages stay only in the int pool.
                    while (it.hasNext()) {
                        int[] iArr = (int[]) it.next();
                        PoolFactory poolFactory = BufferPools.intArrays;
                        poolFactory.L0(iArr);
                    }
                    arrayList.clear();
                    return intPageTable;
                }
            case 1:
                aq.p.E((int[]) instance, -1);
                return (int[]) instance;
            default:
                break;
        }
        return instance;
    }

    @Override // sn.c_2
    public final Object d() {
        switch (kind) {
            case 0:
                IntPageTable intPageTable = new IntPageTable();
                intPageTable.pages = new ArrayList();
                return intPageTable;
            case 1:
                // 768 equals the page size IntPageTable divides by, so these arrays fit as its
                // pages.
                int[] iArr = new int[768];
                int i = 0;
                while (i < 768) {
                    iArr[i] = -1;
                    i++;
                }
                return iArr;
            case 2:
                return new char[2048];
            default:
                return new byte[4096];
        }
    }
}
