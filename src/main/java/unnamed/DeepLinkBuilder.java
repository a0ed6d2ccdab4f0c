package unnamed;

import android.os.Bundle;

/**
 * The arguments of a navigation that tell the destination where the user came from: the path of
 * the place in the app, e.g. "dashboard/promoCard".
 */
public final class DeepLinkBuilder {
    public final String navigationPath;

    public DeepLinkBuilder(String navigationPath) {
        this.navigationPath = navigationPath;
    }

    public Bundle build() {
        Bundle arguments = new Bundle();
        arguments.putString("navigationPath", navigationPath);
        return arguments;
    }
}
