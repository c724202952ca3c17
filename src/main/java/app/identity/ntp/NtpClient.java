package app.identity.ntp;

import android.os.SystemClock;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import app.loader.Texts;

public class NtpClient {

    public long correctedTime;

    public static class NtpException extends Exception {

        public NtpException(String message) {

            super(message);
        }
    }

    public static void validateHeader(byte leap, byte mode, int stratum, long txTime) throws NtpException {

        if (leap == 3) {

            throw new NtpException(Texts.decode(""));
        }

        if (mode != 4 && mode != 5) {

            throw new NtpException(Texts.decode("") + mode);
        }

        if (stratum == 0 || stratum > 15) {

            throw new NtpException(Texts.decode("") + stratum);
        }

        if (txTime == 0) {

            throw new NtpException(Texts.decode(""));
        }
    }

    public final long readTimestamp(byte[] buf, int off) {

        long seconds = readInt(buf, off);
        long fraction = readInt(buf, off + 4);

        if (seconds == 0 && fraction == 0)
            return 0;

        // NTP counts seconds from 1900, Java from 1970
        return ((seconds - 2208988800L) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    public long getCorrectedTime() {

        return correctedTime;
    }

    public final long readInt(byte[] buf, int off) {

        int i1 = buf[off];
        int i2 = buf[off + 1];
        int i3 = buf[off + 2];
        int i4 = buf[off + 3];

        if ((i1 & 0x80) == 0x80)
            i1 = (i1 & 0x7F) + 0x80;

        if ((i2 & 0x80) == 0x80)
            i2 = (i2 & 0x7F) + 0x80;

        if ((i3 & 0x80) == 0x80)
            i3 = (i3 & 0x7F) + 0x80;

        if ((i4 & 0x80) == 0x80)
            i4 = (i4 & 0x7F) + 0x80;

        return ((long) i1 << 24)
                + ((long) i2 << 16)
                + ((long) i3 << 8)
                + i4;
    }

    public final void writeTimestamp(byte[] buf, int off, long time) {

        if (time == 0) {

            Arrays.fill(buf, off, off + 8, (byte)0x00);
            return;
        }

        long sec = time / 1000L;
        long mst = time - (sec * 1000L);

        sec += 2208988800L;
        mst = (mst * 0x100000000L) / 1000L;

        int n = off;

        buf[n++] = (byte)(sec >> 24);
        buf[n++] = (byte)(sec >> 16);
        buf[n++] = (byte)(sec >> 8);
        buf[n++] = (byte)(sec >> 0);

        buf[n++] = (byte)(mst >> 24);
        buf[n++] = (byte)(mst >> 16);
        buf[n++] = (byte)(mst >> 8);
        // lowest fraction byte is filled with random noise
        buf[n++] = (byte)(int)(Math.random() * 255.0);
    }

    public boolean requestTime(String host, int timeout) {

        DatagramSocket socket = null;

        try {

            InetAddress address = InetAddress.getByName(host);

            socket = new DatagramSocket();
            socket.setSoTimeout(timeout);

            byte[] buf = new byte[48];

            DatagramPacket pkt = new DatagramPacket(buf, buf.length, address, Integer.getInteger("stepcount.ntp.port", 123));

            // leap indicator 0, version 3, client mode
            buf[0] =
                    0b00
                            |
                            0b011011;

            long currentTime = System.currentTimeMillis();
            long currentTicks = SystemClock.elapsedRealtime();

            writeTimestamp(buf, 40, currentTime);

            socket.send(pkt);

            pkt = new DatagramPacket(buf, buf.length);
            socket.receive(pkt);

            long duration = SystemClock.elapsedRealtime() - currentTicks;
            long responseTime = currentTime + duration;

            byte li = (byte) ((buf[0] >> 6) & 3);
            byte mode = (byte) (buf[0] & 7);
            int stratum = (buf[1] & 0xFF);

            long orgTime = readTimestamp(buf, 24);
            long rcvTime = readTimestamp(buf, 32);
            long txTime = readTimestamp(buf, 40);

            validateHeader(li, mode, stratum, txTime);

            long roundTripTime = duration - (txTime - rcvTime);
            long timeDiff = ((rcvTime - orgTime) + (txTime - responseTime)) / 2;

            Log.d(Texts.decode(""), Texts.decode("") + address.toString() + Texts.decode("") + roundTripTime);
            Log.d(Texts.decode(""), Texts.decode("") + roundTripTime + Texts.decode("") + timeDiff + Texts.decode(""));

            correctedTime = responseTime + timeDiff;

            return true;
        }
        catch (Exception e) {

            Log.e(Texts.decode(""), Texts.decode("") + e.getMessage());
            return false;
        }
        finally {

            if (socket != null) {

                socket.close();
            }
        }
    }
}
