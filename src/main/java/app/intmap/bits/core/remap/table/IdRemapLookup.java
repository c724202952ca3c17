package app.intmap.bits.core.remap.table;

/** Id lookups of the remap table, one per channel: each returns the id to use for the given one. */
public abstract class IdRemapLookup {
    public abstract int slotNine(int id);
    public abstract int slotTwentyFour(int id);
    public abstract int slotEight(int id);
    public abstract int slotSix(int id);
    public abstract int slotFour(int id);
    public abstract int slotTwenty(int id);
    public abstract int slotTwo(int id);
    public abstract int slotOne(int id);
    public abstract int slotTwentySeven(int id);
    public abstract int slotZero(int id);
    public abstract int slotThree(int id);
    public abstract int slotSeven(int id);
    public abstract int slotTwentySix(int id);
    public abstract int slotFive(int id);
}
