package app.core.module.main.banner.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra query parameters that the web banner page is handed along with the SDK's own.
 */
public final class ExtraParams {
    public static final ExtraParams INSTANCE = new ExtraParams();

    private final Map<String, String> params = new LinkedHashMap<>();

    public Map<String, String> getParams() {
        return params;
    }
}
