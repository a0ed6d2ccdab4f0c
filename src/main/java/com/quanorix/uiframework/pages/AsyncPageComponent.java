package com.quanorix.uiframework.pages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A component that does not inflate its layout in the constructor.
 */
public class AsyncPageComponent extends PageComponent {

    /**
     * The inflateLayout override is empty, so the base constructor never inflates getLayout here;
     * content must be added by the subclass.
     */
    public AsyncPageComponent(@NonNull Context context) {
        super(context);
    }

    public AsyncPageComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AsyncPageComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // the layout is not inflated here
    @Override
    public void inflateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    }
}
