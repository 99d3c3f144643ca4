/*
 * Lazy factory whose fixed index, chosen at construction, selects what invoke builds. Indices 0 to
 * 12 and 15 to 16 return serializers, and pairs such as 7 and 8, 9 and 10, and 11 and 12 return
 * the same serializer. Index 13 sizes and builds a TimedCallback disk cache under the image cache
 * root. Index 14 returns a fixed Integer. Every other index yields a new MultiPurposeHelper.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.lang.annotation.Annotation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public final class ServiceInitializer implements Function0 {

    public final int index;

    public ServiceInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AuthResultCompanion companion = AuthResult.Companion;
                Serializer serializer = TileModel.TileCoords.Companion.serializer();
                return serializer;
            case 1:
                companion = AuthResult.Companion;
                serializer = TileModel.Part.Companion.serializer();
                return serializer;
            case 2:
                companion = AuthResult.Companion;
                serializer = AuthResult.Success.Companion.serializer();
                return serializer;
            case 3:
                companion = AuthResult.Companion;
                serializer = AuthResult.Failure.Companion.serializer();
                return serializer;
            case 4:
                // Serializer for a singleton object, registered under a fixed serial name and with
                // no annotations.
                serializer = new NamedSerializer("ru.obletro.domain.user.UserFullInfo.AuthType.None", AuthResult.Success.NoneAuth.INSTANCE, new Annotation[0]);
                return serializer;
            case 5:
                // The six serial names are paired with AuthResult.Failure.values() by position, so
                // their order must follow the enum's constant order. Each null entry means that
                // constant has no annotations.
                return ViewAnnotationUtils.createEnum("ru.obletro.domain.user.UserFullInfo.TravelStatus", AuthResult.Failure.values(), new String[]{"none", "road_warrior", "globetrotter", "aviation_geek", "explorer", "crew"}, new Annotation[][]{null, null, null, null, null, null});
            case 6:
                MapStyleCompanion companion2 = MapStyle.Companion;
                ShareParams[] values = ShareParams.values();
                // Named serializer built over every ShareParams constant, in declaration order.
                return new NamedSerializer("ru.obletro.domain.user.AppMapStyle", values);
            case 7:
                StatsCompanion companion3 = Stats.Companion;
                serializer = Link.Companion.serializer();
                return serializer;
            case 8:
                companion3 = Stats.Companion;
                serializer = Link.Companion.serializer();
                return serializer;
            case 9:
                companion3 = Stats.Companion;
                serializer = AlertSettings.AlertLevel.Companion.serializer();
                return serializer;
            case 10:
                companion3 = Stats.Companion;
                serializer = AlertSettings.AlertLevel.Companion.serializer();
                return serializer;
            case 11:
                FlightInfoCompanion companion4 = FlightInfo.Companion;
                serializer = Link.Companion.serializer();
                return serializer;
            case 12:
                companion4 = FlightInfo.Companion;
                serializer = Link.Companion.serializer();
                return serializer;
            case 13:
                ImageScope imageScope = CoilDefaults.scope;
                EmptyCoroutineContext dispatcher = EmptyCoroutineContext.INSTANCE;
                // The cache lives in a subdirectory of the shared cache root.
                CacheDir cacheDir = CoilDefaults.cacheRoot.resolve("coil3_disk_cache");
                // The default of 10485760 bytes (10 MiB) stays in effect whenever the volume
                // cannot be measured.
                long size = 10485760;
                try {
                    File cacheDirFile = cacheDir.toFile();
                    // Creates the directory so StatFs has an existing path to inspect. The result
                    // of mkdir is ignored, because the directory may already exist.
                    cacheDirFile.mkdir();
                    String path = cacheDirFile.getAbsolutePath();
                    StatFs stats = new StatFs(path);
                    long blockCount = stats.getBlockCountLong();
                    // Total volume size is block size times block count.
                    long byteCount = stats.getBlockSizeLong() * blockCount;
                    // Takes 2% of the volume and passes it to MathUtil.clamp with bounds of 10 MiB
                    // and 250 MiB. For example, a 1 GiB volume gives 21474836 bytes before
                    // clamping.
                    size = MathUtil.clamp((long) (0.02 * byteCount), 10485760L, 250L * 1048576L);
                } catch (Exception e) {
                }
                TimedCallback cn = new TimedCallback(size, cacheDir, imageScope, dispatcher);
                return cn;
            case 14:
                Registry registry = EngineHolder.DEFAULT_ENGINE;
                return Integer.valueOf(225);
            case 15:
                CacheEntryCompanion companion5 = CacheEntry.Companion;
                serializer = new WrappingSerializer(WidgetFlightInfoSerializer.INSTANCE);
                return serializer;
            case 16:
                companion5 = CacheEntry.Companion;
                serializer = Statistic.Companion.serializer();
                return serializer;
            default:
                // Reached by any index outside 0 to 16, negative values included.
                MultiPurposeHelper helper = new MultiPurposeHelper(0);
                return helper;
        }
    }
}
