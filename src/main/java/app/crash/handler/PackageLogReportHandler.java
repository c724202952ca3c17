/*
 * On a crash, copies the parts of a log file that concern this app's package into the report's
 * file store, with filter strategy REPORT. The log is read line by line: copying switches on at a
 * start-marker line that also names the package and off at an end-marker line. If the log is
 * missing, fails to read, or has no such block, it falls back to copying each file in a directory
 * whose name contains the package name. Copied names that lack a decoded prefix get it prepended.
 */
package app.crash.handler;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;

import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashInfo;
import app.loader.Texts;
import app.common.core.io.IoUtils;

public class PackageLogReportHandler extends CrashHandlerBase {

	public Context context;
	public PackageLogReportHandler(Context context) {
		this.context = context;
	}

	/**
	 * True only for a non-null line beginning with the decoded tag; onReport never calls it.
	 */
	public static boolean startsWithTag(String line) {
		boolean startBlock = (line != null &&
				line.startsWith(Texts.decode("")));
		return startBlock;
	}
	@Override
	public void onReport(final CrashInfo crashInfo, Thread thread, Throwable throwable) {
		final String pkgName = context.getPackageName();
        File logFile = new File(Texts.decode(""));
        boolean foundpkgName = false;
        if (logFile.exists()) {
            try {
                // Copy the blocks that mention this package into a report file
                File targetFile = crashInfo.getFileStore().putByFile(Texts.decode(""));
                crashInfo.setFilterStrategy(Texts.decode(""), CrashInfo.FilterStrategy.REPORT);
                BufferedReader reader = new BufferedReader(new FileReader(logFile));
                FileWriter writer = new FileWriter(targetFile);
                String line = "";
                String prevLine = line;
                boolean writeMode = false;
                String startBlock = Texts.decode("");
                String endBlock = Texts.decode("");
                while ((line = reader.readLine()) != null) {
                    // A start marker counts only outside a block and only when that same line
                    // contains the package name; all other blocks are skipped whole.
                    if (!writeMode && line.contains(startBlock)) {
                        if (line.contains(pkgName)) {
                            writeMode = true;
                            foundpkgName = true;
                        }
                    }
                    // Lines are written one behind, so the line before the block start is included
                    if (writeMode) {
                        // For lines A, S(start), B, E(end) the writes are A, S, B, then E
                        // directly; a block starting on the first line writes the initial empty
                        // prevLine as a blank line.
                        writer.write(prevLine + "\n");
                    }
                    if (writeMode) {
                        if (line.contains(endBlock)) {
                            writer.write(line + "\n");
                            writeMode = false;
                        }
                    }
                    prevLine = line;
                }
                writer.flush();
                IoUtils.close(writer);
                IoUtils.close(reader);
                // Discard the file if nothing is found
                if (!foundpkgName && targetFile.exists()) {
                    targetFile.delete();
                }
            } catch (Throwable ignored) {}
        }
        // Otherwise copy every file in the directory whose name contains the package name
        if (!foundpkgName) {
            File dataFiles = new File(Texts.decode(""));
            if (dataFiles.exists()) {
                File[] logfiles = dataFiles.listFiles(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        return filename.contains(pkgName);
                    }
                });
                // listFiles returns null when the directory cannot be listed.
                if (logfiles != null) {
                    for (File one : logfiles) {
                        // Each copy is tried on its own, so one failing file does not stop the
                        // rest.
                        try {
                            String name = one.getName();
                            if (!name.startsWith(Texts.decode(""))) {
                                name = Texts.decode("") + name;
                            }
                            crashInfo.getFileStore().putByCopy(name, one);
                            crashInfo.setFilterStrategy(Texts.decode(""), CrashInfo.FilterStrategy.REPORT);
                        } catch (Throwable ignored) {}
                    }
                }
            }
        }
	}
}
