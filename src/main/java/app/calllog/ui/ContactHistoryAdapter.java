/*
 * RecyclerView adapter that shows one row per CallHistoryItem, in list order with no header.
 * onCreateViewHolder inflates contact_call_item and builds its binding by looking up each required
 * child by id, failing at once when one is missing. onBindViewHolder fills the row, wires swipe
 * and long-click listeners that call back into this adapter, and places one ad banner. The today
 * and yesterday cut-offs used for date labels are fixed when the adapter is built.
 */
package app.calllog.ui;

import android.content.Context;
import android.provider.CallLog.Calls;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsanix.cdm.R;
import com.google.android.gms.ads.AdView;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.zerobranch.layout.SwipeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model.ActionItem;
import app.model.Contact;
import app.model.DirectActions;
import app.binding.ContactCallItemBinding;
import app.calllog.CallDisplayState;
import app.calllog.CallHistoryItem;
import app.telecom.util.PhoneNumberFormatter;
import util.DateFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import androidx.viewbinding.ViewBindings;

/**
 * Lists a contact's call history. Each row shows number, duration, date, call type, SIM, two swipe
 * actions and, on one row only, an ad banner.
 */
public final class ContactHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Start of today, taken once in the constructor. A list kept open past midnight keeps
     * labelling by the old day until a new adapter is made.
     */
    public final Date today;
    public final Date yesterday;
    /**
     * Not invoked in this class. The long-click listener is given this adapter and can reach them.
     */
    public final Function1<CallHistoryItem, Unit> onDeleteCall;
    public final Function1<Contact, Unit> onPurgeContact;
    public final Context context;
    /**
     * Kept by reference as passed, so the caller's later changes to the list show up at the next
     * bind.
     */
    public final List<CallHistoryItem> calls;
    public final CallDisplayState config;

    /**
     * The call whose context menu is open. Its row gets selectedColor until the menu is dismissed.
     */
    public CallHistoryItem selectedCall = null;

    /**
     * Resolved from theme attributes in the constructor. Both fields are public and mutable; a
     * change takes effect on the next bind.
     */
    public int selectedColor;
    public int defaultColor;

    @SuppressWarnings("unchecked")
    public ContactHistoryAdapter(
            CallDisplayState config,
            Context context,
            List<CallHistoryItem> calls,
            Function1<? super CallHistoryItem, Unit> onDeleteCall,
            Function1<? super Contact, Unit> onPurgeContact
    ) {
        // These checks throw NullPointerException at once for a null config or calls. context and
        // the two callbacks are not checked.
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(calls, "calls");
        this.config = config;
        this.context = context;
        this.calls = calls;
        // The cast only drops the wildcard: a function that accepts a supertype of CallHistoryItem
        // accepts every CallHistoryItem, so invoke still works.
        this.onDeleteCall = (Function1<CallHistoryItem, Unit>) onDeleteCall;
        this.onPurgeContact = (Function1<Contact, Unit>) onPurgeContact;
        // PhoneNumberFormatter supplies the start of the current day, the cut-off for the today
        // label.
        this.today = PhoneNumberFormatter.instance.startOfDay();
        // Exactly 24 hours before the start of today.
        this.yesterday = new Date(this.today.getTime() - DateUtils.DAY_IN_MILLIS);

        this.selectedColor = ThemeColors.resolveColor(context, android.R.attr.colorControlHighlight);
        this.defaultColor = ThemeColors.resolveColor(context, R.attr.backgroundColor);
    }

    @Override
    public final int getItemCount() {
        // No header row, so position equals list index. An empty list shows no rows and no banner.
        return this.calls.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the root's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_call_item, parent, false);

        // id always holds the view currently being looked up, so the exception below names the
        // first required child missing from the layout.
        int id = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (date != null) {
            id = R.id.drag_layout;
            RelativeLayout dragLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.drag_layout);
            if (dragLayout != null) {
                id = R.id.duration;
                TextView duration = (TextView) ViewBindings.findChildViewById(view, R.id.duration);
                if (duration != null) {
                    id = R.id.googleAds;
                    AdView googleAds = (AdView) ViewBindings.findChildViewById(view, R.id.googleAds);
                    if (googleAds != null) {
                        id = R.id.imageLeftAction;
                        CircleImageView action1 = (CircleImageView) ViewBindings.findChildViewById(view, R.id.imageLeftAction);
                        if (action1 != null) {
                            id = R.id.imageRightAction;
                            CircleImageView action2 = (CircleImageView) ViewBindings.findChildViewById(view, R.id.imageRightAction);
                            if (action2 != null) {
                                id = R.id.number;
                                TextView number = (TextView) ViewBindings.findChildViewById(view, R.id.number);
                                if (number != null) {
                                    // The inflated root is the LinearLayout itself, not a child
                                    // found by id.
                                    LinearLayout root = (LinearLayout) view;
                                    id = R.id.sim;
                                    ImageView sim = (ImageView) ViewBindings.findChildViewById(view, R.id.sim);
                                    if (sim != null) {
                                        id = R.id.swipe_layout;
                                        SwipeLayout swipeLayout = (SwipeLayout) ViewBindings.findChildViewById(view, R.id.swipe_layout);
                                        if (swipeLayout != null) {
                                            id = R.id.time;
                                            TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                                            if (time != null) {
                                                id = R.id.type;
                                                ImageView type = (ImageView) ViewBindings.findChildViewById(view, R.id.type);
                                                if (type != null) {
                                                    id = R.id.yandexAds;
                                                    BannerAdView yandexAds = (BannerAdView) ViewBindings.findChildViewById(view, R.id.yandexAds);
                                                    if (yandexAds != null) {
                                                        // Reached only when all twelve children were found,
                                                        // so every binding field is non-null.
                                                        ContactCallItemBinding binding = new ContactCallItemBinding(
                                                                root, date, dragLayout, duration, googleAds,
                                                                action1, action2, number, sim, swipeLayout,
                                                                time, type, yandexAds
                                                        );
                                                        // The unit id is set once per holder here. Ads are
                                                        // only requested in onBindViewHolder, on the banner
                                                        // row.
                                                        yandexAds.setAdUnitId(yandexAds.getContext().getString(R.string.yandex_ads_unit_id));
                                                        // The banner is given a flexible size of 320 by 50.
                                                        yandexAds.setAdSize(AdSize.flexibleSize(320, 50));
                                                        return new ViewHolder(binding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the full package:type/name form, so the message names exactly
        // which id the layout lacks.
        String missing = view.getResources().getResourceName(id);
        // Holder creation stops here when the layout lacks a required child; no partial binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always holds for this adapter.
        ViewHolder viewHolder = (ViewHolder) holder;

        // The check runs after the cast. A null holder fails here, while a holder of another type
        // has already failed in the cast.
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        ContactCallItemBinding binding = viewHolder.binding;
        // calls is read at bind time, so changes to the list show only after the matching notify
        // call.
        CallHistoryItem item = calls.get(position);

        // Only the formatted number is shown; a contact's name is never used in these rows.
        binding.number.setText(item.prettyPhone);

        long duration = item.duration;
        // Duration is shown as minutes and seconds with no hour field: 125 becomes "2:05", 3725
        // becomes "62:05".
        binding.duration.setText(String.format("%d:%02d", duration / 60, duration % 60));

        binding.time.setText(item.time);

        String dateText;
        // after() is strict, so a call stamped exactly at today's start is labelled yesterday, and
        // one exactly at yesterday's start gets a full date.
        if (item.timestamp.after(today)) {
            // Every branch ends the label with a comma, so all three date forms are followed by
            // one.
            dateText = context.getString(R.string.date_today) + ',';
        } else if (item.timestamp.after(yesterday)) {
            dateText = context.getString(R.string.date_yesterday) + ',';
        } else {
            dateText = DateFormatter.format(item.timestamp) + ",";
        }
        binding.date.setText(dateText);

        // config decides, per contact, which actions sit on the left and right. Either may be
        // null.
        DirectActions actions = config.resolveContact(item.contact);

        // Resource id 0 leaves the view with no drawable. A side without an action therefore shows
        // nothing instead of an icon left over from a recycled row.
        binding.imageLeftAction.setImageResource(actions.left == null ? 0 : ActionItem.Companion.iconFor(actions.left.type));
        binding.imageRightAction.setImageResource(actions.right == null ? 0 : ActionItem.Companion.iconFor(actions.right.type));

        // Codes not listed here show no type icon.
        switch (item.typeCall) {
            case Calls.INCOMING_TYPE:
                binding.type.setImageResource(R.drawable.ic_call_incoming);
                break;
            case Calls.OUTGOING_TYPE:
                binding.type.setImageResource(R.drawable.ic_call_outgoing);
                break;
            case Calls.MISSED_TYPE:
                binding.type.setImageResource(R.drawable.ic_call_missed);
                break;
            case Calls.REJECTED_TYPE:
                binding.type.setImageResource(R.drawable.ic_call_rejected);
                break;
            case Calls.BLOCKED_TYPE:
                binding.type.setImageResource(R.drawable.ic_call_blocked);
                break;
            default:
                binding.type.setImageDrawable(null);
                break;
        }

        // Reset before the switch, because a recycled holder may still be hidden from a previous
        // row.
        binding.sim.setVisibility(View.VISIBLE);
        switch (item.sim) {
            case 1:
                binding.sim.setImageResource(R.drawable.ic_sim1);
                break;
            case 2:
                binding.sim.setImageResource(R.drawable.ic_sim2);
                break;
            case 3:
                binding.sim.setImageResource(R.drawable.ic_sim3);
                break;
            // Any SIM value other than 1 to 3 hides the indicator.
            default:
                binding.sim.setVisibility(View.GONE);
                break;
        }

        // The swipe listener gets this row's resolved actions, so swipes run the same actions
        // whose icons are shown.
        binding.swipeLayout.y = new ContactHistorySwipeListener(actions, this);
        // The listener gets this row's item, so the menu acts on the call that was long-pressed
        // rather than on a position.
        binding.dragLayout.setOnLongClickListener(new ContactHistoryLongClickListener(this, item));
        // The highlight is matched by equals against selectedCall, so it follows the item rather
        // than the position.
        binding.dragLayout.setBackgroundColor(Intrinsics.areEqual(item, selectedCall) ? selectedColor : defaultColor);

        // The banner is shown on the third row, or on the last one when the list is shorter
        ViewGroup view;
        ContactCallItemBinding adBinding = viewHolder.binding;
        // With 10 calls the banner goes to position 2, with 2 calls to position 1, and with 1 call
        // to position 0.
        boolean show = position == Math.min(calls.size()- 1, 2);

        // Language is read at each bind, so a locale change applies to the next bind of the banner
        // row.
        if (show) {
            // Russian-language devices get the Yandex banner. All others get the Google one.
            if (Intrinsics.areEqual("ru", Locale.getDefault().getLanguage())) {
                view = adBinding.yandexAds;
                ((BannerAdView) view).loadAd(new AdRequest.Builder().build());
            } else {
                view = adBinding.googleAds;
                // The Google and Yandex SDKs each have their own AdRequest type, hence the fully
                // qualified builder.
                com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                ((AdView) view).loadAd(adRequestBuilder.build());
            }
        } else {
            // Off the banner row both ad views end up hidden: Yandex here, Google by the line
            // after the branch.
            adBinding.yandexAds.setVisibility(View.GONE);
            view = adBinding.googleAds;
        }
        // On the banner row only the chosen ad view is made visible here.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the binding built in onCreateViewHolder so each bind skips view lookups.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * As an inner class, each holder also keeps a reference to its adapter.
         */
        public final ContactCallItemBinding binding;

        public ViewHolder(ContactCallItemBinding binding) {
            super(binding.root);

            this.binding = binding;
        }
    }
}
