/*
 * Binds a dialpad screen. bind looks up each required child of the root by resource id and, once
 * all are found, passes them to the constructor, which stores them in public final fields. The
 * lookups run in a fixed order inside a labelled block. The first missing view breaks out of the
 * block, and its id becomes a NullPointerException that names that resource. Two ids, linear and
 * ripple_, must be present but are not kept. getRoot returns the ConstraintLayout type itself, so
 * callers need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.evsanix.cdm.R;
import com.skyfishjy.library.RippleBackground;

public final class DialpadBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout only after every child lookup succeeds; a
     * root of another type then fails with ClassCastException.
     */
    public final ConstraintLayout root;
    /**
     * Bound from btnCall as an ImageView, while the two SIM call buttons are ImageButtons.
     */
    public final ImageView callButton;
    public final ImageButton callSim1Button;
    public final ImageButton callSim2Button;
    /**
     * Digit keys are LinearLayout containers rather than buttons. The fields follow the lookup
     * order used in bind, not numeric order, so eight, five and four come before nine.
     */
    public final LinearLayout eightButton;
    public final LinearLayout fiveButton;
    public final LinearLayout fourButton;
    public final ImageView backspaceImage;
    public final ImageView clearImage;
    public final TextView inputText;
    public final LinearLayout nineButton;
    public final LinearLayout oneButton;
    /**
     * Ten RippleBackground views, ripple0 to ripple9, each bound from the id of the same name; the
     * separate ripple_ id is checked in bind but has no field.
     */
    public final RippleBackground ripple0;
    public final RippleBackground ripple1;
    public final RippleBackground ripple2;
    public final RippleBackground ripple3;
    public final RippleBackground ripple4;
    public final RippleBackground ripple5;
    public final RippleBackground ripple6;
    public final RippleBackground ripple7;
    public final RippleBackground ripple8;
    public final RippleBackground ripple9;
    public final ImageView settingsButton;
    public final LinearLayout sevenButton;
    public final LinearLayout sixButton;
    /**
     * Bound from the id star, not from a name ending in _btn like the digit keys.
     */
    public final LinearLayout starButton;
    public final LinearLayout threeButton;
    public final LinearLayout twoButton;
    public final LinearLayout zeroButton;

    /**
     * Stores each view exactly as given, without null checks; bind is the path that ensures every
     * argument is non-null.
     */
    public DialpadBinding(ConstraintLayout root, ImageView callButton, ImageButton callSim1Button,
            ImageButton callSim2Button, LinearLayout eightButton, LinearLayout fiveButton,
            LinearLayout fourButton, ImageView backspaceImage, ImageView clearImage, TextView inputText,
            LinearLayout nineButton, LinearLayout oneButton, RippleBackground ripple0,
            RippleBackground ripple1, RippleBackground ripple2, RippleBackground ripple3,
            RippleBackground ripple4, RippleBackground ripple5, RippleBackground ripple6,
            RippleBackground ripple7, RippleBackground ripple8, RippleBackground ripple9,
            ImageView settingsButton, LinearLayout sevenButton, LinearLayout sixButton,
            LinearLayout starButton, LinearLayout threeButton, LinearLayout twoButton,
            LinearLayout zeroButton) {
        this.root = root;
        this.callButton = callButton;
        this.callSim1Button = callSim1Button;
        this.callSim2Button = callSim2Button;
        this.eightButton = eightButton;
        this.fiveButton = fiveButton;
        this.fourButton = fourButton;
        this.backspaceImage = backspaceImage;
        this.clearImage = clearImage;
        this.inputText = inputText;
        this.nineButton = nineButton;
        this.oneButton = oneButton;
        this.ripple0 = ripple0;
        this.ripple1 = ripple1;
        this.ripple2 = ripple2;
        this.ripple3 = ripple3;
        this.ripple4 = ripple4;
        this.ripple5 = ripple5;
        this.ripple6 = ripple6;
        this.ripple7 = ripple7;
        this.ripple8 = ripple8;
        this.ripple9 = ripple9;
        this.settingsButton = settingsButton;
        this.sevenButton = sevenButton;
        this.sixButton = sixButton;
        this.starButton = starButton;
        this.threeButton = threeButton;
        this.twoButton = twoButton;
        this.zeroButton = zeroButton;
    }

    /**
     * Each child is looked up with ViewBindings.findChildViewById and assigned straight to its
     * declared type through the generic return, so a view of the wrong class fails with
     * ClassCastException rather than a missing-id error. A binding is returned only when every
     * lookup succeeds; otherwise the method throws.
     */
    public static DialpadBinding bind(View rootView) {
        // id of the view being looked up; reported if it is missing
        int id;
        // Each step sets id before its lookup, so a break leaves id holding exactly the view that
        // was not found. Reaching the return inside the block skips the throw below.
        missingId: {
            // The order of these steps decides which id is reported when several views are
            // missing, because lookup stops at the first failure.
            id = R.id.btnCall;
            ImageView callButton = ViewBindings.findChildViewById(rootView, R.id.btnCall);
            // A null result means no view with this id exists under rootView; break jumps past the
            // return to the throw.
            if (callButton == null) {
                break missingId;
            }
            id = R.id.btnCallSim1;
            ImageButton callSim1Button = ViewBindings.findChildViewById(rootView, R.id.btnCallSim1);
            if (callSim1Button == null) {
                break missingId;
            }
            id = R.id.btnCallSim2;
            ImageButton callSim2Button = ViewBindings.findChildViewById(rootView, R.id.btnCallSim2);
            if (callSim2Button == null) {
                break missingId;
            }
            id = R.id.eight_btn;
            LinearLayout eightButton = ViewBindings.findChildViewById(rootView, R.id.eight_btn);
            if (eightButton == null) {
                break missingId;
            }
            id = R.id.five_btn;
            LinearLayout fiveButton = ViewBindings.findChildViewById(rootView, R.id.five_btn);
            if (fiveButton == null) {
                break missingId;
            }
            id = R.id.four_btn;
            LinearLayout fourButton = ViewBindings.findChildViewById(rootView, R.id.four_btn);
            if (fourButton == null) {
                break missingId;
            }
            id = R.id.image_backspace;
            ImageView backspaceImage = ViewBindings.findChildViewById(rootView, R.id.image_backspace);
            if (backspaceImage == null) {
                break missingId;
            }
            id = R.id.image_clear;
            ImageView clearImage = ViewBindings.findChildViewById(rootView, R.id.image_clear);
            if (clearImage == null) {
                break missingId;
            }
            id = R.id.input_text;
            TextView inputText = ViewBindings.findChildViewById(rootView, R.id.input_text);
            if (inputText == null) {
                break missingId;
            }
            // The linear layout only has to exist: the lookup result is compared with null and
            // then discarded, and no field or constructor argument holds it.
            id = R.id.linear;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linear) == null) {
                break missingId;
            }
            id = R.id.nine_btn;
            LinearLayout nineButton = ViewBindings.findChildViewById(rootView, R.id.nine_btn);
            if (nineButton == null) {
                break missingId;
            }
            id = R.id.one_btn;
            LinearLayout oneButton = ViewBindings.findChildViewById(rootView, R.id.one_btn);
            if (oneButton == null) {
                break missingId;
            }
            id = R.id.ripple_;
            // Like linear, ripple_ is a presence check only; the view found is not passed on.
            if ((RippleBackground) ViewBindings.findChildViewById(rootView, R.id.ripple_) == null) {
                break missingId;
            }
            id = R.id.ripple0;
            RippleBackground ripple0 = ViewBindings.findChildViewById(rootView, R.id.ripple0);
            if (ripple0 == null) {
                break missingId;
            }
            id = R.id.ripple1;
            RippleBackground ripple1 = ViewBindings.findChildViewById(rootView, R.id.ripple1);
            if (ripple1 == null) {
                break missingId;
            }
            id = R.id.ripple2;
            RippleBackground ripple2 = ViewBindings.findChildViewById(rootView, R.id.ripple2);
            if (ripple2 == null) {
                break missingId;
            }
            id = R.id.ripple3;
            RippleBackground ripple3 = ViewBindings.findChildViewById(rootView, R.id.ripple3);
            if (ripple3 == null) {
                break missingId;
            }
            id = R.id.ripple4;
            RippleBackground ripple4 = ViewBindings.findChildViewById(rootView, R.id.ripple4);
            if (ripple4 == null) {
                break missingId;
            }
            id = R.id.ripple5;
            RippleBackground ripple5 = ViewBindings.findChildViewById(rootView, R.id.ripple5);
            if (ripple5 == null) {
                break missingId;
            }
            id = R.id.ripple6;
            RippleBackground ripple6 = ViewBindings.findChildViewById(rootView, R.id.ripple6);
            if (ripple6 == null) {
                break missingId;
            }
            id = R.id.ripple7;
            RippleBackground ripple7 = ViewBindings.findChildViewById(rootView, R.id.ripple7);
            if (ripple7 == null) {
                break missingId;
            }
            id = R.id.ripple8;
            RippleBackground ripple8 = ViewBindings.findChildViewById(rootView, R.id.ripple8);
            if (ripple8 == null) {
                break missingId;
            }
            id = R.id.ripple9;
            RippleBackground ripple9 = ViewBindings.findChildViewById(rootView, R.id.ripple9);
            if (ripple9 == null) {
                break missingId;
            }
            id = R.id.settingsButton;
            ImageView settingsButton = ViewBindings.findChildViewById(rootView, R.id.settingsButton);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.seven_btn;
            LinearLayout sevenButton = ViewBindings.findChildViewById(rootView, R.id.seven_btn);
            if (sevenButton == null) {
                break missingId;
            }
            id = R.id.six_btn;
            LinearLayout sixButton = ViewBindings.findChildViewById(rootView, R.id.six_btn);
            if (sixButton == null) {
                break missingId;
            }
            id = R.id.star;
            LinearLayout starButton = ViewBindings.findChildViewById(rootView, R.id.star);
            if (starButton == null) {
                break missingId;
            }
            id = R.id.three_btn;
            LinearLayout threeButton = ViewBindings.findChildViewById(rootView, R.id.three_btn);
            if (threeButton == null) {
                break missingId;
            }
            id = R.id.two_btn;
            LinearLayout twoButton = ViewBindings.findChildViewById(rootView, R.id.two_btn);
            if (twoButton == null) {
                break missingId;
            }
            id = R.id.zero_btn;
            LinearLayout zeroButton = ViewBindings.findChildViewById(rootView, R.id.zero_btn);
            if (zeroButton == null) {
                break missingId;
            }
            // All lookups have succeeded here. The arguments follow the constructor's parameter
            // order, which matches the field declarations.
            return new DialpadBinding((ConstraintLayout) rootView, callButton, callSim1Button, callSim2Button,
                    eightButton, fiveButton, fourButton, backspaceImage, clearImage, inputText, nineButton,
                    oneButton, ripple0, ripple1, ripple2, ripple3, ripple4, ripple5, ripple6, ripple7,
                    ripple8, ripple9, settingsButton, sevenButton, sixButton, starButton, threeButton,
                    twoButton, zeroButton);
        }
        // Turns the numeric id into its full resource name for the message, e.g. a missing
        // zero_btn is reported as com.evsanix.cdm:id/zero_btn rather than as an integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported, because the lookups after it
        // never run.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, which Java allows for an override,
     * so callers get the root without casting.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
