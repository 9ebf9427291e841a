/*
 * Drives the call screen from one Call. showCall finds it in CallService.instance by the intent's
 * data, registers callCallback and fills in the caller; every state change posts CallStepRunnable
 * to the UI thread, and performCallStep lays out the screen for the new state. Buttons and keypad
 * keys are wired to listener objects that receive this activity and its public fields and methods.
 * A daemon Timer runs CallDurationTimerTask each second while the call is active, and the
 * main-thread handler carries the delayed tone and close runnables; onDestroy clears both and
 * drops the callback.
 */
package com.evsanix.cdm.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.VideoProfile;
import android.text.TextUtils;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.evsanix.cdm.dialer.CallService;

import java.util.Timer;

import app.binding.OngoingCallBinding;
import app.call.ui.CallDurationTimerTask;
import app.call.ui.CallOrImageClickListener;
import app.call.ui.CallStepRunnable;
import app.call.ui.DelayedActionRunnable;
import app.call.ui.DialKey0ClickListener;
import app.call.ui.DialKey1ClickListener;
import app.call.ui.DialKey2ClickListener;
import app.call.ui.DialKey4ClickListener;
import app.call.ui.EndCallClickListener;
import app.call.ui.HoldToggleClickListener;
import app.call.ui.IncomingSwipeTouchListener;
import app.call.ui.CallKey6DialpadKey5ClickListener;
import app.call.ui.CallKey7DialpadKey6ClickListener;
import app.call.ui.CallKey8DialpadKey7ClickListener;
import app.call.ui.CallKey9DialpadKey8ClickListener;
import app.call.ui.MicrophoneToggleClickListener;
import app.call.ui.CallKey3GrantClickListener;
import app.call.ui.CallScreenCloseRunnable;
import app.call.ui.PlusLongClickListener;
import app.call.ui.SpeakerToggleClickListener;
import app.call.ui.WallpaperActivity;
import app.telecom.util.CallUtilsKt;
import app.telecom.util.PhoneNumberFormatter;
import app.utils.CommonUtils;

/**
 * The call screen. It shows the call whose handle is the intent's data (looked up in CallService):
 * while it rings, the swipe handle and the reject button; then the controls, the keypad and the
 * end button with the running duration. When the call ends the screen closes.
 */
public final class OngoingCallActivity extends WallpaperActivity {
    public static final Companion Companion = new Companion();

    /** How long a keypad tone plays, in ms. */
    static final long DTMF_TONE_MS = 150L;
    /** How long "Call ended" stays on screen, in ms. */
    static final long CLOSE_DELAY_MS = 1000L;

    /**
     * Null until showCall finds a call; replaced when a new intent names another.
     */
    public Call call;
    public OngoingCallBinding binding;
    /** When the call became active, epoch ms. */
    public long callStartTime;
    // state of the swipe on the incoming handle (IncomingSwipeTouchListener)
    public boolean isSwiping;
    public VelocityTracker velocityTracker;
    public float touchStartY;
    public float swipeDistance;
    public float swipeThreshold;
    public ViewPropertyAnimator animator;

    /**
     * Null whenever the duration is not running; performCallStep starts one only while it is null.
     */
    private Timer timer;
    /**
     * Main-looper handler, so posted runnables run on the UI thread and are dropped together in
     * onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Call.Callback callCallback = new Call.Callback() {
        @Override
        public void onStateChanged(Call changed, int state) {
            // runOnUiThread keeps view work on the main thread whichever thread delivers the
            // callback; the state argument is ignored and performCallStep reads it afresh.
            runOnUiThread(new CallStepRunnable(OngoingCallActivity.this));
        }
    };

    public static final class Companion {
        private Companion() {
        }

        /** The screen for this call; a Call cannot travel in an intent, so its handle does. */
        public Intent newIntent(Context context, Call call) {
            // NEW_TASK is required because CallService starts this screen from a service context;
            // the handle lets showCall find the call again through findCall.
            return new Intent(context, OngoingCallActivity.class)
                    .setData(call.getDetails().getHandle())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener below or showCall touches views.
        binding = OngoingCallBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.incoming.handle.setOnTouchListener(new IncomingSwipeTouchListener(this));
        binding.rejectButton.setOnClickListener(new CallOrImageClickListener(this, 0));
        binding.endButton.setOnClickListener(new EndCallClickListener(this));
        binding.controls.hold.setOnClickListener(new HoldToggleClickListener(this));
        binding.controls.microphone.setOnClickListener(new MicrophoneToggleClickListener(this));
        binding.controls.speaker.setOnClickListener(new SpeakerToggleClickListener(this));
        binding.controls.keypadButton.setOnClickListener(v -> {
            View keypad = binding.keypad.root;
            keypad.setVisibility(keypad.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        OngoingCallBinding.Keypad keypad = binding.keypad;
        keypad.key0.setOnClickListener(new DialKey0ClickListener(this));
        keypad.key0.setOnLongClickListener(new PlusLongClickListener(this));
        keypad.key1.setOnClickListener(new DialKey1ClickListener(this));
        keypad.key2.setOnClickListener(new DialKey2ClickListener(this));
        keypad.key3.setOnClickListener(new CallKey3GrantClickListener(this, 0));
        keypad.key4.setOnClickListener(new DialKey4ClickListener(this));
        keypad.key5.setOnClickListener(v -> pressKey('5'));
        keypad.key6.setOnClickListener(new CallKey6DialpadKey5ClickListener(this, 0));
        keypad.key7.setOnClickListener(new CallKey7DialpadKey6ClickListener(this, 0));
        keypad.key8.setOnClickListener(new CallKey8DialpadKey7ClickListener(this, 0));
        keypad.key9.setOnClickListener(new CallKey9DialpadKey8ClickListener(this, 0));
        keypad.keyStar.setOnClickListener(v -> pressKey('*'));
        keypad.keyPound.setOnClickListener(v -> pressKey('#'));

        // May finish the activity at once when the call is no longer known.
        showCall(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the call now shown.
        setIntent(intent);
        showCall(intent);
    }

    @Override
    protected void onDestroy() {
        stopTimer();
        // Drops pending tone and close runnables so none run after destruction.
        handler.removeCallbacksAndMessages(null);
        if (call != null) {
            call.unregisterCallback(callCallback);
        }
        super.onDestroy();
    }

    /** Takes the call named by the intent from CallService; without one there is nothing to show. */
    private void showCall(Intent intent) {
        CallService service = CallService.instance;
        // With no bound service, or no call with this handle, nothing can be shown.
        Call found = service != null ? service.findCall(intent.getData()) : null;
        if (found == null) {
            // Also removes the task, which NEW_TASK started, from recents.
            finishAndRemoveTask();
            return;
        }
        // The old call's callback is removed so its state changes no longer redraw this screen,
        // and the timer is stopped so the new call's duration starts from its own connect time.
        if (call != null) {
            call.unregisterCallback(callCallback);
        }
        stopTimer();
        call = found;
        call.registerCallback(callCallback);

        Call.Details details = call.getDetails();
        Uri handle = details.getHandle();
        // A handle tel:+123 gives "+123" to the formatter; a call without a handle shows an empty
        // number.
        String number = handle != null ? PhoneNumberFormatter.instance.formatNumber(handle.getSchemeSpecificPart(), null) : "";
        // getContactDisplayName exists only from API 30; older releases fall back to the caller
        // name Telecom reports.
        String name = Build.VERSION.SDK_INT >= 30 ? details.getContactDisplayName() : details.getCallerDisplayName();
        // With a name, the name is the title and the number goes below; otherwise the number is
        // the title and the second line stays empty.
        boolean named = !TextUtils.isEmpty(name);
        binding.info.callerName.setText(named ? name : number);
        binding.info.number.setText(named ? number : "");
        performCallStep();
    }

    /**
     * Shows the part of the screen that fits the call's state: ringing, in call (the duration runs
     * while active) or ended (the screen then closes after a moment).
     */
    public void performCallStep() {
        Call current = call;
        if (current == null) {
            return;
        }
        int state = CallUtilsKt.getCallState(current);
        binding.info.status.setText(CommonUtils.getCallStatusText(this, state));
        // Ringing shows only the incoming part and reject button; every other state shows the
        // active part and end button.
        boolean ringing = state == Call.STATE_RINGING;
        binding.incoming.root.setVisibility(ringing ? View.VISIBLE : View.GONE);
        binding.rejectButton.setVisibility(ringing ? View.VISIBLE : View.GONE);
        binding.activePart.setVisibility(ringing ? View.GONE : View.VISIBLE);
        binding.endButton.setVisibility(ringing ? View.GONE : View.VISIBLE);
        binding.controls.hold.setActivated(state == Call.STATE_HOLDING);
        // The null check stops repeated ACTIVE callbacks, such as after leaving hold, from
        // starting a second timer; the running one keeps counting through hold.
        if (state == Call.STATE_ACTIVE && timer == null) {
            long connected = current.getDetails().getConnectTimeMillis();
            // A connect time of 0 means Telecom gave none, so counting starts now.
            callStartTime = connected > 0 ? connected : System.currentTimeMillis();
            // Daemon thread, so it never keeps the process alive; first tick at once, then every
            // 1000 ms.
            timer = new Timer("call-duration", true);
            timer.schedule(new CallDurationTimerTask(this), 0L, 1000L);
        } else if (state == Call.STATE_DISCONNECTED) {
            stopTimer();
            // Each DISCONNECTED callback queues a close after CLOSE_DELAY_MS, leaving "Call ended"
            // visible meanwhile.
            handler.postDelayed(new CallScreenCloseRunnable(this, 0), CLOSE_DELAY_MS);
        }
    }

    /** Ends the tone of the last key pressed. */
    public void stopDtmfTone() {
        if (call != null) {
            call.stopDtmfTone();
        }
    }

    public void acceptCall() {
        if (call != null) {
            // Answers as audio only, never with video.
            call.answer(VideoProfile.STATE_AUDIO_ONLY);
        }
    }

    public void rejectCall() {
        if (call != null) {
            CallUtilsKt.rejectOrDisconnect(call);
        }
    }

    public void endCall() {
        if (call != null) {
            call.disconnect();
        }
    }

    /**
     * A keypad key: written under the keypad and sent as a short DTMF tone. '+' (long press on 0)
     * is no tone and is only written.
     */
    public void pressKey(char key) {
        // The key is written even when there is no call.
        binding.keypad.digits.append(String.valueOf(key));
        if (key != '+' && call != null) {
            call.playDtmfTone(key);
            // Queued on the main handler, so onDestroy drops it if the screen closes first.
            handler.postDelayed(new DelayedActionRunnable(this, 0), DTMF_TONE_MS);
        }
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            // Null again so the next ACTIVE state can start a fresh timer.
            timer = null;
        }
    }
}
