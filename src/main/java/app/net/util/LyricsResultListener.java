/*
 * Callback that hands over a list of result objects whose element type is left open.
 */
package app.net.util;

import java.util.List;

public interface LyricsResultListener {
    void onResult(List<Object> data);
}
