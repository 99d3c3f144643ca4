/*
 * Routes many unrelated single-method callbacks through one class, using the kind field to choose
 * behaviour where an interface method must vary. Most callbacks pass their argument unchanged to a
 * static handler, so a router holds no state beyond kind. Only createCodecConfigs and
 * run(Expected) read kind, and every other method behaves the same for any kind. Some methods are
 * plain helpers: codec ranking by name, a five-value tag check, payload encoding and
 * measurement-system accessors.
 */
package unnamed;

import android.icu.util.LocaleData;
import android.media.MediaCodecInfo;
import android.os.Build;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TelemetryUtilsResponseCallback;
import com.mapbox.common.module.MapboxHttpClient;
import com.mapbox.common.module.okhttp.NetworkUsageListener;
import com.mapbox.maps.CameraChanged;
import com.mapbox.maps.CameraChangedCallback;
import com.mapbox.maps.FeatureStateOperationCallback;
import com.mapbox.maps.MapIdle;
import com.mapbox.maps.MapIdleCallback;
import com.mapbox.maps.MapLoaded;
import com.mapbox.maps.MapLoadedCallback;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorDelegate;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.RenderFrameFinished;
import com.mapbox.maps.RenderFrameFinishedCallback;
import com.mapbox.maps.RenderFrameStarted;
import com.mapbox.maps.RenderFrameStartedCallback;
import com.mapbox.maps.SourceAdded;
import com.mapbox.maps.SourceAddedCallback;
import com.mapbox.maps.SourceDataLoaded;
import com.mapbox.maps.SourceDataLoadedCallback;
import com.mapbox.maps.SourceRemoved;
import com.mapbox.maps.SourceRemovedCallback;
import com.mapbox.maps.StyleDataLoaded;
import com.mapbox.maps.StyleDataLoadedCallback;
import com.mapbox.maps.StyleImageMissing;
import com.mapbox.maps.StyleImageMissingCallback;
import com.mapbox.maps.StyleImageRemoveUnused;
import com.mapbox.maps.StyleImageRemoveUnusedCallback;
import com.mapbox.maps.StyleLoaded;
import com.mapbox.maps.StyleLoadedCallback;
import com.mapbox.maps.module.telemetry.MapTelemetryImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class CallbackRouter implements TelemetryUtilsResponseCallback, Expected.Transformer, FeatureStateOperationCallback, MapLoadingErrorDelegate, Transformable, SingleArgFunction, FivePredicate, CodecConfigFactory, MapIdleCallback, StyleImageMissingCallback, MapLoadedCallback, StyleImageRemoveUnusedCallback, RenderFrameFinishedCallback, SourceRemovedCallback, StyleDataLoadedCallback, CameraChangedCallback, RenderFrameStartedCallback, StyleLoadedCallback, SourceAddedCallback, SourceDataLoadedCallback, ScopeObserver {
   /**
    * Set once at construction, and read only by createCodecConfigs and run(Expected) to pick a
    * branch.
    */
   public final int kind;

   public CallbackRouter(int kind) {
      this.kind = kind;
   }

   public static LocaleData.MeasurementSystem getMeasurementSystemSi() {
      return LocaleData.MeasurementSystem.SI;
   }

   /**
    * This is an unchecked cast, so an argument that is not a PerformancePoint throws
    * ClassCastException.
    */
   public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object value) {
      return (MediaCodecInfo.VideoCapabilities.PerformancePoint)value;
   }

   public static LocaleData.MeasurementSystem getMeasurementSystemUk() {
      return LocaleData.MeasurementSystem.UK;
   }

   @Override
   public ListenerHandle createListener(ListenerSource source) {
      return NetworkUsageListener.a(source);
   }

   @Override
   public Object apply(Object value) {
      // Encodes through the shared EncoderHolder.encoder into a fresh buffer. An IOException is
      // ignored, so the caller gets whatever bytes were written before it, possibly an empty
      // array.
      Payload payload = (Payload)value;
      FilterRequest encoder = EncoderHolder.encoder;
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      try {
         encoder.encodeTo(payload, stream);
      } catch (IOException ignored) {
      }

      return stream.toByteArray();
   }

   @Override
   public CodecConfig[] createCodecConfigs() {
      // Kind 13 yields one parameterized config built from NodeStore2.DEFAULT_ID and 16; every
      // other kind yields one DefaultCodecConfig.
      switch (this.kind) {
         case 13:
            return new CodecConfig[]{new ParameterizedCodecConfig(NodeStore2.DEFAULT_ID, 16)};
         default:
            return new CodecConfig[]{new DefaultCodecConfig()};
      }
   }

   @Override
   public int getCodecPriority(Object value) {
      String name = ((CodecEntry)value).name;
      // Names starting with OMX.google or c2.android score 1, the raw MTK audio decoder scores -1
      // only below API 26, and all others score 0. For example, c2.android.aac.decoder gives 1,
      // and OMX.MTK.AUDIO.DECODER.RAW gives -1 on API 25 but 0 on API 26.
      if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
         return Build.VERSION.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
      } else {
         return 1;
      }
   }

   @Override
   public boolean test(int version, int b0, int b1, int b2, int b3) {
      // True when the four bytes match either of two fixed sequences. When version is 2 the fourth
      // byte is not checked, so the first three alone decide.
      return b0 == 67 && b1 == 79 && b2 == 77 && (b3 == 77 || version == 2) || b0 == 77 && b1 == 76 && b2 == 76 && (b3 == 84 || version == 2);
   }

   @Override
   public Object invoke(Object value) {
      return MapboxHttpClient.d((String)value);
   }

   @Override
   public void run(Expected expected) {
      // Kinds 0, 2, 3, 5 and 6 each go to their own static handler; any other kind, such as 1 or
      // 4, falls to the default branch.
      switch (this.kind) {
         case 0:
            MapTelemetryImpl.c(expected);
            break;
         case 2:
            MapboxMap.k(expected);
            break;
         case 3:
            MapboxMap.m(expected);
            break;
         case 5:
            MapboxMap.n(expected);
            break;
         case 6:
            MapboxMap.a(expected);
            break;
         default:
            MapboxMap.b(expected);
      }

   }

   @Override
   public void sendMapLoadingError(MapLoadingError error) {
      MapboxMap.u(error);
   }

   /**
    * Each of these run overloads passes its event object straight to one static NativeObserver
    * handler, with no filtering and no kind check.
    */
   @Override
   public void run(CameraChanged changed) {
      NativeObserver.e(changed);
   }

   @Override
   public void run(MapIdle idle) {
      NativeObserver.l(idle);
   }

   @Override
   public void run(MapLoaded loaded) {
      NativeObserver.k(loaded);
   }

   @Override
   public void run(RenderFrameFinished finished) {
      NativeObserver.j(finished);
   }

   @Override
   public void run(RenderFrameStarted started) {
      NativeObserver.h(started);
   }

   @Override
   public void run(SourceAdded added) {
      NativeObserver.d(added);
   }

   @Override
   public void run(SourceDataLoaded loaded) {
      NativeObserver.f(loaded);
   }

   @Override
   public void run(SourceRemoved removed) {
      NativeObserver.m(removed);
   }

   @Override
   public void run(StyleDataLoaded loaded) {
      NativeObserver.i(loaded);
   }

   @Override
   public void run(StyleImageMissing missing) {
      NativeObserver.a(missing);
   }

   @Override
   public void run(StyleImageRemoveUnused unused) {
      NativeObserver.c(unused);
   }

   @Override
   public void run(StyleLoaded loaded) {
      NativeObserver.b(loaded);
   }
}
