/*
 * Checks that NoChangingBackgroundTextInputLayout leaves its edit text's background colour filter
 * unchanged through an error and a drawable-state refresh. It also checks that setting an error on
 * a layout with no edit text still stores the message.
 */
package com.cyvazo.aneedearnwithease.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoChangingBackgroundTextInputLayoutTest {

    @Test
    public void errorAndStateChangesKeepBackgroundColorFilter() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        NoChangingBackgroundTextInputLayout layout = new NoChangingBackgroundTextInputLayout(context);
        EditText editText = new EditText(context);
        ColorFilter filter = new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        editText.setBackground(new ColorDrawable(Color.WHITE));
        // The exact filter instance is compared by identity later, so replacing or clearing the
        // background's filter fails the test.
        editText.getBackground().setColorFilter(filter);
        layout.addView(editText);

        layout.setError("Required");
        assertSame(filter, DrawableCompat.getColorFilter(editText.getBackground()));
        // Checks the filter again after a drawable-state refresh, since that path is separate from
        // setError.
        layout.refreshDrawableState();
        assertSame(filter, DrawableCompat.getColorFilter(editText.getBackground()));

        // A layout with no child edit text covers the empty case: setError must not throw, and the
        // message must read back unchanged.
        NoChangingBackgroundTextInputLayout empty = new NoChangingBackgroundTextInputLayout(context);
        empty.setError("Required");
        assertEquals("Required", empty.getError());
    }
}
