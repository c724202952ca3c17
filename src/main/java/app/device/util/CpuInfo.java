/*
 * Reports the number of CPU cores and the highest maximum frequency among them, reading files
 * whose paths come from decoded strings. getCoreCount counts directory entries accepted by
 * CpuDirFilter, and getMaxFrequency reads one file per core index up to that count, keeping the
 * largest value. If no per-core file yields a value, it scans a second file for a keyed line
 * through readValueForKey and parseNumberAt. The formatted result is stored in the shared static
 * cachedMaxFrequency, so later calls return it without touching the files again.
 */
package app.device.util;

import static app.loader.Texts.decode;

import app.common.core.io.IoUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class CpuInfo {

    /**
     * Accepts an entry only when its whole name matches the decoded pattern, because
     * Pattern.matches needs a full match rather than a partial find.
     */
    public static class CpuDirFilter implements FileFilter {

        @Override
        public boolean accept(File file) {
            if (Pattern.matches(decode(""), file.getName())) {
                return true;
            }
            return false;
        }
    }

    /**
     * Null until the first getMaxFrequency call, then holds the formatted value, or an empty
     * string when nothing was found; the shown code never clears it.
     */
    public static String cachedMaxFrequency;

    public static final int getCoreCount() {
        try {
            File dir = new File(decode(""));
            // If listFiles returns null, for example when the directory is absent, reading its
            // length throws and the catch falls back to availableProcessors.
            File[] files = dir.listFiles(new CpuDirFilter());
            return files.length;
        } catch (Exception e) {
            return Runtime.getRuntime().availableProcessors();
        }
    }

    // Looks for a line starting with the key and returns the first number that follows it on that line.
    public static int readValueForKey(String key, FileInputStream fis) throws IOException {
        byte[] buffer = new byte[1024];
        // Only a single read of up to 1024 bytes is examined, so a key beyond the first chunk is
        // not found; a read of -1 skips the loop and returns -1.
        int len = fis.read(buffer);
        for (int i = 0; i < len; i++) {
            // Candidate line starts are index 0 and the byte after each newline; the inner loop
            // compares the key byte by byte from there and stops at the first mismatch.
            if (buffer[i] == '\n' || i == 0) {
                if (buffer[i] == '\n') i++;
                for (int j = i; j < len; j++) {
                    int keyIndex = j - i;
                    if (buffer[j] != key.charAt(keyIndex)) break;
                    // After the last key character matches, the number is parsed from that point,
                    // so key "ab" on the line "ab: 42" yields 42.
                    if (keyIndex == key.length() - 1) return parseNumberAt(buffer, j);
                }
            }
        }
        return -1;
    }

    public static int parseNumberAt(byte[] content, int start) {
        // Scans only to the end of the current line, so a line without digits returns -1.
        for (; start < content.length && content[start] != '\n'; start++) {
            if (Character.isDigit(content[start])) {
                int end = start + 1;
                while (end < content.length && Character.isDigit(content[end])) end++;
                // The String constructor with high byte 0 maps each byte straight to a char; for
                // "x 1234\n" starting at x, the digit run 1234 parses to 1234.
                return Integer.parseInt(new String(content, 0, start, end - start));
            }
        }
        return -1;
    }

    public static String getMaxFrequency() {
        if (cachedMaxFrequency != null) {
            return cachedMaxFrequency;
        } else {
            int coreCount = getCoreCount();
            float maxFreq = -1.0F;
            for (int i = 0; i < coreCount; i++) {
                String file = decode("") + i + decode("");
                File maxHz = new File(file);
                if (maxHz.exists()) {
                    byte[] buf = new byte[128];
                    FileInputStream maxFreq_fis = null;

                    try {
                        maxFreq_fis = new FileInputStream(maxHz);
                        maxFreq_fis.read(buf);
                        int numReadChars = 0;

                        // Counts leading ASCII digits so a trailing newline or other text is
                        // dropped before parsing.
                        while (buf[numReadChars] >= '0' && buf[numReadChars] <= '9' && numReadChars < buf.length) {
                            ++numReadChars;
                        }

                        String maxFreqStr = new String(buf, 0, numReadChars);
                        float freq = Float.parseFloat(maxFreqStr);
                        // Raw readings are divided by one million, so 2400000 becomes 2.4, and the
                        // largest across all cores is kept.
                        if (freq / 1000000.0F > maxFreq) {
                            maxFreq = freq / 1000000.0F;
                        }
                    } catch (Exception ignored) {
                    } finally {
                        IoUtils.closeQuietly(maxFreq_fis);
                    }
                }
            }

            // Runs only when no per-core file produced a value and maxFreq still holds its -1
            // sentinel.
            if (maxFreq == -1) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(decode(""));
                    int maximumFreq = readValueForKey(decode(""), fis);
                    // This path divides by 1000; a missing key returns -1, giving -0.001, which is
                    // still negative and formats as an empty string below.
                    maxFreq = (float) maximumFreq / 1000;
                } catch (Exception ignored) {
                } finally {
                    IoUtils.closeQuietly(fis);
                }
            }
            // Locale.US gives a point as the decimal separator and commas for grouping whatever
            // the device locale, and at most two fraction digits are kept, so 2.4567 prints as
            // 2.46.
            NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
            formatter.setMaximumFractionDigits(2);
            cachedMaxFrequency = maxFreq < 0 ? "" : formatter.format(maxFreq);
            return cachedMaxFrequency;
        }
    }

}
