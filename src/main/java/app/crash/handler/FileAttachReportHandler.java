/*
 * Attaches one file to each crash report's memory store under a decoded key.
 */
package app.crash.handler;

import java.io.File;

import app.loader.Texts;
import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashInfo;

  public class FileAttachReportHandler  extends CrashHandlerBase {

  @Override
    public void onReport(CrashInfo crashInfo, Thread thread, Throwable error)
    {
        File f = new File(Texts.decode(""));
        // Any Throwable from putFile is caught and dropped, so a failure here never stops the
        // report.
        try
        {
            crashInfo.getMemoryStore().putFile(Texts.decode(""), f);
        }
        catch (Throwable e)
        {}

    }

    }
