/*
 * Produces random strings of a requested length by drawing codes from a range, keeping those that
 * pass the letter or digit filter, and writing them into a buffer from the last slot backwards.
 * Every overload ends in the seven-argument randomString, which writes each drawn surrogate
 * together with a random partner.
 */
package app.process;

import java.util.Random;

import app.loader.Texts;

public class RandomStrings {
    public static final Random random = new Random();

    public static String randomAlphanumeric(int count) {
        return randomString(count, true, true);
    }

    public static String randomString(int count) {
        return randomString(count, false, false);
    }

    public static String randomString(int count, int start, int end, boolean letters, boolean numbers) {
        return randomString(count, start, end, letters, numbers, null, random);
    }

    /**
     * Draws from the random parameter, which shadows the shared static field.
     */
    public static String randomString(int count, int start, int end, boolean letters, boolean numbers, char[] chars, Random random) {
        if (count == 0) {
            return "";
        }
        if (count < 0) {
            throw new IllegalArgumentException(Texts.decode("") + count + Texts.decode(""));
        }
        // When both bounds are 0, the default range is 32 to 122, drawn as nextInt(91) + 32. With
        // neither filter it widens to 0 up to Integer.MAX_VALUE, and the (char) cast keeps only
        // the low 16 bits of each draw.
        if (start == 0 && end == 0) {
            end = 123;
            start = 32;
            if (!letters && !numbers) {
                start = 0;
                end = Integer.MAX_VALUE;
            }
        }
        char[] buffer = new char[count];
        int gap = end - start;
        // Fills the buffer from the end; a rejected character leaves the position unchanged.
        while (true) {
            int index = count - 1;
            if (count == 0) {
                return new String(buffer);
            }
            int code = random.nextInt(gap) + start;
            char c = chars == null ? (char) code : chars[code];
            if (letters && Character.isLetter(c) || numbers && Character.isDigit(c) || !letters && !numbers) {
                if (c >= 56320 && c <= 57343) {
                    // low surrogate: put a random high surrogate before it
                    if (index != 0) {
                        buffer[index] = c;
                        index--;
                        buffer[index] = (char) (random.nextInt(128) + 55296);
                    } else {
                        // A pair needs two slots, so when only slot 0 is left the draw is undone
                        // and retried.
                        index++;
                    }
                } else if (c >= 55296 && c <= 56191) {
                    // high surrogate: put a random low surrogate after it
                    if (index != 0) {
                        buffer[index] = (char) (random.nextInt(128) + 56320);
                        index--;
                        buffer[index] = c;
                    } else {
                        index++;
                    }
                } else if (c < 56192 || c > 56319) {
                    buffer[index] = c;
                } else {
                    // private use high surrogate: skipped
                    index++;
                }
            } else {
                index++;
            }
            // count tracks the slots still empty: one accepted char lowers it by one, a pair by
            // two, and a rejection not at all. For example, with count 3, slot 2 is filled, then a
            // pair fills slots 1 and 0, and the next pass returns.
            count = index;
        }
    }

    public static String randomString(int count, boolean letters, boolean numbers) {
        return randomString(count, 0, 0, letters, numbers);
    }
}
