/*
 * Stores the views of one row in a contact's call history: date, time, duration, number, the type
 * and SIM icons, the swipe layout with its dragged part and side action images, and two ad
 * banners. Every view comes through the constructor and none is looked up here, so the caller must
 * pass each one. getRoot returns the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.zerobranch.layout.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of one contact_call_item row of a contact's or number's call history.
 */
public final class ContactCallItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView date;
    public final RelativeLayout dragLayout;
    public final TextView duration;
    public final AdView googleAds;
    public final CircleImageView imageLeftAction;
    public final CircleImageView imageRightAction;
    public final TextView number;
    public final ImageView sim;
    /**
     * swipeLayout is a separate child here, not the root. In CallHistoryItemBinding the swipe
     * layout is the root itself, so code that treats the two rows alike must not assume getRoot
     * returns the swipe layout.
     */
    public final SwipeLayout swipeLayout;
    public final TextView time;
    public final ImageView type;
    public final BannerAdView yandexAds;

    public ContactCallItemBinding(LinearLayout root, TextView date, RelativeLayout dragLayout, TextView duration,
            AdView googleAds, CircleImageView imageLeftAction, CircleImageView imageRightAction, TextView number,
            ImageView sim, SwipeLayout swipeLayout, TextView time, ImageView type, BannerAdView yandexAds) {
        this.root = root;
        this.date = date;
        this.dragLayout = dragLayout;
        this.duration = duration;
        this.googleAds = googleAds;
        this.imageLeftAction = imageLeftAction;
        this.imageRightAction = imageRightAction;
        this.number = number;
        this.sim = sim;
        this.swipeLayout = swipeLayout;
        this.time = time;
        this.type = type;
        this.yandexAds = yandexAds;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
