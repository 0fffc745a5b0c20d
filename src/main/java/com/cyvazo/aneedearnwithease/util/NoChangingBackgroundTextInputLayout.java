/*
 * Stops a TextInputLayout from re-tinting its EditText background when an error is set or the
 * drawable state changes: each override reads the background's current color filter, lets the
 * superclass run, then puts that filter back.
 */
package com.cyvazo.aneedearnwithease.util;

import android.content.Context;
import android.graphics.ColorFilter;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;

public class NoChangingBackgroundTextInputLayout extends TextInputLayout {

    public NoChangingBackgroundTextInputLayout(Context context) {
        super(context);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        // The filter has to be read before the super call, because that call may change it;
        // reading it afterwards would just restore the new tint.
        ColorFilter backgroundColorFilter = getBackgroundDefaultColorFilter();
        super.setError(error);
        updateBackgroundColorFilter(backgroundColorFilter);
    }

    @Override
    protected void drawableStateChanged() {
        ColorFilter backgroundColorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        updateBackgroundColorFilter(backgroundColorFilter);
    }

    private void updateBackgroundColorFilter(ColorFilter colorFilter) {
        // With no EditText or no background there is nothing to restore; if the filter captured
        // earlier was null, setting it clears whatever tint the superclass applied.
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    @Nullable
    private ColorFilter getBackgroundDefaultColorFilter() {
        return getEditText() != null && getEditText().getBackground() != null ?
                DrawableCompat.getColorFilter(getEditText().getBackground()) :
                null;
    }
}
