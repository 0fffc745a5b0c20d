/*
 * Moves a Toolbar vertically in step with an AppBarLayout in the same CoordinatorLayout: the
 * coordinator calls onDependentViewChanged whenever the bar moves, and the toolbar is shifted by
 * the opposite of the bar's Y position.
 */
package com.cyvazo.aneedearnwithease.customfonts;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

class ScrollingToolbarBehavior extends CoordinatorLayout.Behavior<Toolbar> {

    public ScrollingToolbarBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
        return (dependency instanceof AppBarLayout);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {
        if (dependency instanceof AppBarLayout) {

            final int maxScroll = child.getHeight();
            int scrollHeight = child.getHeight();

            // Both height values are the same, so the translation works out to minus the bar's Y:
            // a 56-pixel toolbar with the bar at Y = -28 gives ratio -0.5 and translation 28.
            final float ratio = dependency.getY() / scrollHeight;
            final float translation = -maxScroll * ratio;

            child.setTranslationY(translation);
        }
        return true;
    }
}
