/*
 * Builds placeholder avatars as drawables. createAvatar picks a fill colour from a fixed palette
 * by the text's hash and keeps only the text's tail as the label. TextAvatar then draws a circle
 * filling the shorter side of its bounds, with the label centred in white at a size scaled to the
 * radius. The single shared INSTANCE holds no state.
 */
package avatar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Avatars drawn for what has no photo: a coloured circle, its colour taken from the text, with the
 * text's last characters in the middle.
 */
public final class AvatarFactory {
    public static final AvatarFactory INSTANCE = new AvatarFactory();

    private static final int[] COLORS = {0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFF8E24AA, 0xFFFB8C00, 0xFF00897B};

    private AvatarFactory() {
    }

    /** letters: how many of the text's last characters the avatar shows. */
    public Drawable createAvatar(Context context, String text, int letters) {
        // Only the last characters are kept: text "Alice" with letters 2 gives "ce"; text no
        // longer than letters is shown whole.
        String label = text.length() > letters ? text.substring(text.length() - letters) : text;
        // hashCode % 6 lies in -5..5, so Math.abs maps it to a valid index 0..5; the same text
        // always gets the same colour.
        return new TextAvatar(COLORS[Math.abs(text.hashCode() % COLORS.length)], label);
    }

    static final class TextAvatar extends Drawable {
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint letters = new Paint(Paint.ANTI_ALIAS_FLAG);
        final String label;

        TextAvatar(int color, String label) {
            this.label = label;
            circle.setColor(color);
            letters.setColor(0xFFFFFFFF);
            letters.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Half the shorter side keeps the circle inside non-square bounds; at the intrinsic
            // 192x192 the radius is 96 and the text size 76.8.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circle);
            letters.setTextSize(radius * 0.8f);
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down until the glyphs sit centred vertically.
            canvas.drawText(label, bounds.exactCenterX(), bounds.exactCenterY() - (letters.descent() + letters.ascent()) / 2, letters);
        }

        @Override
        public void setAlpha(int alpha) {
            circle.setAlpha(alpha);
            letters.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // The filter reaches only the circle paint; the letters keep their white paint.
            circle.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The corners outside the circle are left undrawn, so the drawable is never fully
            // opaque.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            // Size used when a view gives the drawable no bounds of its own, such as under
            // wrap_content.
            return 192;
        }

        @Override
        public int getIntrinsicHeight() {
            return 192;
        }
    }
}
