package app.crash.handler;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.TimeZone;

import app.common.core.io.IoUtils;
import app.core.model.CrashHandler;
import app.core.model.SharedPrefs;
import app.loader.Texts;
import sdk.core.callback.ChannelProvider;
import sdk.core.callback.CrashHandlerBase;
import sdk.core.callback.CrashInfo;
import app.device.util.DeviceInfo;

public class CrashReporter extends CrashHandlerBase {

	public Context context;
	public ReportConfig config;

	public CrashReporter(Context context, ReportConfig config) {
        this.context = context;
        this.config = config;
	}

	@Override
    public void onReport(CrashInfo crashInfo, Thread thread, Throwable ex) {
		CrashInfo.MemoryStore info = crashInfo.getMemoryStore();

        StringBuilder sb = new StringBuilder(400);

        info.putValue(Texts.decode(""), context.getPackageName());
        info.putValue(Texts.decode(""), ChannelProvider.getAppId(config));
        info.putValue(Texts.decode(""), context.getApplicationInfo().dataDir);
        info.putValue(Texts.decode(""), TimeZone.getDefault().getDisplayName());
        info.putValue(Texts.decode(""), IoUtils.FieldTransformer.getMemoryInfo());
        info.putValue(Texts.decode(""), Texts.decode(""));
        info.putValue(Texts.decode(""),
                SharedPrefs.getString6(context, Texts.decode(""))
                        + Texts.decode("") + SharedPrefs.getInt(context, Texts.decode(""), -1));
        info.putValue(Texts.decode(""), IoUtils.FieldTransformer.getMemoryInfo());

        sb.append(Texts.decode("") + IoUtils.FieldTransformer.getMemoryInfo());

        info.putValue(Texts.decode(""), String.valueOf(SharedPrefs.getVersion(context)));

        try {
            String device = DeviceInfo.getDeviceId(context);
            info.putValue(Texts.decode(""), device);
        } catch (Throwable e) {
        }

        // 获取崩溃的堆栈信息
        try {
            StringWriter w = new StringWriter();
            PrintWriter pw = new PrintWriter(w);
            ex.printStackTrace(pw);
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            String stacktrace = w.toString();
            pw.close();
            info.putValue(crashLogKey, stacktrace);
        } catch (Throwable t) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            info.putValue(crashLogKey, Texts.decode("") + sw.toString());
            pw.close();
        }

        info.putValue(Texts.decode(""), String.valueOf(IoUtils.FieldTransformer.getMemorySize(context)));

        String channelId = ChannelProvider.getChannelId(config);
        if (!TextUtils.isEmpty(channelId)) {
            info.putValue(Texts.decode(""), channelId);
        }

        info.putValue(Texts.decode(""), config.getBuildTag());

        sb.append(Texts.decode("") + channelId);
        sb.append(Texts.decode("") + config.getBuildTag());

        // 一些签名相关参数
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            // 获取由什么程序安装
            info.putValue(Texts.decode(""), pm.getInstallerPackageName(context.getPackageName()));

            if (pi != null) {

                // 版本码
                info.putValue(Texts.decode(""), String.valueOf(pi.versionCode));
                sb.append(Texts.decode("") + pi.versionCode);

                // 是否系统应用
                boolean systemApp = ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1);
                info.putValue(Texts.decode(""), String.valueOf(systemApp));

                try {
                    byte[] digest = IoUtils.FieldTransformer.toSignatureDigest(pi.signatures);
                    String md5string = IoUtils.FieldTransformer.toMd5(digest);
                    info.putValue(Texts.decode(""), md5string);
                    sb.append(Texts.decode("") + md5string);
                } catch (Throwable e) {
                }

                try {
                    // 签名信息
                    String signature = signatureToString(pi.signatures);
                    String encodedSignature = URLEncoder.encode(String.valueOf(signature),
                            Texts.decode(""));
                    info.putValue(Texts.decode(""), encodedSignature);
                } catch (Throwable t) {
                }

                String apkPath = pi.applicationInfo.publicSourceDir;
                if (TextUtils.isEmpty(apkPath)) {
                    info.putValue(Texts.decode(""), Texts.decode(""));
                } else {
                    File f = new File(apkPath);
                    if (f.isFile() && f.canRead()) {
                        info.putValue(Texts.decode(""),
                                String.valueOf(IoUtils.FieldTransformer.getFileMd5(f)));
                    } else {
                        info.putValue(Texts.decode(""), Texts.decode(""));
                    }
                }
            }

        } catch (Throwable t) {
        }

        collectDeviceInfo(crashInfo);

        collectVersionInfo(crashInfo.getMemoryStore());

        collectRuntimeInfo(crashInfo);

        Log.e(Texts.decode(""), sb.toString());
	}

	public final String signatureToString(Signature[] signatures) {
		try {
			CertificateFactory caf = CertificateFactory.getInstance(Texts.decode(""));
			StringBuilder sb = new StringBuilder();

			for (Signature sig : signatures) {
				X509Certificate cert = (X509Certificate) caf
						.generateCertificate(new ByteArrayInputStream(sig.toByteArray()));
				sb.append(cert.getIssuerDN().toString());
				sb.append(Texts.decode(""));
			}

			return sb.toString().trim();
		} catch (Throwable t) {
		}
		return null;
	}

	public final void collectVersionInfo(CrashInfo.MemoryStore info) {
		try {
			PackageManager pm = context.getPackageManager();
			try {
				// 目标包名
				String pkg = Texts.decode("");
				PackageInfo pi = pm.getPackageInfo(pkg, 0);
				String versionName = pi.versionName + Texts.decode("") + pi.versionCode;
				info.putValue(Texts.decode(""), versionName);
			} catch (Throwable t) {
			}

			PackageInfo pi = pm.getPackageInfo(Texts.decode(""), 0);
			String versionName = pi.versionName + Texts.decode("") + pi.versionCode;
			info.putValue(Texts.decode(""), versionName);
		} catch (Throwable t) {
		}
	}

	public final void collectDeviceInfo(CrashInfo crashInfo) {
		try {
			CrashInfo.MemoryStore info = crashInfo.getMemoryStore();
			info.putValue(Texts.decode(""), String.valueOf(Build.VERSION.SDK_INT));
			info.putValue(Texts.decode(""), Build.MODEL);
			info.putValue(Texts.decode(""), String.valueOf(Build.MANUFACTURER));
			info.putValue(Texts.decode(""), Build.CPU_ABI);
		} catch (Throwable t) {
		}
	}

	public final void collectRuntimeInfo(CrashInfo crashInfo) {
		try {
			CrashInfo.MemoryStore info = crashInfo.getMemoryStore();
			String startTime = config.getStartTime();
			info.putValue(Texts.decode(""), startTime);

			info.putValue(Texts.decode(""), String.valueOf(CrashHandler.startTimeSeconds));
			info.putValue(Texts.decode(""), String.valueOf(CrashHandler.startUptimeSeconds));

			info.putValue(Texts.decode(""), String.valueOf(Texts.decode(CrashHandler.installed ? "" : "")));
			info.putValue(Texts.decode(""), String.valueOf(SharedPrefs.getStoredLong(context) / 1000L));

			long betweenMs = -2L;
			try {
				long startMs = Long.parseLong(startTime);
				if (startMs > 1l && CrashHandler.startTimeSeconds > 1l) {
					betweenMs = startMs - CrashHandler.startTimeSeconds;
				} else {
					betweenMs = -1L;
				}

			} catch (NumberFormatException e) {
				betweenMs = -2L;
			}

			info.putValue(Texts.decode(""), String.valueOf(betweenMs));
		} catch (Throwable t) {
		}
	}

	public interface ReportConfig {

		/**
		 * 通道ID
		 *
		 * @return 通道ID
		 */
		String getChannelId();

		/**
		 * Build Tag
		 *
		 * @return TAG
		 */
		String getBuildTag();

		/**
		 * APP Id
		 *
		 * @return ID
		 */
		String getAppId();

		/**
		 * App start time.
		 */
		String getStartTime();
	}

	public static final String crashLogKey = Texts.decode("");
}
