// Stand-in for the feed SDK's query builder: the bundle's entries as a URL query string.
package sdk.feed.core.api.query;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

public final class QueryBuilder {

    private QueryBuilder() {
    }

    public static String build(Context context, Bundle params) {
        Uri.Builder builder = new Uri.Builder();
        for (String key : params.keySet()) {
            Object value = params.get(key);
            builder.appendQueryParameter(key, value == null ? "" : String.valueOf(value));
        }
        String query = builder.build().getEncodedQuery();
        return query == null ? "" : query;
    }
}
