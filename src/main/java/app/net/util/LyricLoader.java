package app.net.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.loader.Texts;
import app.background.work.StatsReporter;

public class LyricLoader {
    public LyricsResultListener listener;
    public LyricParser parser;
    
    public LyricLoader() {
        this.parser = new LyricParser();
        if (ThreadUtils.isMainThread()) {
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 1 && LyricLoader.this.listener != null) {
                        LyricLoader.this.listener.onResult((List) message.obj);
                    }
                }
            };
        }
    }
    
    public List<LyricLine> loadLyrics(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && this.parser != null) {
            try {
                return this.parser.parse(str, FileUtils.readFile(str2), str2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    
    public final void fillTexts(List<LyricLine> list, List<String> list2) {
        int i;
        int i2;
        if (list != null && list2 != null) {
            i = Math.min(list.size(), list2.size());
            for (int i3 = 0; i3 < i; i3++) {
                list.get(i3).setText(list2.get(i3));
            }
            // Drop the lines that got no text
            if (i < list.size()) {
                i2 = list.size() - 1;
                while (i2 >= i) {
                    list.remove(i2);
                    i2--;
                }
            }
        }
    }
    
    public boolean applyLyrics(final Context context, String str, List<LyricLine> list, String str2, String str3) {
        final String encoded;
        
        if (list == null || list.size() <= 0) {
            encoded = "GF1GDDEPR1U5B0BAVQdAFBADQ0AM";
        } else {
            List listFilesIn = FileUtils.listFilesIn(str);
            if (listFilesIn == null || listFilesIn.size() <= 0) {
                encoded = "GF1GDCoIWlgQHWxdBjFWWQUaSg==";
            } else {
                Collections.sort(listFilesIn, new Comparator() {
                    @Override
                    public int compare(Object obj, Object obj2) {
                        return compareNumeric((String) obj, (String) obj2);
                    }
                    
                    public int compareNumeric(String obj, String obj2) {
                        if (obj != null && obj2 != null) {
                            // each name on its own: a non-numeric name counts as 0 on either side
                            int i = 0;
                            int i2 = 0;
                            try {
                                i = Integer.valueOf(obj).intValue();
                            } catch (Exception unused) {
                            }
                            try {
                                i2 = Integer.valueOf(obj2).intValue();
                            } catch (Exception unused) {
                            }
                            if (i > i2) {
                                return 1;
                            }
                            if (i < i2) {
                                return -1;
                            }
                            return 0;
                        }
                        return 0;
                    }
                });
                fillTexts(list, listFilesIn);
                return this.parser.saveLyrics(context, str, list);
            }
        }
        StatsReporter.reportStrings(context, Texts.decode(encoded), str3, str2, str);
        return false;
    }
}
