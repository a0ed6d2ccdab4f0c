package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of the test configuration page (layout external_config_page), as view binding gives
 * them.
 */
public final class ExternalConfigBinding {
    public final View root;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView messageText;
    public final Button closeButton;

    private ExternalConfigBinding(View root) {
        this.root = root;
        this.statusIcon = root.findViewById(R.id.status_icon);
        this.statusText = root.findViewById(R.id.status_text);
        this.messageText = root.findViewById(R.id.message_text);
        this.closeButton = root.findViewById(R.id.close_button);
    }

    public static ExternalConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ExternalConfigBinding(inflater.inflate(R.layout.external_config_page, parent, attachToParent));
    }
}
