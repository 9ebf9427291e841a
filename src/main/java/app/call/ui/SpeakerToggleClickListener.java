/*
 * Click listener that toggles speakerphone for the ongoing call. The speaker button's activated
 * state drives every step. The button is flipped and then applied to AudioManager's speakerphone
 * flag and to the button icon. When a CallService instance exists, it also sets the audio route of
 * the in-call service.
 */
package app.call.ui;

import android.media.AudioManager;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.view.View;

import com.evsanix.cdm.R;
import com.evsanix.cdm.activities.OngoingCallActivity;
import com.evsanix.cdm.dialer.CallService;

import app.binding.OngoingCallBinding;
import app.telecom.util.CallUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SpeakerToggleClickListener implements View.OnClickListener {
    public final OngoingCallActivity activity;

    public SpeakerToggleClickListener(OngoingCallActivity ongoingCallActivity) {
        this.activity = ongoingCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OngoingCallActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Timber.Forest log = Timber.Forest;
        Object[] args = new Object[1];
        Call call = activity.call;
        // The log argument is the call's handle number, or null when there is no call; the log is
        // written either way.
        args[0] = call != null ? CallUtilsKt.getHandleNumber(call) : null;
        log.d("toggleSpeaker # %s", args);
        OngoingCallBinding binding = activity.binding;
        // Set before the binding check, but used only on the path where every binding read
        // succeeds and a service instance exists.
        int audioRoute = CallAudioState.ROUTE_EARPIECE;
        if (binding != null) {
            View speaker = binding.controls.speaker;
            // The button is flipped first, and each later step reads the new state back from it,
            // so activated means speaker on.
            speaker.setActivated(!speaker.isActivated());
            Object systemService = activity.getSystemService(AudioManager.class);
            // getSystemService by class can return null. This check throws at once in that case,
            // instead of failing later when the service is used.
            Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(AudioManager::class.java)");
            AudioManager audioManager = (AudioManager) systemService;
            OngoingCallBinding binding2 = activity.binding;
            if (binding2 != null) {
                audioManager.setSpeakerphoneOn(binding2.controls.speaker.isActivated());
                OngoingCallBinding binding3 = activity.binding;
                if (binding3 != null) {
                    // The icon is chosen from the new activated state, so it changes on every
                    // click together with the speakerphone flag.
                    int iconRes = binding3.controls.speaker.isActivated() ? R.drawable.ic_volume_off : R.drawable.ic_volume_on;
                    OngoingCallBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        binding4.controls.speaker.setImageResource(iconRes);
                        OngoingCallBinding binding5 = activity.binding;
                        if (binding5 != null) {
                            if (binding5.controls.speaker.isActivated()) {
                                // The earpiece route is sent when the button ends up inactive, and
                                // the speaker route when it ends up active.
                                audioRoute = CallAudioState.ROUTE_SPEAKER;
                            }
                            InCallService inCallService = CallService.instance;
                            // With no service instance, no route is sent. Only the AudioManager
                            // speakerphone flag and the icon change.
                            if (inCallService != null) {
                                inCallService.setAudioRoute(audioRoute);
                                return;
                            }
                            return;
                        }
                        // Each binding read repeats the same check. An unset binding throws
                        // through Intrinsics, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("v");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("v");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("v");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("v");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("v");
        throw null;
    }
}
