package unnamed;

/**
 * The model of the notification that a newer version of the app is out.
 */
public class VersionCheckNotification extends BaseViewModel {

    @Override
    public CharSequence getTitle() {
        return ResourceUtils.getString(Strings.version_check_title);
    }

    @Override
    public CharSequence getText() {
        return ResourceUtils.getString(Strings.version_check_text);
    }
}
