/*
 * Stores fixed integer data for other code to look up: 319 int constants named attrIndex1 through
 * attrIndex319, and 34 int arrays named styleable1 through styleable34. The class declares no
 * methods, so nothing here reads, combines or changes these values. Every attrIndex value lies
 * between 0 and 66, and many values repeat across different fields. Every array lists its ids in
 * strictly ascending order with no repeats inside one array. The same id can still appear in
 * several arrays, at different positions in each.
 */
package app.res;

/**
 * Declared final, so no subclass can extend it; every member is public static and is reached
 * through the class name, for example ResourceIdTable.styleable1.
 */
public final class ResourceIdTable {

        /**
         * Each attrIndex field is a static final int with a constant initializer, so javac copies
         * its value, here 12, into every class that reads it. Editing a value in this class has no
         * effect on readers that were compiled earlier until they are rebuilt as well. The same
         * holds for every attrIndex field below.
         */
        public static final int attrIndex1 = 12;

        public static final int attrIndex2 = 19;

        public static final int attrIndex3 = 4;

        /**
         * Read as a position, 53 is in range only for styleable33, the one array with more than 42
         * entries (it has 67, positions 0 to 66); indexing any other array here at 53 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static final int attrIndex4 = 53;

        /**
         * Zero is the first position of any non-empty array, and every styleable array in this
         * class has at least one entry, so 0 stays in bounds for all of them.
         */
        public static final int attrIndex5 = 0;

        public static final int attrIndex6 = 1;

        public static final int attrIndex7 = 21;

        /**
         * Holds the same value as attrIndex6, but the two are separate constants: changing one
         * leaves the other at 1. Position 1 is already past the end of the one-entry arrays
         * styleable12, styleable26, styleable27 and styleable32.
         */
        public static final int attrIndex8 = 1;

        public static final int attrIndex9 = 31;

        public static final int attrIndex10 = 10;

        public static final int attrIndex11 = 45;

        public static final int attrIndex12 = 5;

        public static final int attrIndex13 = 28;

        public static final int attrIndex14 = 7;

        public static final int attrIndex15 = 2;

        public static final int attrIndex16 = 5;

        public static final int attrIndex17 = 0;

        /**
         * Position 7 is the last slot of the eight-entry arrays styleable1 and styleable29, and is
         * out of range for every shorter array, such as the seven-entry styleable6.
         */
        public static final int attrIndex18 = 7;

        public static final int attrIndex19 = 2;

        public static final int attrIndex20 = 9;

        public static final int attrIndex21 = 4;

        public static final int attrIndex22 = 11;

        /**
         * Equal to attrIndex22, since both are 11; position 11 is the final slot of the
         * twelve-entry styleable3 and lies in range for longer arrays such as styleable4 or
         * styleable9.
         */
        public static final int attrIndex23 = 11;

        public static final int attrIndex24 = 0;

        public static final int attrIndex25 = 21;

        public static final int attrIndex26 = 52;

        public static final int attrIndex27 = 2;

        public static final int attrIndex28 = 2;

        public static final int attrIndex29 = 16;

        public static final int attrIndex30 = 6;

        public static final int attrIndex31 = 24;

        public static final int attrIndex32 = 13;

        public static final int attrIndex33 = 39;

        public static final int attrIndex34 = 7;

        public static final int attrIndex35 = 4;

        public static final int attrIndex36 = 6;

        public static final int attrIndex37 = 0;

        public static final int attrIndex38 = 34;

        /**
         * Shares 34 with attrIndex38. As a position, 34 lies inside only styleable5 (42 entries)
         * and styleable33 (67 entries); there it selects 2130969067 and 2130968963 respectively.
         */
        public static final int attrIndex39 = 34;

        public static final int attrIndex40 = 0;

        public static final int attrIndex41 = 8;

        public static final int attrIndex42 = 25;

        public static final int attrIndex43 = 41;

        public static final int attrIndex44 = 16;

        public static final int attrIndex45 = 14;

        public static final int attrIndex46 = 2;

        public static final int attrIndex47 = 41;

        public static final int attrIndex48 = 3;

        public static final int attrIndex49 = 43;

        public static final int attrIndex50 = 4;

        public static final int attrIndex51 = 33;

        public static final int attrIndex52 = 8;

        public static final int attrIndex53 = 15;

        /**
         * Read as a position, 64 fits only styleable33, two slots before its last index 66, where
         * it selects 2130970118.
         */
        public static final int attrIndex54 = 64;

        public static final int attrIndex55 = 31;

        public static final int attrIndex56 = 5;

        public static final int attrIndex57 = 35;

        public static final int attrIndex58 = 9;

        public static final int attrIndex59 = 14;

        public static final int attrIndex60 = 1;

        public static final int attrIndex61 = 6;

        public static final int attrIndex62 = 39;

        public static final int attrIndex63 = 1;

        public static final int attrIndex64 = 7;

        public static final int attrIndex65 = 10;

        public static final int attrIndex66 = 2;

        public static final int attrIndex67 = 0;

        public static final int attrIndex68 = 8;

        public static final int attrIndex69 = 8;

        public static final int attrIndex70 = 14;

        public static final int attrIndex71 = 3;

        public static final int attrIndex72 = 2;

        public static final int attrIndex73 = 40;

        public static final int attrIndex74 = 12;

        public static final int attrIndex75 = 23;

        public static final int attrIndex76 = 1;

        public static final int attrIndex77 = 0;

        public static final int attrIndex78 = 56;

        /**
         * Read as a position, 56 again fits only styleable33; every other array here has at most
         * 42 entries.
         */
        public static final int attrIndex79 = 6;

        public static final int attrIndex80 = 23;

        public static final int attrIndex81 = 17;

        public static final int attrIndex82 = 42;

        public static final int attrIndex83 = 3;

        public static final int attrIndex84 = 8;

        public static final int attrIndex85 = 17;

        public static final int attrIndex86 = 37;

        public static final int attrIndex87 = 36;

        public static final int attrIndex88 = 5;

        public static final int attrIndex89 = 0;

        public static final int attrIndex90 = 6;

        public static final int attrIndex91 = 20;

        public static final int attrIndex92 = 6;

        public static final int attrIndex93 = 2;

        public static final int attrIndex94 = 5;

        public static final int attrIndex95 = 0;

        public static final int attrIndex96 = 1;

        public static final int attrIndex97 = 16;

        public static final int attrIndex98 = 6;

        public static final int attrIndex99 = 19;

        public static final int attrIndex100 = 3;

        public static final int attrIndex101 = 5;

        public static final int attrIndex102 = 4;

        public static final int attrIndex103 = 1;

        public static final int attrIndex104 = 48;

        public static final int attrIndex105 = 3;

        public static final int attrIndex106 = 60;

        public static final int attrIndex107 = 2;

        public static final int attrIndex108 = 19;

        public static final int attrIndex109 = 3;

        public static final int attrIndex110 = 50;

        public static final int attrIndex111 = 1;

        public static final int attrIndex112 = 33;

        public static final int attrIndex113 = 16;

        public static final int attrIndex114 = 20;

        public static final int attrIndex115 = 0;

        public static final int attrIndex116 = 2;

        public static final int attrIndex117 = 7;

        public static final int attrIndex118 = 1;

        public static final int attrIndex119 = 3;

        public static final int attrIndex120 = 13;

        public static final int attrIndex121 = 13;

        public static final int attrIndex122 = 5;

        public static final int attrIndex123 = 10;

        public static final int attrIndex124 = 14;

        public static final int attrIndex125 = 3;

        public static final int attrIndex126 = 20;

        public static final int attrIndex127 = 1;

        public static final int attrIndex128 = 15;

        public static final int attrIndex129 = 18;

        public static final int attrIndex130 = 0;

        public static final int attrIndex131 = 9;

        public static final int attrIndex132 = 1;

        public static final int attrIndex133 = 24;

        public static final int attrIndex134 = 13;

        public static final int attrIndex135 = 1;

        /**
         * One of the seven values above 58 in the table; only styleable33, with positions up to
         * 66, is long enough to hold this position.
         */
        public static final int attrIndex136 = 61;

        public static final int attrIndex137 = 30;

        public static final int attrIndex138 = 55;

        public static final int attrIndex139 = 24;

        public static final int attrIndex140 = 11;

        public static final int attrIndex141 = 21;

        public static final int attrIndex142 = 23;

        public static final int attrIndex143 = 7;

        public static final int attrIndex144 = 1;

        public static final int attrIndex145 = 1;

        public static final int attrIndex146 = 1;

        public static final int attrIndex147 = 16;

        public static final int attrIndex148 = 30;

        public static final int attrIndex149 = 11;

        public static final int attrIndex150 = 65;

        public static final int attrIndex151 = 9;

        public static final int attrIndex152 = 0;

        public static final int attrIndex153 = 9;

        public static final int attrIndex154 = 4;

        public static final int attrIndex155 = 3;

        public static final int attrIndex156 = 3;

        public static final int attrIndex157 = 12;

        public static final int attrIndex158 = 1;

        public static final int attrIndex159 = 2;

        public static final int attrIndex160 = 5;

        public static final int attrIndex161 = 1;

        public static final int attrIndex162 = 0;

        public static final int attrIndex163 = 10;

        public static final int attrIndex164 = 22;

        public static final int attrIndex165 = 9;

        public static final int attrIndex166 = 38;

        public static final int attrIndex167 = 59;

        public static final int attrIndex168 = 32;

        public static final int attrIndex169 = 8;

        public static final int attrIndex170 = 40;

        public static final int attrIndex171 = 62;

        public static final int attrIndex172 = 2;

        public static final int attrIndex173 = 5;

        public static final int attrIndex174 = 8;

        public static final int attrIndex175 = 47;

        public static final int attrIndex176 = 3;

        public static final int attrIndex177 = 9;

        public static final int attrIndex178 = 0;

        public static final int attrIndex179 = 3;

        public static final int attrIndex180 = 10;

        public static final int attrIndex181 = 7;

        public static final int attrIndex182 = 15;

        public static final int attrIndex183 = 18;

        public static final int attrIndex184 = 1;

        public static final int attrIndex185 = 0;

        public static final int attrIndex186 = 4;

        public static final int attrIndex187 = 9;

        public static final int attrIndex188 = 17;

        public static final int attrIndex189 = 5;

        public static final int attrIndex190 = 2;

        public static final int attrIndex191 = 0;

        public static final int attrIndex192 = 46;

        public static final int attrIndex193 = 6;

        public static final int attrIndex194 = 0;

        public static final int attrIndex195 = 13;

        public static final int attrIndex196 = 0;

        public static final int attrIndex197 = 10;

        public static final int attrIndex198 = 20;

        public static final int attrIndex199 = 27;

        public static final int attrIndex200 = 1;

        public static final int attrIndex201 = 7;

        public static final int attrIndex202 = 3;

        public static final int attrIndex203 = 28;

        public static final int attrIndex204 = 15;

        public static final int attrIndex205 = 8;

        public static final int attrIndex206 = 1;

        public static final int attrIndex207 = 9;

        public static final int attrIndex208 = 0;

        public static final int attrIndex209 = 8;

        public static final int attrIndex210 = 6;

        public static final int attrIndex211 = 19;

        public static final int attrIndex212 = 18;

        public static final int attrIndex213 = 1;

        public static final int attrIndex214 = 14;

        public static final int attrIndex215 = 27;

        public static final int attrIndex216 = 2;

        public static final int attrIndex217 = 12;

        public static final int attrIndex218 = 7;

        public static final int attrIndex219 = 0;

        public static final int attrIndex220 = 7;

        public static final int attrIndex221 = 1;

        public static final int attrIndex222 = 1;

        public static final int attrIndex223 = 19;

        public static final int attrIndex224 = 4;

        public static final int attrIndex225 = 2;

        public static final int attrIndex226 = 12;

        public static final int attrIndex227 = 0;

        public static final int attrIndex228 = 1;

        public static final int attrIndex229 = 4;

        public static final int attrIndex230 = 51;

        public static final int attrIndex231 = 22;

        public static final int attrIndex232 = 0;

        public static final int attrIndex233 = 29;

        public static final int attrIndex234 = 0;

        public static final int attrIndex235 = 18;

        public static final int attrIndex236 = 19;

        public static final int attrIndex237 = 29;

        public static final int attrIndex238 = 0;

        public static final int attrIndex239 = 1;

        public static final int attrIndex240 = 6;

        public static final int attrIndex241 = 1;

        public static final int attrIndex242 = 17;

        public static final int attrIndex243 = 0;

        public static final int attrIndex244 = 1;

        public static final int attrIndex245 = 10;

        public static final int attrIndex246 = 15;

        public static final int attrIndex247 = 9;

        public static final int attrIndex248 = 1;

        public static final int attrIndex249 = 5;

        public static final int attrIndex250 = 2;

        public static final int attrIndex251 = 26;

        public static final int attrIndex252 = 0;

        public static final int attrIndex253 = 2;

        public static final int attrIndex254 = 0;

        public static final int attrIndex255 = 8;

        public static final int attrIndex256 = 18;

        /**
         * 66 is the largest value of any attrIndex field and matches the final position of
         * styleable33, the longest array with 67 entries; any value of 67 or more would be out of
         * range for every array in this class.
         */
        public static final int attrIndex257 = 66;

        public static final int attrIndex258 = 6;

        public static final int attrIndex259 = 11;

        public static final int attrIndex260 = 17;

        public static final int attrIndex261 = 54;

        public static final int attrIndex262 = 11;

        public static final int attrIndex263 = 0;

        public static final int attrIndex264 = 0;

        public static final int attrIndex265 = 2;

        public static final int attrIndex266 = 6;

        public static final int attrIndex267 = 8;

        public static final int attrIndex268 = 22;

        public static final int attrIndex269 = 63;

        public static final int attrIndex270 = 7;

        public static final int attrIndex271 = 7;

        public static final int attrIndex272 = 2;

        public static final int attrIndex273 = 4;

        public static final int attrIndex274 = 2;

        public static final int attrIndex275 = 4;

        public static final int attrIndex276 = 14;

        public static final int attrIndex277 = 2;

        public static final int attrIndex278 = 13;

        public static final int attrIndex279 = 3;

        public static final int attrIndex280 = 0;

        public static final int attrIndex281 = 25;

        public static final int attrIndex282 = 1;

        public static final int attrIndex283 = 2;

        public static final int attrIndex284 = 2;

        public static final int attrIndex285 = 4;

        public static final int attrIndex286 = 7;

        public static final int attrIndex287 = 20;

        public static final int attrIndex288 = 15;

        public static final int attrIndex289 = 32;

        public static final int attrIndex290 = 25;

        public static final int attrIndex291 = 49;

        public static final int attrIndex292 = 6;

        public static final int attrIndex293 = 5;

        public static final int attrIndex294 = 4;

        public static final int attrIndex295 = 1;

        public static final int attrIndex296 = 35;

        public static final int attrIndex297 = 26;

        public static final int attrIndex298 = 14;

        public static final int attrIndex299 = 3;

        public static final int attrIndex300 = 0;

        public static final int attrIndex301 = 9;

        public static final int attrIndex302 = 0;

        public static final int attrIndex303 = 20;

        public static final int attrIndex304 = 11;

        public static final int attrIndex305 = 6;

        public static final int attrIndex306 = 21;

        public static final int attrIndex307 = 5;

        public static final int attrIndex308 = 0;

        public static final int attrIndex309 = 10;

        public static final int attrIndex310 = 44;

        public static final int attrIndex311 = 16;

        public static final int attrIndex312 = 12;

        public static final int attrIndex313 = 2;

        public static final int attrIndex314 = 4;

        public static final int attrIndex315 = 4;

        public static final int attrIndex316 = 36;

        public static final int attrIndex317 = 12;

        public static final int attrIndex318 = 22;

        /**
         * Closes the attrIndex run, which uses each number from 1 to 319 once with none skipped.
         * As a position, 37 fits only styleable5, where it selects 2130970011, and styleable33.
         */
        public static final int attrIndex319 = 37;

        /**
         * Eight ids in ascending order. Its first id, 16842964, also opens styleable16, so the
         * same id sits at position 0 of both arrays. Positions belong to one array and cannot be
         * carried over to another; inserting an id anywhere here shifts every later position up by
         * one.
         */
        public static final int[] styleable1 = new int[]{16842964, 16843919, 16844096, 2130968945, 2130968967,
                2130969354, 2130969355, 2130970083};

        /**
         * Three consecutive ids from 2130969318 to 2130969320, so each position p holds 2130969318
         * plus p.
         */
        public static final int[] styleable2 = new int[]{2130969318, 2130969319, 2130969320};

        /**
         * Twelve ids in ascending order; position 11, the last valid index, holds 2130970298.
         */
        public static final int[] styleable3 = new int[]{2130968664, 2130968674, 2130968675, 2130968677, 2130968678,
                2130968679, 2130969063, 2130969064, 2130969445, 2130969497, 2130970297, 2130970298};

        /**
         * Twenty-two entries, positions 0 to 21. Id 2130970011 sits at position 20 here, at
         * position 0 in styleable22 and at position 57 in styleable33. A position therefore only
         * has meaning together with the array it was taken from.
         */
        public static final int[] styleable4 = new int[]{16843039, 16843040, 16843840, 2130968672, 2130968686,
                2130968687, 2130968688, 2130968689, 2130968690, 2130968692, 2130968693, 2130968694, 2130969043,
                2130969401, 2130969402, 2130969403, 2130969508, 2130969510, 2130969511, 2130969514, 2130970011,
                2130970014};

        /**
         * Forty-two entries, the second longest array after styleable33. Because of the ascending
         * order, the seven smaller ids fill positions 0 to 6 and the larger ones fill positions 7
         * to 41.
         */
        public static final int[] styleable5 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039,
                16843087, 16843237, 2130968740, 2130968741, 2130968745, 2130968746, 2130968748, 2130968749,
                2130968750, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758,
                2130968763, 2130968764, 2130968765, 2130968767, 2130968777, 2130968778, 2130968779, 2130968780,
                2130968781, 2130968782, 2130968783, 2130968958, 2130969054, 2130969067, 2130969071, 2130969977,
                2130970011, 2130970014, 2130970041, 2130970209, 2130970219};

        /**
         * Seven entries; 2130970009 sits at position 4 and 2130970050 at position 6, which matters
         * when comparing with styleable17.
         */
        public static final int[] styleable6 = new int[]{2130968739, 2130968759, 2130968760, 2130968761, 2130970009,
                2130970049, 2130970050};

        public static final int[] styleable7 = new int[]{2130968773, 2130968776};

        public static final int[] styleable8 = new int[]{2130968774, 2130969433, 2130970010};

        /**
         * Twenty-three entries, all from the larger range of ids, starting at 2130968789; its last
         * valid position is 22.
         */
        public static final int[] styleable9 = new int[]{2130968789, 2130968790, 2130968791, 2130968864, 2130968969,
                2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968983,
                2130969039, 2130969448, 2130970000, 2130970002, 2130970084, 2130970250, 2130970252, 2130970253,
                2130970260, 2130970264};

        public static final int[] styleable10 = new int[]{2130969262, 2130969263};

        public static final int[] styleable11 = new int[]{2130968684, 2130968685};

        /**
         * Repeats the first entry of styleable11 as a one-entry array, so position 0 is its only
         * valid index.
         */
        public static final int[] styleable12 = new int[]{2130968684};

        public static final int[] styleable13 = new int[]{2130969120, 2130969359};

        public static final int[] styleable14 = new int[]{16843017, 16843264, 2130969040};

        public static final int[] styleable15 = new int[]{16843296, 2130970046, 2130970047};

        public static final int[] styleable16 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194,
                16843237, 2130968672, 2130968673, 2130968873, 2130968945, 2130969066, 2130969068, 2130969069,
                2130969070, 2130969072, 2130969073, 2130969977, 2130970011, 2130970014, 2130970085, 2130970086};

        /**
         * Shares 2130970009 and 2130970050 with styleable6, but here they sit at positions 1 and 2
         * instead of 4 and 6.
         */
        public static final int[] styleable17 = new int[]{2130968738, 2130970009, 2130970050};

        public static final int[] styleable18 = new int[]{16843277, 2130968897, 2130968898, 2130968899, 2130968900,
                2130969496, 2130969967, 2130970350, 2130970351, 2130970352};

        public static final int[] styleable19 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969101,
                2130969113, 2130969114, 2130969121, 2130969122, 2130969126};

        public static final int[] styleable20 = new int[]{2130968725, 2130968735, 2130970295};

        /**
         * Holds styleable20 without its middle id, so 2130970295 moves from position 2 in
         * styleable20 to position 1 here.
         */
        public static final int[] styleable21 = new int[]{2130968725, 2130970295};

        /**
         * Exactly the pair of ids that also appears at positions 57 and 58 of styleable33 and at
         * positions 20 and 21 of styleable4.
         */
        public static final int[] styleable22 = new int[]{2130970011, 2130970014};

        public static final int[] styleable23 = new int[]{16843958, 16844159, 2130969358};

        /**
         * Differs from styleable23 only at position 0; positions 1 and 2 hold the same two ids in
         * both arrays.
         */
        public static final int[] styleable24 = new int[]{16842804, 16844159, 2130969358};

        public static final int[] styleable25 = new int[]{2130969379, 2130969381, 2130969490, 2130970097, 2130970251};

        public static final int[] styleable26 = new int[]{2130969433};

        public static final int[] styleable27 = new int[]{2130968691};

        /**
         * Ten ids from 2130968868 to 2130968878 with 2130968873 left out. Positions 0 to 4
         * therefore hold 2130968868 plus the position, and positions 5 to 9 hold 2130968869 plus
         * the position; for example, position 5 holds 2130968874.
         */
        public static final int[] styleable28 = new int[]{2130968868, 2130968869, 2130968870, 2130968871, 2130968872,
                2130968874, 2130968875, 2130968876, 2130968877, 2130968878};

        public static final int[] styleable29 = new int[]{16843039, 2130968626, 2130968642, 2130968669, 2130968672,
                2130968673, 2130968945, 2130969443};

        /**
         * Twenty-six ascending ids from 2130970128 to 2130970155; gaps at 2130970150 and
         * 2130970152 mean that the values stop rising by exactly one per position after position
         * 21.
         */
        public static final int[] styleable30 = new int[]{2130970128, 2130970129, 2130970130, 2130970131, 2130970132,
                2130970133, 2130970134, 2130970135, 2130970136, 2130970137, 2130970138, 2130970139, 2130970140,
                2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148,
                2130970149, 2130970151, 2130970153, 2130970154, 2130970155};

        /**
         * Sixteen entries. The first twelve come from the smaller range of ids and positions 12 to
         * 15 from the larger one, as the ascending order requires.
         */
        public static final int[] styleable31 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906,
                16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969028, 2130969037,
                2130970169, 2130970218};

        public static final int[] styleable32 = new int[]{2130970213};

        /**
         * The longest array, with 67 entries and positions 0 to 66, which is exactly the range
         * that every attrIndex value falls in. Seven smaller ids fill positions 0 to 6. For
         * example, position 57 holds 2130970011 and position 58 holds 2130970014, the same pair
         * that makes up styleable22.
         */
        public static final int[] styleable33 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088,
                16843095, 16843098, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707,
                2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968879, 2130968880, 2130968881,
                2130968882, 2130968883, 2130968884, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954,
                2130968955, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965,
                2130968968, 2130969049, 2130969050, 2130969051, 2130969052, 2130969057, 2130969058, 2130969059,
                2130969060, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969531, 2130969532,
                2130969533, 2130969539, 2130969540, 2130969541, 2130970011, 2130970014, 2130970071, 2130970072,
                2130970073, 2130970074, 2130970075, 2130970118, 2130970119, 2130970120};

        /**
         * Three entries; its first id, 16842804, also opens styleable5 and styleable24, each time
         * at position 0.
         */
        public static final int[] styleable34 = new int[]{16842804, 2130968956, 2130968957};
}
