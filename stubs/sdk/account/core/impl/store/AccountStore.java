// Stand-in for the account sign-in SDK (closed vendor code, not available here).
// Where the SDK keeps the signed-in account: one local account per device (its id made once and kept),
// signed in at once with no password; the promotion server stand-in keys its state on that id
// (the session is opened at /account/session on the app's server). Signing out forgets the account.
package sdk.account.core.impl.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.UUID;

import app.cache.sync.Entry;
import core.base.common.env.ServerConfig;
import lib.sdk.base.http.request.RequestCallback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sdk.account.core.impl.model.AppInfo;

public final class AccountStore {
    public static final int ERROR_SERVER = -2;
    private static final String PREFS = "account_sdk";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static AppInfo load(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("token")) {
            return null;
        }
        AppInfo account = new AppInfo();
        account.id = prefs.getString("id", null);
        account.name = prefs.getString("name", null);
        account.token = prefs.getString("token", null);
        return account;
    }

    /** Signs the device's local account in (off the main thread), keeps it, and reports to the callback on the main thread. */
    public static void signIn(Context context, RequestCallback<Entry> callback) {
        signIn(context, true, callback);
    }

    /** Signs the local account in; keep false leaves keeping it to the caller (see CacheRecord.save). */
    public static void signIn(Context context, boolean keep, RequestCallback<Entry> callback) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        new Thread(() -> {
            SharedPreferences prefs = prefs(app);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = "local-" + UUID.randomUUID().toString().substring(0, 8);
                prefs.edit().putString("id", id).apply();
            }
            String name = "Local user";
            try {
                session(new Request.Builder().post(RequestBody.create("{\"uid\":\"" + id + "\",\"nickName\":\"" + name + "\"}",
                        MediaType.get("application/json"))));
            } catch (IOException e) {
                main.post(() -> {
                    callback.onFail(ERROR_SERVER, String.valueOf(e.getMessage()));
                    callback.onFinish();
                });
                return;
            }
            Entry entry = new Entry();
            entry.userId = id;
            entry.token = UUID.randomUUID().toString();
            entry.name = name;
            if (keep) {
                save(app, entry.userId, name, entry.token);
            }
            main.post(() -> {
                callback.onSuccess(entry);
                callback.onFinish();
            });
        }, "account-sign-in").start();
    }

    /** Keeps the account as the signed-in one. */
    public static void save(Context context, String id, String name, String token) {
        prefs(context).edit().putString("id", id).putString("name", name).putString("token", token).commit();
    }

    /** Signs out: the account is forgotten here and its session closed on the server. */
    public static void signOut(Context context) {
        prefs(context).edit().remove("name").remove("token").commit();
        try {
            session(new Request.Builder().delete());
        } catch (IOException ignored) {
            // the server's session ends with the server
        }
    }

    private static void session(Request.Builder request) throws IOException {
        HttpUrl url = HttpUrl.get(ServerConfig.INSTANCE.getBaseUrl()).resolve("account/session");
        try (Response response = CLIENT.newCall(request.url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
