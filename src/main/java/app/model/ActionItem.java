/*
 * Pairs an ActionType with the address and Data row id it acts on. perform turns that pair into a
 * TelecomManager.placeCall for phone calls, or into an activity intent for SMS, e-mail and
 * messenger actions. ActionType carries what each intent needs: the Data row MIME type and the
 * messenger's package. Companion maps a type to its icon. A missing target app is swallowed, so
 * the caller never learns whether anything opened.
 */
package app.model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;

import com.evsanix.cdm.R;

import java.util.List;

import app.telecom.util.TelecomUtilsKt;
import model.SimSlot;

/**
 * One thing that can be done with a contact: a call, a message or a messenger action. value holds
 * the address (phone number, e-mail or messenger id) and id the contacts Data row it came from.
 */
public final class ActionItem {
    public static final Companion Companion = new Companion();

    /**
     * In perform, only the messenger branch reads id, as the row id appended to the Data URI.
     */
    public final int id;
    public final ActionType type;
    public final String value;
    public final String description;

    public ActionItem(int id, ActionType type, String value, String description) {
        this.id = id;
        this.type = type;
        this.value = value;
        this.description = description;
    }

    /**
     * Runs the action. slot picks the SIM for a phone call: 0 the default account, 1 and 2 the
     * first and second call-capable account.
     */
    public final void perform(Context context, int slot) {
        Intent intent;
        switch (type) {
            case PhoneCall: {
                Bundle extras = new Bundle();
                // The slot list is fetched on every call. A slot outside 1 to slots.size() adds no
                // account, e.g. slot 0, or slot 2 on a one-SIM device, and the telecom service
                // then uses the default account.
                List<SimSlot> slots = TelecomUtilsKt.getSimSlots(context);
                if (slot > 0 && slot <= slots.size()) {
                    // Slots are 1-based here, so slot 1 reads index 0.
                    extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, slots.get(slot - 1).handle);
                }
                // Uri.fromParts encodes the number as the scheme-specific part, so characters such
                // as # reach the dialler intact.
                context.getSystemService(TelecomManager.class).placeCall(Uri.fromParts("tel", value, null), extras);
                return;
            }
            case Sms:
                // SMS and e-mail use SENDTO with the address in the URI, so only apps handling
                // that scheme can answer.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", value, null));
                break;
            case Email:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", value, null));
                break;
            // Every type after Email lands here, and each of them has both a MIME type and a
            // package.
            default:
                // Messenger actions open the contacts Data row with the messenger's own MIME type.
                intent = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, String.valueOf(id)), type.mimeType)
                        .setPackage(type.packageName);
                break;
        }
        try {
            // NEW_TASK lets the activity start from a context that is not an Activity, such as the
            // context the adapters keep.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // The app for this action is not installed.
        }
    }

    /** The address under the name the contact's action rows read it by. */
    public final String getName() {
        return value;
    }

    /**
     * group: 1 e-mail, 2 phone, 3 Skype, 4 Telegram, 5 Viber, 6 WhatsApp. order sorts the palette.
     */
    public enum ActionType {
        PhoneCall(2, 1, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, null),
        /**
         * Sms has no MIME type, so ofMimeType never returns it and a Data row is never read as an
         * SMS action.
         */
        Sms(2, 2, null, null),
        Email(1, 3, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE, null),
        WhatsAppCall(6, 4, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call", "com.whatsapp"),
        WhatsAppChat(6, 5, "vnd.android.cursor.item/vnd.com.whatsapp.profile", "com.whatsapp"),
        WhatsAppVideo(6, 6, "vnd.android.cursor.item/vnd.com.whatsapp.video.call", "com.whatsapp"),
        TelegramCall(4, 7, "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call", "org.telegram.messenger"),
        TelegramChat(4, 8, "vnd.android.cursor.item/vnd.org.telegram.messenger.android.profile", "org.telegram.messenger"),
        TelegramVideo(4, 9, "vnd.android.cursor.item/vnd.org.telegram.messenger.android.call.video", "org.telegram.messenger"),
        ViberCall(5, 10, "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_call", "com.viber.voip"),
        ViberChat(5, 11, "vnd.android.cursor.item/vnd.com.viber.voip.viber_number_message", "com.viber.voip"),
        SkypeCall(3, 12, "vnd.android.cursor.item/com.skype4life.phone", "com.skype.raider"),
        SkypeChat(3, 13, "vnd.android.cursor.item/com.skype4life.message", "com.skype.raider");

        public final int group;
        /**
         * order runs from 1 to 13 in declaration order, so sorting by order gives the same
         * sequence as the enum itself.
         */
        public final int order;
        public final String mimeType;
        /**
         * Null for PhoneCall, Sms and Email; perform reads it only for the messenger types.
         */
        public final String packageName;

        ActionType(int group, int order, String mimeType, String packageName) {
            this.group = group;
            this.order = order;
            this.mimeType = mimeType;
            this.packageName = packageName;
        }

        /** The type whose contacts Data rows have this MIME type, or null. */
        public static ActionType ofMimeType(String mimeType) {
            // A linear scan in declaration order. A null or unknown MIME type gives null, and
            // types without a MIME type are skipped.
            for (ActionType t : values()) {
                if (t.mimeType != null && t.mimeType.equals(mimeType)) {
                    return t;
                }
            }
            return null;
        }
    }

    public static final class Companion {
        /**
         * SkypeChat is reached through the default branch. A null type throws, as any switch on a
         * null enum does.
         */
        public final int iconFor(ActionType type) {
            switch (type) {
                case PhoneCall: return R.drawable.ic_phone_call;
                case Sms: return R.drawable.ic_sms;
                case Email: return R.drawable.ic_email;
                case WhatsAppCall: return R.drawable.ic_whatsapp_call;
                case WhatsAppChat: return R.drawable.ic_whatsapp_chat;
                case WhatsAppVideo: return R.drawable.ic_whatsapp_video;
                case TelegramCall: return R.drawable.ic_telegram_call;
                case TelegramChat: return R.drawable.ic_telegram_chat;
                case TelegramVideo: return R.drawable.ic_telegram_video;
                case ViberCall: return R.drawable.ic_viber_call;
                case ViberChat: return R.drawable.ic_viber_chat;
                case SkypeCall: return R.drawable.ic_skype_call;
                default: return R.drawable.ic_skype_chat;
            }
        }
    }
}
