package core.router.route.api.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Starts ARouter. ARouter finds its route tables (the ARouter$$Root/Providers/Interceptors classes
 * that arouter-compiler generates) by scanning the app's dex files; where the classes come from a
 * class path instead (a JVM run), they are listed from there and handed to ARouter through its own
 * route-map cache, which it reads when the app version is unchanged.
 */
public final class RouterLauncher {

    public static void init(Application application) {
        Set<String> routeClasses = findRouteClasses(RouterLauncher.class.getClassLoader());
        PackageInfo packageInfo = packageInfo(application);
        if (!routeClasses.isEmpty() && packageInfo != null && packageInfo.versionName != null) {
            application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putStringSet(Consts.AROUTER_SP_KEY_MAP, routeClasses)
                    .putString(Consts.LAST_VERSION_NAME, packageInfo.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, packageInfo.versionCode)
                    .commit();
        }
        ARouter.init(application);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            return null;
        }
    }

    /** Names of the classes in ARouter's route package found on the class path (none when the app runs from dex). */
    private static Set<String> findRouteClasses(ClassLoader loader) {
        Set<String> names = new HashSet<>();
        String dir = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            addClassName(names, dir + "/" + file.getName());
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                            addClassName(names, entry);
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.w(Consts.TAG, "Route classes not found on the class path: " + e);
        }
        return names;
    }

    private static void addClassName(Set<String> names, String path) {
        if (path.endsWith(".class")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }

    private RouterLauncher() {
    }
}
