package com.weldeza.stepcount.coin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.intmap.bits.core.remap.table.SparseIdRemapTable;

/** The id remap table: a mapped id gives its new value, a removed one -1, any other passes through. */
@RunWith(RobolectricTestRunner.class)
public class RemapTableTest {

    @Test
    public void mappedIdsWinOverRemovalsAndOthersPassThrough() {
        SparseIdRemapTable table = new SparseIdRemapTable();
        table.slotNine(5, 50);
        table.slotTen(6);
        table.slotEight(7, 70);
        table.slotTen(7);
        assertEquals(50, table.slotNine(5));
        assertEquals(-1, table.slotEight(6));
        assertEquals(70, table.slotEight(7));
        assertEquals(8, table.slotEight(8));
        assertEquals(-5, table.slotEight(-5));
        assertEquals(6, table.slotNine(6));
    }
}
