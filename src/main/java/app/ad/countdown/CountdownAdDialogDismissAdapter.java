package app.ad.countdown;

import app.main.ads.listener.AppInfo;

public final class CountdownAdDialogDismissAdapter extends AppInfo {
}
