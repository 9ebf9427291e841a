/*
 * Click listener that toggles microphone mute for the ongoing call. The microphone button's
 * activated state is the single record of mute. It is flipped first and then copied to
 * AudioManager's microphone mute and to the button icon. When a CallService instance exists, it is
 * also copied to the in-call service's muted state.
 */
package app.call.ui;

import android.media.AudioManager;
import android.telecom.Call;
import android.telecom.InCallService;
import android.view.View;

import com.evsanix.cdm.R;
import com.evsanix.cdm.activities.OngoingCallActivity;
import com.evsanix.cdm.dialer.CallService;

import app.binding.OngoingCallBinding;
import app.telecom.util.CallUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class MicrophoneToggleClickListener implements View.OnClickListener {
    public final OngoingCallActivity activity;

    public MicrophoneToggleClickListener(OngoingCallActivity ongoingCallActivity) {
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
        log.d("toggleMicrophone # %s", args);
        OngoingCallBinding binding = activity.binding;
        if (binding != null) {
            View microphone = binding.controls.microphone;
            // The button is flipped first, and every later step reads the new state back from it,
            // so activated means muted.
            microphone.setActivated(!microphone.isActivated());
            Object systemService = activity.getSystemService(AudioManager.class);
            // getSystemService by class can return null. This check throws at once in that case,
            // instead of failing later when the service is used.
            Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(AudioManager::class.java)");
            AudioManager audioManager = (AudioManager) systemService;
            OngoingCallBinding binding2 = activity.binding;
            if (binding2 != null) {
                audioManager.setMicrophoneMute(binding2.controls.microphone.isActivated());
                OngoingCallBinding binding3 = activity.binding;
                if (binding3 != null) {
                    // The muted state picks the mic-off icon, and the unmuted state picks the
                    // plain mic icon.
                    int iconRes = binding3.controls.microphone.isActivated() ? R.drawable.ic_mic_off_black_24dp : R.drawable.ic_mic_black_24dp;
                    OngoingCallBinding binding4 = activity.binding;
                    if (binding4 != null) {
                        binding4.controls.microphone.setImageResource(iconRes);
                        // CallService.instance can be null. In that case only the local
                        // AudioManager mute and the icon change, and the service is not told.
                        InCallService inCallService = CallService.instance;
                        if (inCallService != null) {
                            OngoingCallBinding binding5 = activity.binding;
                            if (binding5 != null) {
                                inCallService.setMuted(binding5.controls.microphone.isActivated());
                                return;
                            }
                            // Every binding read repeats the same check. An unset binding throws
                            // through Intrinsics, so the throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("v");
                            throw null;
                        }
                        return;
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
