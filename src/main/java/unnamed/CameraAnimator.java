package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.mapbox.geojson.Point;
import com.mapbox.maps.EdgeInsets;
import com.mapbox.maps.MapController;
import com.mapbox.maps.MapboxMap;

import java.util.Arrays;

/**
 * CameraAnimator class that holds methods to build camera animations for a [MapboxMap].
 *
 * <p>In every builder, a set bit 2 of {@code defaultMask} replaces the start delay with 0 and a
 * set bit 8 replaces the interpolator with {@link #DEFAULT_INTERPOLATOR}.
 */
public final class CameraAnimator {

  /** MapboxMap instance. */
  public final MapboxMap mapboxMap;
  /** CameraOwner instance the animations are built for. */
  public final CameraOwner cameraOwner;

  static {
    new PathInterpolator(0.0f, 0.0f, 1.0f, 1.0f);
  }

  /**
   * Cubic Bézier easing with control points (0.4, 0) and (0.4, 1): the curve leaves (0, 0) and
   * reaches (1, 1) with flat tangents, so motion starts and ends slowly.
   */
  public static final PathInterpolator DEFAULT_INTERPOLATOR =
      new PathInterpolator(0.4f, 0.0f, 0.4f, 1.0f);

  /**
   * Casts both MapHost fields, so a host holding other types fails here with ClassCastException
   * rather than later in a builder.
   */
  public CameraAnimator(MapHost mapHost) {
    this.mapboxMap = (MapboxMap) mapHost.mapboxMap;
    this.cameraOwner = BitmapUtils.createCameraOwner((MapController) mapHost.mapController);
  }

  /**
   * Animate the zoom of the camera to a specified value.
   *
   * @param value value to be zoomed to
   * @param delay start delay
   * @param duration length of the animation
   * @param interpolator animation interpolator
   */
  public static ZoomTo zoomTo(
      CameraAnimator animator,
      double value,
      long delay,
      long duration,
      Interpolator interpolator,
      int defaultMask) {
    // The mask bits are tested independently: defaultMask 10 (8 | 2) gives delay 0 and
    // DEFAULT_INTERPOLATOR, whatever was passed in.
    long delay2 = delay;
    if ((defaultMask & 2) != 0) {
      delay2 = 0L;
    }
    Interpolator interpolator2 = interpolator;
    if ((defaultMask & 8) != 0) {
      interpolator2 = DEFAULT_INTERPOLATOR;
    }
    CameraOwner cO = animator.cameraOwner;

    Object[] args =
        Arrays.copyOf(new Double[] {Double.valueOf(value)}, 1);

    // The key holds its own copy of args, so later changes to args cannot reach it; every builder
    // tags its key with the same owner string.
    MethodCacheKey callId =
        new MethodCacheKey(
            Arrays.copyOf(args, args.length),
            null,
            "VIEWPORT_CAMERA_OWNER");
    AnimatorConfigurer configurer =
        new AnimatorConfigurer(delay2, duration, interpolator2, 0);

    // Zoom alone goes through CameraAnimations; the other builders construct their animation
    // object directly from the key and the configurer.
    return CameraAnimations.zoomTo(cO, callId, configurer);
  }

  /**
   * Animate the center of the camera to a specified point. The start delay is 800 unless bit 2
   * of {@code defaultMask} is set.
   *
   * @param value center [Point]
   * @param duration length of the animation
   * @param interpolator animation interpolator
   */
  public static CameraCenterTo centerTo(
      CameraAnimator animator,
      Point value,
      long duration,
      Interpolator interpolator,
      int defaultMask) {
    long delay2 = 800L;
    if ((defaultMask & 2) != 0) {
      delay2 = 0L;
    }
    Interpolator interpolator2 = interpolator;
    if ((defaultMask & 8) != 0) {
      interpolator2 = CameraAnimator.DEFAULT_INTERPOLATOR;
    }
    CameraOwner cO = animator.cameraOwner;

    Object[] args =
        Arrays.copyOf(new Point[] {value}, 1);

    MethodCacheKey callId =
        new MethodCacheKey(
            Arrays.copyOf(args, args.length),
            null,
            "VIEWPORT_CAMERA_OWNER");
    // Each builder passes its own trailing value here: 0 for zoom, 1 for center, 2 for bearing and
    // 3 for pitch.
    AnimatorConfigurer configurer =
        new AnimatorConfigurer(delay2, duration, interpolator2, 1);
    CameraPluginImpl cameraPlugin = (CameraPluginImpl) cO;
    return new CameraCenterTo(callId, configurer);
  }

  /**
   * Animate the padding values of the camera to the mapboxMap.
   *
   * @param padding map padding
   * @param duration length of the animation
   * @param interpolator animation interpolator
   */
  public static CameraPaddingTo paddingTo(
      CameraAnimator animator,
      EdgeInsets padding,
      long duration,
      Interpolator interpolator,
      int defaultMask) {
    // Unlike the other builders, bit 2 here zeroes the duration, as this builder takes no delay;
    // the delay rule in the class comment does not apply.
    long duration2 = duration;
    if ((defaultMask & 2) != 0) {
      duration2 = 0L;
    }
    Interpolator interpolator2 = interpolator;
    if ((defaultMask & 8) != 0) {
      interpolator2 = CameraAnimator.DEFAULT_INTERPOLATOR;
    }
    CameraOwner cO = animator.cameraOwner;

    Object[] args =
        Arrays.copyOf(new EdgeInsets[] {padding}, 1);

    MethodCacheKey callId =
        new MethodCacheKey(
            Arrays.copyOf(
                args, args.length),
            null,
            "VIEWPORT_CAMERA_OWNER");
    // AnimationLambda receives only the duration and the interpolator; this builder sets no start
    // delay.
    AnimationLambda configurer =
        new AnimationLambda(duration2, interpolator2);
    CameraPluginImpl cameraPlugin = (CameraPluginImpl) cO;
    return new CameraPaddingTo(callId, configurer);
  }

  /**
   * Animate the bearing of the camera to a specified value.
   *
   * @param value bearing value
   * @param delay start delay
   * @param duration length of the animation
   * @param interpolator animation interpolator
   */
  public static CameraBearingTo bearingTo(
      CameraAnimator animator,
      double value,
      long delay,
      long duration,
      Interpolator interpolator,
      int defaultMask) {
    long delay2 = delay;
    if ((defaultMask & 2) != 0) {
      delay2 = 0L;
    }
    Interpolator interpolator2 = interpolator;
    if ((defaultMask & 8) != 0) {
      interpolator2 = CameraAnimator.DEFAULT_INTERPOLATOR;
    }
    CameraOwner cO = animator.cameraOwner;

    Object[] args =
        Arrays.copyOf(new Double[] {Double.valueOf(value)}, 1);

    MethodCacheKey callId =
        new MethodCacheKey(
            Arrays.copyOf(args, args.length),
            null,
            "VIEWPORT_CAMERA_OWNER");
    AnimatorConfigurer configurer =
        new AnimatorConfigurer(delay2, duration, interpolator2, 2);
    CameraPluginImpl cameraPlugin = (CameraPluginImpl) cO;
    return new CameraBearingTo(callId, configurer);
  }

  /**
   * Animate the pitch of the camera to a specified value.
   *
   * @param value pitch value
   * @param delay start delay
   * @param duration length of the animation
   * @param interpolator animation interpolator
   */
  public static CameraPitchTo pitchTo(
      CameraAnimator animator,
      double value,
      long delay,
      long duration,
      Interpolator interpolator,
      int defaultMask) {
    long delay2 = delay;
    if ((defaultMask & 2) != 0) {
      delay2 = 0L;
    }
    Interpolator interpolator2 = interpolator;
    if ((defaultMask & 8) != 0) {
      interpolator2 = CameraAnimator.DEFAULT_INTERPOLATOR;
    }
    CameraOwner cO = animator.cameraOwner;

    Object[] args =
        Arrays.copyOf(new Double[] {Double.valueOf(value)}, 1);

    MethodCacheKey callId =
        new MethodCacheKey(
            Arrays.copyOf(args, args.length),
            null,
            "VIEWPORT_CAMERA_OWNER");
    AnimatorConfigurer configurer =
        new AnimatorConfigurer(delay2, duration, interpolator2, 3);
    CameraPluginImpl cameraPlugin = (CameraPluginImpl) cO;
    return new CameraPitchTo(callId, configurer);
  }
}
