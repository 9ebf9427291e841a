/*
 * A dial pad: each key button gets its own listener class, and typed symbols are appended to
 * inputText, with typeKey adding a short ripple. onCall, onClear and onDigit are public callbacks
 * that start as no-op objects and can be replaced by the host. onCreateView creates the binding.
 * onViewCreated then chooses between one call button and two per-SIM buttons, based on the number
 * of call-capable phone accounts.
 */
package com.evsanix.cdm.fragments;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.DialpadBinding;

import app.call.ui.CallKey6DialpadKey5ClickListener;
import app.call.ui.CallKey7DialpadKey6ClickListener;
import app.call.ui.CallKey8DialpadKey7ClickListener;
import app.call.ui.CallKey9DialpadKey8ClickListener;
import app.call.ui.DialpadKey3ClickListener;
import app.call.ui.DialpadKey4ClickListener;
import app.call.ui.EndCallDialpadKey9ClickListener;

import app.calllog.ui.ActionClickListener;
import app.calllog.ui.DispatchClickListener;

import com.evsanix.cdm.R;
import com.skyfishjy.library.RippleBackground;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.AddContactClickListener;
import app.ui.GenericClickHandler;
import app.ui.KeyboardCallbackClickListener;
import app.ui.Key2ClickListener;
import app.ui.KeyboardHashLongClickListener;
import app.ui.KeyboardBackspaceLongClick;
import app.ui.KeyboardPasteLongClick;
import app.ui.KeyboardPlusLongClickListener;
import app.ui.KeyboardSecondarySendListener;
import app.ui.KeyboardSendClickListener;
import app.ui.StarOrShareClick;
import app.ui.SendClickListener;

public final class KeyboardFragment extends Fragment {
    /**
     * Public so the host can replace them; until then they hold the shared no-op singletons
     * assigned in the constructor.
     */
    public Function0<Unit> onCall;
    public Function0<Unit> onClear;
    public Function2<? super String, ? super Integer, Unit> onDigit;
    /** The Intent extra key for the number. */
    public final String extraKey;
    /**
     * Null until onCreateView runs; appendSymbol and typeKey read it, so they only work while the
     * view exists.
     */
    public DialpadBinding binding;

    public KeyboardFragment() {
        this.extraKey = "phone";
        this.onClear = KeyboardClearDefault.INSTANCE;
        this.onDigit = KeyboardDigitDefault.INSTANCE;
        this.onCall = KeyboardCallDefault.INSTANCE;
    }

    public final void appendSymbol(String str) {
        app.analytics.Analytics.getInstance().logEvent("keyboard_button", Bundle.EMPTY);
        // Every appended symbol switches the settings button to the add-contact icon.
        this.binding.settingsButton.setImageResource(R.drawable.ic_add_contact_new);
        // Rebuilds the whole text as the old text plus the new symbol; e.g. "12" and "3" give
        // "123".
        this.binding.inputText.setText(new StringBuilder().append(this.binding.inputText.getText()).append(str).toString());
    }

    /** Types a key: starts its ripple, stops it 167 ms later and appends the symbol. */
    public final void typeKey(RippleBackground ripple, String symbol) {
        ripple.startRippleAnimation();
        // A main-looper Handler makes the stop run on the UI thread; the symbol is appended at
        // once, without waiting for the delay.
        new Handler(Looper.getMainLooper()).postDelayed(ripple::stopRippleAnimation, 167L);
        appendSymbol(symbol);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DialpadBinding.bind(inflater.inflate(R.layout.keyboard, container, false));
        // Listener classes are paired with buttons here by position, not by name. For example,
        // fiveButton gets CallKey6DialpadKey5ClickListener.
        this.binding.oneButton.setOnClickListener(new GenericClickHandler(this, 0));
        this.binding.twoButton.setOnClickListener(new Key2ClickListener(this));
        this.binding.threeButton.setOnClickListener(new DialpadKey3ClickListener(this, 1));
        this.binding.fourButton.setOnClickListener(new DialpadKey4ClickListener(this, 1));
        this.binding.fiveButton.setOnClickListener(new CallKey6DialpadKey5ClickListener(this, 1));
        this.binding.sixButton.setOnClickListener(new CallKey7DialpadKey6ClickListener(this, 1));
        this.binding.sevenButton.setOnClickListener(new CallKey8DialpadKey7ClickListener(this, 1));
        this.binding.eightButton.setOnClickListener(new CallKey9DialpadKey8ClickListener(this, 1));
        this.binding.nineButton.setOnClickListener(new EndCallDialpadKey9ClickListener(this, 1));
        // zeroButton and starButton each get both a click and a long-click listener, while the
        // one-to-nine buttons get only a click listener.
        this.binding.zeroButton.setOnLongClickListener(new KeyboardPlusLongClickListener(this));
        this.binding.starButton.setOnClickListener(new StarOrShareClick(this, 0));
        this.binding.starButton.setOnLongClickListener(new KeyboardHashLongClickListener(this));
        this.binding.zeroButton.setOnClickListener(new DispatchClickListener(this, 1));
        this.binding.backspaceImage.setOnClickListener(new ActionClickListener(this, 1));
        this.binding.backspaceImage.setOnLongClickListener(new KeyboardBackspaceLongClick(this));
        this.binding.clearImage.setOnClickListener(new KeyboardCallbackClickListener(this));
        this.binding.callButton.setOnClickListener(new KeyboardSendClickListener(this));
        this.binding.callSim1Button.setOnClickListener(new KeyboardSecondarySendListener(this));
        this.binding.callSim2Button.setOnClickListener(new SendClickListener(this));
        // This is the same button whose icon appendSymbol switches.
        this.binding.settingsButton.setOnClickListener(new AddContactClickListener(this));
        this.binding.inputText.setOnLongClickListener(new KeyboardPasteLongClick(this));
        ConstraintLayout root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 0 is PackageManager.PERMISSION_GRANTED; getCallCapablePhoneAccounts needs
        // READ_PHONE_STATE, and without it the buttons keep the visibility set in the layout.
        if (requireContext().checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
            Object systemService = requireContext().getSystemService(TelecomManager.class);
            // with two or more SIM accounts a call button per SIM is shown
            boolean multiSim = ((TelecomManager) systemService).getCallCapablePhoneAccounts().size() >= 2;
            // 8 is View.GONE and 0 is View.VISIBLE; with two accounts the single call button is
            // hidden and both SIM buttons show, and with one account it is the reverse.
            this.binding.callButton.setVisibility(multiSim ? 8 : 0);
            this.binding.callSim1Button.setVisibility(multiSim ? 0 : 8);
            this.binding.callSim2Button.setVisibility(multiSim ? 0 : 8);
        }
    }
}
