package app.device.core.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.annotation.WorkerThread;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import app.identity.AppContext;
import app.identity.ntp.NtpClock;
import app.security.env.Logger;
import app.security.env.ReflectiveStringInvoker;
import app.security.probe.HookDetector;
import app.device.core.security.probe.PackageScanner;
import app.security.probe.TamperChecker;
import app.loader.Texts;

public class DeviceRiskChecks  {

    /**
     * Debug switch: enables the override lookups and the logging below.
     */
    public static final Boolean DEBUG = false;
    public static boolean testCertificateFound  = false;           // result of the keystore scan
    public static boolean testCertificateChecked  = false;         // keystore scan already done
    public static String  cachedFileText;                          // cached file text
    public static long    cachedNetworkTime = 0L;                  // cached time in milliseconds

    /**
     * Checks the screen size class.
     *
     * @return true if the screen size class is large or bigger, else false
     */
    public static boolean isLargeScreen() {
        int screenLayout = AppContext.getContext().getResources().getConfiguration().screenLayout;
        boolean largeSize = ((screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= 3);
        if (DEBUG) {
            Log.v(
                    Texts.decode(""),
                    Texts.decode("") + largeSize);
        }
        return largeSize;
    }

    /**
     * Reads a file once and caches its lines joined without separators.
     *
     * @return the cached text, empty if the file could not be read
     */
        public static String readFileText() {
            if (!TextUtils.isEmpty(cachedFileText)) {
                if (DEBUG) {
                    Log.d(
                            Texts.decode(""),
                            Texts.decode("") + cachedFileText);
                }
                return cachedFileText;
            }
            long start = System.currentTimeMillis();
            String result = "";
            final File file = new File(Texts.decode(""));
            final StringBuilder sb = new StringBuilder();
            BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            result = sb.toString();
            cachedFileText = result;
            if (DEBUG) {
                Log.d(
                        Texts.decode(""),
                        Texts.decode("") + result);
                long finish = System.currentTimeMillis();
                Log.d(
                        Texts.decode(""),
                        Texts.decode("") + (finish - start));
            }
            return result;
        }

    /**
     * Reads a secure setting; in debug builds a stored override may decide instead.
     *
     * @return true if the setting is non-zero, else false
     */
    public static boolean isSecureFlagSet() {
        if (DEBUG) {
            String isSecure = AppContext.getPrefs().getString(Texts.decode(""));
            if (!TextUtils.isEmpty(isSecure)) {
                if (isSecure.equals(Texts.decode(""))) {
                    return true;
                } else if (isSecure.equals(Texts.decode(""))) {
                    return false;
                }
            }
        }
        boolean result = false;
        try {
            int i = Settings.Secure.getInt(AppContext.getContext().getContentResolver(), Texts.decode(""), 0);
            if (i == 0) {
                result = false;
            } else {
                result = true;
            }
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        if (DEBUG) {
            Log.d(
                    Texts.decode(""),
                    Texts.decode("") + result);
        }
        return result;
    }

    /**
     * Checks whether no SIM card is present.
     *
     * @return true if the SIM state is absent, else false
     */
    public static boolean isSimAbsent() {
        if (DEBUG) {
            String isSimNormal = AppContext.getPrefs().getString(Texts.decode(""));
            if (!TextUtils.isEmpty(isSimNormal)) {
                if (isSimNormal.equals(Texts.decode(""))) {
                    return true;
                } else if (isSimNormal.equals(Texts.decode(""))) {
                    return false;
                }
            }
        }
        boolean result = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) AppContext.getContext()
                    .getSystemService(Texts.decode(""));
            int simState = telephonyManager.getSimState();
            if (simState == TelephonyManager.SIM_STATE_ABSENT) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        if (DEBUG) {
            Log.d(
                    Texts.decode(""),
                    Texts.decode("") + result);
        }
        return result;
    }

    /**
     * Runs the tamper check.
     *
     * @param context  application context
     * @return true if the check reports a compromised environment, else false
     */
    public static boolean checkTampered(Context context) {
        long t1 = 0;
        if (DEBUG) {
            t1 = System.currentTimeMillis();
        }
        TamperChecker checker = new TamperChecker();
        boolean result = checker.isCompromised(context);
        if (DEBUG) {
            long t2 = System.currentTimeMillis();
            Log.v(
                    Texts.decode(""),
                    Texts.decode("") + result
                            + Texts.decode("") + (t2 - t1));
        }
        return result;
    }

    /**
     * Scans the keystore certificates for known subject or issuer markers.
     * The scan runs once; later calls return the stored result.
     *
     * @return true if a matching certificate was found, else false
     */
    public static boolean hasTestCertificate() {
        if (DEBUG) {
            String hasTestCertificate = AppContext.getPrefs().getString(Texts.decode(""));
            if (!TextUtils.isEmpty(hasTestCertificate)) {
                if (hasTestCertificate.equals(Texts.decode(""))) {
                    return true;
                } else if (hasTestCertificate.equals(Texts.decode(""))) {
                    return false;
                }
            }
        }
        if (testCertificateChecked) {
            return testCertificateFound;
        }
        testCertificateChecked = true;
        // markers searched in subject and issuer
        final String[] testSigns = {Texts.decode(""), Texts.decode(""), Texts.decode(""), Texts.decode("")};
        try {
            KeyStore keyStore = KeyStore.getInstance(Texts.decode(""));
            keyStore.load(null, null);
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (!alias.startsWith(Texts.decode(""))) {
                    continue;
                }
                X509Certificate certificate = (X509Certificate) keyStore.getCertificate(alias);
                String sSubject = certificate.getSubjectDN().toString();
                String sIssuer = certificate.getIssuerDN().getName();
                for (String sign : testSigns) {
                    if (sSubject.contains(sign) || sIssuer.contains(sign)) {
                        if (DEBUG) {
                            Log.d(
                                    Texts.decode(""),
                                    Texts.decode("") + sSubject + Texts.decode("") + sIssuer);
                            Log.d(
                                    Texts.decode(""),
                                    Texts.decode("") + sign);
                        }
                        testCertificateFound = true;
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        if (DEBUG) {
            Log.d(
                    Texts.decode(""),
                    Texts.decode("") + testCertificateFound);
        }
        return testCertificateFound;
    }

    /**
     * Runs the duplicate package check.
     *
     * @param context  application context
     * @return true if the scanner reports a duplicate, else false
     */
    public static boolean checkDuplicatePackage(Context context) {
        long t1 = 0;
        if (DEBUG) {
            t1 = System.currentTimeMillis();
        }
        PackageScanner scanner = new PackageScanner(context);
        boolean isDuplicated = scanner.isDuplicated();
        if (DEBUG) {
            long t2 = System.currentTimeMillis();
            Log.v(
                    Texts.decode(""),
                    Texts.decode("") + isDuplicated
                            + Texts.decode("") + (t2 - t1));
        }
        return isDuplicated;
    }

    /**
     * Checks whether the user is a monkey test run.
     *
     * @return true if {@link ActivityManager#isUserAMonkey()} says so, else false
     */
    public static boolean isMonkeyTest() {
        long t1 = 0;
        if (DEBUG) {
            t1 = System.currentTimeMillis();
        }
        boolean isUserAMonkey = ActivityManager.isUserAMonkey();
        if (DEBUG) {
            long t2 = System.currentTimeMillis();
            Log.v(
                    Texts.decode(""),
                    Texts.decode("") + isUserAMonkey
                            + Texts.decode("") + (t2 - t1));
        }
        return isUserAMonkey;
    }

    /**
     * Reads a global setting.
     *
     * @return true if the setting is non-zero, else false
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isDevelopmentEnabled() {
        int intEnabled = 0;
        boolean enabled = false;
        try {
            intEnabled = Settings.Global.getInt(AppContext.getContext().getContentResolver(),
                    Texts.decode(""), 0);
            enabled = (intEnabled != 0);
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        if (DEBUG) {
            Log.d(
                    Texts.decode(""),
                    Texts.decode("") + enabled);
        }
        return enabled;
    }

    /**
     * Checks for a system feature together with at least one camera.
     *
     * @param context context
     * @return false if both are present, true if one is missing; false on a null context or an error
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean hasCameraFeature(Context context) {
        if (context == null) {
            Logger.logMessage(Texts.decode(""));
            return false;
        }
        long t1 = 0;
        if (DEBUG) {
            t1 = System.currentTimeMillis();
        }
        boolean existFeature;
        boolean existCamera;
        try {
            PackageManager pm = context.getPackageManager();
            existFeature = pm.hasSystemFeature(Texts.decode(""));
            CameraManager cameraManager = (CameraManager) context.getSystemService(Texts.decode(""));
            existCamera = cameraManager.getCameraIdList().length >= 1;
            if (existFeature && existCamera) {
                if (DEBUG) {
                    long t2 = System.currentTimeMillis();
                    Log.v(
                            Texts.decode(""),
                            Texts.decode("") + (t2 - t1));
                }
                return false;
            } else {
                if (DEBUG) {
                    long t2 = System.currentTimeMillis();
                    Log.v(
                            Texts.decode(""),
                            Texts.decode("") + (t2 - t1));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs the hook check on the given throwable.
     *
     * @param throwable  throwable to inspect
     * @return true if the detector reports a hook, else false
     */
    public static boolean checkHooked(Throwable throwable) {
        long t1 = 0;
        if (DEBUG) {
            t1 = System.currentTimeMillis();
        }
        HookDetector detector = new HookDetector(throwable);
        boolean isHooked = detector.isHooked();
        if (DEBUG) {
            long t2 = System.currentTimeMillis();
            Log.v(
                    Texts.decode(""),
                    Texts.decode("") + isHooked
                            + Texts.decode("") + (t2 - t1));
        }
        return isHooked;
    }

    /**
     * Reads an extra of the sticky broadcast.
     *
     * @return true if the extra is 1 or 2, else false
     */
    public static boolean isCharging() {

        if (DEBUG) {
            String isCharging = AppContext.getPrefs().getString(Texts.decode(""));
            if (!TextUtils.isEmpty(isCharging)) {
                if (isCharging.equals(Texts.decode(""))) {
                    return true;
                } else if (isCharging.equals(Texts.decode(""))) {
                    return false;
                }
            }
        }

        boolean isCharging = false;
        try {
            Context ctx = AppContext.getContext();
            Intent batteryIntent = ctx.registerReceiver(null, new IntentFilter(Texts.decode("")));
            int status = batteryIntent.getIntExtra(Texts.decode(""), -1);
            isCharging = status == 2 ||
                    status == 1;
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }

        if (DEBUG) {
            Log.d(
                    Texts.decode(""),
                    Texts.decode("") + isCharging);
        }

        return isCharging;
    }

    /**
     * Reads a time value in seconds once and caches it in milliseconds.
     *
     * @return the cached time in milliseconds, 0 if it could not be parsed
     */
    public static long readNetworkTime() {
        if (cachedNetworkTime != 0) {
            if (DEBUG) {
                Log.d(
                        Texts.decode(""),
                        Texts.decode("") + cachedNetworkTime);
            }
            return cachedNetworkTime;
        }
        long start = System.currentTimeMillis();
        String time = ReflectiveStringInvoker.getInstance().invokeStringMethod(Texts.decode(""));
        try {
            cachedNetworkTime = Long.parseLong(time) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (DEBUG) {
            Log.d(
                    Texts.decode(""),
                    Texts.decode("") + cachedNetworkTime);
            long finish = System.currentTimeMillis();
            Log.d(
                    Texts.decode(""),
                    Texts.decode("") + (finish - start));
        }
        return cachedNetworkTime;
    }

    // Largest allowed difference between the reference time and the device clock (5 minutes)
    private final static long MAX_CLOCK_SKEW_MS = 300000L;

    @WorkerThread
    public static boolean isClockSkewed() {
        long t1 = 0;
        if (DEBUG) {
            t1 = System.currentTimeMillis();
        }
        boolean skewed = false;
        long ntpTime;
        try {
            ntpTime = NtpClock.getTime();
        } catch (Exception e) {
            if (DEBUG) {
                Log.v(
                        Texts.decode(""),
                        "", e);
            }
            // no reference time: not treated as skewed
            return skewed;
        }
        if (ntpTime == 0) {
            return skewed;
        }
        // device clock
        long clientTime = System.currentTimeMillis();
        long diff = Math.abs(clientTime - ntpTime);
        skewed = diff > MAX_CLOCK_SKEW_MS;
        if (DEBUG) {
            long t2 = System.currentTimeMillis();
            Log.v(
                    Texts.decode(""),
                    Texts.decode("") + skewed
                            + Texts.decode("") + (t2 - t1));
        }
        return skewed;
    }

    /**
     * Reads a secure setting; in debug builds a stored override may decide instead.
     *
     * @return true if the setting is non-zero, else false
     */
    public static boolean isAdbSecureEnabled() {
        if (DEBUG) {
            String isAdbEnabled = AppContext.getPrefs().getString(Texts.decode(""));
            if (!TextUtils.isEmpty(isAdbEnabled)) {
                if (isAdbEnabled.equals(Texts.decode(""))) {
                    return true;
                } else if (isAdbEnabled.equals(Texts.decode(""))) {
                    return false;
                }
            }
        }
        boolean result = false;
        try {
            int i = Settings.Secure.getInt(AppContext.getContext().getContentResolver(), Texts.decode(""), 0);
            if (i == 0) {
                result = false;
            } else {
                result = true;
            }
        } catch (Exception e) {
            if (DEBUG) {
                e.printStackTrace();
            }
        }
        if (DEBUG) {
            Log.d(
                    Texts.decode(""),
                    Texts.decode("") + result);
        }
        return result;
    }
}
