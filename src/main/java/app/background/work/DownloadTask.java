/*
 * Runs one download on its own thread: it picks a start URL, sends HTTP requests and follows
 * redirects by hand, and for a 200 reads the response headers to choose the file path, type and
 * length. It then either records the result through ResultStore or writes the body to
 * info.targetPath. Every outcome is reported back through info: complete, fallback, markFailed or
 * onError. The fields redirectCount and mimeType are written in run and readResponseHeaders and
 * later read by prepareDownload, so the headers must be read before the path is recorded.
 */
package app.background.work;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import app.data.items.JsonUtils;
import app.loader.Texts;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 单个下载任务
 */
public class DownloadTask extends Thread {
	public Context context;
	public DownloadInfo info;
	public ResultCallback targetFile;
	/**
	 * Set by readResponseHeaders from the Content-Type; prepareDownload compares it with info.name
	 * and maps it to a file extension.
	 */
	public String mimeType;
	/**
	 * Counts the requests made in run; prepareDownload takes a value above 1 to mean that at least
	 * one redirect was followed.
	 */
	public int redirectCount;
	public int statusCode;


	public DownloadTask(final Context context, final DownloadInfo info, final ResultCallback targetFile) {
		super(Texts.decode(""));
		this.info = info;
		this.context = context;
		this.targetFile = targetFile;
	}

	@Override
	public void run() {
		try {
			String targetUrl = "";
			// For items that match the keywords, the URL comes from the JSON text or else from the
			// first page; if neither gives a non-empty value, info.url is used.
			if (JsonUtils.INSTANCE.matchesKeywords(info.name, info.targetPath)) {
				if (!TextUtils.isEmpty(info.jsonText)) {
					targetUrl = JsonUtils.INSTANCE.getPageTitle(info.jsonText);
				} else if (info.pages != null && info.pages.size() > 0) {
					targetUrl = info.pages.get(0).getUrl();
				}
			}
			if (TextUtils.isEmpty(targetUrl)) {
				targetUrl = info.url.toString();
			}
			// Spaces are replaced before parsing, and a URL that still fails to parse ends with
			// code 400.
			info.url = targetUrl.replace(" ", Texts.decode(""));
			URL url;
			try {
				url = new URL(info.url);
			} catch (MalformedURLException e) {
				throw new DownloadException(400, e);
			}
			while (true) {
				// 限制请求次数
				if (redirectCount++ >= 7) {
					throw new DownloadException(497, Texts.decode(""));
				}
				HttpURLConnection conn = null;
				try {
					conn= (HttpURLConnection) url.openConnection();
					// Redirects are handled by the loop itself, so it can count them and keep
					// redirectUrl up to date.
					conn.setInstanceFollowRedirects(false);
					conn.setConnectTimeout(DownloadStatsSettings.getConnectTimeout(context));
					conn.setReadTimeout(DownloadStatsSettings.getReadTimeout(context));
					addRequestHeaders(conn);
					statusCode = conn.getResponseCode();
					switch (statusCode) {
						case 200:
							if (info.contentLength >= -1L) {
								StatsReporter.reportPair(context, info.id, info.url, info.tag);
							}
							// For keyword-matched items, prepareDownload returns right after
							// reading the headers, so the body is written to whatever targetPath
							// already holds, and only when there are no pages.
							if (JsonUtils.INSTANCE.matchesKeywords(info.name, info.targetPath)) {
								if (info.pages == null || info.pages.size() <= 0) {
									prepareDownload(conn);
									saveResponseBody(conn);
									info.fallback();
								}
							} else {
								prepareDownload(conn);
							}
							info.complete();
							return;
						case 301:
						case 302:
						case 303:
						case 307:
							final String location = conn.getHeaderField(Texts.decode(""));
							// The location is resolved against the current URL, so relative
							// redirects work. Only a 301 also replaces info.url, and break leaves
							// the switch so the loop sends the next request.
							String uuu = new URL(url, location).toString();
							uuu = uuu.replace(" ", Texts.decode(""));
							url = new URL(uuu);
							info.redirectUrl = uuu;
							if (statusCode == 301) {
								info.url = url.toString();
							}
							break;
						case 403:
							// If either request property is set, the task is marked failed with no
							// error code; otherwise the declared length is stored before the error
							// is thrown.
							if (!TextUtils.isEmpty(conn.getRequestProperty(Texts.decode(""))) ||
									!TextUtils.isEmpty(conn.getRequestProperty(Texts.decode("")))) {
								info.markFailed();
								return;
							}
							parseContentLength(conn);
							throw new DownloadException(503, conn.getResponseMessage());
						case 500:
							throw new DownloadException(500, conn.getResponseMessage());
						case 503:
							parseContentLength(conn);
							throw new DownloadException(503, conn.getResponseMessage());
						default:
							DownloadException.fail(statusCode, conn.getResponseMessage());
					}
				} catch (final IOException e) {
					// Every I/O failure, including one raised inside saveResponseBody's stream
					// calls, is logged as a tag and turned into code 495; the finally block
					// disconnects each attempt.
					StatsReporter.reportTag(e.getMessage());
					throw new DownloadException(495, e);
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}
		} catch (DownloadException e) {
			info.onError(e.getCode(), statusCode, e.getMessage());
			return;
		} catch (Throwable e) {
			// Any unexpected throwable is reported as 491 together with the last HTTP status seen.
			info.onError(491, statusCode, e.getMessage());
			return;
		}
	}

	// 将下载的内容写入到文件中
	public final void saveResponseBody(final HttpURLConnection conn) throws DownloadException {
		InputStream responseInputStream = null;
		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			responseInputStream = conn.getInputStream();
		} catch (IOException ex) {
			throw new DownloadException(495, ex);
		}
		try {
			bis = new BufferedInputStream(responseInputStream);
			bos = new BufferedOutputStream(new FileOutputStream(info.targetPath));
			byte[] buff = new byte[1024];
			int bytesRead;
			while (-1 != (bytesRead = bis.read(buff))) {
				bos.write(buff, 0, bytesRead);
			}
		} catch (FileNotFoundException ex) {
			throw new DownloadException(492, ex);
		} catch (IOException ex) {
			throw new DownloadException(492, ex);
		} finally {
			LoadRequest.closeQuietly(responseInputStream);
			LoadRequest.closeQuietly(bis);
			LoadRequest.closeQuietly(bos);
		}
	}

	public final void parseContentLength(final HttpURLConnection conn) {
		// A missing header gives the default -1, which is clamped to 0 like any other negative
		// value.
		info.declaredLength = conn.getHeaderFieldInt(Texts.decode(""), -1);
		if (info.declaredLength < 0) {
			info.declaredLength = 0;
		}
	}

	public final void prepareDownload(final HttpURLConnection conn) throws DownloadException {
		readResponseHeaders(conn);
		if (JsonUtils.INSTANCE.matchesKeywords(info.name, info.targetPath)) {
			return;
		}
		// When the setting is on and either a redirect was followed with a name different from the
		// MIME type, or the path ends with the given suffix, the extension is replaced by the one
		// mapped from the MIME type, unless it is one of the two excluded values.
		if (SettingsProvider.getSettings(context.getApplicationContext()).enabled
			&& ((redirectCount > 1 && !TextUtils.equals(info.name, mimeType)) || (info.filePath != null
			&& info.filePath.endsWith(Texts.decode(""))))) {
			if (!TextUtils.isEmpty(mimeType)) {
				final String subExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
				if (subExtension != null && subExtension.length() != 0) {
					if (!Texts.decode("").equals(subExtension) && !Texts.decode("").equals(subExtension)) {
						// If the separator is absent, extIndex is -1, so substring(0, 0) drops the
						// whole path and leaves only the extension.
						int extIndex = info.filePath.lastIndexOf(Texts.decode(""));
						info.filePath = info.filePath.substring(0, extIndex + 1) + subExtension;
						info.name = mimeType;
					}
				}
			}
		}
		if (TextUtils.isEmpty(info.name) && !TextUtils.isEmpty(mimeType)) {
			info.name = mimeType;
		}
		// The value returned by ResultStore.record becomes targetPath, which later steps write to.
		info.targetPath = ResultStore.record(context, info.url, info.filePath, null, null,
					info.name, info.extra, info.contentLength, targetFile);
	}

	public final String getUserAgent() {
		return info.userAgent == null ? Texts.decode("") : info.userAgent;
	}
	// 记录并解析返回的http头信息
	public final void readResponseHeaders(final HttpURLConnection conn) {
		mimeType = DownloadHeaders.parseMimeType(conn.getContentType());
		info.contentDisposition = conn.getHeaderField(Texts.decode(""));
		long lengthHeader = -1;
		// Only a positive length read from this header replaces contentLength; otherwise the
		// earlier value is kept.
		if (conn.getHeaderField(Texts.decode("")) == null) {
			lengthHeader = DownloadHeaders.getHeaderLong(conn, Texts.decode(""), -1);
		}
		if (lengthHeader > 0) {
			info.contentLength = lengthHeader;
		}
		final String disposition = conn.getHeaderField(Texts.decode(""));
		// Without an explicit path, a name is derived from the URL, the disposition and the MIME
		// type, the storage directory is created if needed, and the path is stored as a file URI
		// string.
		if (TextUtils.isEmpty(info.filePath)) {
			final String fileTitle = StorageUtils.getFileName(info.url, disposition, mimeType);
			final File fileDir = new File(LoadRequest.getStorageDir(context));
			if (!fileDir.exists()) {
				fileDir.mkdirs();
			}
			info.filePath = Uri.withAppendedPath(Uri.fromFile(fileDir), fileTitle).toString();
		}
		String rangeHeader = conn.getHeaderField(Texts.decode(""));
		// Resuming is allowed only when the header equals the exact expected value; otherwise the
		// resume offset goes back to 0.
		if (Texts.decode("").equals(rangeHeader)) {
			info.resumable = true;
		} else {
			info.resumable = false;
			info.resumeOffset = 0L;
			if (!TextUtils.isEmpty(info.targetPath)) {
				new File(info.targetPath);
			}
		}
		if (info.contentLength == -1) {
			StatsReporter.reportEvent(context, info.id, info.url, info.tag);
		}
	}
	// 设置http请求头
	public final void addRequestHeaders(final HttpURLConnection conn) {
		for (Pair<String, String> header : info.getHeaders()) {
			// Headers with an empty name or value are skipped.
			if (!TextUtils.isEmpty(header.second) && !TextUtils.isEmpty(header.first)) {
				conn.addRequestProperty(header.first, header.second);
			}
		}
		// The default user agent is added only if the caller's headers did not set one; the last
		// property is always set and overrides any earlier value.
		if (conn.getRequestProperty(Texts.decode("")) == null) {
			conn.addRequestProperty(Texts.decode(""), getUserAgent());
		}
		conn.setRequestProperty(Texts.decode(""), Texts.decode(""));
	}
}
