// Stand-in for the native ANR capture of the crash SDK (org.hera.crash.ndk, native code that can't
// run on the JVM): starting it does nothing, so no ANR is captured.
package org.hera.crash.ndk;

public final class ANRCapture {

    public static void nativeInit() {
    }

    private ANRCapture() {
    }
}
