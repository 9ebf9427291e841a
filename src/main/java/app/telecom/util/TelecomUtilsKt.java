/*
 * Telecom helpers on Context. getSimSlots lists the device's call-capable phone accounts as
 * SimSlot records numbered from 1. findPhoneAccount looks one up by handle. isDefaultDialer
 * reports whether this app holds the dialer role, and createDefaultDialerIntent builds the request
 * to obtain it. The role APIs are used from API 29, and older versions use TelecomManager's
 * default-dialer package and change intent.
 */
package app.telecom.util;

import android.annotation.SuppressLint;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import model.SimSlot;

import timber.log.Timber;

public final class TelecomUtilsKt {
    /**
     * Linear search over a freshly built slot list, returning the first slot whose handle equals
     * the given one, or null if none does.
     */
    public static final SimSlot findPhoneAccount(Context context, PhoneAccountHandle phoneAccountHandle) {
        Object account;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Iterator iterator = ((ArrayList) getSimSlots(context)).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                account = null;
                break;
            }
            account = iterator.next();
            if (Intrinsics.areEqual(phoneAccountHandle, ((SimSlot) account).handle)) {
                break;
            }
        }
        return (SimSlot) account;
    }

    /**
     * The lint check is suppressed, so callers must already hold the phone-state permission that
     * getCallCapablePhoneAccounts requires.
     */
    @SuppressLint({"MissingPermission"})
    public static final List<SimSlot> getSimSlots(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Object systemService = context.getSystemService(TelecomManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(TelecomManager::class.java)");
        List<PhoneAccountHandle> callCapablePhoneAccounts = ((TelecomManager) systemService).getCallCapablePhoneAccounts();
        Intrinsics.checkNotNullExpressionValue(callCapablePhoneAccounts, "telecomManager.callCapablePhoneAccounts");
        ArrayList slots = new ArrayList(CollectionsKt.collectionSizeOrDefault(callCapablePhoneAccounts, 10));
        int i = 0;
        for (Object item : callCapablePhoneAccounts) {
            // Slots are numbered from 1
            int slot = i + 1;
            // Guard against the index overflowing past Int.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PhoneAccountHandle phoneAccountHandle = (PhoneAccountHandle) item;
            Object systemService2 = context.getSystemService(TelecomManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService2, "getSystemService(TelecomManager::class.java)");
            // The account is looked up again so its label and address can be read.
            PhoneAccount phoneAccount = ((TelecomManager) systemService2).getPhoneAccount(phoneAccountHandle);
            PhoneAccountHandle accountHandle = phoneAccount.getAccountHandle();
            Intrinsics.checkNotNullExpressionValue(accountHandle, "phoneAccount.accountHandle");
            // The slot number is the account's 1-based position, for example the second account
            // gets slot 2. The number is the address's scheme-specific part.
            String label = phoneAccount.getLabel().toString();
            String schemeSpecificPart = phoneAccount.getAddress().getSchemeSpecificPart();
            Intrinsics.checkNotNullExpressionValue(schemeSpecificPart, "phoneAccount.address.schemeSpecificPart");
            slots.add(new SimSlot(slot, accountHandle, label, schemeSpecificPart));
            i = slot;
        }
        return slots;
    }

    public static final boolean isDefaultDialer(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        boolean roleHeld;
        // From API 29 the check is whether the dialer role is held.
        if (Build.VERSION.SDK_INT >= 29) {
            Object systemService = context.getSystemService(RoleManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(RoleManager::class.java)");
            roleHeld = ((RoleManager) systemService).isRoleHeld("android.app.role.DIALER");
        } else {
            Object systemService = context.getSystemService(TelecomManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(TelecomManager::class.java)");
            // Older versions compare the system's default dialer package with this app's package.
            roleHeld = Intrinsics.areEqual(((TelecomManager) systemService).getDefaultDialerPackage(), context.getPackageName());
        }
        return roleHeld;
    }

    public static final Intent createDefaultDialerIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The intent is only built here, and the caller must start it so the user can confirm.
        Timber.d("setDefaultDialer → %s", context.getPackageName());
        Intent intent;
        if (Build.VERSION.SDK_INT >= 29) {
            Object systemService = context.getSystemService(RoleManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(RoleManager::class.java)");
            // On API 29+ this is RoleManager's request for the dialer role.
            intent = ((RoleManager) systemService).createRequestRoleIntent("android.app.role.DIALER");
            Intrinsics.checkNotNullExpressionValue(intent, "{\n        roleManager.cr…anager.ROLE_DIALER)\n    }");
        } else {
            // Before API 29 the intent asks the telecom settings to make this package the default
            // dialer.
            intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER").putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", context.getPackageName());
            Intrinsics.checkNotNullExpressionValue(intent, "{\n        Intent(Telecom…eName\n            )\n    }");
        }
        return intent;
    }
}
