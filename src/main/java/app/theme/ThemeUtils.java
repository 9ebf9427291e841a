package app.theme;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.evsanix.cdm.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import com.google.android.material.resources.MaterialAttributes;

import m4.ca_2;

import o4.b1_2;
import o4.c1_2;
import o4.e1_2;

import ua.b0_2;
import ua.g1_2;
import ua.h1_2;

/**
 * Utility methods for theme colors, plus a few shared helpers.
 */
public final class ThemeUtils implements b1_2 {
  public static final ThemeUtils INSTANCE = new ThemeUtils();

  /**
   * Get the context-aware color for the given color attribute.
   *
   * @param view The view.
   * @param colorAttr The color resource.
   * @return The context-aware color for the given color attribute.
   */
  public static int getThemeColor(View view, int colorAttr) {
    // The view's canonical class name is the error message text for resolveTypedValueOrThrow.
    String errorMessage = view.getClass().getCanonicalName();
    TypedValue themeTypedValue = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), colorAttr, errorMessage);
    return resolveColor(view.getContext(), themeTypedValue);
  }

  /** Resolves a theme value to a color, looking up color resources in the given context. */
  public static int resolveColor(Context context, TypedValue value) {
    int resourceId = value.resourceId;
    // Resources.ID_NULL is 0, so any non-zero resourceId means the attribute points at a resource
    // rather than holding an inline color.
    if (resourceId != Resources.ID_NULL) {
      // The value refers to a color resource; resolve it context-aware.
      return ContextCompat.getColor(context, resourceId);
    } else {
      // The type is an ordinary color.
      return value.data;
    }
  }

  /** Walks the caller frames of the continuation up to the first undispatched coroutine. */
  public static final g1_2 findUndispatchedCoroutine(Continuation continuation, CoroutineContext context) {
    if (!(continuation instanceof CoroutineStackFrame)) {
      return null;
    }
    // Returns null unless context.get(h1_2.b) yields a value; otherwise the frame walk is skipped.
    if (context.get(h1_2.b) == null) {
      return null;
    }
    CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
    g1_2 coroutine;
    while (true) {
      // The walk follows getCallerFrame() and ends with no match at the first b0_2 frame or when it
      // returns null.
      if (!(frame instanceof b0_2)) {
        frame = frame.getCallerFrame();
        if (frame != null) {
          if (frame instanceof g1_2) {
            coroutine = (g1_2) frame;
            break;
          }
          continue;
        }
      }
      coroutine = null;
      break;
    }
    return coroutine;
  }

  @Override
  public Object zza_3() {
    c1_2<Long> setting = e1_2.b;
    return ca_2.c.zza().zza();
  }

  /** Appends the object's short class name and identity hash code, or "null". */
  public static void appendShortClassTag(Object object, StringBuilder builder) {
    String tail;
    if (object == null) {
      tail = "null";
    } else {
      String simpleName = object.getClass().getSimpleName();
      if (simpleName.length() <= 0) {
        // Anonymous classes have no simple name; use the part after the last '.'.
        simpleName = object.getClass().getName();
        // 46 is the char code of '.'; for a name such as "app.calllog.Foo$1" this keeps "Foo$1".
        int lastIndexOf = simpleName.lastIndexOf(46);
        // A result of -1 (no dot) or 0 leaves the full name unchanged.
        if (lastIndexOf > 0) {
          lastIndexOf++;
          simpleName = simpleName.substring(lastIndexOf);
        }
      }
      builder.append(simpleName);
      // A non-null object yields text such as "Foo{1b6d3586"; a null object appends only "null",
      // with no class name or brace.
      builder.append('{');
      tail = Integer.toHexString(System.identityHashCode(object));
    }
    builder.append(tail);
  }

  /** Returns the color of the theme attribute, or {@code defaultValue} if the theme lacks it. */
  public static int getThemeAttrColor(Context context, int colorAttr, int defaultValue) {
    TypedValue value = MaterialAttributes.resolve(context, colorAttr);
    return value != null ? resolveColor(context, value) : defaultValue;
  }

  /**
   * Resolves R.attr.colorSurface from the context's theme; errorMessageComponent is passed to
   * MaterialAttributes.resolveTypedValueOrThrow.
   */
  public static int getSurfaceColor(Context context, String errorMessageComponent) {
    TypedValue surfaceTypedValue =
            MaterialAttributes.resolveTypedValueOrThrow(context, R.attr.colorSurface, errorMessageComponent);
    return resolveColor(context, surfaceTypedValue);
  }

  /**
   * Determine if a color value is perceived as light to a human observer.
   *
   * @param color The color value for which to determine the contrast.
   * @return {@code true} if the color is not transparent and its luminance is above one half,
   * {@code false} otherwise.
   */
  public static boolean isLightColor(int color) {
    // Color.TRANSPARENT (0) is always reported as not light, whatever calculateLuminance returns for it.
    return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5f;
  }

  /**
   * Blend the specified {@code backgroundColor} with an overlay {@code tint} to the specified
   * {@code opacity}.
   *
   * <p>The source color will have its opacity reduced prior to blending it with the background
   * color.
   *
   * @param backgroundColor The color behind the tinted (to be blended on top) color.
   * @param tint The tint color that will be blended into the background color.
   * @param opacity The opacity (as alpha) that the tint should be blended at.
   * @return The color {@code tint} blended onto {@code backgroundColor} at {@code opacity}
   * alpha.
   */
  public static int blendColor(int backgroundColor, int tint, float opacity) {
    // Opacity scales the tint's own alpha rather than replacing it: alpha 255 at 0.5 gives
    // round(127.5) = 128, and alpha 0 stays 0.
    tint = ColorUtils.setAlphaComponent(tint, Math.round(Color.alpha(tint) * opacity));
    return ColorUtils.compositeColors(tint, backgroundColor);
  }
}
