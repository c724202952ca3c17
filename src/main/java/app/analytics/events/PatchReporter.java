package app.analytics.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;
import java.util.Properties;

import app.loader.Texts;

@SuppressLint("LongLogTag")
public final class PatchReporter
        extends DefaultPatchReporter {
    public PatchReporter(Context context) {
        super(context);
    }

    @Override
    public final void onPatchServiceStart(Intent intent) {
        super.onPatchServiceStart(intent);
    }

    @Override
    public final void onPatchPackageCheckFail(File directory, int loadCode) {
        super.onPatchPackageCheckFail(directory, loadCode);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), String.valueOf(loadCode));
    }

    @Override
    public final void onPatchVersionCheckFail(File patchFile, SharePatchInfo sharePatchInfo, String info) {
        super.onPatchVersionCheckFail(patchFile, sharePatchInfo, info);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), info);
    }

    @Override
    public final void onPatchTypeExtractFail(File patchDir, File file, String version, int type) {
        super.onPatchTypeExtractFail(patchDir, file, version, type);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), String.valueOf(type));
    }

    @Override
    public final void onPatchInfoCorrupted(File patchFile, String name, String message) {
        super.onPatchInfoCorrupted(patchFile, name, message);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), name + Texts.decode("") + message);
    }

    @Override
    public final void onPatchException(File file, Throwable throwable) {
        super.onPatchException(file, throwable);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), throwable.getMessage());
    }

    @Override
    public final void onPatchDexOptFail(File patchFile, List<File> files, Throwable throwable) {
        super.onPatchDexOptFail(patchFile, files, throwable);
        EventLogger.logEventWithIds(Texts.decode(""), Texts.decode(""), throwable.getMessage());
    }

    @Override
    public final void onPatchResult(File patchDir, boolean succeed, long duration) {
        super.onPatchResult(patchDir, succeed, duration);
        Properties properties = PatchPackageUtils.loadProperties(patchDir);
        EventLogger.logSimpleEvent(Texts.decode(succeed ? "" : ""), properties != null ? properties.toString() : null);
        if (succeed) {
            patchDir.delete();
        }
        PatchPackageUtils.refresh();
    }
}
