package unnamed;

import android.widget.TextView;

import androidx.leanback.widget.HeaderItem;

/**
 * Draws the header of a dashboard section: its title, with the section's icon before it.
 */
public class DashboardCard {
    public void bind(TextView title, HeaderItem header) {
        title.setText(header == null ? null : header.getName());
        int icon = header instanceof SectionHeader ? ((SectionHeader) header).getIconRes() : 0;
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        title.setCompoundDrawablePadding(title.getResources().getDimensionPixelSize(R.dimen.dashboard_header_icon_padding));
    }
}
