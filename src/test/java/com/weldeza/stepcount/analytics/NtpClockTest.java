package com.weldeza.stepcount.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.device.core.util.DeviceRiskChecks;
import app.identity.ntp.NtpClock;

/**
 * NtpClock asks the NTP server that the settings name (here one on loopback); when none answers it has no
 * time (0) and the device checks keep to the device clock.
 */
@RunWith(RobolectricTestRunner.class)
public class NtpClockTest {

    private static final long HOUR = 3600_000L;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        worker.shutdownNow();
        System.clearProperty("stepcount.ntp.port");
    }

    @Test
    public void takesTheTimeOfTheLocalServerAndFindsTheDeviceClockSkewed() throws Exception {
        try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            Thread serving = new Thread(() -> answerOnce(server, System.currentTimeMillis() + HOUR));
            serving.start();
            System.setProperty("stepcount.ntp.port", String.valueOf(server.getLocalPort()));

            assertTrue(onWorker(DeviceRiskChecks::isClockSkewed));

            assertEquals(System.currentTimeMillis() + HOUR, onWorker(NtpClock::getTime), 5000L);
            serving.join(5000L);
        }
    }

    @Test
    public void reportsFailureAndNoTimeWhenNoServerAnswersSoTheDeviceClockStands() throws Exception {
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            System.setProperty("stepcount.ntp.port", String.valueOf(silent.getLocalPort()));
            NtpClock clock = new NtpClock();
            AtomicBoolean failed = new AtomicBoolean();
            AtomicBoolean succeeded = new AtomicBoolean();

            onWorker(() -> {
                clock.syncTime(new NtpClock.Callback2() {
                    @Override
                    public void onSuccess(long ntpTimeMillis) {
                        succeeded.set(true);
                    }

                    @Override
                    public void onFailure() {
                        failed.set(true);
                    }
                });
                return null;
            });

            assertTrue(failed.get());
            assertFalse(succeeded.get());
            assertEquals(0L, clock.ntpTime);
        }
    }

    @Test(expected = RuntimeException.class)
    public void refusesTheMainThread() {
        NtpClock.getTime();
    }

    private <T> T onWorker(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    // One NTP reply (server mode, stratum 1) carrying the given time.
    private static void answerOnce(DatagramSocket server, long time) {
        try {
            byte[] buf = new byte[48];
            DatagramPacket request = new DatagramPacket(buf, buf.length);
            server.receive(request);
            byte[] reply = new byte[48];
            reply[0] = 0b00_011_100;
            reply[1] = 1;
            System.arraycopy(buf, 40, reply, 24, 8);
            writeTime(reply, 32, time);
            writeTime(reply, 40, time);
            server.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void writeTime(byte[] buf, int off, long millis) {
        long seconds = millis / 1000L + 2208988800L;
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buf[off + i] = (byte) (seconds >> (24 - 8 * i));
            buf[off + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
