/*
 * List item that carries settings for an input or control row: visibility, enabled, required and
 * clickable flags, input filters, control and item kinds, a line limit, text watchers, a timestamp
 * and a payload. The Builder collects values in its public fields. build() first copies the base
 * ListItem fields through applyTo, then copies each of its own fields with the static setters.
 * Reads go through getters, and some of them apply defaults: an unset control type reads as
 * RADIO_BUTTON, and a zero line limit counts as no limit.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;

public class ControlItem extends ListItem {
    public boolean clickable;
    public boolean enabled;
    public InputFilter[] filters;
    public boolean required;
    public boolean visible;
    public ControlType controlType;
    public ItemType itemType;
    public int maxLines;
    /**
     * No Builder field feeds either watcher, so both stay null unless they are assigned on the
     * item directly.
     */
    public TextWatcher textWatcher;
    public TextWatcher extraTextWatcher;
    public long lastUpdated;
    public Object payload;

    public static class Builder extends ListItem.Builder {
        public boolean clickable;
        public ControlType controlType;
        public boolean enabled;
        public InputFilter[] filters;
        public ItemType itemType;
        public int maxLines;
        public Object payload;
        public boolean required;
        public long lastUpdated;
        public boolean visible;

        public Builder(Context context) {
            super(context);
        }

        /**
         * Builder fields that were never set reach the item as false, null or 0. Because visible
         * defaults to false, built items are hidden unless visible is set on the builder.
         */
        public ControlItem build() {
            ControlItem item = new ControlItem();
            applyTo(item);
            ControlItem.setLastUpdated(item, this.lastUpdated);
            ControlItem.setPayload(item, this.payload);
            ControlItem.setEnabled(item, this.enabled);
            ControlItem.setItemType(item, this.itemType);
            ControlItem.setRequired(item, this.required);
            ControlItem.setVisible(item, this.visible);
            ControlItem.setFilters(item, this.filters);
            ControlItem.setClickable(item, this.clickable);
            ControlItem.setMaxLines(item, this.maxLines);
            ControlItem.setControlType(item, this.controlType);
            return item;
        }

        /**
         * Only sets the item kind. The control type stays null unless the builder's controlType
         * field is assigned, so getControlType will report RADIO_BUTTON.
         */
        public Builder setControl() {
            this.itemType = ItemType.CONTROL;
            return this;
        }
    }

    public enum ControlType {
        CHECK_BOX,
        TOGGLE_BUTTON,
        RADIO_BUTTON;

        /**
         * Builds a new array in declaration order on each call, so a caller that changes it does
         * not affect other callers.
         */
        public static ControlType[] all() {
            return new ControlType[]{CHECK_BOX, TOGGLE_BUTTON, RADIO_BUTTON};
        }
    }

    public enum ItemType {
        DIVIDER,
        MORE_INFO,
        CONTROL,
        EDITABLE,
        FILL_BUTTON;

        public static ItemType[] all() {
            return new ItemType[]{DIVIDER, MORE_INFO, CONTROL, EDITABLE, FILL_BUTTON};
        }
    }

    /**
     * The static setters are what build() uses. Each one assigns a single field and does no
     * checks.
     */
    public static void setClickable(ControlItem item, boolean clickable) {
        item.clickable = clickable;
    }

    public static void setControlType(ControlItem item, ControlType type) {
        item.controlType = type;
    }

    public static void setEnabled(ControlItem item, boolean enabled) {
        item.enabled = enabled;
    }

    public static void setFilters(ControlItem item, InputFilter[] filters) {
        item.filters = filters;
    }

    public static void setItemType(ControlItem item, ItemType type) {
        item.itemType = type;
    }

    public static void setLastUpdated(ControlItem item, long timeAsMs) {
        item.lastUpdated = timeAsMs;
    }

    public static void setMaxLines(ControlItem item, int maxLines) {
        item.maxLines = maxLines;
    }

    public static void setPayload(ControlItem item, Object obj) {
        item.payload = obj;
    }

    public static void setRequired(ControlItem item, boolean required) {
        item.required = required;
    }

    public static void setVisible(ControlItem item, boolean visible) {
        item.visible = visible;
    }

    public ControlType getControlType() {
        ControlType controlType = this.controlType;
        // The field itself stays null. Only the value this getter returns falls back to
        // RADIO_BUTTON.
        return controlType != null ? controlType : ControlType.RADIO_BUTTON;
    }

    public TextWatcher getExtraTextWatcher() {
        return this.extraTextWatcher;
    }

    public ItemType getItemType() {
        return this.itemType;
    }

    public int getMaxLines() {
        return this.maxLines;
    }

    public InputFilter[] getFilters() {
        return this.filters;
    }

    public TextWatcher getTextWatcher() {
        return this.textWatcher;
    }

    public boolean hasMaxLines() {
        // A value of 0 counts as no line limit. Any other value counts as a limit, negative values
        // included.
        return this.maxLines != 0;
    }

    public boolean hasFilters() {
        InputFilter[] filters = this.filters;
        // A null array and an empty array both count as having no filters.
        return filters != null && filters.length != 0;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public boolean isRequired() {
        return this.required;
    }

    public boolean isVisible() {
        return this.visible;
    }
}
