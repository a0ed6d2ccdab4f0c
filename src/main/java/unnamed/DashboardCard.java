package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanorix.etvs.gp.R;

/**
 * Draws a card item into a card view: its icon, title, status text and description; a card that
 * can't be used now is dimmed.
 */
public class DashboardCard {
    public void bind(View view, CardBase item) {
        ImageView icon = view.findViewById(R.id.card_icon);
        if (item.getIconRes() != 0) {
            icon.setImageResource(item.getIconRes());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        show(view.findViewById(R.id.card_title), item.getTitle());
        show(view.findViewById(R.id.card_status), item.getStatusText());
        show(view.findViewById(R.id.card_description), item.getDescription());
        view.setAlpha(item.isEnabled() ? 1f : 0.5f);
    }

    public static void show(TextView text, String value) {
        text.setText(value);
        text.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
