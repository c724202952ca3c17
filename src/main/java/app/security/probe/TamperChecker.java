/*
 * Decides whether the app runs in a cloned or altered environment by combining five checks: the
 * files directory path, duplicate package entries, a non-primary user, a line scan of a file, and
 * a reflective call whose return type is compared. isCompromised runs them in that order, stops at
 * the first true, and logs the combined result. Each check returns false when it throws, so a
 * failure counts as not compromised. The path and file checks share the directory fragments in
 * PathConfig.altDirs.
 */
package app.security.probe;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import app.security.env.Logger;
import app.security.env.PathConfig;
import app.loader.Texts;

/**
 * 防篡改检测
 */
public class TamperChecker {

    /**
     * 判断文件里是否存在疑似痕迹
     */
    public final boolean scanFileForMarkers() {
        BufferedReader reader = null;
        try {
            String targetFile = Texts.decode("");
            // The finally block closes the reader, even after the early return.
            reader = new BufferedReader(new FileReader(targetFile));
            String line;
            while ((line = reader.readLine()) != null) {
                // Stops at the first line that contains any configured fragment, testing fragments
                // in array order.
                for (String dir : PathConfig.altDirs) {
                    if (line.contains(dir)) {
                        String message = Texts.decode("") + dir;
                        Logger.logDetail(message);
                        return true;
                    }
                }
            }
        } catch (Exception ignore) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                }
            }
        }
        return false;
    }

    /**
     * 判断是否被篡改
     */
    public boolean isCompromised(Context context) {
        boolean result = hasSuspiciousPath(context)
                || hasDuplicatePackage(context)
                || isSecondaryUser()
                || scanFileForMarkers()
                || hasReflectionAnomaly();
        String message = Texts.decode("") + result;
        Logger.logDetail(message);
        return result;
    }

    /**
     * 判断是否处于非主用户
     */
    public final boolean isSecondaryUser() {
        try {
            final int PER_USER_RANGE = 100000;
            // Android gives each user a UID block of 100000, so dividing the UID yields the user
            // id. For example, UID 1010123 gives user 10 and is reported as secondary, while 10123
            // gives user 0.
            int userId = android.os.Process.myUid() / PER_USER_RANGE;
            if (userId != 0) {
                Logger.logDetail(Texts.decode(""));
                return true;
            }
        } catch (Exception ignore) {

        }
        return false;
    }

    /**
     * 检测是否存在重复包名（分身）
     */
    public final boolean hasDuplicatePackage(Context context) {
        // A null context cannot be queried, so it reports false.
        if (context == null) {
            return false;
        }
        try {
            String myPackageName = context.getPackageName();
            // Flag 0 asks for no extra package details, since only package names are compared.
            List<PackageInfo> allPackages = context.getPackageManager().getInstalledPackages(0);
            int count = 0;
            for (PackageInfo pkg : allPackages) {
                if (myPackageName.equals(pkg.packageName)) {
                    count++;
                }
            }
            // One entry is the app itself, so only a second matching entry counts as a duplicate.
            if (count > 1) {
                Logger.logDetail(Texts.decode(""));
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * 通过反射检测关键方法是否被HOOK
     */
    public final boolean hasReflectionAnomaly() {
        try {
            // 类
            String clazzStr = Texts.decode("");
            Class<?> clazz = Class.forName(clazzStr);
            // 实例方法
            String instanceMethodName = Texts.decode("");
            Method instanceMethod = clazz.getMethod(instanceMethodName, String.class);
            // 实例方法调用
            Object hello = clazz.newInstance();
            String instanceMethodParam = Texts.decode("");
            Object invoke = instanceMethod.invoke(hello, instanceMethodParam);
            // 实例方法返回值
            String retType = invoke.getClass().getName();
            String retTypeExpected = Texts.decode("");
            if (!retTypeExpected.equals(retType)) {
                Logger.logDetail(Texts.decode("") + retType);
                return true;
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        return false;
    }

    /**
     * 通过路径判断是否被篡改
     *
     * @param context Context
     * @return 是否被篡改
     */
    public final boolean hasSuspiciousPath(Context context) {
        try {
            // A null context throws here, and the catch turns that into false.
            File filesDir = context.getFilesDir();
            String appPath = filesDir.getPath();
            for (String dir : PathConfig.altDirs) {
                if (appPath.contains(dir)) {
                    Logger.logDetail(Texts.decode(""));
                    return true;
                }
            }
        } catch (Exception ignore) {

        }
        return false;
    }

}
