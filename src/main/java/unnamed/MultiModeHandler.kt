/*
 * One class implements many unrelated callback interfaces. The integer mode, fixed at
 * construction, changes behaviour only in accept and getRetryMaxCount; every other member ignores
 * it. The companion holds shared instances for modes 23 to 27 and 29, plus static helpers.
 * openCodec uses the companion's createCodec, then configures and starts the codec, releasing it
 * if any step throws.
 */
package unnamed

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.view.Surface
import androidx.datastore.core.CorruptionException
import com.facebook.FacebookException
import com.google.android.gms.tasks.Task
import io.sentry.android.core.w0
import java.io.IOException
import org.json.JSONObject

class MultiModeHandler(val mode: Int) : ServiceFactory, RemoteCall, FlagSupplier, CodecAdapterFactory, ProfileCallback,
    StateMapper, VectorAnimation, KeyResolver, StateFactory, TaskContinuation, ScrollListener, ModeHandler {

    /**
     * The Context is ignored. Mode 21 matches no explicit branch, so it takes the else paths.
     */
    constructor(context: Context) : this(21)

    /**
     * The parameter list's V() result decides the form. If it is non-null and captured, arguments
     * are keyed by each parameter's typeKey. Otherwise parameters and arguments are paired by
     * position in an IndexedSubstitution.
     */
    fun createSignature(owner: TypeOwner, arguments: List<TypeArg>): Substitution {
        val parameters = owner.getParameters()
        val lastParameter = parameters.V()
        if (lastParameter != null && lastParameter.isCaptured()) {
            // zip stops at the shorter list, so 3 parameters and 2 arguments give 2 entries.
            // Repeated typeKeys keep the last argument.
            val map = owner.getParameters().map { it.typeKey() }.zip(arguments).toMap()
            return MapSubstitution(map, 1)
        }
        return IndexedSubstitution(parameters.toTypedArray(), arguments.toTypedArray(), false)
    }

    override fun createIntegrityService(): Any {
        return ServiceHandle("IntegrityService")
    }

    /**
     * Mode 26 asks for the last location using Long.MAX_VALUE and hands the completion over. Every
     * other mode toggles through the location service.
     */
    override fun accept(o: Any?, o2: Any?) {
        val completion = o2 as CompletionSource
        val client = o as LocationClient
        when (mode) {
            26 -> client.requestLastLocation(LocationQuery(Long.MAX_VALUE, 0, false, null), completion)
            else -> {
                val features = client.getAvailableFeatures()
                if (features != null) {
                    var feature: FeatureInfo? = null
                    // Only the first feature with this exact name is used.
                    for (candidate in features) {
                        if ("set_mock_mode_with_callback" == candidate.name) {
                            feature = candidate
                            break
                        }
                    }
                    // Newer services take a callback that completes the task themselves
                    if (feature != null && feature.getVersion() >= 1L) {
                        // The callback carries the completion, so this path returns without
                        // setting a result.
                        val proxy: BaseBinderProxy = client.getService() as LocationServiceProxy
                        val callback = StatusCallback(null, completion)
                        val parcel = proxy.obtainData()
                        parcel.writeInt(1)
                        ParcelUtils.writeBinder(parcel, callback)
                        proxy.transact(parcel, 84)
                        return
                    }
                }
                // This path is taken when features are null, the feature is absent or its version
                // is below 1. The completion gets null right after transact returns.
                val proxy: BaseBinderProxy = client.getService() as LocationServiceProxy
                val parcel = proxy.obtainData()
                parcel.writeInt(1)
                proxy.transact(parcel, 12)
                completion.setResult(null)
            }
        }
    }

    /**
     * Mode 25 returns the Boolean flag value. Other modes return the sgtm retry count as an Int,
     * defaulting to 10.
     */
    override fun getRetryMaxCount(): Any {
        return when (mode) {
            25 -> {
                FeatureFlags.enabled.get() as Boolean
            }
            else -> {
                FlagSuppliers.current.get()
                (FlagRegistry.instance.longFlag("measurement.sgtm.batch.retry_max_count", 10L, 42).get() as Long).toInt()
            }
        }
    }

    @Throws(IOException::class)
    override fun openCodec(config: CodecConfiguration): CodecAdapter {
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)
            Trace.beginSection("configureCodec")
            // Flag value 8 is passed only with no surface, a codec that supports a detached
            // surface, and SDK 35 or later. Otherwise the flag value is 0.
            val surface = config.surface as Surface?
            val flags = if (surface == null && (config.codecInfo as CodecInfo).supportsDetachedSurface && Build.VERSION.SDK_INT >= 35) 8 else 0
            codec.configure(config.mediaFormat as MediaFormat?, surface, config.crypto as MediaCrypto?, flags)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            // The returned adapter takes over the started codec. Before this point, an IOException
            // or RuntimeException releases the codec and is rethrown.
            return SyncCodecAdapter(codec, config.controller as CodecController?)
        } catch (e: IOException) {
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun onSuccess(obj: JSONObject?) {
        val id = obj?.optString("id")
        // A null response passes a message to w0.l and sets no profile.
        if (obj == null || id == null) {
            w0.l("xfe", "No user ID returned on Me request")
            return
        }
        val link = obj.optString("link")
        // The null fallback leaves picture null when the key is missing, so the profile gets no
        // picture URI.
        val picture = obj.optString("profile_picture", null)
        val profile = UserProfile(id, obj.optString("first_name"), obj.optString("middle_name"), obj.optString("last_name"), obj.optString("name"), if (link != null) Uri.parse(link) else null, if (picture != null) Uri.parse(picture) else null)
        // The built profile replaces the current one through ProfileManager's shared instance.
        ProfileManager.Companion.getInstance().setCurrentProfile(profile, true)
    }

    override fun map(state: ItemState): Any? {
        return state.payload
    }

    /**
     * Time and both values are ignored. The result is always the initial velocity.
     */
    override fun selectLatest(playTime: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return initialVelocity
    }

    override fun resolve(str: String?, str2: String?): String? {
        return null
    }

    override fun onError(facebookException: FacebookException?) {
        w0.d("xfe", "Got unexpected exception: " + facebookException)
    }
    override val count: Int
        get() = 0
    override val flags: Int
        get() = 0

    /**
     * The threshold is zero. For example, playTime -1 yields initialValue, while 0 or 5 yields
     * targetValue.
     */
    override fun selectByTime(playTime: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        return if (playTime < 0 * 1000000L) initialValue else targetValue
    }

    override fun onScrollLimit(int: Int, int2: Int, int3: Int, boolean: Boolean) {
    }

    override fun onScrollProgress(int: Int, int2: Int, int3: Int, int4: Int) {
    }

    override fun createState(): Any {
        return InitialState()
    }

    /**
     * A bundle holding a google.messenger key gives a null result. Otherwise the bundle itself,
     * possibly null, is the result.
     */
    override fun createTask(o: Any?): Task<*> {
        val bundle = o as Bundle?
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return TaskUtils.forResult(null)
        }
        return TaskUtils.forResult(bundle)
    }

    suspend fun loadLayoutConfig(context: Context, appWidgetId: Int): WidgetLayoutConfig {
        val proto = try {
            // The store key is the prefix plus the widget id, e.g. appWidgetLayout-7. Corruption
            // or I/O errors fall back to the default proto.
            WidgetStateStore.load(context, WidgetLayoutDefinition, "appWidgetLayout-" + appWidgetId) as LayoutConfigProto
        } catch (e: CorruptionException) {
            w0.e("GlanceAppWidget", "Set of layout structures for App Widget id " + appWidgetId + " is corrupted", e)
            LayoutConfigProto.getDefaultInstance()
        } catch (e: IOException) {
            w0.e("GlanceAppWidget", "I/O error reading set of layout structures for App Widget id " + appWidgetId, e)
            LayoutConfigProto.getDefaultInstance()
        }
        // The LinkedHashMap keeps proto order. A layout that appears twice keeps its last index.
        val layoutIndexes = LinkedHashMap(proto.getLayoutList().associate { it.getLayout() to it.getLayoutIndex() })
        return WidgetLayoutConfig(context, layoutIndexes, proto.getNextIndex(), appWidgetId, layoutIndexes.values.t0())
    }

    /**
     * Shared instances let callers reuse one handler per mode instead of constructing new ones.
     */
    companion object {
        @JvmField
        val modeTwentyThree = MultiModeHandler(23)

        @JvmField
        val modeTwentyFour = MultiModeHandler(24)

        @JvmField
        val modeTwentyFive = MultiModeHandler(25)

        @JvmField
        val modeTwentySix = MultiModeHandler(26)

        @JvmField
        val modeTwentySeven = MultiModeHandler(27)

        @JvmField
        val modeTwentyNine = MultiModeHandler(29)

        @JvmStatic
        fun createMapSubstitution(handler: MultiModeHandler, map: Map<*, *>): MapSubstitution {
            return MapSubstitution(map, 1)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: CodecConfiguration): MediaCodec {
            val name = (config.codecInfo as CodecInfo).name
            // The trace section name includes the codec name, so each creation is traced
            // separately.
            Trace.beginSection("createCodec:" + name)
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun toOwnership(relation: Relationship?): Ownership {
            return when (relation) {
                // A null relation is treated like Other and maps to None.
                Relationship.Self -> Ownership.Mine
                Relationship.Friend -> Ownership.Friend
                Relationship.Other, null -> Ownership.None
            }
        }

        @JvmStatic
        fun toModel(state: ScreenState): ScreenModel {
            // With no else branch, this when covers every state subtype. Only ContentState and
            // MessageState pass their value on.
            return when (state) {
                is LoadingState -> LoadingModel()
                is EmptyState -> EmptyModel()
                is ErrorState -> ErrorModel()
                is IdleState -> IdleModel()
                is ContentState -> ContentModel(state.value)
                is MessageState -> MessageModel(state.value)
            }
        }
    }
}
