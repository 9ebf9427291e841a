/*
 * Turns a platform context into a device-form label and checks single values or lists against
 * simple rules, with one class whose integer kind picks the rule. Each shared constant fixes a
 * kind once. isValid and isValidList switch on that kind, while extract ignores it and reads only
 * package-manager features. Values are checked by casting the argument to the type the branch
 * expects, so callers must pass an Integer, String or List that matches the kind.
 */
package app.device;

import android.content.Context;
import android.os.Build;

import app.model.AnchorSpec;
import app.model.CounterSpec;
import app.model.EffectSpec;
import app.model.FrameSpec;
import app.model.GroupSpec;
import app.model.JoinSpec;
import app.model.LayerSpec;
import app.model.LinkSpec;
import app.model.ModelCompanion;
import app.model.MotionSpec;
import app.model.PageSpec;
import app.model.QualitySpec;
import app.model.QuerySpec;
import app.model.RangeSpec;
import app.model.RowSpec;
import app.model.SeriesSpec;
import app.model.TimerSpec;
import app.model.UnitSpec;
import app.model.UsageSpec;
import app.model.ViewSpec;
import app.model.WidgetSpec;
import app.model.WindowSpec;
import app.model.ZoneSpec;
import app.model.ZoomSpec;
import app.platform.ContextInfo;
import kotlin.jvm.internal.Intrinsics;
import app.validation.ActionHost;
import app.validation.Validator;

import java.util.List;

/**
 * Each instance carries no state but its kind. A kind with no matching case in a switch falls to
 * that switch's default branch, which checks for non-empty text or a non-empty list.
 */
public final class DeviceTypeRules implements ContextInfo.Extractor, Validator, ActionHost {
    /**
     * PAGE_POSITIVE is the only integer rule here that rejects zero: 1 passes, while 0 and -3
     * fail. RANGE_NON_NEGATIVE, ROW_NON_NEGATIVE, TIMER_NON_NEGATIVE and
     * WIDGET_ELEMENT_NON_NEGATIVE accept 0.
     */
    public static final DeviceTypeRules PAGE_POSITIVE = new DeviceTypeRules(7);
    public static final DeviceTypeRules RANGE_NON_NEGATIVE = new DeviceTypeRules(8);
    /**
     * These list kinds, from 9 to 20 except 12 and 13, each have a case in isValidList, where a
     * list passes only with at least one element. Given to isValid instead, they reach its default
     * string branch.
     */
    public static final DeviceTypeRules SERIES_ITEMS = new DeviceTypeRules(9);
    public static final DeviceTypeRules UNIT_ITEMS = new DeviceTypeRules(10);
    public static final DeviceTypeRules ZOOM_ITEMS = new DeviceTypeRules(11);
    public static final DeviceTypeRules FRAME_ITEMS = new DeviceTypeRules(14);
    public static final DeviceTypeRules USAGE_ITEMS = new DeviceTypeRules(15);
    public static final DeviceTypeRules VIEW_ITEMS = new DeviceTypeRules(16);
    public static final DeviceTypeRules WINDOW_ITEMS = new DeviceTypeRules(17);
    public static final DeviceTypeRules JOIN_ITEMS = new DeviceTypeRules(18);
    public static final DeviceTypeRules MOTION_ITEMS = new DeviceTypeRules(19);
    public static final DeviceTypeRules QUALITY_ITEMS = new DeviceTypeRules(20);
    public static final DeviceTypeRules ROW_NON_NEGATIVE = new DeviceTypeRules(21);
    public static final DeviceTypeRules TIMER_NON_NEGATIVE = new DeviceTypeRules(22);
    /**
     * NON_EMPTY (23) has no case in isValid and is handled by its default branch: "" fails and "a"
     * passes. NON_EMPTY_LIST (25) likewise takes the default branch of isValidList.
     */
    public static final DeviceTypeRules NON_EMPTY = new DeviceTypeRules(23);
    public static final DeviceTypeRules WIDGET_ELEMENT_NON_NEGATIVE = new DeviceTypeRules(24);
    public static final DeviceTypeRules NON_EMPTY_LIST = new DeviceTypeRules(25);
    /**
     * extract does not read kind, so DEVICE_TYPE and every other constant return the same label.
     * GROUP_TEXT (1) is a text rule and LAYER_ITEMS (3) is a list rule.
     */
    public static final DeviceTypeRules DEVICE_TYPE = new DeviceTypeRules(0);
    public static final DeviceTypeRules GROUP_TEXT = new DeviceTypeRules(1);
    public static final DeviceTypeRules LAYER_ITEMS = new DeviceTypeRules(3);
    /**
     * Selects the branch in isValid and isValidList. It is fixed at construction and never
     * changed.
     */
    public final int kind;

    public DeviceTypeRules(int kind) {
        this.kind = kind;
    }

    /**
     * Features are tested in a fixed order and the first match wins, so a device that reports both
     * television and automotive is labelled tv. The argument must be a Context, or the cast throws
     * ClassCastException.
     */
    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // The embedded feature is checked only on API level 26 or higher. Older devices, and any
        // device with none of the four features, yield the empty string; an ordinary phone, for
        // example, returns "".
        if (Build.VERSION.SDK_INT < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "";
        }
        return "embedded";
    }

    /**
     * obj is cast to the type the kind expects. A mismatched type throws ClassCastException, and a
     * null Integer throws NullPointerException on unboxing, so only a non-null value of the right
     * type gets a true or false answer.
     */
    @Override
    public final boolean isValid(Object obj) {
        // each case reads its model's companion before checking the value
        switch (this.kind) {
            case 1:
                String groupText = (String) obj;
                GroupSpec.Companion groupCompanion = GroupSpec.Companion;
                // Throws for a null string rather than returning false, so null text surfaces as
                // an error, not as a failed rule.
                Intrinsics.checkNotNullParameter(groupText, "it");
                return groupText.length() >= 1;
            case 2:
                int counterValue = ((Integer) obj).intValue();
                CounterSpec.Companion counterCompanion = CounterSpec.Companion;
                return counterValue >= 0;
            case 4:
                String queryText = (String) obj;
                QuerySpec.Companion queryCompanion = QuerySpec.Companion;
                Intrinsics.checkNotNullParameter(queryText, "it");
                return queryText.length() >= 1;
            case 5:
                int zoneValue = ((Integer) obj).intValue();
                ZoneSpec.Companion zoneCompanion = ZoneSpec.Companion;
                return zoneValue >= 0;
            case 6:
                String linkText = (String) obj;
                LinkSpec.Entry.Companion linkEntryCompanion = LinkSpec.Entry.Companion;
                Intrinsics.checkNotNullParameter(linkText, "it");
                return linkText.length() >= 1;
            case 7:
                int pageValue = ((Integer) obj).intValue();
                PageSpec.Companion pageCompanion = PageSpec.Companion;
                // Strictly positive, unlike the other integer branches: 0 returns false here but
                // true in case 8.
                return pageValue > 0;
            case 8:
                int rangeValue = ((Integer) obj).intValue();
                RangeSpec.Companion rangeCompanion = RangeSpec.Companion;
                return rangeValue >= 0;
            case 12:
                int anchorValue = ((Integer) obj).intValue();
                AnchorSpec.Companion anchorCompanion = AnchorSpec.Companion;
                return anchorValue >= 0;
            case 13:
                String effectText = (String) obj;
                EffectSpec.Companion effectCompanion = EffectSpec.Companion;
                Intrinsics.checkNotNullParameter(effectText, "it");
                return effectText.length() >= 1;
            case 21:
                int rowValue = ((Integer) obj).intValue();
                ModelCompanion rowCompanion = RowSpec.Companion;
                return rowValue >= 0;
            case 22:
                int timerValue = ((Integer) obj).intValue();
                TimerSpec.Companion timerCompanion = TimerSpec.Companion;
                return timerValue >= 0;
            case 24:
                int elementValue = ((Integer) obj).intValue();
                WidgetSpec.Element.Companion elementCompanion = WidgetSpec.Element.Companion;
                return elementValue >= 0;
            // Reached by kind 0, kind 23 and any other kind without a case, including list kinds
            // if they are given a String. A length of at least 1 means only the empty string
            // fails.
            default:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
        }
    }

    /**
     * Every branch applies the same test, a size of at least 1, and differs only in which
     * companion it reads. A list holding one null element passes because only the size is counted,
     * while a null list throws.
     */
    @Override
    public final boolean isValidList(List list) {
        // each case reads its model's companion before checking the list
        switch (this.kind) {
            case 3:
                ModelCompanion layerCompanion = LayerSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 9:
                ModelCompanion seriesCompanion = SeriesSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 10:
                ModelCompanion unitCompanion = UnitSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 11:
                ModelCompanion zoomCompanion = ZoomSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 14:
                ModelCompanion frameCompanion = FrameSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 15:
                ModelCompanion usageCompanion = UsageSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 16:
                ViewSpec.Companion viewCompanion = ViewSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 17:
                ModelCompanion windowCompanion = WindowSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 18:
                ModelCompanion joinCompanion = JoinSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 19:
                MotionSpec.Companion motionCompanion = MotionSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 20:
                QualitySpec.Companion qualityCompanion = QualitySpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            // Covers kind 25 and every kind without a list case, such as the integer and text
            // rules, so calling isValidList on them still performs the non-empty check.
            default:
                ModelCompanion widgetCompanion = WidgetSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
        }
    }
}
