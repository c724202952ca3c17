package app.net.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.loader.Texts;
import app.background.work.StatsReporter;

public class LyricParser {
    public LyricParser() {
        if (ThreadUtils.isMainThread()) {
            new Handler() {
                @Override
                public void handleMessage(Message message) {
                    if (message.what == 1) {
                        Object[] objArr = (Object[]) message.obj;
                        loadAndNotify((String) objArr[0], (String) objArr[1], (LyricCallback) objArr[2]);
                    }
                }
            };
        }
    }
    
    public final LyricLine parseFirstLine(@NonNull String str, @NonNull String str2) {
        String[] split = str2.split("\n");
        if (split.length >= 2) {
            for (int i = 1; i < split.length; i++) {
                if (!split[i].startsWith(Texts.decode(""))) {
                    return new LyricLine(UrlUtils.resolveUrl(str, split[i].trim()), parseTime(split[0].trim()));
                }
            }
        }
        return null;
    }
    
    public final float parseTime(@NonNull String str) {
        String substring = str.endsWith(Texts.decode("")) ? str.substring(0, str.length() - 1) : str;
        try {
            return Float.parseFloat(substring);
        } catch (NumberFormatException unused) {
            return 0.0f;
        }
    }
    
    public float maxTime(List<LyricLine> list) {
        float f = 0.0f;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LyricLine lyricLine = list.get(i);
                if (lyricLine.getTime() > f) {
                    f = lyricLine.getTime();
                }
            }
        }
        return f;
    }
    
    public final String extractText(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            String[] split = str2.split(Texts.decode(""));
            if (split.length > 1) {
                return UrlUtils.resolveUrl(str, split[1].split("\n")[1].trim());
            }
        }
        return null;
    }
    
    public final boolean containsText(List<LyricLine> list, LyricLine lyricLine) {
        boolean z = false;
        if (lyricLine == null || list == null) {
            return false;
        }
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                break;
            } else if (TextUtils.equals(list.get(i).getText(), lyricLine.getText())) {
                z = true;
                break;
            } else {
                i++;
            }
        }
        return z;
    }
    
    public final List<LyricLine> parseLines(String str, String str2) {
        List<LyricLine> list;
        if (!TextUtils.isEmpty(str2)) {
            String[] split = str2.split(Texts.decode(""));
            if (split.length > 1) {
                List<LyricLine> arrayList = new ArrayList<>(split.length - 1);
                for (int i = 1; i < split.length; i++) {
                    LyricLine line = parseFirstLine(str, split[i]);
                    if (line != null && !containsText(arrayList, line)) {
                        arrayList.add(line);
                    }
                }
                list = arrayList;
            } else {
                list = null;
            }
        } else {
            list = null;
        }
        return list;
    }
    
    public synchronized List<LyricLine> parse(String str, String str2, String str3) {
        List<LyricLine> list = null;
        if (!TextUtils.isEmpty(str2)) {
            if (str2.contains(Texts.decode(""))) {
                // The content only points to another source: fetch it, cache it to str3 and parse that
                String extractText = extractText(str, str2);
                if (!TextUtils.isEmpty(extractText)) {
                    String str4 = new HttpClient().fetch(extractText);
                    try {
                        FileUtils.writeFile(str3, str4);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    list = parseLines(extractText, str4);
                }
            } else {
                list = parseLines(str, str2);
            }
        }
        return list;
    }
    
    public final void loadAndNotify(String str, String str2, LyricCallback lyricCallback) {
        List<LyricLine> parseLines = parseLines(str, str2);
        if (lyricCallback != null) {
            if (parseLines == null || parseLines.size() <= 0) {
                lyricCallback.onNoLyrics();
            } else {
                lyricCallback.onLyricsLoaded(parseLines);
            }
        }
    }
    
    public String serialize(List<LyricLine> list) {
        String str = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LyricLine lyricLine = list.get(i);
                str = str + Texts.decode("") + lyricLine.getTime() + Texts.decode("") + lyricLine.getText() + "\n";
            }
        }
        return str;
    }
    
    public boolean saveLyrics(Context context, @NonNull String str, List<LyricLine> list) {
        String serialize = serialize(list);
        boolean z = false;
        String str2;
        if (!TextUtils.isEmpty(serialize)) {
            String readFile = null;
            try {
                readFile = FileUtils.readFile(str);
            } catch (Exception e3) {
                e3.printStackTrace();
                StatsReporter.reportString(context, Texts.decode("") + e3.toString());
            }
            if (TextUtils.isEmpty(readFile)) {
                return false;
            }
            int indexOf = readFile.indexOf(Texts.decode(""));
            if (indexOf > 0) {
                String substring = readFile.substring(0, indexOf);
                if (!substring.endsWith("\n")) {
                    substring = substring + "\n";
                }
                String str3 = substring + serialize + Texts.decode("");
                try {
                    return FileUtils.writeFile(str, str3);
                } catch (Exception e) {
                    e.printStackTrace();
                    StringBuilder sb = new StringBuilder();
                    sb.append(Texts.decode(""));
                    sb.append(e.toString());
                    str2 = sb.toString();
                }
            } else {
                String str4 = (Texts.decode("") + maxTime(list) + "\n" + serialize) + Texts.decode("");
                try {
                    return FileUtils.writeFile(str, str4);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(Texts.decode(""));
                    sb2.append(e2.toString());
                    str2 = sb2.toString();
                }
            }
        } else {
            str2 = Texts.decode("");
        }
        StatsReporter.reportString(context, str2);
        return z;
    }
}
