/*
 * Static helpers used across the app: they turn a telecom call state into display text, draw a
 * view into a bitmap now or after layout, keep per-view objects in view tags, read XML pull-parser
 * attributes and tags, format millisecond durations and 1904-based timestamps, and pick an id from
 * JSON rules matched by regular expressions. findEffectiveAdUnitId walks a JSON array of rule
 * objects and calls matchesAnyRegex for both its including and excluding lists. The view helpers
 * keep their state in tags on the view itself, so later calls on the same view see what earlier
 * calls stored. drawToBitmap2 needs a view that is already laid out, while drawWhenLaidOut waits
 * for the next pre-draw pass when it has layers to draw. resumeCancellable resumes a coroutine
 * continuation in one of three ways: directly, through its own dispatch path, or inline on the
 * current thread.
 */
package app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.telecom.Call;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.CompletedWithCancellation;

import c8.t_2;

import com.evsanix.cdm.R;

import kotlin.coroutines.CoroutineContext;

import app.ads.aq0;
import app.ads.br;
import app.ads.pq;
import app.ads.rn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import m4.ca_2;
import m4.r4_2;

import m9.i_2;

import androidx.core.view.ViewCompat;
import androidx.core.view.OneShotPreDrawListener;

import o4.b1_2;
import o4.c1_2;

import o6.j_2;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.collection.SparseArrayCompat;

import ua.e1_2;
import ua.g0_2;
import ua.g1_2;
import kotlinx.coroutines.Job;

import w3.g_2;

import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Shared static helpers.
 */
public class CommonUtils implements b1_2, j_2 {

    /**
     * One shared instance, through which callers reach the two interface methods b and zza_3; the
     * helpers themselves are static.
     */
    public static final CommonUtils instance = new CommonUtils();

    /**
     * Attributes for circular image views
     */
    public static final int[] circleImageAttrs = new int[]{
            R.attr.civ_border,
            R.attr.civ_border_color,
            R.attr.civ_border_color_direction,
            R.attr.civ_border_color_end,
            R.attr.civ_border_color_start,
            R.attr.civ_border_width,
            R.attr.civ_circle_color,
            R.attr.civ_circle_color_direction,
            R.attr.civ_circle_color_end,
            R.attr.civ_circle_color_start,
            R.attr.civ_shadow,
            R.attr.civ_shadow_color,
            R.attr.civ_shadow_gravity,
            R.attr.civ_shadow_radius
    };

    /**
     * Get the display text of a call state
     *
     * @param context The application context
     * @param errCode call state
     * @return The status text
     */
    public static final CharSequence getCallStatusText(final Context context, int errCode) {
        CharSequence status;

        // Cases are android.telecom.Call state constants, and each one maps to a string resource.
        // Any other value falls to the default and becomes plain text, so 42 gives "# 42".
        switch(errCode) {
            case Call.STATE_NEW:
                status = context.getText(R.string.status_call_new);
                break;

            case Call.STATE_DIALING:
                status = context.getText(R.string.status_call_dialing);
                break;

            case Call.STATE_RINGING:
                status = context.getText(R.string.state_call_ringing);
                break;

            case Call.STATE_HOLDING:
                status = context.getText(R.string.status_call_holding);
                break;

            case Call.STATE_ACTIVE:
                status = context.getText(R.string.status_call_active);
                break;

            case Call.STATE_DISCONNECTED:
                status = context.getText(R.string.status_call_disconnected);
                break;

            case Call.STATE_SELECT_PHONE_ACCOUNT:
                status = context.getText(R.string.status_call_select_phone_account);
                break;

            case Call.STATE_CONNECTING:
                status = context.getText(R.string.status_call_connecting);
                break;

            case Call.STATE_DISCONNECTING:
                status = context.getText(R.string.status_call_disconnecting);
                break;

            case Call.STATE_PULLING_CALL:
                status = context.getText(R.string.status_call_pulling_call);
                break;

            case Call.STATE_SIMULATED_RINGING:
                status = context.getText(R.string.status_call_ringing);
                break;

            default:
                status = "# "+errCode;
        }
        return status;
    }

    /**
     * The bitmap is ARGB_8888 and takes the view's current width and height. A laid-out view with
     * zero width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap drawToBitmap2(View view) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        if (!ViewCompat.isLaidOut(view)) {
            throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(width, height, config)");
        Canvas canvas = new Canvas(bitmap);
        // Shifting the canvas by the negative scroll offsets draws the scrolled-to region at the
        // bitmap origin. With scrollY 200, content from 200 to 200 plus the height fills the
        // bitmap.
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The checks run in order, so a non-null transform decides the text even for a Character or
     * null. Without a transform, null reaches Appendable.append(null), which appends "null". A
     * Character is appended as a single char, and anything else goes through String.valueOf. A
     * transform that returns something other than a CharSequence throws ClassCastException.
     */
    public static final void appendWithTransform(Appendable appendable, Object obj, Function1 transform) throws IOException {
        CharSequence sequence;
        if (transform != null) {
            sequence = (CharSequence) transform.invoke(obj);
        } else if (obj == null || obj instanceof CharSequence) {
            sequence = (CharSequence) obj;
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
            return;
        } else {
            sequence = String.valueOf(obj);
        }
        appendable.append(sequence);
    }

    @Override
    public Object b() {
        // Each call makes a new empty ArrayList, so no two callers share a list.
        return new ArrayList();
    }

    /**
     * With null layers, onReady gets the bitmap at once, on the caller's thread. Otherwise the
     * work waits for the target's next pre-draw, and OneShotPreDrawListener removes itself after
     * that single call.
     */
    public static final void drawWhenLaidOut(Bitmap bitmap, View target, List layers, i7.b_2 component, c9.c_2 resolver, Function1 onReady) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        if (layers == null) {
            onReady.invoke(bitmap);
        } else {
            OneShotPreDrawListener.add(target, new t_2(target, target, bitmap, layers, component, resolver, onReady));
        }
    }

    public static void setViewModelStoreOwner(View view, final ViewModelStoreOwner onBackPressedDispatcherOwner) {
        // Stored under the view_tree_view_model_store_owner tag id, where any lookup of that id on
        // this view finds it. Passing null clears the tag.
        view.setTag(R.id.view_tree_view_model_store_owner, onBackPressedDispatcherOwner);
    }

    /**
     * Runs the call and, if it is refused with a SecurityException, runs it once more
     * with the calling identity cleared.
     */
    public static Object callClearingIdentity(r4_2 call) {
        Object result;
        try {
            result = call.zza();
        } catch (SecurityException e) {
            // The token is restored in finally, so the cleared identity never outlives the retry,
            // even if the retry throws. A second SecurityException reaches the caller, and other
            // exceptions from the first try are never retried.
            long identity = Binder.clearCallingIdentity();
            try {
                result = call.zza();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
        return result;
    }

    /**
     * Linear, case-sensitive scan that returns the value of the first attribute with this name, or
     * null when no attribute matches, including when there are no attributes.
     */
    public static String getAttributeValueByName(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = xmlPullParser.getAttributeName(i);
            if (attributeName.equals(name)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String tagName) throws XmlPullParserException {
        // 2 is XmlPullParser.START_TAG, and the && means getName is read only on a start tag.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(tagName);
    }

    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String tagName) throws XmlPullParserException {
        // 3 is XmlPullParser.END_TAG, with the same short-circuit before getName.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(tagName);
    }

    public static boolean containsElement(Object[] array, Object element) {
        int length;
        // A null array counts as length zero, so the loop is skipped and the result is false.
        if (array != null) {
            length = array.length;
        } else {
            length = 0;
        }
        for (int i = 0; i < length; i++) {
            if (g_2.a(array[i], element)) {
                if (i >= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Inputs are seconds since 1904, so 2082844800 gives new Date(0), the Unix epoch. The sum is
     * multiplied by 1000 because Date takes milliseconds.
     */
    public static Date fromSecondsSince1904(long seconds) {
        // -2082844800 is 1904-01-01T00:00:00Z in seconds since the Unix epoch
        Date converted = new Date((seconds + -2082844800L) * 1000L);
        return converted;
    }

    /**
     * Takes milliseconds. 3723000 gives hours 1, remainder 123000, minutes 2, then 3000 ms, which
     * is 3 seconds, so the result is "01:02:03". The hour field appears only when hours is above
     * zero, so 65000 gives "01:05". Digits follow the default locale.
     */
    public static final String formatDuration(long duration) {
        StringBuilder sb = new StringBuilder(8);
        long hours = duration / 3600000;
        long remainder = duration % 3600000;
        long minutes = remainder / 60000;
        long seconds = remainder % 60000;
        long millis = seconds / 1000;
        if (hours > 0) {
            String hru = String.format(Locale.getDefault(),"%02d", hours);
            sb.append(hru);
            sb.append(":");
        }

        String minu = String.format(Locale.getDefault(),"%02d", minutes);
        String secu = String.format(Locale.getDefault(),"%02d", millis);
        sb.append(minu);
        sb.append(":");
        sb.append(secu);
        return sb.toString();
    }

    /**
     * Each marker is built once, so every reader of these fields gets the same instance.
     */
    public static final aq0 undefinedState  = new aq0("UNDEFINED", 2);
    public static final aq0 reusableClaimedState  = new aq0("REUSABLE_CLAIMED", 2);

    /**
     * A view that is itself an l7.c_2 is returned as is. Otherwise slot 0 of a SparseArrayCompat
     * in the div_releasable_list tag holds the object. Tag and slot are created on first use, so
     * repeat calls on one view return the same object. A tag of another type, or a non-l7.c_2
     * value in slot 0, is replaced.
     */
    public static final l7.c_2 getOrCreateReleasable(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view instanceof l7.c_2) {
            return (l7.c_2) view;
        }
        Object tag = view.getTag(R.id.div_releasable_list);
        SparseArrayCompat list = tag instanceof SparseArrayCompat ? (SparseArrayCompat) tag : null;
        if (list == null) {
            list = new SparseArrayCompat<>();
            view.setTag(R.id.div_releasable_list, list);
        }
        Object ret = list.get(0, null);
        l7.c_2 releasable = ret instanceof l7.c_2 ? (l7.c_2) ret : null;
        if (releasable == null) {
            releasable = new u7.d_2();
            list.put(0, releasable);
        }
        return releasable;
    }

    /**
     * Returns false for the eight subtypes in the first check and true for the six in the second.
     */
    public static final boolean isInProgress(i_2 state) {
        // Every state subtype must be in one of these two lists. Any other state, or null, ends
        // with NoWhenBranchMatchedException being thrown.
        if ((state instanceof i_2.p_2) || (state instanceof i_2.h_2) || (state instanceof i_2.f_2) || (state instanceof i_2.l_2) || (state instanceof i_2.i_3) || (state instanceof i_2.m_2) || (state instanceof i_2.j_2) || (state instanceof i_2.d_2)) {
            return false;
        }
        if ((state instanceof i_2.o_2) || (state instanceof i_2.e_2) || (state instanceof i_2.c_2) || (state instanceof i_2.g_2) || (state instanceof i_2.k_2) || (state instanceof i_2.n_2)) {
            return true;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Resumes the continuation with the result, going through its dispatcher
     * when it is a dispatched continuation.
     */
    public static final void resumeCancellable(kotlin.coroutines.Continuation continuation, Object obj, Function1 onCancellation) {
        // A plain continuation resumes at once, and onCancellation is then never used.
        if (!(continuation instanceof ya.c_2)) {
            continuation.resumeWith(obj);
            return;
        }
        ya.c_2 dispatched = (ya.c_2) continuation;
        // With a non-null onCancellation, toState wraps the result in CompletedWithCancellation so
        // the handler can run if the job has been cancelled.
        Object state = CompletionStateKt.toState(obj, onCancellation);
        // When dispatched.e.k() is true, the state and mode 1 are stored on the continuation and
        // it is passed to dispatched.e.e with its context instead of resuming here.
        if (dispatched.e.k()) {
            dispatched.g = state;
            dispatched.d_4 = 1;
            dispatched.e.e(dispatched.getContext(), dispatched);
        } else {
            final e1_2 loopHolder = e1_2.a;
            g0_2 eventLoop = e1_2.a();
            // Here the object from e1_2.a() decides. If its z() is true, the continuation is
            // queued with x. Otherwise y(true) runs, the resume happens on this thread, A()
            // repeats until it returns false, and v() runs in finally.
            if (eventLoop.z()) {
                dispatched.g = state;
                dispatched.d_4 = 1;
                eventLoop.x(dispatched);
            } else {
                eventLoop.y(true);
                try {
                    boolean cancelled = true;
                    Job job = (Job) dispatched.getContext().get(Job.Key);
                    // With no Job in the context, or when job.isActive() is true, obj is delivered
                    // normally. Otherwise the cancellation handler held in state runs, and the
                    // continuation is resumed with the cancellation instead of obj.
                    if (job == null || job.isActive()) {
                        cancelled = false;
                    } else {
                        CancellationException cancellation = job.getCancellationException();
                        if (state instanceof CompletedWithCancellation) {
                            ((CompletedWithCancellation) state).onCancellation.invoke(cancellation);
                        }
                        dispatched.e(kotlin.ResultKt.createFailure(cancellation));
                    }
                    if (!cancelled) {
                        kotlin.coroutines.Continuation delegate = dispatched.f;
                        Object contextElement = dispatched.h;
                        CoroutineContext context = delegate.getContext();
                        // The delegate's thread-context elements are in place only while
                        // resumeWith runs, and the finally restores the previous ones even when it
                        // throws.
                        Object oldState = ThreadContextKt.updateThreadContext(context, contextElement);
                        g1_2 undispatched = oldState != ThreadContextKt.NO_THREAD_ELEMENTS ? n.a_2.h(delegate, context) : null;
                        try {
                            dispatched.f.resumeWith(obj);
                        } finally {
                            if (undispatched != null) {
                                throw null;
                            }
                            ThreadContextKt.restoreThreadContext(context, oldState);
                        }
                    }
                    do {
                    } while (eventLoop.A());
                } catch (Throwable th) {
                    // Anything thrown by the inline resume or the draining loop goes to
                    // dispatched.g instead of reaching the caller.
                    dispatched.g(th, null);
                } finally {
                    eventLoop.v();
                }
            }
        }
    }

    /**
     * A null array, a null string or an empty array gives false. lookingAt needs a match only at
     * the start, so "abc" matches "abcdef" but not "xabc". The first matching pattern returns
     * true.
     */
    public static boolean matchesAnyRegex(org.json.JSONArray patterns, String str) {
        boolean matched;
        if (patterns != null && str != null) {
            int i = 0;
            while (i < patterns.length()) {
                int next = i + 1;
                String pattern = patterns.optString(i);
                try {
                    pq flag = br.F6;
                    // When the Boolean that rn.d.c.a returns for br.F6 is true, patterns compile
                    // with flag 2, Pattern.CASE_INSENSITIVE.
                    matched = (((Boolean) rn.d.c.a(flag)).booleanValue() ? Pattern.compile(pattern, 2) : Pattern.compile(pattern)).matcher(str).lookingAt();
                } catch (PatternSyntaxException e) {
                    // An invalid pattern is logged and counts as no match, and the scan moves on
                    // to the next pattern.
                    e3.r_2.B.g.g(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
                    matched = false;
                }
                if (!matched) {
                    i = next;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the effective_ad_unit_id of the first entry whose including list matches and whose
     * excluding list does not, or "" otherwise. A missing including list never matches, so that
     * entry is skipped. A missing excluding list excludes nothing. With including ["banner_"] and
     * excluding ["banner_test"], "banner_home" is chosen and "banner_test1" is not.
     */
    public static String findEffectiveAdUnitId(org.json.JSONObject config, String adUnitId, String key) {
        if (config == null) {
            return "";
        }
        org.json.JSONArray entries = config.optJSONArray(key);
        if (entries != null) {
            int i = 0;
            while (i < entries.length()) {
                int next = i + 1;
                org.json.JSONObject entry = entries.optJSONObject(i);
                // Items that are not JSON objects are skipped, and the scan goes on.
                if (entry != null) {
                    org.json.JSONArray including = entry.optJSONArray("including");
                    org.json.JSONArray excluding = entry.optJSONArray("excluding");
                    if (matchesAnyRegex(including, adUnitId) && !matchesAnyRegex(excluding, adUnitId)) {
                        return entry.optString("effective_ad_unit_id", "");
                    }
                }
                i = next;
            }
        }
        return "";
    }

    @Override
    public Object zza_3() {
        c1_2<Long> flag = o4.e1_2.b;
        return ca_2.c.zza().a();
    }
}
