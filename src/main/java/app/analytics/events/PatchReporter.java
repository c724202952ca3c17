package app.analytics.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;
import java.util.Properties;

import app.loader.Texts;

@SuppressLint("LongLogTag")
public final class PatchReporter
        extends u7e6u7cb.u7ccu7c4u7c4u7c4u7c7u7cc.u7cdu7cdu7c5.u7e6u7c4u7d3.u7e6u7c4u7d3.u7cdu7cdu7c9u7cb {
    public PatchReporter(Context context) {
        super(context);
    }

    @Override
    public final void ߓߌ߇ߍ(Intent intent) {
        super.ߓߌ߇ߍ(intent);
    }

    @Override
    public final void ߓߌ߇ߍ(File directory, int loadCode) {
        super.ߓߌ߇ߍ(directory, loadCode);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), String.valueOf(loadCode));
    }

    @Override
    public final void ߓߌ߇ߍ(File patchFile, SharePatchInfo sharePatchInfo, String info) {
        super.ߓߌ߇ߍ(patchFile, sharePatchInfo, info);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), info);
    }

    @Override
    public final void ߓߌ߇ߍ(File patchDir, File file, String version, int type) {
        super.ߓߌ߇ߍ(patchDir, file, version, type);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), String.valueOf(type));
    }

    @Override
    public final void ߓߌ߇ߍ(File patchFile, String name, String message) {
        super.ߓߌ߇ߍ(patchFile, name, message);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), name + Texts.decode("") + message);
    }

    @Override
    public final void ߓߌ߇ߍ(File file, Throwable throwable) {
        super.ߓߌ߇ߍ(file, throwable);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), throwable.getMessage());
    }

    @Override
    public final void ߓߌ߇ߍ(File patchFile, List<File> files, Throwable throwable) {
        super.ߓߌ߇ߍ(patchFile, files, throwable);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), throwable.getMessage());
    }

    @Override
    public final void ߓߌ߇ߍ(File patchDir, boolean succeed, long duration) {
        super.ߓߌ߇ߍ(patchDir, succeed, duration);
        Properties properties = AppInfo.loadProperties(patchDir);
        EventLogger.logSimpleEvent(Texts.decode(succeed ? "" : ""), properties != null ? properties.toString() : null);
        if (succeed) {
            patchDir.delete();
        }
        AppInfo.refresh();
    }
}
