package unnamed;

import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.k;

import java.util.Map;
import java.util.WeakHashMap;

public class SettingsPresenter extends k {

    /**
     * Keys are weak, so entries disappear once their views are garbage-collected.
     */
    private final Map<TextView, ColorStateList> defaultTitleColors = new WeakHashMap<>();
    private final Map<TextView, TextWatcher> boundExtraWatchers = new WeakHashMap<>();
    private final Map<TextView, TextWatcher> boundTextWatchers = new WeakHashMap<>();
    private final Map<TextView, InputFilter[]> baseFilters = new WeakHashMap<>();

    @Override
    public int I(int type) {
        int resourceId;
        switch (type) {
            case 10:
                resourceId = LayoutIds.actionDivider;
                break;
            case 11:
                resourceId = LayoutIds.actionMoreInfo;
                break;
            case 12:
                resourceId = LayoutIds.actionControl;
                break;
            case 13:
                resourceId = LayoutIds.actionEditable;
                break;
            case 14:
                resourceId = LayoutIds.actionFillButton;
                break;
            default:
                resourceId = super.I(type);
                break;
        }
        return resourceId;
    }

    /**
     * CHECK_BOX and TOGGLE_BUTTON get their own drawables, and every other control type gets the
     * default check mark.
     */
    public final int getLayoutForType(ControlItem.ControlType controlType) {
        int layout;
        switch (controlType) {
            case CHECK_BOX:
                layout = DrawableIds.checkBox;
                break;
            case TOGGLE_BUTTON:
                layout = ToggleDrawableIds.toggleButton;
                break;
            default:
                layout = DrawableIds.defaultCheckMark;
                break;
        }
        return layout;
    }

    @Override
    public int i(wu3 row) {
        // The null check is needed because a switch on a null enum throws NullPointerException.
        // Non-ControlItem rows and unlisted item types use the superclass view type.
        if ((row instanceof ControlItem) && ((ControlItem) row).getItemType() != null) {
            switch (((ControlItem) row).getItemType()) {
                case CONTROL:
                    return 12;
                case EDITABLE:
                    return 13;
                case FILL_BUTTON:
                    return 14;
                case MORE_INFO:
                    return 11;
                case DIVIDER:
                    return 10;
            }
        }
        return super.i(row);
    }

    @Override
    public void v(k.g holder, wu3 row) {
        ImageView imageView = holder.O();


        // When row.j() is non-zero, the image is shown and a ControlItem gets the drawable for its
        // control type. A Checkable image also takes row.A() as its checked state.
        if (row.j() != 0) {
            if (row instanceof ControlItem) {
                imageView.setImageDrawable(ResourceUtils.getDrawable(getLayoutForType(((ControlItem) row).getControlType()))); // set drawable here
            }

            imageView.setVisibility(View.VISIBLE);

            if (imageView instanceof Checkable) {
                ((Checkable) imageView).setChecked(row.A());
            }
        } else if (row instanceof ControlItem && ((ControlItem) row).hasMaxLines()) {
            // Otherwise, a ControlItem with max lines passes getMaxLines() as the drawable
            // resource id.
            imageView.setImageDrawable(ResourceUtils.getDrawable(((ControlItem) row).getMaxLines()));
            imageView.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly, so a reused holder does not keep the previous row's image.
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void x(k.g holder, wu3 row) {
        // The superclass binds first, so the settings below override whatever it set.
        super.x(holder, row);

        holder.a.setEnabled(row.D());

        if (row instanceof ControlItem) {
            ControlItem controlItem = (ControlItem) row;

            if (holder.T() != null) {
                holder.T().setSingleLine(!controlItem.isRequired());
                // The title color is saved the first time the view is seen, before any override.
                // For example, a view bound to a clickable item and then a plain one shows the
                // critical color and then its saved original.
                if (!defaultTitleColors.containsKey(holder.T())) {
                    defaultTitleColors.put(holder.T(), holder.T().getTextColors());
                }
                if (controlItem.isClickable()) {
                    holder.T().setTextColor(ResourceUtils.getColor(DrawableIds2.iconCritical));
                } else {
                    holder.T().setTextColor(defaultTitleColors.get(holder.T()));
                }
            }

            // Looked up by id and skipped when the layout has no such view.
            View startIconContainer = holder.a.findViewById(ViewIds.startIconContainer);
            if (startIconContainer != null) {
                startIconContainer.setVisibility(controlItem.isVisible() ? View.VISIBLE : View.GONE);
            }

            // The watcher added for the previous item is removed first. Otherwise a reused view
            // would keep firing it for the new item.
            if (holder.Q() != null && boundExtraWatchers.containsKey(holder.Q())) {
                holder.Q().removeTextChangedListener(boundExtraWatchers.remove(holder.Q()));
            }
            if (holder.Q() != null && controlItem.getExtraTextWatcher() != null) {
                holder.Q().addTextChangedListener(controlItem.getExtraTextWatcher());
                boundExtraWatchers.put(holder.Q(), controlItem.getExtraTextWatcher());
            }

            if (holder.R() != null) {
                if (boundTextWatchers.containsKey(holder.R())) {
                    holder.R().removeTextChangedListener(boundTextWatchers.remove(holder.R()));
                }
                if (controlItem.getTextWatcher() != null) {
                    holder.R().addTextChangedListener(controlItem.getTextWatcher());
                    boundTextWatchers.put(holder.R(), controlItem.getTextWatcher());
                }

                // The item's filters are appended after the edit text's original ones, which keep
                // their order and run first.
                if (controlItem.hasFilters()) {
                    TextView editText = holder.R();
                    // Only the first filters seen are saved, so rebinding combines item filters
                    // with the original set rather than piling them up. For example, a base of [A]
                    // with item filters [B, C] gives [A, B, C] on every bind.
                    if (!baseFilters.containsKey(editText)) {
                        baseFilters.put(editText, editText.getFilters());
                    }
                    InputFilter[] oldFilters = baseFilters.get(editText);
                    InputFilter[] newFilters = controlItem.getFilters();
                    InputFilter[] combined = new InputFilter[oldFilters.length + newFilters.length];
                    System.arraycopy(oldFilters, 0, combined, 0, oldFilters.length);
                    for (int i = 0; i < newFilters.length; i++) {
                        combined[oldFilters.length + i] = newFilters[i];
                    }
                    editText.setFilters(combined);
                } else if (baseFilters.containsKey(holder.R())) {
                    // An item without filters restores the saved original set, dropping filters
                    // that a previous item added.
                    holder.R().setFilters(baseFilters.get(holder.R()));
                }
            }
        }
    }
}
