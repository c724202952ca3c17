/*
 * Combines three checks for injected code in the running process: a class-loading probe, a walk
 * over the stack trace of a Throwable supplied by the caller, and a line scan of a per-process
 * file. isHooked runs them in that order and stops at the first that reports true, so later checks
 * and their logging may be skipped. Each check catches its own exceptions instead of propagating
 * them.
 */
package app.security.probe;

import androidx.annotation.UiThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.sdk.device.security.SecurityMarkers;
import app.security.env.Logger;
import app.device.util.NibbleUtils;
import app.loader.Texts;

/**
 * HOOK检测
 */
public class HookDetector {

    /**
     * This is the stack trace source for hasStackTraceHook, so where the caller created it decides
     * which frames are inspected.
     */
    public final Throwable throwable;

    public HookDetector(Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Returns true when at least one line passes both the suffix test and the case-insensitive
     * substring test. A missing or unreadable file leaves the set empty and yields false.
     */
    public boolean scanProcessFile() {
        // A set, so a repeated line counts once; only whether it is empty matters.
        Set<String> matchedLines = new HashSet<>();
        try {
            // 按当前进程号拼接文件路径, 逐行记录符合条件的内容
            String filePath = Texts.decode("")
                    + android.os.Process.myPid()
                    + Texts.decode("");
            BufferedReader br = new BufferedReader(new FileReader(filePath));
            String outs;
            while ((outs = br.readLine()) != null) {
                if ((outs.endsWith(Texts.decode("")) || outs.endsWith(Texts.decode("")))
                        && outs.toLowerCase(Locale.ROOT).contains(Texts.decode(""))) {
                    matchedLines.add(outs);
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return !matchedLines.isEmpty();
    }

    /**
     * 堆栈法检测是否存在HOOK
     *
     * @return 如果存在HOOK, 返回true, 否则返回false
     */
    @UiThread
    public final boolean hasStackTraceHook() {
        // Used as a 0/1 flag, so any hit from check 1 makes it non-zero.
        int hook1 = 0;
        boolean hook2 = false;
        boolean hook3 = false;
        try {
            // A null throwable throws here and the catch leaves all flags unset, so the method
            // then reports true.
            StackTraceElement[] elements = throwable.getStackTrace();
            if (elements != null) {
                for (int i = 0, length = elements.length; i < length; i++) {
                    StackTraceElement stackTraceElement = elements[i];
                    String classStr = stackTraceElement.toString();
                    // HOOK检测 - 1
                    if (classStr.contains(NibbleUtils.swapNibblesAsString(SecurityMarkers.hookMarker))) {
                        Logger.logResult(Texts.decode(""));
                        hook1 = 1;
                    }
                    // HOOK检测 - 2
                    if (classStr.contains(Texts.decode(""))) {
                        hook2 = true;
                        // Only a match in the final element, the outermost frame, sets hook3.
                        if (elements.length - 1 == i) {
                            hook3 = true;
                        }
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        Logger.logResult(Texts.decode("")
                + hook1
                + Texts.decode("")
                + hook2
                + Texts.decode("")
                + hook3);
        // 仅当未命中检测1且最后一个元素命中检测2时视为正常
        if (hook1 != 0 || !hook2 || !hook3) {
            return true;
        }
        return false;
    }

    /**
     * 通过类加载检测是否存在HOOK
     *
     * @return 如果存在HOOK, 返回true, 否则返回false
     */
    public final boolean hasHookClass() {
        try {
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            // 名称检测
            String hookClass = NibbleUtils.swapNibblesAsString(SecurityMarkers.hookClassMarker);
            // Successfully loading the named class counts as a hook being present.
            classLoader.loadClass(hookClass);
            return true;
        } catch (Exception e) {
            // ClassNotFoundException 以外的异常视为可疑
            if (!(e instanceof ClassNotFoundException)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否存在HOOK
     *
     * @return 是否存在HOOK
     */
    public boolean isHooked() {
        return hasHookClass() || hasStackTraceHook() || scanProcessFile();
    }

}
