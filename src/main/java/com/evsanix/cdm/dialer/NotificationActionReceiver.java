/*
 * Turns notification button broadcasts into call actions: decline, mute, speaker and accept. Each
 * branch reaches the call through the static CallService.instance and does nothing further when
 * that is null. Decline and accept also look up the call by the intent's data URI and stop when
 * findCall returns null. A null or unrecognised action is ignored.
 */
package com.evsanix.cdm.dialer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.telecom.VideoProfile;

import com.evsanix.cdm.activities.OngoingCallActivity;

import app.telecom.util.CallUtilsKt;

public final class NotificationActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "com.evsanix.cdm.dialer.action.decline_call": {
                    CallService callService = CallService.instance;
                    if (callService != null) {
                        // The intent's data URI identifies which call the notification belongs to.
                        Call call = callService.findCall(intent.getData());
                        if (call != null) {
                            CallUtilsKt.rejectOrDisconnect(call);
                        }
                    }
                    break;
                }
                case "com.evsanix.cdm.dialer.action.mute_call": {
                    InCallService callService = CallService.instance;
                    if (callService != null) {
                        // Only ever turns mute on; this receiver has no action that unmutes.
                        callService.setMuted(true);
                    }
                    break;
                }
                case "com.evsanix.cdm.dialer.action.speaker_call": {
                    // The speakerphone flag is set on AudioManager before the null check, so it
                    // changes even when no CallService instance exists.
                    Object systemService = context.getSystemService(AudioManager.class);
                    ((AudioManager) systemService).setSpeakerphoneOn(true);
                    InCallService callService = CallService.instance;
                    if (callService != null) {
                        // route the call audio to the speaker
                        callService.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
                    }
                    break;
                }
                case "com.evsanix.cdm.dialer.action.accept_call": {
                    CallService callService = CallService.instance;
                    if (callService != null) {
                        Call call = callService.findCall(intent.getData());
                        if (call != null) {
                            // Answers as audio only, then opens OngoingCallActivity for that call;
                            // the screen is not started when the call cannot be found.
                            call.answer(VideoProfile.STATE_AUDIO_ONLY);
                            context.startActivity(OngoingCallActivity.Companion.newIntent(context, call));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
