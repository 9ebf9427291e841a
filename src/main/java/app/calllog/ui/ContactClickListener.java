/*
 * Sends a click on a contact to the ContactAdapter's onContactClick callback. The contact is fixed
 * at construction, so each listener reports the one it was created with.
 */
package app.calllog.ui;

import android.view.View;

import app.model.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactAdapter selector;
    public final Contact contact;

    public ContactClickListener(ContactAdapter selector, Contact contact) {
        this.selector = selector;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        ContactAdapter adapter = this.selector;
        Contact clicked = this.contact;
        Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
        Intrinsics.checkNotNullParameter((Object) clicked, "$contact");
        // Invokes the callback on the click thread; whatever it does with the contact happens
        // synchronously here.
        adapter.onContactClick.invoke(clicked);
    }
}
