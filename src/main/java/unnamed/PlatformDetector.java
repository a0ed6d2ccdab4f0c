package unnamed;

public abstract class PlatformDetector {

	public static Class loadClass(String className) {
		try {
			// Catching Throwable also turns linkage and class initialization errors into null.
			return Class.forName(className);
		} catch (Throwable t) {
			return null;
		}
	}

	public static final Class memoryClass = loadClass("libcore.io.Memory");

	// When set, memory is reported as available regardless of detection.
	public static boolean overrideFlag = false;

	// Whether Robolectric is on the classpath.
	public static final boolean hasRobolectric = !overrideFlag && loadClass("org.robolectric.Robolectric") != null;

	public static Class getMemoryClass() {
		return memoryClass;
	}

	public static boolean isMemoryAvailable() {
		// overrideFlag is read at every call, but hasRobolectric was fixed when the class loaded.
		return overrideFlag || (memoryClass != null && !hasRobolectric);
	}
}
