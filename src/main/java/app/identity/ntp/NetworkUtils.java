/*
 * Reports the device's network state: whether a network, Wi-Fi or VPN is active, proxy and roaming
 * flags, an SSID/BSSID string, a cached user-agent string and the hardware addresses of a fixed
 * set of named interfaces. getNetworkClass and getVpnType reduce the connection to a small byte
 * code. Wi-Fi is checked first, then the mobile type goes through toNetworkClass, whose LTE case
 * calls refineNetworkType to inspect the service state by reflection. Two static caches are
 * shared: userAgent, filled through getUserAgent, and interfaces, filled by the first
 * getMacInterfaces call that finds a match. Many lookups swallow failures and fall back to false,
 * a fixed string or the value passed in.
 */
package app.identity.ntp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.didiglobal.booster.instrument.ShadowThread;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;

import app.device.util.ComponentLauncher;
import app.device.util.DeviceChecks;
import app.device.util.HiddenApiReflector;
import app.device.util.PermissionUtils;
import app.loader.Texts;

public class NetworkUtils {

  /**
   * Callers receive this list itself, not a copy, so anything they change is seen by later
   * getMacInterfaces calls.
   */
  public static ArrayList<InterfaceInfo> interfaces = new ArrayList<InterfaceInfo>();
  /**
   * Volatile so that the value written by the background thread in getUserAgent is seen by other
   * threads; null means nothing has been stored yet.
   */
  public static volatile String userAgent = null;

  /**
   * One matched interface: its lower-cased display name, its raw hardware address and whether it
   * was up when scanned.
   */
  public static class InterfaceInfo {
    public String name;
    public byte[] hardwareAddress;
    public boolean isUp;

    @Override
    public String toString() {
      return super.toString();
    }
  }

  /**
   * True whenever an active network is reported at all, even one that is still connecting; any
   * failure gives false.
   */
  public static boolean isNetworkConnected(Context context) {
    boolean isConnected = false;
    try {
      ConnectivityManager cm = (ConnectivityManager) ComponentLauncher.getSystemServiceNamed(context, Texts.decode(""));
      NetworkInfo info = cm.getActiveNetworkInfo();
      isConnected = (info != null);
    } catch (Throwable th) {
    }
    return isConnected;
  }

  /**
   * Reads the Wi-Fi-type network info and reports its connected flag; an exception from that
   * query, or no such info, gives false.
   */
  public static boolean isWifiConnected(Context context) {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) ComponentLauncher.getSystemServiceNamed(context, Texts.decode(""));
    NetworkInfo activeInfo = null;
    try {
      activeInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    } catch (Exception e) {
    }
    if (activeInfo != null) {
      return activeInfo.isConnected();
    }

    return false;
  }

  /**
   * The permission result is compared to 0, the value of PackageManager.PERMISSION_GRANTED. When
   * granted, SSID and BSSID are joined with a separator; otherwise, or on any failure, a fixed
   * fallback string is returned.
   */
  public static String getWifiIdentity(Context context) {
    if (PermissionUtils.checkPermission(context, Texts.decode("")) == 0) {
      try {
        WifiManager wifiManager = (WifiManager) ComponentLauncher.getSystemServiceNamed(context, Texts.decode(""));
        if (wifiManager != null) {
          WifiInfo wifiInfo = wifiManager.getConnectionInfo();
          if (wifiInfo != null) {
            return wifiInfo.getSSID() + Texts.decode("") + wifiInfo.getBSSID();
          }
        }
      } catch (Throwable th) {
      }
    }
    return Texts.decode("");
  }

  public static boolean isVpnConnected(Context context) {
    // No type is passed, so on the oldest API branch the type name is read from the active
    // network.
    return isVpn(context, (String) null);
  }

  /**
   * Picks a method by API level. From M, only the active network's transports count; on Lollipop
   * up to M, every connected network is checked; before Lollipop, a type name is matched against a
   * prefix. The type argument is used only in that last branch.
   */
  public static boolean isVpn(Context context, String type) {
    boolean isVpn = false;
    ConnectivityManager cm = (ConnectivityManager) ComponentLauncher.getSystemServiceNamed(context, Texts.decode(""));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Network activeNetwork = cm.getActiveNetwork();
      if (activeNetwork != null) {
        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities != null) {
          isVpn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        }
      }
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Network[] networks;
      networks = cm.getAllNetworks();
      Network network;
      NetworkInfo networkInfo;
      NetworkCapabilities networkCapabilities;
      if (networks != null) {
        int length = networks.length;
        for (int i = 0; i < length; i++) {
          network = networks[i];
          networkInfo = cm.getNetworkInfo(network);
          if (networkInfo != null) {
            if (networkInfo.isConnected()) {
              networkCapabilities = cm.getNetworkCapabilities(network);
              if (networkCapabilities != null) {
                // OR-accumulating makes one VPN among several connected networks enough for true.
                isVpn |= networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
              }
            }
          }
        }
      }
    } else {
      if (TextUtils.isEmpty(type)) {
        ConnectivityManager connectivityManager =
            (ConnectivityManager) context.getSystemService(Texts.decode(""));
        if (PermissionUtils.checkPermission(context, Texts.decode(""))
            == 0) {
          NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
          if (activeInfo != null) {
            type = activeInfo.getTypeName();
          }
        }
      }
      if (!TextUtils.isEmpty(type)) {
        isVpn = type.startsWith(Texts.decode(""));
      }
    }
    return isVpn;
  }

  public static boolean isProxyEnabled() {

    // Reads the deprecated global proxy host; any non-empty host counts as enabled.
    return !TextUtils.isEmpty((Proxy.getDefaultHost()));
  }

  public static boolean isRoaming(Context context) {
    TelephonyManager tm =
        (TelephonyManager) ComponentLauncher.getSystemServiceNamed(context, Texts.decode(""));

    // Nothing here catches failures, so an error from the lookup or the query reaches the caller.
    return tm.isNetworkRoaming();
  }

  /**
   * Double-checked lazy initialisation. The first call stores the escaped system-property value at
   * once and returns it. A background thread then replaces it with the WebView default user agent,
   * or the property again if WebView fails. Later calls return whichever value is current.
   */
  public static String getUserAgent(Context context) {
    if (null == userAgent) {
      synchronized (NetworkUtils.class) {
        if (null == userAgent) {
          String defaultUserAgent = System.getProperty(Texts.decode(""));
          if (TextUtils.isEmpty(defaultUserAgent)) {
            // An empty string keeps null away from escapeNonPrintable, which calls length() on its
            // input.
            defaultUserAgent = "";
          }
          userAgent = escapeNonPrintable(defaultUserAgent);
          // The WebView query runs on a new thread, so the caller never waits for it.
          Thread thread = new Thread(Texts.decode("")) {
            @Override
            public void run() {
              String defaultUserAgent = null;
              boolean fromWebView = false;
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                  defaultUserAgent = WebSettings.getDefaultUserAgent(context);
                  fromWebView = true;
                } catch (Exception e) {
                }
              }
              if (!fromWebView) {
                defaultUserAgent = System.getProperty(Texts.decode(""));
              }
              // If both sources give null, escapeNonPrintable throws on this thread and the value
              // stored earlier stays.
              setUserAgent(sanitizeUserAgent(defaultUserAgent));
            }
          };
          ShadowThread.setThreadName(thread, Texts.decode(""));
          thread.start();
        }
      }
    }

    return userAgent;
  }

  /**
   * A flagged device gets a fixed replacement string instead of the real user agent.
   */
  public static String getUserAgentIfAllowed(Context context) {
    if (DeviceChecks.isRiskyDevice()) {
      return Texts.decode("");
    }

    return getUserAgent(context);
  }

  /**
   * Either of two markers anywhere in the text is enough; refineNetworkType passes the toString
   * output of a ServiceState.
   */
  public static boolean isCarrierProxy(String name) {

    return !TextUtils.isEmpty(name)
        && (name.contains(Texts.decode("")) || name.contains(Texts.decode("")));
  }

  /**
   * The default data subscription exists only from API N. Earlier levels return
   * INVALID_SUBSCRIPTION_ID, which makes refineNetworkType skip the reflective call and use
   * getServiceState.
   */
  public static int getDataSubscriptionId() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? SubscriptionManager.getDefaultDataSubscriptionId()
        : SubscriptionManager.INVALID_SUBSCRIPTION_ID;
  }

  /**
   * Works only on Q and later with the permission granted. It gets a ServiceState for the data
   * subscription by reflection, falls back to getServiceState, and returns 20 when isCarrierProxy
   * matches its text. Otherwise the input comes back unchanged. Example: LTE (13) in, marker
   * found, 20 out. Any Throwable also keeps the input.
   */
  @SuppressLint("MissingPermission")
  public static int refineNetworkType(Context context, int networkType) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        && context.checkSelfPermission(Texts.decode("")) == 0) {
      try {
        ServiceState mSignalStrength = null;
        Class intOutputParameterTypes[] = {int.class};
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Texts.decode(""));
        int subscriptionId = getDataSubscriptionId();
        if (subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
          Object signalStrength = null;
          // The app's target SDK level decides between plain reflection and HiddenApiReflector.
          if (context.getApplicationInfo().targetSdkVersion <= 28) {
            Method mGetSignalStrength = TelephonyManager.class
                .getDeclaredMethod(Texts.decode(""), intOutputParameterTypes);
            mGetSignalStrength.setAccessible(true);
            signalStrength = mGetSignalStrength.invoke(telephonyManager, Integer.valueOf(subscriptionId));
            // Direct cast: a result that is not a ServiceState throws, is caught below, and the
            // input type is returned.
            mSignalStrength = (ServiceState) signalStrength;
          } else {
            signalStrength = HiddenApiReflector.invokeMethod(
                telephonyManager,
                Texts.decode(""),
                Texts.decode(""),
                intOutputParameterTypes,
                Integer.valueOf(subscriptionId));
            if (signalStrength instanceof ServiceState) {
              mSignalStrength = (ServiceState) signalStrength;
            }
          }
        }
        if (mSignalStrength == null && telephonyManager != null) {
          mSignalStrength = telephonyManager.getServiceState();
        }
        // Only the text form of the state is inspected.
        if (mSignalStrength != null && isCarrierProxy(mSignalStrength.toString())) {
          networkType = 20;
        }
      } catch (Throwable th) {
      }
    }
    return networkType;
  }

  public static String sanitizeUserAgent(String userAgent) {
    return escapeNonPrintable(userAgent);
  }

  /**
   * Keeps printable ASCII, codes 32 to 126, as they are. Every other char is replaced by a string
   * formatted from its numeric value; for example, a tab is formatted from 9. Throws on null
   * input.
   */
  public static String escapeNonPrintable(String input) {
    StringBuffer buf = new StringBuffer();
    int len = input.length();
    for (int i = 0; i < len; i++) {
      char ch = input.charAt(i);
      if (ch > 31 && ch < 127) {
        buf.append(ch);
      } else {
        buf.append(String.format(Texts.decode(""), Integer.valueOf(ch)));
      }
    }
    return buf.toString();
  }

  /**
   * Returns its argument so the call can be chained; the volatile write publishes it to readers of
   * getUserAgent.
   */
  public static String setUserAgent(String userAgent) {
    NetworkUtils.userAgent = userAgent;
    return userAgent;
  }

  /**
   * Order matters. No active network gives -1, and Wi-Fi gives 9 before any mobile type is read.
   * Then Q and later map the active network's subtype, while earlier levels map the telephony
   * network type, both through toNetworkClass.
   */
  public static byte getNetworkClass(Context context) {

    if (!isNetworkConnected(context)) {
      return -1;
    }

    if (isWifiConnected(context)) {
      return 9;
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return getActiveNetworkClass(context);
    } else {
      return getTelephonyNetworkClass(context);
    }
  }

  /**
   * On Wi-Fi this returns 8 when the address matches a local prefix, else 9; otherwise it returns
   * the telephony class. Unlike getNetworkClass, it does not first check for an active network.
   */
  public static byte getVpnType(Context context, InetAddress address) {

    if (isWifiConnected(context)) {

      if (isLocalAddress(context, address))
        return 8;
      else return 9;
    }

    return getTelephonyNetworkClass(context);
  }

  /**
   * A missing manager or no active network gives 0, which differs from the -2 that toNetworkClass
   * uses for unknown types.
   */
  public static byte getActiveNetworkClass(Context context) {

    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Texts.decode(""));

    if (connectivityManager != null) {

      NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

      if (activeNetwork != null) {

        return toNetworkClass(context, activeNetwork.getSubtype());
      }
    }

    return 0;
  }

  /**
   * A missing manager gives 0; otherwise the raw telephony type goes through the same mapping as
   * the active-network path.
   */
  public static byte getTelephonyNetworkClass(Context context) {

    TelephonyManager tm =
        (TelephonyManager) ComponentLauncher.getSystemServiceNamed(context, Texts.decode(""));

    if (tm != null) {

      int networkType = tm.getNetworkType();

      return toNetworkClass(context, networkType);
    }

    return 0;
  }

  /**
   * Groups telephony type constants into the classes 2 to 5; anything unlisted, including
   * NETWORK_TYPE_UNKNOWN (0), gives -2. Example: HSPA gives 3. Only the LTE case does extra work,
   * through refineNetworkType.
   */
  public static byte toNetworkClass(Context context, int networkType) {

    switch (networkType) {

      case TelephonyManager.NETWORK_TYPE_GPRS:
      case TelephonyManager.NETWORK_TYPE_EDGE:
      case TelephonyManager.NETWORK_TYPE_CDMA:
      case TelephonyManager.NETWORK_TYPE_IDEN:
      case TelephonyManager.NETWORK_TYPE_GSM:
        return 2;

      case TelephonyManager.NETWORK_TYPE_EVDO_0:
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
      case TelephonyManager.NETWORK_TYPE_1xRTT:
      case TelephonyManager.NETWORK_TYPE_UMTS:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
      case TelephonyManager.NETWORK_TYPE_EHRPD:
      case TelephonyManager.NETWORK_TYPE_HSPAP:
      case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
      case TelephonyManager.NETWORK_TYPE_IWLAN:
        return 3;

      case TelephonyManager.NETWORK_TYPE_LTE:
        // An LTE connection may be reported as 20 once the service state is checked
        int refinedNetworkType = refineNetworkType(context, networkType);
        if (refinedNetworkType == 20) {
          return 5;
        } else {
          return 4;
        }

      // Raw value 19 has no named constant here and maps the same as plain LTE.
      case 19:
        return 4;

      case TelephonyManager.NETWORK_TYPE_NR:
        return 5;

      default:
        return -2;
    }
  }

  /**
   * Only IPv4 addresses are tested, by two prefixes of the dotted text form; IPv6 addresses and
   * null give false.
   */
  public static boolean isLocalAddress(Context context, InetAddress address) {

    boolean isLocalAddress = false;

    if (address instanceof Inet4Address) {

      String addressString = ((Inet4Address) address).getHostAddress();

      if (addressString.startsWith(Texts.decode("")) || addressString.startsWith(Texts.decode(""))) {
        isLocalAddress = true;
      }
    }

    return isLocalAddress;
  }

  /**
   * Returns the cached list once it has entries. Otherwise it scans all interfaces and keeps those
   * whose lower-cased display name is in a fixed set of five names and that report a hardware
   * address. If nothing matches, the list stays empty and the next call scans again. A
   * SocketException ends the scan, keeping whatever was already added.
   */
  public static ArrayList<InterfaceInfo> getMacInterfaces() {

    if (!interfaces.isEmpty()) {
      return interfaces;
    }

    try {

      Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();

      HashSet<String> netNames = new HashSet<>(7);
      netNames.add(Texts.decode(""));
      netNames.add(Texts.decode(""));
      netNames.add(Texts.decode(""));
      netNames.add(Texts.decode(""));
      netNames.add(Texts.decode(""));

      while (networkInterfaces.hasMoreElements()) {

        NetworkInterface networkInterface = networkInterfaces.nextElement();
        String iface = networkInterface.getDisplayName();

        if (TextUtils.isEmpty(iface)) {
          continue;
        }

        // Lower-casing lets mixed-case names match the set.
        iface = iface.toLowerCase();

        if (!netNames.contains(iface)) {
          continue;
        }

        byte[] hardwareAddress = networkInterface.getHardwareAddress();
        // Interfaces that report no hardware address are skipped.
        if (hardwareAddress == null) {
          continue;
        }

        InterfaceInfo info = new InterfaceInfo();
        info.name = iface;
        info.hardwareAddress = hardwareAddress;
        info.isUp = networkInterface.isUp();

        interfaces.add(info);
      }

    } catch (SocketException e) {

    }

    return interfaces;
  }
}
