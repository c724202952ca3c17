package app.net.util;

import java.util.List;

public interface Callback2 {
    void onResult(List<Object> data);
}
