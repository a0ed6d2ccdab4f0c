package unnamed;

/**
 * Where the anti-phishing notifications' actions lead: the app's screen that asks for the
 * accessibility service, and the system's accessibility settings.
 */
public interface AntiphishingNavigator {
    void openAccessibilityPage();

    void openAccessibilitySettings();
}
