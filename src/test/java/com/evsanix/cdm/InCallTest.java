/*
 * Exercises the in-call service and its screen under Robolectric with telecom calls whose adapter
 * is a dynamic proxy that appends every request, as method name plus formatted arguments, to sent.
 * addCall builds a Phone and a Call through their hidden constructors, sets a first state with
 * update, and hands the call to CallService.onCallAdded. update pushes a new ParcelableCall into
 * the call and drains the main looper, so the service's callbacks have run before the next
 * assertion. Tests then read the single notification, fire its action intents, or open
 * OngoingCallActivity from the intent the service started, and compare sent with the expected
 * request strings. handle is shared state read by every update, so a test that sets it to null
 * before addCall changes the calls it builds.
 */
package com.evsanix.cdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallAdapter;
import android.telecom.ParcelableCall;
import android.telecom.Phone;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.internal.telecom.IInCallAdapter;
import com.evsanix.cdm.activities.OngoingCallActivity;
import com.evsanix.cdm.dialer.CallService;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.binding.OngoingCallBinding;

/** Calls in progress: CallService, its notification and receiver, and the call screen. */
@RunWith(RobolectricTestRunner.class)
public class InCallTest {
    /**
     * Shown formatted in the notification title, as "+44 20 7946 0958" in the first test.
     */
    private static final String NUMBER = "+442079460958";
    /** What the call asked Telecom to do (answerCall, holdCall, playDtmfTone, ...). */
    private final List<String> sent = new ArrayList<>();
    /** The number the calls come from (null: a call with no handle, such as a conference). */
    private Uri handle = Uri.fromParts("tel", NUMBER, null);
    /**
     * Rebuilt before every test; calls reach it only through onCallAdded and onCallRemoved, and it
     * reports back through the started-activity queue of its shadow and the notification manager.
     */
    private CallService service;

    @Before
    public void bindService() {
        // create() runs the service's onCreate only, so no Telecom binding takes place and calls
        // exist only once addCall delivers them.
        service = Robolectric.buildService(CallService.class).create().get();
    }

    @Test
    public void newCallIsNotifiedAndOpensTheCallScreen() {
        Call call = addCall(Call.STATE_RINGING);

        Notification notification = notification();
        assertEquals("+44 20 7946 0958", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("[Answer, Decline]", titles(notification));
        Intent screen = shadowOf(service).getNextStartedActivity();
        assertEquals(OngoingCallActivity.class.getName(), screen.getComponent().getClassName());
        // The screen intent's data URI must resolve back to this exact Call through findCall,
        // which is how the screen finds the call it belongs to.
        assertEquals(call, service.findCall(screen.getData()));
    }

    @Test
    public void callWithoutHandleIsNotifiedAndShown() {
        handle = null;
        Call call = addCall(Call.STATE_ACTIVE);
        // String.valueOf turns a missing title into "null", so this needs a title that is present
        // but empty.
        assertEquals("", String.valueOf(notification().extras.getCharSequence(Notification.EXTRA_TITLE)));
        openScreen().binding.controls.hold.performClick();
        assertEquals(List.of("holdCall[call1]"), sent);
        service.onCallRemoved(call);
        // Removing the only call must also cancel its notification, leaving none.
        assertEquals(0, shadowOf(service.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void notificationButtonsWorkTheCall() {
        Call call = addCall(Call.STATE_RINGING);
        press("Answer");
        // contains is used because more requests may follow the answer; the bracketed text is
        // Arrays.toString of the proxy's arguments.
        assertTrue(sent.contains("answerCall[call1, 0]"));

        update(call, Call.STATE_ACTIVE, 0);
        // Once the call is active, the same notification swaps Answer and Decline for in-call
        // buttons.
        assertEquals("[Hang up, Mute, Speaker]", titles(notification()));
        press("Mute");
        press("Speaker");
        // The effect of Mute and Speaker shows in the service's audio state and in AudioManager's
        // speakerphone flag, not in sent.
        CallAudioState audio = service.getCallAudioState();
        assertTrue(audio.isMuted());
        assertEquals(CallAudioState.ROUTE_SPEAKER, audio.getRoute());
        assertTrue(service.getSystemService(AudioManager.class).isSpeakerphoneOn());
        press("Hang up");
        assertTrue(sent.contains("disconnectCall[call1]"));
    }

    @Test
    public void actionForACallThatIsGoneDoesNothing() {
        Call call = addCall(Call.STATE_RINGING);
        // Taken before the call goes, so its PendingIntent can still be sent afterwards.
        Notification.Action decline = notification().actions[1];
        service.onCallRemoved(call);
        assertEquals(0, shadowOf(service.getSystemService(NotificationManager.class)).size());

        // send checks that the intent carries a data URI; the receiver looks the call up by it,
        // finds nothing, and must send no request.
        send(decline);
        assertTrue(sent.isEmpty());
    }

    @Test
    public void swipeUpAnswersAndSwipeDownRejects() {
        Call call = addCall(Call.STATE_RINGING);
        OngoingCallActivity activity = openScreen();
        // This local view hides the handle field, which stays the caller's URI.
        View handle = activity.binding.incoming.handle;
        assertEquals(View.VISIBLE, activity.binding.incoming.root.getVisibility());
        assertTrue(Device.showsWord(handle, R.string.in_call_accept));
        assertTrue(Device.showsWord(handle, R.string.in_call_reject));
        assertFalse(Device.showsWord(handle, R.string.in_call_end));

        // a quick swipe that passes the threshold only when the finger is lifted
        touch(handle, MotionEvent.ACTION_DOWN, 300);
        // An UP with no MOVE before it: the upward distance is reached only at lift, and upward
        // means answer.
        touch(handle, MotionEvent.ACTION_UP, 300 - activity.swipeDistance);
        assertEquals(List.of("answerCall[call1, 0]"), sent);

        sent.clear();
        touch(handle, MotionEvent.ACTION_DOWN, 300);
        // A MOVE past the distance downward with no UP; the reject is sent only after the slide
        // animation, hence the idle time.
        touch(handle, MotionEvent.ACTION_MOVE, 300 + activity.swipeDistance);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the handle slides to the reject icon
        assertEquals(List.of("rejectCall[call1, false, null]"), sent);

        sent.clear();
        activity.binding.rejectButton.performClick();
        // The reject button must send the same request as the downward swipe.
        assertEquals(List.of("rejectCall[call1, false, null]"), sent);
    }

    @Test
    public void holdMuteAndSpeakerToggle() {
        addCall(Call.STATE_ACTIVE);
        OngoingCallBinding.Controls controls = openScreen().binding.controls;
        for (int word : new int[] {R.string.in_call_mute_word, R.string.in_call_speaker, R.string.in_call_end}) {
            assertTrue(Device.showsWord(controls.root, word));
        }
        // An active call shows mute, speaker and end, and no reject.
        assertFalse(Device.showsWord(controls.root, R.string.in_call_reject));

        controls.hold.performClick();
        // The first click marks the button activated; the second click sends unhold, so the button
        // works as a toggle.
        assertTrue(controls.hold.isActivated());
        controls.hold.performClick();
        assertEquals(List.of("holdCall[call1]", "unholdCall[call1]"), sent);

        controls.microphone.performClick();
        assertTrue(service.getCallAudioState().isMuted());
        // Muting also swaps the microphone icon for its off variant.
        assertEquals(R.drawable.ic_mic_off_black_24dp, shadowOf(controls.microphone.getDrawable()).getCreatedFromResId());
        controls.speaker.performClick();
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());
        controls.speaker.performClick();
        // A second speaker click routes the audio back to the earpiece.
        assertEquals(CallAudioState.ROUTE_EARPIECE, service.getCallAudioState().getRoute());
    }

    @Test
    public void keypadSendsTones() {
        addCall(Call.STATE_ACTIVE);
        OngoingCallBinding.Keypad keypad = openScreen().binding.keypad;

        keypad.key3.performClick();
        keypad.key5.performClick();
        keypad.key6.performClick();
        // A long press on 0 types "+" and sends no tone.
        keypad.key0.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("356+", keypad.digits.getText().toString());
        // Each click plays its tone at once and stops it later, so after the looper idles for a
        // second all three plays come before the three stops.
        assertEquals(List.of("playDtmfTone[call1, 3]", "playDtmfTone[call1, 5]", "playDtmfTone[call1, 6]",
                "stopDtmfTone[call1]", "stopDtmfTone[call1]", "stopDtmfTone[call1]"), sent);
    }

    @Test
    public void durationRunsWhileActiveAndTheScreenClosesWhenTheCallEnds() throws Exception {
        Call call = addCall(Call.STATE_DIALING);
        OngoingCallActivity activity = openScreen();
        // Connected 65 s ago, so the duration reads "01:05"; the "01:0" prefix also allows a few
        // more seconds of ticks.
        update(call, Call.STATE_ACTIVE, System.currentTimeMillis() - 65_000);
        TextView duration = activity.binding.info.duration;
        // Polls up to 50 × 100 ms = 5 s, idling the looper so the timer's posts reach the view.
        for (int i = 0; i < 50 && !duration.getText().toString().startsWith("01:0"); i++) {
            Thread.sleep(100); // the timer ticks on its own thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(duration.getText().toString(), duration.getText().toString().startsWith("01:0"));

        activity.binding.endButton.performClick();
        assertEquals(List.of("disconnectCall[call1]"), sent);
        update(call, Call.STATE_DISCONNECTED, 0);
        assertEquals("Call ended", activity.binding.info.status.getText().toString());
        // On DISCONNECTED the status reads "Call ended", but the screen stays open for a while.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Within two seconds of looper time the screen closes itself.
        assertTrue(activity.isFinishing());
    }

    /** A call from NUMBER handed to the service as Telecom does; its requests go to sent. */
    private Call addCall(int state) {
        // Each method returns null, which is enough for the void requests the call makes; nothing
        // reaches a real Telecom.
        IInCallAdapter telecom = (IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[] {IInCallAdapter.class}, (proxy, method, args) -> {
                    sent.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        InCallAdapter adapter = new InCallAdapter(telecom);
        // Phone and Call have hidden constructors, so ReflectionHelpers builds them; both share
        // the one recording adapter.
        Phone phone = ReflectionHelpers.callConstructor(Phone.class, from(InCallAdapter.class, adapter),
                from(String.class, "com.evsanix.cdm"), from(int.class, 35));
        // The id "call1" must match the id in every ParcelableCall built by update, and it shows
        // up in every entry of sent.
        Call call = ReflectionHelpers.callConstructor(Call.class, from(Phone.class, phone), from(String.class, "call1"),
                from(InCallAdapter.class, adapter), from(int.class, state), from(String.class, "com.evsanix.cdm"),
                from(int.class, 35));
        // The state is applied before onCallAdded, so the service sees it from its first callback.
        update(call, state, 0);
        service.onCallAdded(call);
        return call;
    }

    /** Telecom's update of the call: a new state (the callbacks run on the main looper). */
    private void update(Call call, int state, long connectTime) {
        // Only state, handle and connect time vary; the id stays "call1" and the list fields are
        // given as empty lists.
        ParcelableCall parcel = new ParcelableCall.ParcelableCallBuilder().setId("call1").setState(state)
                .setHandle(handle).setConnectTimeMillis(connectTime)
                .setCannedSmsResponses(List.of()).setChildCallIds(List.of()).setConferenceableCallIds(List.of())
                .createParcelableCall();
        // internalUpdate is hidden; an empty id-to-Call map will do because the parcel lists no
        // child calls.
        ReflectionHelpers.callInstanceMethod(call, "internalUpdate", from(ParcelableCall.class, parcel),
                from(Map.class, new HashMap<String, Call>()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private OngoingCallActivity openScreen() {
        // Takes the next started activity, so call this once per call the service has announced.
        Intent intent = shadowOf(service).getNextStartedActivity();
        return Robolectric.buildActivity(OngoingCallActivity.class, intent).setup().get();
    }

    private Notification notification() {
        List<Notification> all = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
        // Fails unless there is exactly one notification, so callers also check that no stale one
        // is left.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static String titles(Notification notification) {
        List<String> titles = new ArrayList<>();
        for (Notification.Action action : notification.actions) {
            titles.add(action.title.toString());
        }
        return titles.toString();
    }

    private void press(String title) {
        for (Notification.Action action : notification().actions) {
            if (action.title.toString().equals(title)) {
                send(action);
                return;
            }
        }
        // An unknown title fails the test instead of passing silently.
        throw new AssertionError("no button " + title);
    }

    private static void send(Notification.Action action) {
        Intent intent = shadowOf(action.actionIntent).getSavedIntent();
        // Receivers find the call through this URI, so an action without one is a failure here.
        assertNotNull(intent.getData());
        try {
            // send throws the checked CanceledException, which becomes an AssertionError.
            action.actionIntent.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // The receiver's work lands on the main looper and must run before callers assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x stays at 10 and only y matters; DOWN and UP carry the same time, so a pair reads as an
        // instant swipe.
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
