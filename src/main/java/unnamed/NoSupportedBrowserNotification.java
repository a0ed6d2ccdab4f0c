package unnamed;

/**
 * The model of the notification that no browser that anti-phishing protects is installed.
 */
public class NoSupportedBrowserNotification extends BaseViewModel {

    @Override
    public CharSequence getTitle() {
        return ResourceUtils.getString(Strings.no_supported_browser_title);
    }

    @Override
    public CharSequence getText() {
        return ResourceUtils.getString(Strings.no_supported_browser_text);
    }
}
