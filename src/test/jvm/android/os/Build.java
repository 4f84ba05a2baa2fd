package android.os;

/**
 * Seen only by the plain JVM's class loader (RxJava asks it for the Android version), so that it
 * does not load android-all's Build, whose static setup needs native code. Inside Robolectric's
 * sandbox the real Build is used.
 */
public class Build {
    public static class VERSION {
        public static final int SDK_INT = 0;
    }
}
