/*
 * Callback for a history row's menu that casts the item to CallHistoryItem and asks the hosting
 * WallpaperActivity to run a CallFavoriteAction for it once the call-log permission is granted.
 */
package app.ui;

import app.call.ui.WallpaperActivity;
import app.calllog.CallHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * "Delete" in a history row's menu: deletes the call once the call-log permission is granted.
 */
public final class ContactSelector extends Lambda implements Function1 {
    public final CallHistoryFragment fragment;

    public ContactSelector(CallHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object call) {
        ((WallpaperActivity) fragment.requireActivity()).requestCallLogPermission(new CallFavoriteAction(fragment, (CallHistoryItem) call));
        return Unit.INSTANCE;
    }
}
