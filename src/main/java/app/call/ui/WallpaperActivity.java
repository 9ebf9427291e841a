/*
 * Base activity that applies the stored theme when created and, on each resume, paints the window
 * root with the stored background picture, scaled to cover the screen, or else the theme's
 * background colour. It also gates work on the write-call-log permission: requestCallLogPermission
 * runs a callback at once when the permission is held, otherwise stores it and asks, and
 * onRequestPermissionsResult runs the stored callback after a full grant.
 */
package app.call.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.evsanix.cdm.App;
import com.evsanix.cdm.R;

import java.io.InputStream;

import androidx.core.app.ActivityCompat;
import core.ContextHelper;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;

public class WallpaperActivity extends AppCompatActivity {

    /**
     * Defaults to a no-op, so a matching grant that arrives before any callback was stored does
     * nothing.
     */
    public Function0<Unit> permissionCallback = UnitCallback.INSTANCE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int themeRes;
        super.onCreate(savedInstanceState);
        Logger.Tree tree = Logger.INSTANCE;
        App app = App.instance;
        Intrinsics.checkNotNull(app);
        tree.log("THEME = %d", Integer.valueOf(app.getRepository().getThemeId()));
        App app2 = App.instance;
        Intrinsics.checkNotNull(app2);
        // Theme id 1 gives gray, 2 dark, 3 the second dark style, and any other value, such as 0,
        // the light theme.
        switch (app2.getRepository().getThemeId()) {
            case 2:
                themeRes = R.style.AppTheme_Dark;
                break;
            case 3:
                themeRes = R.style.AppTheme_Dark2;
                break;
            default:
                themeRes = R.style.AppTheme_Light;
                break;
            case 1:
                themeRes = R.style.AppTheme_Gray;
                break;
        }
        setTheme(themeRes);
    }

    @Override
    public void onResume() {
        super.onResume();
        BitmapDrawable wallpaperDrawable = null;
        try {
            App app = App.instance;
            Intrinsics.checkNotNull(app);
            // Read on every resume, so a background chosen elsewhere shows when the user returns
            // here.
            Uri backgroundUri = app.getRepository().getBackgroundUri();
            if (backgroundUri != null) {
                InputStream inputStream = getContentResolver().openInputStream(backgroundUri);
                BitmapDrawable drawable;
                try {
                    // Only Exceptions are swallowed below; an Error, such as running out of memory
                    // while decoding, still propagates.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // A stream that decodes to no bitmap makes this throw, which the outer catch
                    // turns into the colour fallback.
                    Intrinsics.checkNotNullExpressionValue(bitmap, "decodeStream(it)");
                    drawable = createWallpaperDrawable(bitmap);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // close the stream, keeping the original failure as the cause
                        CloseableKt.closeFinally(inputStream, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(inputStream, null);
                wallpaperDrawable = drawable;
            }
        } catch (Exception e) {
            // an unreadable picture leaves the theme background in place
        }
        View rootView = ((ViewGroup) findViewById(android.R.id.content)).getRootView();
        if (wallpaperDrawable == null) {
            // The colour is set explicitly so that it replaces any picture set on an earlier
            // resume.
            rootView.setBackgroundColor(ContextHelper.getAttrColor(this, android.R.attr.colorBackground));
        } else {
            rootView.setBackground(wallpaperDrawable);
        }
    }

    public final void requestCallLogPermission(Function0 callback) {
        String[] permissions = {"android.permission.WRITE_CALL_LOG"};
        if (ContextHelper.hasPermissions(this, permissions)) {
            callback.invoke();
        } else {
            // Only one pending callback is kept; a second request made before the answer replaces
            // the first.
            this.permissionCallback = callback;
            ActivityCompat.requestPermissions(this, permissions, 1234);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result of requestCallLogPermission's own request (1234) that grants something can
        // run the stored callback.
        boolean allGranted = requestCode == 1234 && grantResults.length > 0;
        for (int grantResult : grantResults) {
            // 0 is PERMISSION_GRANTED; any denied entry cancels the callback.
            if (grantResult != 0) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            // The stored callback is not reset, so a later matching grant runs it again.
            this.permissionCallback.invoke();
        }
    }

    // scales the picture to cover the whole screen, centred, over the theme background
    public final BitmapDrawable createWallpaperDrawable(Bitmap bitmap) {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        float widthScale = (float) width / bitmap.getWidth();
        // The larger ratio makes the picture cover both dimensions and crops the other one.
        // Example: a 1080×1920 screen and a 2000×1000 picture give ratios 0.54 and 1.92, so the
        // scale is 1.92, the picture becomes 3840×1920, and offsetX is (1080−3840)/2 = −1380,
        // trimming equal strips from both sides.
        float scale = Math.max(widthScale, (float) height / bitmap.getHeight());
        float offsetX = (width - (bitmap.getWidth() * scale)) / 2.0f;
        float offsetY = (height - (bitmap.getHeight() * scale)) / 2.0f;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offsetX, offsetY);
        // preScale puts the scale before the translation, so points are scaled first and then
        // shifted by offsets computed for the scaled size.
        matrix.preScale(scale, scale);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        // Filling with the theme colour first lets it show through any transparent pixels of the
        // picture.
        canvas.drawColor(ContextHelper.getAttrColor(this, android.R.attr.colorBackground));
        canvas.drawBitmap(bitmap, matrix, paint);
        return new BitmapDrawable(getResources(), result);
    }
}
