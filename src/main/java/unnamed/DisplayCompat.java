package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

/** Framework and compat methods for <code>Display</code>. */
public abstract class DisplayCompat {

  /**
   * Creates an icon shown as an adaptive bitmap from the given content URI.
   *
   * @param uri The Uri to read the image from.
   * @return The created {@link Icon}.
   */
  public static Icon createAdaptiveIcon(Uri uri) {
    // Icon.createWithAdaptiveBitmapContentUri is only available from API 30.
    return Icon.createWithAdaptiveBitmapContentUri(uri);
  }

  /**
   * Returns the bounds of the current window metrics of a <code>WindowManager</code>.
   *
   * @param windowManager The <code>WindowManager</code> to retrieve window bounds from.
   * @return The window bounds.
   */
  public static Rect getWindowBounds(WindowManager windowManager) {
    // WindowManager.getCurrentWindowMetrics is only available from API 30.
    return windowManager.getCurrentWindowMetrics().getBounds();
  }

  /**
   * Returns the state description of the view from an {@link AccessibilityNodeInfo}.
   *
   * @param info The accessibility node info from which to get state description.
   * @return The state description of the view.
   */
  public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
    return info.getStateDescription();
  }

  /** Returns <code>Canvas#quickReject(float, float, float, float)</code>. */
  public static boolean isQuickRejectRect(
      Canvas canvas, float left, float top, float right, float bottom) {
    return canvas.quickReject(left, top, right, bottom);
  }

  /** Returns <code>Canvas#quickReject(Path)</code>. */
  public static boolean isQuickRejectPath(Canvas canvas, Path path) {
    return canvas.quickReject(path);
  }

  /** Returns <code>Canvas#quickReject(RectF)</code>. */
  public static boolean isQuickRejectRectF(Canvas canvas, RectF rect) {
    return canvas.quickReject(rect);
  }

  /**
   * Clears the layout-stable system UI flag when {@code fullscreen} is true and sets it otherwise,
   * then passes {@code fullscreen} to {@link Window#setDecorFitsSystemWindows(boolean)}.
   *
   * @param window the window to update.
   * @param fullscreen whether the decor view should fit system windows.
   */
  public static void setFullscreen(Window window, boolean fullscreen) {
    // The flag change is written before setDecorFitsSystemWindows is called; changing that order
    // changes what the window sees last.
    View decorView = window.getDecorView();
    int currentVisibility = decorView.getSystemUiVisibility();
    int updatedVisibility =
        fullscreen
            ? (currentVisibility & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            : (currentVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    decorView.setSystemUiVisibility(updatedVisibility);
    window.setDecorFitsSystemWindows(fullscreen);
  }

  /**
   * Sets initial surrounding text on the editor info.
   *
   * <p>This calls {@link EditorInfo#setInitialSurroundingSubText(CharSequence, int)}.
   *
   * @param info the EditorInfo object to be modified.
   * @param subText the initial text.
   */
  public static void setInitialSurroundingText(EditorInfo info, CharSequence subText) {
    info.setInitialSurroundingSubText(subText, /* subTextStart= */ 0);
  }

  /**
   * Sets the state description of the view on an accessibility node info.
   *
   * @param info The accessibility node info on which to set the state description.
   * @param stateDescription The state description.
   */
  public static void setStateDescriptionText(
      AccessibilityNodeInfo info, CharSequence stateDescription) {
    info.setStateDescription(stateDescription);
  }

  /** Calls {@link Surface#setFrameRate(float, int)}, logging an {@link IllegalStateException}. */
  public static void setFrameRate(Surface surface, float frameRate) {
    // A frame rate of 0 uses default compatibility; any other value is treated as a fixed-source
    // rate.
    int compatibility =
        frameRate == 0 ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
    try {
      surface.setFrameRate(frameRate, compatibility);
    } catch (IllegalStateException e) {
      // A surface that has been released can throw here; the error is logged so playback carries
      // on.
      LogUtil.w("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
    }
  }
}
