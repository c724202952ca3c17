// Stand-in for the old support-library Fragment type (android.support.v4.app.Fragment), for the build only:
// arouter-compiler 1.5.2 looks this type up by name for every @Route class and fails when it is absent
// (the app uses AndroidX, which a Gradle build would reach through Jetifier). Nothing uses it at run time.
package android.support.v4.app;

public class Fragment {
}
