/*
 * Supplies the name of the package that installed the running app, rethrows validation errors, and
 * checks values or lists against rules chosen by an integer kind. Shared constants fix the kind.
 * isValid and isValidList switch on it, while extract and handle ignore it. isValid covers three
 * shapes of value: non-negative integers, non-empty strings and doubles from 0 to 1. Every list
 * rule only requires at least one element. The argument is cast to the branch's type, so a value
 * of the wrong type throws instead of failing the rule.
 */
package app.device;

import android.content.Context;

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
import app.model.SourceSpec;
import app.model.TabSpec;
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
import app.validation.ErrorLog;
import app.validation.ErrorLogDefaults;
import app.validation.ValidationException;
import app.validation.Validator;

import com.google.firebase.FirebaseCommonRegistrar;

import java.util.List;

/**
 * Kinds here are numbered separately from the device-type rules, so the same number selects a
 * different rule. Kind 8 here accepts 0, while kind 7 there rejects it.
 */
public final class RuleValidator implements ContextInfo.Extractor, ErrorLog.Handler, ActionHost, Validator {
    /**
     * GROUP_ITEMS, LAYER_ITEMS and the other list constants (kinds 2, 4, 9 to 11, 17 to 20, 22 and
     * 23) each have a case in isValidList. Given to isValid, they fall to its default text check.
     */
    public static final RuleValidator GROUP_ITEMS = new RuleValidator(2);
    public static final RuleValidator COUNTER_NON_NEGATIVE = new RuleValidator(3);
    public static final RuleValidator LAYER_ITEMS = new RuleValidator(4);
    public static final RuleValidator QUERY_TEXT = new RuleValidator(5);
    public static final RuleValidator ZONE_NON_NEGATIVE = new RuleValidator(6);
    public static final RuleValidator LINK_ENTRY_TEXT = new RuleValidator(7);
    public static final RuleValidator RANGE_ITEMS = new RuleValidator(9);
    public static final RuleValidator TAB_ITEMS = new RuleValidator(10);
    public static final RuleValidator UNIT_ITEMS = new RuleValidator(11);
    /**
     * ZOOM_TEXT (12) is checked as a non-empty string in isValid, not as a list.
     */
    public static final RuleValidator ZOOM_TEXT = new RuleValidator(12);
    public static final RuleValidator ANCHOR_NON_NEGATIVE = new RuleValidator(13);
    /**
     * EFFECT_FRACTION, USAGE_FRACTION and QUALITY_FRACTION take a Double and accept the closed
     * range 0.0 to 1.0.
     */
    public static final RuleValidator EFFECT_FRACTION = new RuleValidator(14);
    public static final RuleValidator FRAME_NON_NEGATIVE = new RuleValidator(15);
    public static final RuleValidator USAGE_FRACTION = new RuleValidator(16);
    public static final RuleValidator VIEW_ITEMS = new RuleValidator(17);
    public static final RuleValidator WINDOW_ITEMS = new RuleValidator(18);
    public static final RuleValidator JOIN_ITEMS = new RuleValidator(19);
    public static final RuleValidator MOTION_ITEM_LIST = new RuleValidator(20);
    public static final RuleValidator QUALITY_FRACTION = new RuleValidator(21);
    public static final RuleValidator ROW_ITEMS = new RuleValidator(22);
    public static final RuleValidator TIMER_ITEMS = new RuleValidator(23);
    /**
     * NON_EMPTY_LIST (24), NON_EMPTY (26) and NON_EMPTY_TEXT (1) have no case of their own and
     * rely on the default branches: a non-empty list for the first, and a non-empty string for the
     * other two.
     */
    public static final RuleValidator NON_EMPTY_LIST = new RuleValidator(24);
    public static final RuleValidator WIDGET_ELEMENT_NON_NEGATIVE = new RuleValidator(25);
    public static final RuleValidator NON_EMPTY = new RuleValidator(26);
    /**
     * INSTALLER_PACKAGE has no case in either switch. Like every instance, it returns the
     * installer name from extract.
     */
    public static final RuleValidator INSTALLER_PACKAGE = new RuleValidator(0);
    public static final RuleValidator NON_EMPTY_TEXT = new RuleValidator(1);
    /**
     * Selects the branch in isValid and isValidList. It is fixed at construction and never
     * changed.
     */
    public final int kind;

    public RuleValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Propagates the exception unchanged to the caller instead of recording it, so a failed
     * validation stops the calling flow. Reading the defaults beforehand does not alter the
     * exception.
     */
    @Override
    public final void handle(ValidationException exception) {
        // reads the defaults before rethrowing
        int ignored = ErrorLogDefaults.level;
        throw exception;
    }

    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // Asks the package manager which package installed this app. A null answer, as for an app
        // with no recorded installer, becomes the empty string; otherwise the name goes through
        // FirebaseCommonRegistrar.b and that result is returned.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    /**
     * The casts fix the accepted types: a Double for fraction kinds, an Integer for count kinds
     * and a String elsewhere. Mismatches throw ClassCastException, and a null number throws
     * NullPointerException on unboxing.
     */
    @Override
    public final boolean isValid(Object obj) {
        // each case reads its model's companion before checking the value
        switch (this.kind) {
            case 3:
                int counterValue = ((Integer) obj).intValue();
                CounterSpec.Companion counterCompanion = CounterSpec.Companion;
                return counterValue >= 0;
            case 5:
                String queryText = (String) obj;
                QuerySpec.Companion queryCompanion = QuerySpec.Companion;
                Intrinsics.checkNotNullParameter(queryText, "it");
                return queryText.length() >= 1;
            case 6:
                int zoneValue = ((Integer) obj).intValue();
                ZoneSpec.Companion zoneCompanion = ZoneSpec.Companion;
                return zoneValue >= 0;
            case 7:
                String linkText = (String) obj;
                LinkSpec.Entry.Companion linkEntryCompanion = LinkSpec.Entry.Companion;
                Intrinsics.checkNotNullParameter(linkText, "it");
                return linkText.length() >= 1;
            case 8:
                int pageValue = ((Integer) obj).intValue();
                PageSpec.Companion pageCompanion = PageSpec.Companion;
                // Case 8 accepts zero: 0 and 12 pass, while -1 fails.
                return pageValue >= 0;
            case 12:
                String zoomText = (String) obj;
                ModelCompanion zoomCompanion = ZoomSpec.Companion;
                Intrinsics.checkNotNullParameter(zoomText, "it");
                return zoomText.length() >= 1;
            case 13:
                int anchorValue = ((Integer) obj).intValue();
                AnchorSpec.Companion anchorCompanion = AnchorSpec.Companion;
                return anchorValue >= 0;
            case 14:
                double effectValue = ((Double) obj).doubleValue();
                EffectSpec.Companion effectCompanion = EffectSpec.Companion;
                // Both ends are included: 0.0 and 1.0 pass, while 1.0001 and -0.1 fail. NaN also
                // fails, because every comparison with it is false.
                return effectValue >= 0.0d && effectValue <= 1.0d;
            case 15:
                int frameValue = ((Integer) obj).intValue();
                ModelCompanion frameCompanion = FrameSpec.Companion;
                return frameValue >= 0;
            case 16:
                double usageValue = ((Double) obj).doubleValue();
                ModelCompanion usageCompanion = UsageSpec.Companion;
                return usageValue >= 0.0d && usageValue <= 1.0d;
            case 21:
                double qualityValue = ((Double) obj).doubleValue();
                QualitySpec.Companion qualityCompanion = QualitySpec.Companion;
                return qualityValue >= 0.0d && qualityValue <= 1.0d;
            case 25:
                int elementValue = ((Integer) obj).intValue();
                WidgetSpec.Element.Companion elementCompanion = WidgetSpec.Element.Companion;
                return elementValue >= 0;
            // Reached by kinds 0, 1 and 26, and by list kinds when they are given a String. Only
            // the empty string fails, and null throws from the parameter check.
            default:
                String sourceText = (String) obj;
                SourceSpec.Companion sourceCompanion = SourceSpec.Companion;
                Intrinsics.checkNotNullParameter(sourceText, "it");
                return sourceText.length() >= 1;
        }
    }

    /**
     * Every branch tests for a size of at least 1 and never inspects the elements, so a list
     * holding one null passes and an empty list fails.
     */
    @Override
    public final boolean isValidList(List list) {
        // each case reads its model's companion before checking the list
        switch (this.kind) {
            case 2:
                GroupSpec.Companion groupCompanion = GroupSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 4:
                ModelCompanion layerCompanion = LayerSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 9:
                RangeSpec.Companion rangeCompanion = RangeSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 10:
                TabSpec.Companion tabCompanion = TabSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 11:
                ModelCompanion unitCompanion = UnitSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 17:
                ViewSpec.Companion viewCompanion = ViewSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 18:
                ModelCompanion windowCompanion = WindowSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 19:
                ModelCompanion joinCompanion = JoinSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 20:
                MotionSpec.Item.Companion motionItemCompanion = MotionSpec.Item.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 22:
                ModelCompanion rowCompanion = RowSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 23:
                TimerSpec.Companion timerCompanion = TimerSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            // Covers NON_EMPTY_LIST (24) and every kind without its own list case, including the
            // integer, fraction and text kinds.
            default:
                ModelCompanion widgetCompanion = WidgetSpec.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
        }
    }
}
