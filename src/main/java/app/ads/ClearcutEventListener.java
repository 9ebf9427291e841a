/*
 * Turns ad lifecycle callbacks into numeric Clearcut event codes on one shared ClearcutLogger.
 * Construction logs code 2, plus 1101 when a configuration is given. Load, impression, click,
 * failure and preload or prefetch callbacks each log a fixed code. The request, error and response
 * modifier callbacks first apply a ClearcutModifier to the logger's builder and then log their own
 * code. Click handling keeps per-instance state so that a repeated click is logged differently
 * from the first one.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzcdq;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class ClearcutEventListener implements AdLoadedListener, AdImpressionListener, AdFailedListener, AdModifierListener, AdClickListener, AdRequestListener {
    public final ClearcutLogger logger;
    /**
     * Becomes true after the first click and never resets, so it decides between the first-click
     * and repeat-click codes.
     */
    @GuardedBy("this")
    public boolean adClicked = false;

    // Ad Events
    @Override
    public final synchronized void onAdClicked() {
        // Because the method is synchronized, two clicks arriving at once still yield exactly one
        // code 7; every later click logs 8.
        if (!this.adClicked) {
            this.logger.logEvent(7);
            this.adClicked = true;
        } else {
            this.logger.logEvent(8);
        }
    }


    public ClearcutEventListener(ClearcutLogger logger, @Nullable AdConfiguration configuration) {
        this.logger = logger;
        this.logger.logEvent(2);
        // A null configuration only skips the extra 1101 event; the base code 2 is always logged.
        if (configuration != null) {
            this.logger.logEvent(1101);
        }
    }

    @Override
    public final void onAdLoaded() {
        this.logger.logEvent(3);
    }

    @Override
    public final void onRequestModifier(ClearcutModifier modifier) {
        // The builder is changed only while holding the logger's lock and only when logging is
        // enabled. A NullPointerException from the modifier is reported under the tag
        // "AdMobClearcutLogger.modify" rather than thrown. The event code after the block is
        // logged whether or not the modifier ran.
        synchronized (this.logger) {
            if (this.logger.enabled) {
                try {
                    logger.builder.apply(modifier);
                } catch (NullPointerException e) {
                    runtime.Services.instance.errorReporter.report(e, "AdMobClearcutLogger.modify");
                }
            }
        }
        this.logger.logEvent(1102);
    }

    @Override
    public final void onErrorModifier(ClearcutModifier modifier) {
        synchronized (this.logger) {
            if (this.logger.enabled) {
                try {
                    logger.builder.apply(modifier);
                } catch (NullPointerException e) {
                    runtime.Services.instance.errorReporter.report(e, "AdMobClearcutLogger.modify");
                }
            }
        }
        this.logger.logEvent(1104);
    }

    @Override
    public final void onResponseModifier(ClearcutModifier modifier) {
        synchronized (this.logger) {
            if (this.logger.enabled) {
                try {
                    logger.builder.apply(modifier);
                } catch (NullPointerException e) {
                    runtime.Services.instance.errorReporter.report(e, "AdMobClearcutLogger.modify");
                }
            }
        }
        this.logger.logEvent(1103);
    }

    @Override
    public final void onPreloadResult(boolean success) {
        // true logs 1105 and false logs 1106; onPrefetchResult below uses 1107 and 1108 the same
        // way.
        this.logger.logEvent(success ? 1105 : 1106);
    }

    @Override
    public final void onPrefetchResult(boolean success) {
        this.logger.logEvent(success ? 1107 : 1108);
    }

    @Override
    public final void onPreloadExpired() {
        this.logger.logEvent(1109);
    }

    @Override
    public final synchronized void onAdImpression() {
        this.logger.logEvent(6);
    }

    @Override
    public final void onAdResponseReceived(AdResponse response) {
        // The response is wrapped in a ResponseModifier and handed to logger.modify; no event code
        // is logged directly here.
        this.logger.modify(new ResponseModifier(response));
    }

    @Override
    public final void onAdRequestSent(zzcdq request) {
    }

    @Override
    public final void onAdFailedToLoad(zzbew error) {
        ClearcutLogger target;
        int eventCode;
        // Maps the error's b field to an event code: 1 and 2 give 101 and 102, 3 gives 5, and 4
        // through 7 give 103 through 106. Any other value, for example 0 or 9, falls back to 4.
        switch(error.b) {
            case 1:
                target = this.logger;
                eventCode = 101;
                break;
            case 2:
                target = this.logger;
                eventCode = 102;
                break;
            case 3:
                target = this.logger;
                eventCode = 5;
                break;
            case 4:
                target = this.logger;
                eventCode = 103;
                break;
            case 5:
                target = this.logger;
                eventCode = 104;
                break;
            case 6:
                target = this.logger;
                eventCode = 105;
                break;
            case 7:
                target = this.logger;
                eventCode = 106;
                break;
            default:
                target = this.logger;
                eventCode = 4;
        }

        target.logEvent(eventCode);
    }
}
