/*
 * Checks under Robolectric that ScrollingToolbarBehavior moves a toolbar against its app bar's
 * vertical movement. A coordinator holds an app bar and a toolbar whose behaviour is set through
 * layout attributes. The coordinator is measured and laid out at 480 by 800, and then the app bar
 * is moved up by 50 pixels. The toolbar must end with a translation of +50.
 */
package com.cyvazo.aneedearnwithease.customfonts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.cyvazo.aneedearnwithease.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollingToolbarBehaviorTest {

    @Test
    public void toolbarMovesAgainstAppBar() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(context);
        AppBarLayout appBar = new AppBarLayout(context);
        Toolbar toolbar = new Toolbar(context);
        parent.addView(appBar, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // as a layout's app:layout_behavior names it: CoordinatorLayout builds the behaviour
        parent.addView(toolbar, parent.generateLayoutParams(Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "match_parent")
                .addAttribute(android.R.attr.layout_height, "56px")
                .addAttribute(R.attr.layout_behavior, ScrollingToolbarBehavior.class.getName())
                .build()));
        // Measuring first matters because the coordinator works out which children depend on which
        // during onMeasure, and dispatching a change before that would reach no dependents.
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 480, 800);

        appBar.setY(-50);
        // Notifies the toolbar's behaviour that the app bar changed. An app bar Y of -50 must
        // become a toolbar translationY of +50.
        parent.dispatchDependentViewsChanged(appBar);
        assertEquals(50f, toolbar.getTranslationY(), 0.001f);
    }
}
