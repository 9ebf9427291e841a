/*
 * Wraps one target object and, for some methods, a kind code chosen at construction. Each
 * interface method casts target to the type it expects and forwards to it. The Collection
 * constructor instead builds a mutable set of phone numbers as the target, which
 * CallLogReader.readItems reads and extends. c and zza_2 set and clear a field on the target while
 * holding the target's lock.
 */
package app.calllog;


import com.google.android.gms.internal.ads.zzbfk;

import app.ads.bj1;
import app.ads.eb1;
import app.ads.g81;
import app.ads.h80;
import app.ads.jr0;
import app.ads.ld0;
import app.ads.lp;
import app.ads.no0;
import app.ads.np0;
import app.ads.pe2;
import app.ads.po0;
import app.ads.q40;
import app.ads.qe2;
import app.ads.u40;
import app.ads.za1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.model.ActionItem;
import app.model.Contact;

public final class CallbackAdapter implements
        ld0,
        np0,
        eb1,
        bj1,
        g81
{
    /**
     * Its runtime type depends on the constructor, so calling a method whose cast doesn't match it
     * throws ClassCastException.
     */
    public final Object target;

    public int kind;

    public CallbackAdapter(pe2 c) {
        kind = 6;
        target = c;
    }

    @Override
    public final void d(boolean z) {
        ((h80) target).d();
    }

    @Override
    public final void a(Object callback) {
        // Only kinds 2, 4 and 5 forward to the callback; every other kind, including 0 and 6, only
        // casts the callback and does nothing else.
        switch (kind) {
            case 2:
                no0 c = (no0) target;
                ((po0) callback).b(c.c.c0);
                break;
            case 4:
                zzbfk c4 = (zzbfk) target;
                ((lp) callback).N2(c4);
                break;
            case 5:
                q40 c5 = (q40) target;
                ((u40) callback).t2(c5);
                break;
            default:
                qe2 listener = (qe2) callback;
                break;
        }
    }

    public CallbackAdapter(Object b, int i) {
        kind = i;
        target = b;
    }

    public CallbackAdapter() {
        this(EmptyList.INSTANCE);
    }

    // Collects the phone numbers of the given contacts into a set
    public CallbackAdapter(Collection<? extends Contact> initialContacts) {
        kind = 0;
        Intrinsics.checkNotNullParameter(initialContacts, "initialContacts");

        List<String> numbers = new ArrayList<>();
        for (Contact contact : initialContacts) {
            Iterable<ActionItem> phones = contact.getPhones();
            List<String> l = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(
                        phones, 10
                    )
            );
            for (ActionItem item : phones) {
                l.add(item.value);
            }
            CollectionsKt.addAll(numbers, l);
        }
        
        // Duplicate numbers collapse, e.g. two contacts both listing 555 give a single entry; no
        // contacts give an empty set.
        target = CollectionsKt.toMutableSet(numbers);
    }

    @Override
    public final void c(Object result) {
        final jr0 value = (jr0) result;
        // Locking on target makes the assignment and the b() call atomic against zza_2 clearing
        // the same field.
        synchronized ((za1) target) {
            ((za1) target).h = value;
            ((za1) target).h.b();
        }
    }

    @Override
    public final void zza_2() {
        synchronized ((za1) target) {
            ((za1) target).h = null;
        }
    }
}
