/*
 * Provides license key entry across five boxes, each holding up to four characters that an input
 * filter upper-cases. Each box has a text watcher. It moves focus right when the box fills and
 * back left when a box that held a partial group is emptied. After every edit it reports the
 * joined key to the listener. The last box's editor action reports the finished key through
 * onKeyEntered, and getLicenseKey joins the boxes with hyphens.
 */
package com.quanorix.tv.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.Layouts;
import unnamed.ViewIds;

public class LicenseEditBox extends FrameLayout {
    public EditText[] editBoxes;
    public KeyChangeListener keyChangeListener;
    /**
     * One filter array is shared by all five boxes. AllCaps upper-cases typed text, and
     * LengthFilter caps each box at four characters, the group size the watcher tests for.
     */
    public final InputFilter[] keyFilters = {new InputFilter.AllCaps(), new InputFilter.LengthFilter(4)};

    public interface KeyChangeListener {
        void onKeyChanged(String currentKey);

        void onKeyEntered(String enteredKey);
    }

    public LicenseEditBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicenseEditBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public static KeyChangeListener getKeyChangeListener(LicenseEditBox box) {
        return box.keyChangeListener;
    }

    public final void initViews() {
        View inflated = View.inflate(getContext(), Layouts.licenseEditBox, this);
        // Order matters here. Index 0 gets initial focus, the last entry gets the editor action
        // listener, and getLicenseKey reads indexes 0 to 4 in this order.
        this.editBoxes = new EditText[]{(EditText) inflated.findViewById(ViewIds.licensePart1), (EditText) inflated.findViewById(ViewIds.licensePart2), (EditText) inflated.findViewById(ViewIds.licensePart3), (EditText) inflated.findViewById(ViewIds.licensePart4), (EditText) inflated.findViewById(ViewIds.licensePart5)};
        for (final EditText et : this.editBoxes) {
            et.setFilters(this.keyFilters);
            et.addTextChangedListener(new TextWatcher() {
                // Set while a box holds a partial group, so that emptying it moves focus back.
                public boolean hasInput = false;

                public static void moveCursorToEnd(EditText editText) {
                    editText.setSelection(editText.getText().length());
                }

                @Override
                public void beforeTextChanged(CharSequence s2, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s2, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s2) {
                    // A full group of four moves focus to the box named by this box's
                    // nextFocusRight id, except in the fifth box, where focus stays.
                    if (s2.length() == 4) {
                        if (et.getId() != ViewIds.licensePart5) {
                            inflated.findViewById(et.getNextFocusRightId()).requestFocus();
                        }
                        this.hasInput = false;
                    } else if (s2.length() == 0) {
                        if (this.hasInput) {
                            final EditText previousEditText = (EditText) inflated.findViewById(et.getNextFocusLeftId());
                            if (previousEditText != null) {
                                previousEditText.requestFocus();
                                // Posted so the caret is placed at the end of the previous box's
                                // text after the focus request has been handled.
                                previousEditText.post(new Runnable() {
                                    @Override
                                    public final void run() {
                                        moveCursorToEnd(previousEditText);
                                    }
                                });
                            }
                            this.hasInput = false;
                        }
                    } else {
                        this.hasInput = true;
                    }
                    // Runs after every edit in any box, so the listener also sees partial keys.
                    // For example, "AB" in the first box alone gives "AB----".
                    if (LicenseEditBox.getKeyChangeListener(LicenseEditBox.this) != null) {
                        LicenseEditBox.getKeyChangeListener(LicenseEditBox.this).onKeyChanged(LicenseEditBox.this.getLicenseKey());
                    }
                }
            });
        }
        EditText[] editTextArr = this.editBoxes;
        editTextArr[editTextArr.length - 1].setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return LicenseEditBox.this.handleEditorAction(textView, i, keyEvent);
            }
        });
        // Posted so the first box requests focus after the current setup pass, not during
        // construction.
        inflated.post(new Runnable() {
            @Override
            public final void run() {
                LicenseEditBox.this.focusFirstBox();
            }
        });
    }

    public final boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        KeyChangeListener keyChangeListener;
        // Action id 6 is EditorInfo.IME_ACTION_DONE. The key is passed on only when a listener is
        // set, and false is returned either way.
        if (actionId == 6 && (keyChangeListener = this.keyChangeListener) != null) {
            keyChangeListener.onKeyEntered(getLicenseKey());
            return false;
        }
        return false;
    }

    public final void focusFirstBox() {
        this.editBoxes[0].requestFocus();
    }

    public String getLicenseKey() {
        StringBuilder licenseKey = new StringBuilder();
        // Always produces five groups joined by four hyphens, and empty boxes keep their
        // separators. For example, "ABCD", "EF" and three empty boxes give "ABCD-EF---".
        for (int i = 0; i < 5; i++) {
            licenseKey.append(this.editBoxes[i].getText().toString().toUpperCase());
            if (i != 4) {
                licenseKey.append("-");
            }
        }
        return licenseKey.toString();
    }

    public void setLicenseKeyChangeListener(KeyChangeListener listener) {
        this.keyChangeListener = listener;
    }
}
