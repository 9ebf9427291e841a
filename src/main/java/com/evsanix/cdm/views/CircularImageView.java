/*
 * A CircleImageView that records its diameter on every size change and carries an action type and
 * a swipe direction for the code that uses it. Every constructor installs CircleOutlineProvider as
 * its outline provider.
 */
package com.evsanix.cdm.views;

import android.content.Context;
import android.util.AttributeSet;

import app.model.ActionItem;
import app.telecom.util.SwipeUtils;
import app.ui.circle.CircleOutlineProvider;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A round image with a border (the action circles of the settings and the favourites' tiles). It
 * can hold the action it shows and the swipe direction it stands for.
 */
public class CircularImageView extends CircleImageView {
    /** The circle's diameter in pixels, the smaller side of the view. */
    public int diameter;
    private ActionItem.ActionType action;
    private SwipeUtils.SwipeHelper.SwipeDirection direction;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        // All constructors end in the three-argument one with style 0, so the outline provider is
        // always installed.
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOutlineProvider(new CircleOutlineProvider(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero until the first layout; a view 120 by 100 pixels gets 100.
        diameter = Math.min(w, h);
    }

    /**
     * Null until setAction is called; likewise the direction until setDirection.
     */
    public ActionItem.ActionType getAction() {
        return action;
    }

    public void setAction(ActionItem.ActionType action) {
        this.action = action;
    }

    public SwipeUtils.SwipeHelper.SwipeDirection getDirection() {
        return direction;
    }

    public void setDirection(SwipeUtils.SwipeHelper.SwipeDirection direction) {
        this.direction = direction;
    }
}
