/*
 * Leanback presenter for scan result rows. onCreateViewHolder inflates a focusable row, and
 * onBindViewHolder fills in the title, path and icon from a ScanItem, then styles the infection
 * badge by item kind. A Threat gets a background by severity level and an infected or suspicious
 * label. An AppEntry gets the default background and an application label. Any other ScanItem has
 * the badge hidden.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

public class ScanItemPresenter extends Presenter {
    /**
     * Maps severity to a badge drawable: SCAN_CRITICAL and SCAN_WARNING each get their own
     * drawable, and every other level, null included, gets iconDefault.
     */
    public static Drawable iconForLevel(ScanResultHolder.Level level) {
        if (level == ScanResultHolder.Level.SCAN_CRITICAL) {
            return ResourceUtils.getDrawable(DrawableIds2.iconCritical);
        }
        if (level == ScanResultHolder.Level.SCAN_WARNING) {
            return ResourceUtils.getDrawable(DrawableIds2.iconWarningAlt);
        }
        return ResourceUtils.getDrawable(DrawableIds2.iconDefault);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        // Items that are not ScanItems leave the recycled view untouched, keeping whatever an
        // earlier bind set.
        if (!(item instanceof ScanItem)) {
            return;
        }
        ScanItem scanItem = (ScanItem) item;
        String title = ScanItemUtils.getTitle(scanItem.getResult());
        ((TextView) holder.view.findViewById(R.id.file_name)).setText(title);
        String path = scanItem.getPath();
        ((TextView) holder.view.findViewById(R.id.path)).setText(path);
        Drawable icon = ScanItemUtils.getIcon(scanItem, false, R.attr.iconDisplayedMenu);
        ((ImageView) holder.view.findViewById(R.id.icon)).setImageDrawable(icon);
        // The badge is made visible first because a recycled view may have had it hidden by the
        // final else branch.
        holder.view.findViewById(R.id.infection_type_background).setVisibility(View.VISIBLE);
        if (item instanceof Threat) {
            Drawable background = ScanItemPresenter.iconForLevel(scanItem.getResult().getLevel());
            holder.view.findViewById(R.id.infection_type_background).setBackground(background);
            // Example: a Threat for which isInfected returns true shows infectedLabel; any other
            // Threat shows suspiciousLabel.
            int infectionType = ScanItemUtils.isInfected(scanItem) ? StatusStrings.infectedLabel : StatusStrings.suspiciousLabel;
            String infection = ResourceUtils.getString(infectionType);
            ((TextView) holder.view.findViewById(R.id.infection_type)).setText(infection);
        } else if (item instanceof AppEntry) {
            Drawable background = ResourceUtils.getDrawable(DrawableIds2.iconDefault);
            holder.view.findViewById(R.id.infection_type_background).setBackground(background);
            int stringId = EntryStrings.applicationLabel;
            String infection = ResourceUtils.getString(stringId);
            ((TextView) holder.view.findViewById(R.id.infection_type)).setText(infection);
        } else {
            holder.view.findViewById(R.id.infection_type_background).setVisibility(View.GONE);
        }
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View scanItemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.scanItem, parent, false);
        // The row is focusable in both modes so that it can be selected through focus navigation.
        scanItemView.setFocusable(true);
        scanItemView.setFocusableInTouchMode(true);
        return new Presenter.ViewHolder(scanItemView);
    }

    /**
     * Nothing is released here; every view field is overwritten on the next bind.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder holder) {
    }
}
