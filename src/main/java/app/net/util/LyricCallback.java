package app.net.util;

import java.util.List;

public interface LyricCallback {
    void onLyricsLoaded(List<LyricLine> list);
    
    void onNoLyrics();
}
