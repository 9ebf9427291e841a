/*
 * A round tile bound to a favourite contact, handling taps, swipes and long presses. The
 * constructor installs a touch listener, a long-click listener and a click listener, each given
 * this view; they read and write the public fields and call the replaceable callbacks.
 * onTouchEvent turns the touch listener's moved flag into locked before the platform's own click
 * handling, so a swipe can be told apart from a tap.
 */
package com.evsanix.cdm.views;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

import app.call.ui.CallOrImageClickListener;
import app.calllog.ui.FavoritesAdapter;
import app.model.Contact;
import app.model.DirectActions;
import app.ui.ImageLongClickListener;
import app.ui.circle.CircleTouchListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A favourite's tile: tap runs the contact's call (or picks a contact for an empty slot), a swipe
 * runs the action of its direction, a long press starts a drag and shows the add and remove
 * targets (the optional circles).
 */
public class CircleImage extends CircularImageView {
    /** The bound contact; null for an empty slot. */
    public Contact contact;
    public DirectActions directActions;
    /** The icon of the swipe's action, shown over the tile while it is dragged far enough. */
    public CircularImageView actionView;
    public LockableLayoutManager layoutManager;
    /** The tile's side and the farthest it moves on a swipe, in pixels. */
    public int size;
    public float swipeDistance;

    public PointF touchStart;
    public PointF startPosition;
    public boolean touchConsumed;
    public boolean moved;
    /** Set by a long press, whose gesture end must not count as a tap. */
    public boolean ignoreNextClick;
    /** Set when the last gesture was a swipe, which is no tap either. */
    public boolean locked;
    public boolean longClickDisabled;

    /**
     * No-op defaults, so a tile used before its owner sets these callbacks does nothing on touch.
     */
    public Function0<Unit> onTouchDown = () -> Unit.INSTANCE;
    public Function0<Unit> onLongPress = () -> Unit.INSTANCE;
    public Function0<Unit> onEmptyClick = () -> Unit.INSTANCE;
    public Function1<Contact, Unit> onContactClick = contact -> Unit.INSTANCE;
    private Function1<FavoritesAdapter.FavoriteViewHolder, Unit> replaceListener = holder -> Unit.INSTANCE;
    /** The drop targets shown while a tile is dragged. */
    public List<View> optionalCirs = Collections.emptyList();

    public CircleImage(Context context) {
        this(context, null);
    }

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new CircleTouchListener(this));
        setOnLongClickListener(new ImageLongClickListener(this, 1));
        setOnClickListener(new CallOrImageClickListener(this, 1));
    }

    /**
     * Only stores the contact; it redraws nothing.
     */
    public void bind(Contact contact) {
        this.contact = contact;
    }

    public Function1<FavoritesAdapter.FavoriteViewHolder, Unit> getReplaceListener() {
        return replaceListener;
    }

    public void setReplaceListener(Function1<FavoritesAdapter.FavoriteViewHolder, Unit> listener) {
        this.replaceListener = listener;
    }

    /** Shows the drop targets for a bound tile, or hides them. */
    public void setOptionalCirsVisible(boolean visible) {
        // Hiding always proceeds, showing only for a tile with a contact, so an empty slot never
        // reveals the drop targets.
        if (visible && contact == null) {
            return;
        }
        for (View view : optionalCirs) {
            // GONE rather than INVISIBLE, so hidden targets take no space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // the touch listener has seen the event first and tracked whether the tile moved
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each gesture starts out unmoved.
            moved = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Set before super handles ACTION_UP, where the platform performs the click, so the
            // click listener sees this gesture's value: a drag that moved leaves locked true.
            locked = moved;
        }
        return super.onTouchEvent(event);
    }
}
