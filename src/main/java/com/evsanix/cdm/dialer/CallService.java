/*
 * Tracks Telecom's calls in calls from onCallAdded to onCallRemoved and publishes the running
 * service through instance so the call screen can look a call up by handle. Each call gets one
 * notification whose id and PendingIntent request codes come from CallUtilsKt.getHandleHash, so
 * every update for the same call replaces the same notification. The shared callback rebuilds it
 * on each state change and showNotification cancels it once the call is disconnected. onCreate
 * creates the channel, which must exist before anything is posted.
 */
package com.evsanix.cdm.dialer;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.InCallService;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.evsanix.cdm.R;
import com.evsanix.cdm.activities.OngoingCallActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.telecom.util.CallUtilsKt;
import app.telecom.util.PhoneNumberFormatter;
import app.utils.CommonUtils;

/**
 * The in-call service Telecom binds while the app is the default dialer. It keeps the calls, shows
 * a notification per call (answer and decline while it rings; hang up, mute and speaker after),
 * whose buttons go to NotificationActionReceiver with the call's handle as data, and opens the
 * call screen for each new call.
 */
public final class CallService extends InCallService {
    /** The bound service, null while Telecom has none. */
    public static CallService instance;

    public static final String CHANNEL_ID = "calls";
    public static final String ACTION_ACCEPT = "com.evsanix.cdm.dialer.action.accept_call";
    public static final String ACTION_DECLINE = "com.evsanix.cdm.dialer.action.decline_call";
    public static final String ACTION_MUTE = "com.evsanix.cdm.dialer.action.mute_call";
    public static final String ACTION_SPEAKER = "com.evsanix.cdm.dialer.action.speaker_call";

    /**
     * Kept in arrival order, so findCall returns the earliest call with a matching handle.
     */
    public final List<Call> calls = new ArrayList<>();

    /**
     * One callback serves all calls; the call argument says which notification to rebuild.
     */
    private final Call.Callback callback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            showNotification(call);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any call can arrive, so the call screen finds the service when a call is
        // added.
        instance = this;
        // IMPORTANCE_HIGH lets call notifications appear as heads-up; creating an existing channel
        // again does not reset user changes to it.
        NotificationManagerCompat.from(this).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(getString(R.string.call_channel_name))
                        .build());
    }

    @Override
    public void onDestroy() {
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        // The call is listed before the screen starts, so showCall finds it by handle.
        calls.add(call);
        call.registerCallback(callback);
        showNotification(call);
        startActivity(OngoingCallActivity.Companion.newIntent(this, call));
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        calls.remove(call);
        call.unregisterCallback(callback);
        // Same hash as showNotification, so the right notification is removed.
        NotificationManagerCompat.from(this).cancel(CallUtilsKt.getHandleHash(call));
    }

    /** The call whose handle (tel: URI) is the given one, or null. */
    public Call findCall(Uri handle) {
        for (Call call : calls) {
            // Objects.equals also matches a null handle to a call whose handle is null.
            if (Objects.equals(call.getDetails().getHandle(), handle)) {
                return call;
            }
        }
        return null;
    }

    @SuppressLint("MissingPermission")
    private void showNotification(Call call) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        int id = CallUtilsKt.getHandleHash(call);
        int state = CallUtilsKt.getCallState(call);
        if (state == Call.STATE_DISCONNECTED) {
            manager.cancel(id);
            return;
        }
        // The per-call request code keeps each call's PendingIntent separate; FLAG_IMMUTABLE is
        // required from API 31.
        PendingIntent screen = PendingIntent.getActivity(this, id,
                OngoingCallActivity.Companion.newIntent(this, call),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_phone_call)
                .setContentTitle(PhoneNumberFormatter.instance.formatNumber(CallUtilsKt.getHandleNumber(call), null))
                .setContentText(CommonUtils.getCallStatusText(this, state))
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setOngoing(true)
                .setContentIntent(screen);
        if (state == Call.STATE_RINGING) {
            // The full-screen intent lets the call screen open over the lock screen while it
            // rings.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setFullScreenIntent(screen, true)
                    .addAction(0, getString(R.string.call_action_accept), action(ACTION_ACCEPT, call))
                    .addAction(0, getString(R.string.call_action_decline), action(ACTION_DECLINE, call));
        } else {
            // Hang up reuses ACTION_DECLINE; which of reject or disconnect it means is up to the
            // receiver.
            builder.addAction(0, getString(R.string.call_action_hang_up), action(ACTION_DECLINE, call))
                    .addAction(0, getString(R.string.call_action_mute), action(ACTION_MUTE, call))
                    .addAction(0, getString(R.string.call_action_speaker), action(ACTION_SPEAKER, call));
        }
        manager.notify(id, builder.build());
    }

    /** A button of the call's notification: a broadcast to NotificationActionReceiver. */
    private PendingIntent action(String action, Call call) {
        // The handle as data tells the receiver which call the button is for.
        Intent intent = new Intent(action, call.getDetails().getHandle(), this, NotificationActionReceiver.class);
        // All buttons of one call share a request code but differ in action, so each gets its own
        // PendingIntent.
        return PendingIntent.getBroadcast(this, CallUtilsKt.getHandleHash(call), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
