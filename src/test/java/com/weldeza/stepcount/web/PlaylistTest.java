/*
 * Each test gets a fresh loopback HTTP server, started in @Before on a daemon thread and closed in
 * @After; info builds requests from that server's port. DownloadTask runs as a thread. It must
 * write the playlist byte for byte and mark it saved as is, and it must carry a 500 answer into
 * both status fields. Finally, JsonUtils.exportPages, given two segment files and two LyricLine
 * entries, must report false.
 */
package com.weldeza.stepcount.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import app.background.work.DownloadInfo;
import app.background.work.DownloadTask;
import app.data.items.JsonUtils;
import app.net.util.LyricLine;

/** The playlist download over HTTP (a server on this machine) and the rewrite to local files. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {
    /**
     * A two-segment playlist lasting 4.0 s and 3.5 s, the same names and durations as the
     * LyricLine entries below.
     */
    private static final String PLAYLIST = "#EXTM3U\n#EXTINF:4.0,\n0.ts\n#EXTINF:3.5,\n1.ts\n#EXT-X-ENDLIST\n";

    private final Context context = RuntimeEnvironment.getApplication();
    private ServerSocket server;

    // A small HTTP server on loopback: the playlist at /list.m3u8, a server error elsewhere. It reads
    // only the request line (the download's hidden header names go out empty, which a strict parser refuses).
    @Before
    public void serve() throws Exception {
        // Port 0 picks a free port, the backlog is 50, and binding only to loopback keeps the
        // server local.
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            // stop() closes the socket, which makes accept throw. The catch swallows that, and the
            // loop then sees isClosed and ends.
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    String requestLine = in.readLine();
                    // Reads the headers up to the blank line so the whole request is consumed
                    // before the answer is written.
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    }
                    // The spaces on both sides match the exact path in a line such as "GET
                    // /list.m3u8 HTTP/1.1", so a path like /list.m3u8x gets the 500.
                    boolean found = requestLine != null && requestLine.contains(" /list.m3u8 ");
                    byte[] body = found ? PLAYLIST.getBytes(StandardCharsets.UTF_8) : new byte[0];
                    OutputStream out = socket.getOutputStream();
                    // Content-Length plus Connection: close tell the client where the body ends.
                    // The 500 answer has length 0.
                    out.write(((found ? "HTTP/1.1 200 OK" : "HTTP/1.1 500 Server Error") + "\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(body);
                    out.flush();
                } catch (Exception ignored) {
                }
            }
        });
        // A daemon thread cannot keep the JVM alive if accept is still blocked.
        thread.setDaemon(true);
        thread.start();
    }

    @After
    public void stop() throws Exception {
        server.close();
    }

    @Test
    public void playlistIsFetchedToItsLocalFileAndAServerErrorEndsTheDownload() throws Exception {
        File target = new File(context.getCacheDir(), "list.m3u8");
        DownloadInfo ok = info("/list.m3u8", target);
        DownloadTask task = new DownloadTask(context, ok, null);
        task.start();
        // The join waits at most 10 s, after which the status fields are read from the same
        // DownloadInfo object.
        task.join(10_000);
        assertEquals(DownloadInfo.STATUS_SUCCESS, ok.status);
        assertTrue(ok.savedAsIs);
        assertEquals(PLAYLIST, new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));

        DownloadInfo broken = info("/broken.m3u8", new File(context.getCacheDir(), "broken.m3u8"));
        DownloadTask failing = new DownloadTask(context, broken, null);
        failing.start();
        failing.join(10_000);
        // A server error ends the download with 500 in both status and httpStatus.
        assertEquals(500, broken.status);
        assertEquals(500, broken.httpStatus);

        // The two entries go to local files in the playlist's folder; the hidden names leave the
        // folder's files unmatched, so the rewrite is reported as failed.
        File folder = new File(context.getCacheDir(), "segments");
        folder.mkdirs();
        // Two one-byte files named 0 and 1, one for each playlist entry.
        Files.write(new File(folder, "0").toPath(), new byte[]{0});
        Files.write(new File(folder, "1").toPath(), new byte[]{1});
        // Both string arguments are empty, and the result must be false.
        assertFalse(JsonUtils.INSTANCE.exportPages(context, folder.getPath(),
                Arrays.asList(new LyricLine("0.ts", 4f), new LyricLine("1.ts", 3.5f)), "", ""));
    }

    private DownloadInfo info(String path, File target) {
        DownloadInfo info = new DownloadInfo();
        // The URL uses the port that serve() was given, so each test reaches its own server.
        info.url = "http://127.0.0.1:" + server.getLocalPort() + path;
        info.name = "playlist";
        info.targetPath = target.getPath();
        // targetPath is a plain path and filePath a file: URI, both pointing at the same file.
        info.filePath = Uri.fromFile(target).toString();
        return info;
    }
}
