package app.login.sdk;

import android.content.Context;

public interface AppContext {


    Context getContext();
}
