/*
 * Binds the in-call screen. inflate inflates activity_ongoing_call with no parent, and bind
 * resolves each part through find, wrapping the four included layouts in the nested Info,
 * Incoming, Controls and Keypad holders. Each holder looks up its own children under its own root.
 * find throws on the first missing id, so when bind returns, every field, nested ones included, is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evsanix.cdm.R;

/**
 * Binding for activity_ongoing_call: the caller info, the incoming part (swipe handle between the
 * accept and reject icons), the controls (hold, microphone, speaker, keypad), the keypad and the
 * reject and end buttons. The included layouts have their own small bindings.
 */
public final class OngoingCallBinding implements ViewBinding {

    public final LinearLayout root;
    public final Info info;
    public final Incoming incoming;
    /**
     * activePart has no holder class. It is the plain LinearLayout that find returns.
     */
    public final LinearLayout activePart;
    public final Controls controls;
    public final Keypad keypad;
    public final ImageButton rejectButton;
    public final ImageButton endButton;

    public OngoingCallBinding(LinearLayout root, Info info, Incoming incoming, LinearLayout activePart,
            Controls controls, Keypad keypad, ImageButton rejectButton, ImageButton endButton) {
        this.root = root;
        this.info = info;
        this.incoming = incoming;
        this.activePart = activePart;
        this.controls = controls;
        this.keypad = keypad;
        this.rejectButton = rejectButton;
        this.endButton = endButton;
    }

    public static OngoingCallBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes from the XML are dropped. The view
        // gets whatever layout params its later container assigns, for example through
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_ongoing_call, null, false));
    }

    public static OngoingCallBinding bind(View view) {
        // The arguments are evaluated in order, so a missing info id is reported before any
        // problem with incoming, controls or the later views. Each included root gets the type of
        // the holder's constructor parameter: incoming must be a FrameLayout and the other three
        // LinearLayouts, or the call throws ClassCastException.
        return new OngoingCallBinding((LinearLayout) view,
                new Info(find(view, R.id.info)),
                new Incoming(find(view, R.id.incoming)),
                find(view, R.id.active_part),
                new Controls(find(view, R.id.controls)),
                new Keypad(find(view, R.id.keypad)),
                find(view, R.id.reject_button),
                find(view, R.id.end_button));
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The cast inside find is unchecked. The real type check happens where the result is assigned
     * or passed, so a wrong type throws ClassCastException in the caller, not here.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View parent, int id) {
        View view = parent.findViewById(id);
        if (view == null) {
            // The message names the missing id by its full resource name, so the failure shows
            // which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return (T) view;
    }

    /** ongoing_call_info: who calls, the call state and the duration. */
    public static final class Info {
        public final LinearLayout root;
        public final TextView callerName;
        public final TextView number;
        public final TextView status;
        public final TextView duration;

        /**
         * Searching only under root keeps a view with the same id elsewhere on the screen from
         * being picked, as long as it lies outside this include.
         */
        public Info(LinearLayout root) {
            this.root = root;
            this.callerName = find(root, R.id.caller_name);
            this.number = find(root, R.id.caller_number);
            this.status = find(root, R.id.call_status);
            this.duration = find(root, R.id.call_duration);
        }
    }

    /** ongoing_call_incoming: the swipe handle between the accept (top) and reject (bottom) icons. */
    public static final class Incoming {
        public final FrameLayout root;
        public final ImageView acceptIcon;
        /**
         * This class only stores handle and the two icons. It doesn't position them or react to
         * drags.
         */
        public final ImageView handle;
        public final ImageView rejectIcon;

        public Incoming(FrameLayout root) {
            this.root = root;
            this.acceptIcon = find(root, R.id.accept_icon);
            this.handle = find(root, R.id.handle);
            this.rejectIcon = find(root, R.id.reject_icon);
        }
    }

    /** ongoing_call_controls: hold, microphone and speaker toggles and the keypad button. */
    public static final class Controls {
        public final LinearLayout root;
        /**
         * hold and keypadButton are Buttons, while microphone and speaker are ImageButtons. If the
         * layout changes any of these to another widget type, construction fails with
         * ClassCastException here.
         */
        public final Button hold;
        public final ImageButton microphone;
        public final ImageButton speaker;
        public final Button keypadButton;

        public Controls(LinearLayout root) {
            this.root = root;
            this.hold = find(root, R.id.hold);
            this.microphone = find(root, R.id.microphone);
            this.speaker = find(root, R.id.speaker);
            this.keypadButton = find(root, R.id.keypad_button);
        }
    }

    /** ongoing_call_keypad: the digits sent so far and the twelve keys. */
    public static final class Keypad {
        public final LinearLayout root;
        /**
         * digits is looked up next to the twelve keys, but nothing in this class writes to it.
         */
        public final TextView digits;
        public final Button key0;
        public final Button key1;
        public final Button key2;
        public final Button key3;
        public final Button key4;
        public final Button key5;
        public final Button key6;
        public final Button key7;
        public final Button key8;
        public final Button key9;
        public final Button keyStar;
        public final Button keyPound;

        /**
         * All thirteen lookups go through find, so the first missing key stops construction with a
         * NullPointerException and no partial Keypad is ever returned.
         */
        public Keypad(LinearLayout root) {
            this.root = root;
            this.digits = find(root, R.id.dtmf_digits);
            this.key0 = find(root, R.id.key_0);
            this.key1 = find(root, R.id.key_1);
            this.key2 = find(root, R.id.key_2);
            this.key3 = find(root, R.id.key_3);
            this.key4 = find(root, R.id.key_4);
            this.key5 = find(root, R.id.key_5);
            this.key6 = find(root, R.id.key_6);
            this.key7 = find(root, R.id.key_7);
            this.key8 = find(root, R.id.key_8);
            this.key9 = find(root, R.id.key_9);
            this.keyStar = find(root, R.id.key_star);
            this.keyPound = find(root, R.id.key_pound);
        }
    }
}
