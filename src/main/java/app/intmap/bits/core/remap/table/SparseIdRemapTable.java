/*
 * Keeps fourteen independent id-translation channels, each pairing a sparse int-to-int table with
 * a bit set of removed ids. Writers fill a channel through its two-argument setter and a
 * separately named one-argument remover. Readers query through the one-argument lookups that
 * override IdRemapLookup. A lookup checks the table first and reads the removed set only on a
 * miss, so an explicit mapping outranks a removal whatever the call order. Channels share no
 * state, and a remover's name differs from its channel's, so each remover below says which channel
 * it marks.
 */
package app.intmap.bits.core.remap.table;

import android.util.SparseIntArray;
import java.util.BitSet;

/**
 * Each channel has an id map and a set of removed ids. Mapped ids return their
 * new value, unmapped removed ids return -1, and all other ids pass through unchanged.
 */
public class SparseIdRemapTable extends IdRemapLookup {
   /**
    * Per-channel translation tables. The fields are public and final, so each reference is fixed
    * but its contents can also be changed from outside the setters.
    */
   public final SparseIntArray slotTwentyMap = new SparseIntArray();
   public final SparseIntArray slotTwentyFourMap = new SparseIntArray();
   public final SparseIntArray slotTwentySixMap = new SparseIntArray();
   public final SparseIntArray slotSevenMap = new SparseIntArray();
   public final SparseIntArray slotNineMap = new SparseIntArray();
   public final SparseIntArray slotEightMap = new SparseIntArray();
   public final SparseIntArray slotZeroMap = new SparseIntArray();
   public final SparseIntArray slotOneMap = new SparseIntArray();
   public final SparseIntArray slotTwoMap = new SparseIntArray();
   public final SparseIntArray slotThreeMap = new SparseIntArray();
   public final SparseIntArray slotTwentySevenMap = new SparseIntArray();
   public final SparseIntArray slotFourMap = new SparseIntArray();
   public final SparseIntArray slotSixMap = new SparseIntArray();
   public final SparseIntArray slotFiveMap = new SparseIntArray();
   /**
    * Removed-id sets indexed by the id itself, so memory grows with the largest removed id rather
    * than with how many are removed; only non-negative ids can be stored.
    */
   public final BitSet slotTwentyRemoved = new BitSet();
   public final BitSet slotTwentyFourRemoved = new BitSet();
   public final BitSet slotTwentySixRemoved = new BitSet();
   public final BitSet slotSevenRemoved = new BitSet();
   public final BitSet slotNineRemoved = new BitSet();
   public final BitSet slotEightRemoved = new BitSet();
   public final BitSet slotZeroRemoved = new BitSet();
   public final BitSet slotOneRemoved = new BitSet();
   public final BitSet slotTwoRemoved = new BitSet();
   public final BitSet slotThreeRemoved = new BitSet();
   public final BitSet slotTwentySevenRemoved = new BitSet();
   public final BitSet slotFourRemoved = new BitSet();
   public final BitSet slotSixRemoved = new BitSet();
   public final BitSet slotFiveRemoved = new BitSet();

   /**
    * Marks an id removed in channel Zero, read by slotZero(int). Negative ids are skipped because
    * BitSet.set throws IndexOutOfBoundsException for them, so a negative id can be mapped but
    * never removed. Marking the same id twice has no extra effect.
    */
   public void slotSeventeen(int id) {
      if (id >= 0) {
         this.slotZeroRemoved.set(id, true);
      }
   }

   /**
    * Marks removal in channel TwentySix, read by slotTwentySix(int).
    */
   public void slotSixteen(int id) {
      if (id >= 0) {
         this.slotTwentySixRemoved.set(id, true);
      }
   }

   /**
    * Worked example for every lookup of this shape: after slotNine(5, 12) and slotTwentyOne(7),
    * slotNine(5) returns 12, slotNine(7) returns -1, slotNine(9) returns 9 and slotNine(-3)
    * returns -3; had 5 also been marked removed, it would still return 12.
    */
   @Override
   public int slotNine(int id) {
      // indexOfKey is a binary search that yields a negative value when the id has no mapping.
      int index = this.slotNineMap.indexOfKey(id);
      if (index < 0) {
         // The id >= 0 test must come first because BitSet.get throws for a negative index. A
         // caller cannot tell a removed id from one mapped to -1.
         return id >= 0 && this.slotNineRemoved.get(id) ? -1 : id;
      } else {
         return this.slotNineMap.valueAt(index);
      }
   }

   /**
    * Adds or replaces the mapping; for a repeated id only the last newId is kept.
    */
   public void slotNine(int id, int newId) {
      this.slotNineMap.put(id, newId);
   }

   /**
    * Marks removal in channel Eight, read by slotEight(int).
    */
   public void slotTen(int id) {
      if (id >= 0) {
         this.slotEightRemoved.set(id, true);
      }
   }

   /**
    * Marks removal in channel Five, read by slotFive(int).
    */
   public void slotEleven(int id) {
      if (id >= 0) {
         this.slotFiveRemoved.set(id, true);
      }
   }

   /**
    * Marks removal in channel Six, read by slotSix(int).
    */
   public void slotFourteen(int id) {
      if (id >= 0) {
         this.slotSixRemoved.set(id, true);
      }
   }

   @Override
   public int slotTwentyFour(int id) {
      int index = this.slotTwentyFourMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotTwentyFourRemoved.get(id) ? -1 : id;
      } else {
         return this.slotTwentyFourMap.valueAt(index);
      }
   }

   public void slotTwentyFour(int id, int newId) {
      this.slotTwentyFourMap.put(id, newId);
   }

   @Override
   public int slotEight(int id) {
      int index = this.slotEightMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotEightRemoved.get(id) ? -1 : id;
      } else {
         return this.slotEightMap.valueAt(index);
      }
   }

   public void slotEight(int id, int newId) {
      this.slotEightMap.put(id, newId);
   }

   @Override
   public int slotSix(int id) {
      int index = this.slotSixMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotSixRemoved.get(id) ? -1 : id;
      } else {
         return this.slotSixMap.valueAt(index);
      }
   }

   public void slotSix(int id, int newId) {
      this.slotSixMap.put(id, newId);
   }

   @Override
   public int slotFour(int id) {
      int index = this.slotFourMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotFourRemoved.get(id) ? -1 : id;
      } else {
         return this.slotFourMap.valueAt(index);
      }
   }

   public void slotFour(int id, int newId) {
      this.slotFourMap.put(id, newId);
   }

   /**
    * Marks removal in channel Seven, read by slotSeven(int).
    */
   public void slotTwentyTwo(int id) {
      if (id >= 0) {
         this.slotSevenRemoved.set(id, true);
      }
   }

   @Override
   public int slotTwenty(int id) {
      int index = this.slotTwentyMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotTwentyRemoved.get(id) ? -1 : id;
      } else {
         return this.slotTwentyMap.valueAt(index);
      }
   }

   public void slotTwenty(int id, int newId) {
      this.slotTwentyMap.put(id, newId);
   }

   /**
    * Marks removal in channel One, read by slotOne(int).
    */
   public void slotNineteen(int id) {
      if (id >= 0) {
         this.slotOneRemoved.set(id, true);
      }
   }

   /**
    * Marks removal in channel Twenty, read by slotTwenty(int).
    */
   public void slotTwentyThree(int id) {
      if (id >= 0) {
         this.slotTwentyRemoved.set(id, true);
      }
   }

   /**
    * Marks removal in channel Three, read by slotThree(int).
    */
   public void slotEighteen(int id) {
      if (id >= 0) {
         this.slotThreeRemoved.set(id, true);
      }
   }

   @Override
   public int slotTwo(int id) {
      int index = this.slotTwoMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotTwoRemoved.get(id) ? -1 : id;
      } else {
         return this.slotTwoMap.valueAt(index);
      }
   }

   public void slotTwo(int id, int newId) {
      this.slotTwoMap.put(id, newId);
   }

   @Override
   public int slotOne(int id) {
      int index = this.slotOneMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotOneRemoved.get(id) ? -1 : id;
      } else {
         return this.slotOneMap.valueAt(index);
      }
   }

   public void slotOne(int id, int newId) {
      this.slotOneMap.put(id, newId);
   }

   /**
    * Marks removal in channel TwentySeven, read by slotTwentySeven(int).
    */
   public void slotTwentyFive(int id) {
      if (id >= 0) {
         this.slotTwentySevenRemoved.set(id, true);
      }
   }

   /**
    * Marks removal in channel TwentyFour, read by slotTwentyFour(int).
    */
   public void slotThirteen(int id) {
      if (id >= 0) {
         this.slotTwentyFourRemoved.set(id, true);
      }
   }

   @Override
   public int slotTwentySeven(int id) {
      int index = this.slotTwentySevenMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotTwentySevenRemoved.get(id) ? -1 : id;
      } else {
         return this.slotTwentySevenMap.valueAt(index);
      }
   }

   public void slotTwentySeven(int id, int newId) {
      this.slotTwentySevenMap.put(id, newId);
   }

   /**
    * Marks removal in channel Four, read by slotFour(int).
    */
   public void slotTwelve(int id) {
      if (id >= 0) {
         this.slotFourRemoved.set(id, true);
      }
   }

   @Override
   public int slotZero(int id) {
      int index = this.slotZeroMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotZeroRemoved.get(id) ? -1 : id;
      } else {
         return this.slotZeroMap.valueAt(index);
      }
   }

   public void slotZero(int id, int newId) {
      this.slotZeroMap.put(id, newId);
   }

   /**
    * Marks removal in channel Nine, read by slotNine(int).
    */
   public void slotTwentyOne(int id) {
      if (id >= 0) {
         this.slotNineRemoved.set(id, true);
      }
   }

   @Override
   public int slotThree(int id) {
      int index = this.slotThreeMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotThreeRemoved.get(id) ? -1 : id;
      } else {
         return this.slotThreeMap.valueAt(index);
      }
   }

   public void slotThree(int id, int newId) {
      this.slotThreeMap.put(id, newId);
   }

   @Override
   public int slotSeven(int id) {
      int index = this.slotSevenMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotSevenRemoved.get(id) ? -1 : id;
      } else {
         return this.slotSevenMap.valueAt(index);
      }
   }

   public void slotSeven(int id, int newId) {
      this.slotSevenMap.put(id, newId);
   }

   /**
    * Marks removal in channel Two, read by slotTwo(int).
    */
   public void slotFifteen(int id) {
      if (id >= 0) {
         this.slotTwoRemoved.set(id, true);
      }
   }

   @Override
   public int slotTwentySix(int id) {
      int index = this.slotTwentySixMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotTwentySixRemoved.get(id) ? -1 : id;
      } else {
         return this.slotTwentySixMap.valueAt(index);
      }
   }

   public void slotTwentySix(int id, int newId) {
      this.slotTwentySixMap.put(id, newId);
   }

   @Override
   public int slotFive(int id) {
      int index = this.slotFiveMap.indexOfKey(id);
      if (index < 0) {
         return id >= 0 && this.slotFiveRemoved.get(id) ? -1 : id;
      } else {
         return this.slotFiveMap.valueAt(index);
      }
   }

   /**
    * A mapping added after a removal still wins: slotEleven(4) then slotFive(4, 9) makes
    * slotFive(4) return 9, because the table is read before the removed set.
    */
   public void slotFive(int id, int newId) {
      this.slotFiveMap.put(id, newId);
   }
}
