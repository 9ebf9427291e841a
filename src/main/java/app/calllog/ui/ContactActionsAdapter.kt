/*
 * Shows a contact's actions as a list with one row per group of actions, plus a trailing birthday
 * row when the contact has a birthday. The constructor buckets contact.actions by Item key and
 * orders the keys with GroupComparator. onBindViewHolder then looks up each row's bucket and wires
 * the row's buttons to click listeners that receive that bucket and this adapter. One group row
 * also hosts a banner ad. The context field is set in onCreateViewHolder, so binding relies on a
 * holder having been created first.
 */
package app.calllog.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.solver.ActionGroup
import app.telecom.util.PhoneNumberFormatter
import com.evsanix.cdm.R
import com.google.android.gms.ads.AdView
import com.yandex.mobile.ads.banner.AdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import app.model.ActionItem
import app.model.Contact
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

class ContactActionsAdapter(private val contact: Contact) :
    RecyclerView.Adapter<ContactActionsAdapter.ViewHolder>() {

    /**
     * Buckets of actions keyed by Item, with insertion order following contact.actions; each
     * bucket is passed whole to its row's click listeners.
     */
    private val groups: LinkedHashMap<Item, MutableList<ActionItem>>
    /**
     * Group rows in display order: the map's keys after sorting, so positions 0 to items.size - 1
     * index this list.
     */
    private val items: List<Item>
    /**
     * Taken from the parent view in onCreateViewHolder and read while binding rows.
     */
    lateinit var context: Context

    init {
        val hashMap = LinkedHashMap<Item, MutableList<ActionItem>>()

        for (item in contact.actions) {
            val groupKey = Item(item.type.group, item.name, item.description)
            // Actions with the same group and name share one key even when their descriptions
            // differ; getOrPut stores only the first key, so the row shows the first action's
            // description.
            val actionItems = hashMap.getOrPut(groupKey) { ArrayList() }
            actionItems.add(item)
        }

        groups = hashMap
        // sortedWith is stable, so groups that GroupComparator ranks equal keep the order in which
        // they first appeared in contact.actions.
        items = hashMap.keys.toList().sortedWith(GroupComparator())
    }

    /**
     * Finds the row's three buttons and three text views once per inflated view; each kind of row
     * reassigns their icons and listeners, so the field names do not fix their role.
     */
    inner class ViewHolder(val itemRoot: View) : RecyclerView.ViewHolder(itemRoot) {
        val chatButton = itemView.findViewById<ImageButton>(R.id.btnAction_1)
        var callButton = itemView.findViewById<ImageButton>(R.id.btnAction_2)
        var videoButton = itemView.findViewById<ImageButton>(R.id.btnAction_3)
        var descriptionText = itemView.findViewById<TextView>(R.id.description_id)
        var numberText = itemView.findViewById<TextView>(R.id.number_id)
        var secondaryText = itemView.findViewById<TextView>(R.id.bText)
    }

    /**
     * Grouping key for one row; equality and hashing ignore description.
     */
    class Item(
        val group: Int,
        val name: String,
        val description: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            val item = other as ContactActionsAdapter.Item
            if (group != item.group) return false
            return name == item.name
        }

        override fun hashCode(): Int {
            // Keys that are equal under equals share group and name, so they always hash alike, as
            // the LinkedHashMap lookup needs.
            return ActionGroup.kindOf(group) * 31 + name.hashCode()
        }
    }

    /**
     * One row per group plus one birthday row: 3 groups and a birthday give a count of 4, with the
     * birthday at position 3.
     */
    override fun getItemCount(): Int {
        var count = items.size
        if (contact.birthday != null) {
            ++count
        }
        return count
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group: List<ActionItem>
        // A recycled holder may have shown another row: each row below hides the buttons it does
        // not use, and only the banner row shows a banner.
        holder.chatButton.visibility = View.VISIBLE
        holder.callButton.visibility = View.VISIBLE
        holder.videoButton.visibility = View.VISIBLE
        holder.itemView.findViewById<View>(R.id.googleAds).visibility = View.GONE
        holder.itemView.findViewById<View>(R.id.yandexAds).visibility = View.GONE

        // The birthday row is the position just past the last group row; it shows the date and an
        // age text and hides all three buttons.
        if (position == this.items.size) {
            val birthDate = contact.birthday
            val age = contact.age
            holder.descriptionText.setText(context.getString(R.string.type_birthday))
            holder.numberText.text = birthDate
            // The age both picks the plural form and fills its placeholder.
            holder.secondaryText.text = holder.itemRoot.resources.getQuantityString(R.plurals.age, age, age)
            holder.secondaryText.visibility = View.VISIBLE
            holder.chatButton.visibility = View.GONE
            holder.callButton.visibility = View.GONE
            holder.videoButton.visibility = View.GONE
        } else {
            val item = this.items[position]
            // Every key in items came from groups, so this lookup finds a bucket.
            group = groups[item]!!
            // 0: e-mail, 1: phone, 2: Skype, 3: Telegram, 4: Viber, 5: WhatsApp
            val actionGroup = ActionGroup.kindOf(item.group)
            if (actionGroup != 0) {
                if (actionGroup != 1) {
                    if (actionGroup != 2) {
                        if (actionGroup != 3) {
                            if (actionGroup != 4) {
                                if (actionGroup == 5) {
                                    holder.descriptionText.text = item.description
                                    // WhatsApp, Viber and phone rows format the name as a phone
                                    // number; Telegram and Skype rows show it as stored.
                                    holder.numberText.text = PhoneNumberFormatter.instance.formatNumber(item.name, null)
                                    holder.chatButton.setBackgroundResource(R.drawable.ic_whatsapp_chat)
                                    holder.callButton.setBackgroundResource(R.drawable.ic_whatsapp_call)
                                    holder.videoButton.setBackgroundResource(R.drawable.ic_whatsapp_video)
                                    holder.secondaryText.visibility = View.GONE
                                    holder.chatButton.setOnClickListener(WhatsAppChatClickListener(group, this))
                                    holder.callButton.setOnClickListener(WhatsAppCallClickListener(group, this))
                                    holder.videoButton.setOnClickListener(WhatsAppVideoClickListener(group, this))
                                }
                            } else {
                                holder.descriptionText.text = item.description
                                holder.numberText.text = PhoneNumberFormatter.instance.formatNumber(item.name, null)
                                holder.chatButton.visibility = View.INVISIBLE
                                holder.callButton.setBackgroundResource(R.drawable.ic_viber_chat)
                                holder.videoButton.setBackgroundResource(R.drawable.ic_viber_call)
                                holder.secondaryText.visibility = View.GONE
                                holder.callButton.setOnClickListener(ViberChatClickListener(group, this))
                                // Viber uses two buttons: the middle one opens a chat and the
                                // right one starts a call.
                                holder.videoButton.setOnClickListener(ViberCallClickListener(group, this, 0))
                            }
                        } else {
                            holder.descriptionText.text = item.description
                            holder.numberText.text = item.name
                            holder.chatButton.setBackgroundResource(R.drawable.ic_telegram_chat)
                            holder.callButton.setBackgroundResource(R.drawable.ic_telegram_call)
                            holder.videoButton.setBackgroundResource(R.drawable.ic_telegram_video)
                            holder.secondaryText.visibility = View.GONE
                            holder.chatButton.setOnClickListener(TelegramChatClickListener(group, this))
                            holder.callButton.setOnClickListener(TelegramCallClickListener(group, this))
                            holder.videoButton.setOnClickListener(TelegramVideoClickListener(group, this))
                        }
                    } else {
                        holder.descriptionText.text = item.description
                        holder.numberText.text = item.name
                        holder.callButton.setBackgroundResource(R.drawable.ic_skype_chat)
                        holder.videoButton.setBackgroundResource(R.drawable.ic_skype_call)
                        holder.chatButton.visibility = View.INVISIBLE
                        holder.secondaryText.visibility = View.GONE
                        holder.callButton.setOnClickListener(SkypeChatClickListener(group, this))
                        holder.videoButton.setOnClickListener(SkypeCallClickListener(group, this))
                    }
                } else {
                    holder.descriptionText.text = item.description
                    holder.callButton.setBackgroundResource(R.drawable.ic_phone_call)
                    holder.numberText.text = PhoneNumberFormatter.instance.formatNumber(item.name, null)
                    holder.chatButton.visibility = View.INVISIBLE
                    holder.secondaryText.visibility = View.GONE
                    // By default the middle button calls through MultiClickListener and the right
                    // button sends an SMS.
                    holder.callButton.setOnClickListener(MultiClickListener(group, this, 0))
                    holder.videoButton.setBackgroundResource(R.drawable.ic_sms)
                    holder.videoButton.setOnClickListener(SmsClickListener(group, this))
                    // Reading call-capable accounts needs READ_PHONE_STATE, so the permission is
                    // checked first and && skips the query without it. With two or more accounts,
                    // such as two SIMs, the left and middle buttons become per-SIM call buttons.
                    if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                        context.getSystemService(TelecomManager::class.java).callCapablePhoneAccounts.size > 1) {
                        holder.chatButton.visibility = View.VISIBLE
                        holder.chatButton.setBackgroundResource(R.drawable.call_sim1)
                        holder.chatButton.setOnClickListener(PhoneCallClickListener(group, this))
                        holder.callButton.setBackgroundResource(R.drawable.call_sim2)
                        holder.callButton.setOnClickListener(PhoneCallSim2ClickListener(group, this))
                    }
                }
            } else {
                // All actions in an e-mail bucket share the same name, so the first one stands for
                // the whole row.
                val email = group.first()
                holder.descriptionText.text = email.description
                holder.numberText.text = email.name
                holder.videoButton.setBackgroundResource(R.drawable.ic_email)
                holder.callButton.visibility = View.INVISIBLE
                holder.chatButton.visibility = View.INVISIBLE
                holder.secondaryText.visibility = View.GONE
                holder.videoButton.setOnClickListener(EmailClickListener(email, this))
            }
            val adView: View
            // The banner goes on the third group row, or on the last group row when there are
            // fewer than four: 5 groups give position 2, 2 groups give position 1. With no groups
            // the target is -1, so no row matches, and the birthday row never gets a banner.
            if (position == (if (items.size - 1 > 2) 2 else items.size - 1)) {
                val language = Locale.getDefault().language
                // Devices whose default language is Russian get the Yandex banner; all others get
                // the Google one.
                if (language != "ru") {
                    val view = holder.itemView.findViewById<AdView>(R.id.googleAds)
                    adView = view
                    view.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
                } else { // ru
                    val view = holder.itemView.findViewById<BannerAdView>(R.id.yandexAds)
                    adView = view
                    view.setAdUnitId(view.context.getString(R.string.yandex_ads_unit_id))
                    view.setAdSize(AdSize.flexibleSize(320, 50))
                    view.loadAd(AdRequest.Builder().build())
                }
                // Only the view that was loaded is shown; the top of this method hides both
                // banners for every other row.
                adView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Captured here so binding code has a Context; a holder is always created before it is
        // bound.
        context = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.contact_detail_element, parent, false))
    }
}
