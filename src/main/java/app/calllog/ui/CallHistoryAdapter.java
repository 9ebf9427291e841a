/*
 * RecyclerView adapter that puts a single header view at position 0 and maps every later position
 * p to calls.get(p - 1). Binding fills a row from its CallHistoryItem and the contact's resolved
 * left and right actions. It also wires click, long-click, avatar and swipe listeners that call
 * back into this adapter. updateCallback lets DiffUtil results computed on the bare call list be
 * applied with the one-row header offset.
 */
package app.calllog.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog.Calls;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.evsanix.cdm.R;

import java.util.List;

import app.binding.CallHistoryItemBinding;
import app.calllog.CallDisplayState;
import app.calllog.CallHistoryItem;
import app.model.ActionItem;
import app.model.Contact;
import app.model.DirectActions;
import core.ContextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The main call list: the favourites header at position 0, then one row per contact or number
 * (its latest call), newest first. A row shows the name or number, the call's type, SIM, date,
 * time and duration, and the contact's left and right swipe actions.
 */
public final class CallHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CALL = 1;

    public final Context context;
    public final CallDisplayState config;
    public final View header;
    /**
     * Read directly by getItemCount and onBindViewHolder. After replacing or changing it, the
     * adapter must be notified, for example through updateCallback.
     */
    public List<CallHistoryItem> calls;
    /** The call whose menu is open; its row is highlighted. */
    public CallHistoryItem selectedCall;
    public final Function1<String, Unit> onNumberClick;
    public final Function1<Contact, Unit> onContactClick;
    /** Menu "delete": the call. */
    public final Function1<CallHistoryItem, Unit> onDeleteCall;
    /** Menu "purge the contact's history": the contact. */
    public final Function1<Contact, Unit> onPurgeContact;
    /** Menu "purge the whole history". */
    public final Function0<Unit> onPurgeHistory;
    /**
     * Both colours are resolved from the theme once, in the constructor.
     */
    public final int selectedColor;
    public final int defaultColor;
    /** Passes list changes on one row down, below the header (CallsObserver's diffs). */
    public final ListUpdateCallback updateCallback = new ListUpdateCallback() {
        @Override
        public void onInserted(int position, int count) {
            // For example, an insertion at list index 0 becomes adapter position 1, just below the
            // header.
            notifyItemRangeInserted(position + 1, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            notifyItemRangeRemoved(position + 1, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition + 1, toPosition + 1);
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            notifyItemRangeChanged(position + 1, count, payload);
        }
    };

    public CallHistoryAdapter(Context context, CallDisplayState config, View header, List<CallHistoryItem> calls,
            Function1<String, Unit> onNumberClick, Function1<Contact, Unit> onContactClick,
            Function1<CallHistoryItem, Unit> onDeleteCall, Function1<Contact, Unit> onPurgeContact,
            Function0<Unit> onPurgeHistory) {
        this.context = context;
        this.config = config;
        this.header = header;
        this.calls = calls;
        this.onNumberClick = onNumberClick;
        this.onContactClick = onContactClick;
        this.onDeleteCall = onDeleteCall;
        this.onPurgeContact = onPurgeContact;
        this.onPurgeHistory = onPurgeHistory;
        this.selectedColor = ContextHelper.getAttrColor(context, android.R.attr.colorControlHighlight);
        this.defaultColor = ContextHelper.getAttrColor(context, R.attr.backgroundColor);
    }

    @Override
    public int getItemCount() {
        // The extra item is the header, so an empty call list still shows one row.
        return calls.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_CALL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // the header is one view, shared with the permission rationale list
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            // A View can have only one parent. Adding the header here while it is still attached
            // elsewhere would throw IllegalStateException, hence the removal above.
            return new HeaderViewHolder(header);
        }
        return new CallViewHolder(CallHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header holder is returned untouched; only call rows are bound.
        if (!(holder instanceof CallViewHolder)) {
            return;
        }
        CallHistoryItemBinding binding = ((CallViewHolder) holder).binding;
        // Position 0 is the header, so row p shows calls.get(p - 1).
        CallHistoryItem item = calls.get(position - 1);
        Contact contact = item.contact;
        // A contact id of 0 marks a number with no saved contact. item.contact must not be null,
        // or this line throws.
        boolean saved = contact.id != 0;
        // Saved contacts show their name when they have one. Otherwise the formatted number is
        // shown.
        binding.number.setText(saved && contact.name != null ? contact.name : item.prettyPhone);
        binding.date.setText(item.date + ",");
        binding.time.setText(item.time);
        // Seconds are split into minutes and zero-padded seconds with no hour field, e.g. 3725
        // gives "62:05".
        binding.duration.setText(String.format("%d:%02d", item.duration / 60, item.duration % 60));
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
                // Rows are recycled, so an unknown type must clear the icon rather than keep the
                // previous row's.
                binding.type.setImageDrawable(null);
                break;
        }
        // Reset first, because a recycled row may have been hidden by the default branch below.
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
            default:
                binding.sim.setVisibility(View.GONE);
                break;
        }
        // Numbers with no saved contact get an add-contact icon. AddContactClickListener receives
        // the item either way.
        if (saved) {
            binding.avatar.setImageDrawable(contact.getIcon(context, 1));
        } else {
            binding.avatar.setImageResource(R.drawable.ic_add_contact_new);
        }
        binding.avatar.setOnClickListener(new AddContactClickListener(item, this));
        // The same resolved pair drives the icons and the swipe listener, so a swipe runs the
        // action whose icon is shown.
        DirectActions actions = config.resolveContact(contact);
        setActionIcon(binding.imageLeftAction, actions.left);
        setActionIcon(binding.imageRightAction, actions.right);
        binding.swipeLayout.y = new CallHistorySwipeListener(actions, this);
        binding.dragLayout.setOnClickListener(new CallItemClickListener(item, this));
        binding.dragLayout.setOnLongClickListener(new CallItemLongClickListener(this, item));
        // Set on every bind so a recycled row does not keep an old highlight. Matching uses
        // equals, so the highlight follows the call, not the position.
        binding.dragLayout.setBackgroundColor(item.equals(selectedCall) ? selectedColor : defaultColor);
    }

    private static void setActionIcon(android.widget.ImageView view, ActionItem action) {
        // A null action, where the contact has nothing of that kind, clears the icon.
        if (action != null) {
            view.setImageResource(ActionItem.Companion.iconFor(action.type));
        } else {
            view.setImageDrawable(null);
        }
    }

    /** Calls the row's number through the given SIM (menu "call on SIM 1/2"). */
    public void placeCall(CallHistoryItem call, PhoneAccountHandle handle) {
        // The handle chooses the SIM's phone account. Uri.fromParts builds a tel: URI with the raw
        // number as its scheme-specific part, escaping characters that need it.
        Bundle extras = new Bundle();
        extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle);
        context.getSystemService(TelecomManager.class).placeCall(Uri.fromParts("tel", call.phone, null), extras);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View view) {
            super(view);
        }
    }

    public static final class CallViewHolder extends RecyclerView.ViewHolder {
        public final CallHistoryItemBinding binding;

        public CallViewHolder(CallHistoryItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
