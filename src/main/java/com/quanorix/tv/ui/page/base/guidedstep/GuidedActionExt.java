/*
 * Extends the leanback GuidedAction with an app-specific kind, a typed value, a check style, an
 * icon, input filters and text watchers. Builder collects these alongside the base leanback
 * builder settings. build creates the action, lets applyValues copy the base settings, then copies
 * each extra field over. The kind-setting builder methods overwrite each other, so the last one
 * called wins. Getters supply defaults where a field may be unset, such as radio buttons for a
 * missing check type.
 */
package com.quanorix.tv.ui.page.base.guidedstep;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextWatcher;

import androidx.annotation.DrawableRes;
import androidx.leanback.widget.GuidedAction;

public class GuidedActionExt<T> extends GuidedAction {



    public enum ActionKind {
        DIVIDER,
        MORE_INFO,
        CONTROL,
        EDITABLE,
        FILL_BUTTON
    }

    public enum CheckType {
        CHECK_BOX,
        TOGGLE_BUTTON,
        RADIO_BUTTON
    }

    public T value;

    /**
     * Not set by build; callers attach it after construction with the setter, as with
     * inputTextWatcher.
     */
    public TextWatcher textWatcher;

    /**
     * Separate from the base action's id: build copies it from setActionId, while asControlWithId
     * sets only the base id.
     */
    public long actionId;

    /**
     * Null when no kind method was called on the builder.
     */
    public ActionKind kind;

    public boolean expanded;

    public boolean selectable;

    /**
     * Defaults to false, and only asDisabledControl sets it in the builder, so actions built
     * without that call report disabled.
     */
    public boolean actionEnabled;

    public InputFilter[] inputFilters;

    public boolean checkable;

    public CheckType checkType;

    @DrawableRes
    public int iconResId;

    public TextWatcher inputTextWatcher;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public TextWatcher getTextWatcher() {
        return textWatcher;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

    public ActionKind getKind() {
        return kind;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Zero means no drawable, since 0 is never a valid resource id.
     */
    public boolean hasIcon() {
        return iconResId != 0;
    }

    public InputFilter[] getInputFilters() {
        return inputFilters;
    }

    public boolean hasInputFilters(){
        // Both null and an empty array count as having no filters.
        return inputFilters != null && inputFilters.length != 0;
    }


    public long getActionId() {
        return actionId;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isActionEnabled() {
        return actionEnabled;
    }

    public CheckType getCheckType() {
        // An unset check type falls back to RADIO_BUTTON, so callers never get null.
        return checkType != null ? checkType : CheckType.RADIO_BUTTON;
    }

    public TextWatcher getInputTextWatcher() {
        return inputTextWatcher;
    }

    public void setInputTextWatcher(TextWatcher inputTextWatcher) {
        this.inputTextWatcher = inputTextWatcher;
    }

    public static class Builder<T> extends BuilderBase<Builder<T>> {
        public T value;

        public ActionKind kind;

        public long actionId;

        public boolean expanded;

        public boolean selectable;

        public boolean actionEnabled;

        public InputFilter[] inputFilters;

        public boolean checkable;

        public CheckType checkType;

        @DrawableRes
        public int iconResId;

        public Builder(Context context) {
            super(context);
        }

        public Builder<T> setValue(T value) {
            this.value = value;
            return this;
        }

        public Builder<T> setActionId(long id) {
            this.actionId = id;
            return this;
        }

        /**
         * Marks the kind EDITABLE even when false is passed; the argument only sets the base
         * editable flag.
         */
        public Builder<T> asEditable(boolean asEditable) {
            this.kind = ActionKind.EDITABLE;
            super.editable(asEditable);
            return this;
        }

        public Builder<T> asControl() {
            this.kind = ActionKind.CONTROL;
            return this;
        }

        public Builder<T> asDivider() {
            this.kind = ActionKind.DIVIDER;
            // Dividers are made non-focusable so focus does not land on them.
            focusable(false);
            return this;
        }

        public Builder<T> asMoreInfo() {
            this.kind = ActionKind.MORE_INFO;
            return this;
        }

        public Builder<T> setSelectable(boolean selectable) {
            this.selectable = selectable;
            return this;
        }

        public Builder<T> asDisabledControl(boolean asDisabledControl) {
            this.kind = ActionKind.CONTROL;
            // Inverted: passing true yields a disabled control and false an enabled one; either
            // way the kind becomes CONTROL.
            this.actionEnabled= !asDisabledControl;
            return this;
        }

        public Builder<T> setExpanded(boolean expanded){
            this.expanded = expanded;
            return this;
        }

        public Builder<T> setInputFilters(InputFilter[] inputFilters){
            this.inputFilters = inputFilters;
            return this;
        }

        public Builder<T> asControlWithId(int id){
            // Sets the base leanback id, not actionId.
            super.id(id);
            this.kind = ActionKind.CONTROL;
            return this;
        }

        public Builder<T> setIconResId(@DrawableRes int iconResId){
            this.iconResId = iconResId;
            return this;
        }

        public Builder<T> setCheckType(CheckType checkType){
            this.checkType = checkType;
            return this;
        }

        public GuidedActionExt<T> build() {
            GuidedActionExt<T> action = new GuidedActionExt<>();
            // Base settings go first, then the extension fields, which live only on this subclass
            // and are not touched by applyValues.
            applyValues(action);
            action.actionId = actionId;
            action.value = value;
            action.expanded = expanded;
            action.kind = kind;
            action.selectable = selectable;
            action.actionEnabled = actionEnabled;
            action.inputFilters = inputFilters;
            action.checkable = checkable;
            action.iconResId = iconResId;
            // Copied as given, possibly null; getCheckType supplies the default.
            action.checkType = checkType;
            return action;
        }
    }

}
