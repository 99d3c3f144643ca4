/*
 * Collects static helpers whose only shared state is a set of block store feature descriptors and
 * the instrument cache folder. Reading, writing and deleting instrument files all resolve names
 * inside getInstrumentCacheDir and give up quietly when that folder or the name is null.
 * readTypedValue and buildSpanStructure call each other to turn stored values, nested or in
 * arrays, into typed value objects. The Compose helpers cast the given ComposeContext to
 * ComposeContextImpl and work through its changed checks and remembered-value slot. The text
 * helpers branch on the unit that TextMetricComparison reports for a packed value.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.RememberedCoroutineScope
import com.norraren.android.R
import com.mapbox.maps.ScreenCoordinate
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class InstrumentationUtils {

    companion object {

        @JvmField
        var pendingBundle: Bundle? = null

        @JvmField
        var cachedBundle: Bundle? = null

        @JvmField
        val sharedSerializer = UnsupportedOp()

        @JvmField
        val sharedDeserializer = DefaultDeserializer()

        @JvmField
        val emptyStackTrace: Array<StackTraceElement> = arrayOf()

        @JvmField
        val storeBytesFeature = BlockStoreFeature("blockstore_store_bytes_with_options", 2)

        @JvmField
        val retrieveBytesFeature = BlockStoreFeature("blockstore_retrieve_bytes_with_options", 3)

        @JvmField
        val deleteBytesFeature = BlockStoreFeature("blockstore_delete_bytes", 2)

        @JvmField
        val enableCloudBackupFeature = BlockStoreFeature("blockstore_enable_cloud_backup", 1)

        /**
         * Eleven descriptors. Four of them are the named fields above, so those entries are the
         * same instances as storeBytesFeature, enableCloudBackupFeature, deleteBytesFeature and
         * retrieveBytesFeature.
         */
        @JvmField
        val blockStoreFeatures = arrayOf(
            BlockStoreFeature("auth_blockstore", 3),
            BlockStoreFeature("blockstore_data_transfer", 1),
            BlockStoreFeature("blockstore_notify_app_restore", 1),
            storeBytesFeature,
            BlockStoreFeature("blockstore_is_end_to_end_encryption_available", 1),
            enableCloudBackupFeature,
            deleteBytesFeature,
            retrieveBytesFeature,
            BlockStoreFeature("auth_clear_restore_credential", 1),
            BlockStoreFeature("auth_create_restore_credential", 1),
            BlockStoreFeature("auth_get_restore_credential", 1),
        )

        /**
         * Scans the thread's frames from the top and returns true at the first frame whose class
         * name starts with either checked prefix. It passes over frames in the two appevents
         * subpackages whose method name starts with onClick, onItemClick or onTouch. Example: a
         * frame there with method onItemClickImpl is skipped, but the same class with method run
         * returns true. A null stack trace, or no match, gives false.
         */
        @JvmStatic
        fun hasFacebookStackFrame(thread: Thread): Boolean {
            val stackTrace = thread.stackTrace
            if (stackTrace != null) {
                for (element in stackTrace) {
                    val className = element.className
                    if (className.startsWith("com.facebook") || className.startsWith("com.meta")) {
                        val isFbEventClass = className.startsWith("com.facebook.appevents.codeless") ||
                                               className.startsWith("com.facebook.appevents.suggestedevents")
                        if (!isFbEventClass) {
                            return true
                        }
                        val methodName = element.methodName
                        val isEventMethod = methodName.startsWith("onClick") ||
                                              methodName.startsWith("onItemClick") ||
                                              methodName.startsWith("onTouch")
                        if (!isEventMethod) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun collectEntryFlags(property: FlagsProperty) {
            val field = ProtoFlags.entryField
            FlagEntryKind.entries
            val entries = FlagEntryKind.entries
            val flags = entries.map { it.flag }
        }

        /**
         * Passes the FlagValueKind entries and their flags in the same order, so index i in one
         * list matches index i in the other. optionFlagBinding does the same for FlagOptionKind.
         */
        @JvmStatic
        fun valueFlagBinding(property: FlagsProperty): EnumFlagBinding {
            val field = ProtoFlags.valueField
            val entries = FlagValueKind.entries
            val flags = FlagValueKind.entries.map { it.flag }
            return EnumFlagBinding(property, field, entries, flags)
        }

        /**
         * Pairs the flag with the PrimaryFlagsRef singleton. secondaryFlagBinding and
         * tertiaryFlagBinding do the same with their own singletons.
         */
        @JvmStatic
        fun primaryFlagBinding(flag: FlagSpec): FlagBinding {
            return FlagBinding(PrimaryFlagsRef.instance, flag)
        }

        /**
         * When the map has no entry for the local, its defaultProvider supplies the holder, so a
         * missing entry yields the default rather than null. The holder then reads its value
         * against the same map. A scope that is not a LocalValueMap makes the cast throw
         * ClassCastException.
         */
        @JvmStatic
        fun readCompositionLocal(scope: ComposeScope, local: StateHolder3): Any? {
            val localMap = scope as LocalValueMap
            val holder = localMap.get(local)
            return ((holder ?: local.defaultProvider()) as LocalValueHolder).readValue(localMap)
        }

        /**
         * The outer name goes through resolveStringAt, which marks local names, but argument keys
         * use plain getString. An argument whose value reads as null is dropped, so the map can
         * hold fewer entries than protoSpan.arguments.
         */
        @JvmStatic
        fun buildSpanStructure(protoSpan: ListedMessage, nameResolver: NameResolver2): ParsedSpan {
            val outerName = resolveStringAt(nameResolver, protoSpan.nameIndex)
            val pairs = mutableListOf<Pair<String, AnnotationValue>>()
            for (kv in protoSpan.arguments) {
                val value = readTypedValue(kv.argumentValue, nameResolver)
                val entry = value?.let {
                    val key = nameResolver.getString(kv.nameId)
                    Pair(key, it)
                }
                if (entry != null) pairs.add(entry)
            }
            return ParsedSpan(outerName, MapUtils.toMap(pairs))
        }

        /**
         * The unsigned flag is checked before anything else. In that case only BYTE, SHORT, INT
         * and LONG are accepted, and any other type, including a null type, throws
         * IllegalStateException through error. Integral kinds narrow the stored long: an intValue
         * of 300 read as BYTE becomes 44, while read as SHORT it stays 300.
         */
        @JvmStatic
        fun readTypedValue(
            valueReference: ValueHolder2,
            nameResolver: NameResolver2
        ): AnnotationValue? {
            val valueKind = valueReference.type
            if (ProtoFlags.isUnsigned.get(valueReference.flags)) {
                return when (valueKind) {
                    ValueType.BYTE -> ByteWrapper(valueReference.intValue.toByte())
                    ValueType.SHORT -> ShortValueHolder(valueReference.intValue.toShort())
                    ValueType.INT -> IntValue(valueReference.intValue.toInt())
                    ValueType.LONG -> LongValue(valueReference.intValue)
                    else -> error("Cannot read value of unsigned type: ${valueReference.type}")
                }
            }

            // A null type returns null, and both buildSpanStructure and the ARRAY branch drop such
            // values.
            return when (valueKind) {
                null -> null
                ValueType.BYTE -> ByteValue(valueReference.intValue.toByte())
                ValueType.SHORT -> ShortValue(valueReference.intValue.toShort())
                ValueType.INT -> IntegerValue(valueReference.intValue.toInt())
                ValueType.LONG -> LongValueHolder(valueReference.intValue)
                // Example: an intValue of 65 becomes the character A.
                ValueType.CHAR -> CharacterValue(valueReference.intValue.toInt().toChar())
                ValueType.FLOAT -> FloatConstant(valueReference.floatValue)
                ValueType.DOUBLE -> DoubleValue(valueReference.doubleValue)
                // Any non-zero value, such as 2, reads as true.
                ValueType.BOOLEAN -> BooleanValue(valueReference.intValue != 0L)
                ValueType.STRING -> StringValue(nameResolver.getString(valueReference.stringValue))
                ValueType.CLASS -> {
                    val refName = resolveStringAt(nameResolver, valueReference.classId)
                    // A dimension count of 0 gives a plain class reference. A count of 2, for
                    // example, gives ArrayValue(refName, 2).
                    val idx = valueReference.arrayDimensionCount
                    if (idx == 0) {
                        PlainValue(refName)
                    } else {
                        ArrayValue(refName, idx)
                    }
                }
                ValueType.ENUM -> {
                    val refName = resolveStringAt(nameResolver, valueReference.classId)
                    val secondaryName = nameResolver.getString(valueReference.enumValueId)
                    PairValue(refName, secondaryName)
                }
                ValueType.ANNOTATION -> {
                    // Recurses through buildSpanStructure, so the depth of nesting is bounded only
                    // by the input.
                    val innerParsed = buildSpanStructure(valueReference.annotation, nameResolver)
                    NestedValue(innerParsed)
                }
                ValueType.ARRAY -> {
                    val listEntries = mutableListOf<AnnotationValue>()
                    // Elements are read recursively, and those that read as null are left out, so
                    // the list can be shorter than arrayElements.
                    for (element in valueReference.arrayElements) {
                        val elementValue = readTypedValue(element, nameResolver)
                        if (elementValue != null) listEntries.add(elementValue)
                    }
                    ListValue(listEntries)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Returns null when the cache folder is unavailable or filename is null. Any failure while
         * reading or parsing, such as a missing file or text that is not a JSON object, deletes
         * the file and returns null.
         */
        @JvmStatic
        fun readInstrumentFile(filename: String?): JSONObject? {
            val dir = getInstrumentCacheDir() ?: return null
            if (filename == null) return null
            val file = File(dir, filename)
            return try {
                val str = JsonUtil.readToString(io.sentry.o.b(file, FileInputStream(file)))
                JSONObject(str)
            } catch (ignored: Exception) {
                deleteInstrumentFile(filename)
                null
            }
        }

        /**
         * Chooses by the unit of spacing. A value equal to TextMetricComparison.ZERO returns
         * textSize unchanged. The 8589934592L unit multiplies the value by textSize, so 1.5 with a
         * textSize of 14 gives 21. The 4294967296L unit converts through density.toPxFromSp, and
         * any other unit gives NaN.
         */
        @JvmStatic
        fun measureTextHeight(spacing: Long, textSize: Float, density: DensityConverter): Float {
            return when {
                TextMetricComparison.equals(spacing, TextMetricComparison.ZERO) -> textSize
                TextMetricComparison.unit(spacing) == 8589934592L -> TextMetricComparison.value(spacing) * textSize
                TextMetricComparison.unit(spacing) == 4294967296L -> density.toPxFromSp(spacing)
                else -> Float.NaN
            }
        }

        /**
         * Uses the same unit branches as measureTextHeight but has no separate ZERO check.
         */
        @JvmStatic
        fun sendInstrumentPayloadScale(spacing: Long, textSize: Float, density: DensityConverter): Float {
            return when {
                TextMetricComparison.unit(spacing) == 8589934592L -> TextMetricComparison.value(spacing) * textSize
                TextMetricComparison.unit(spacing) == 4294967296L -> {
                    // Above a font scale of 1.05, the spacing stays proportional to textSize
                    // instead of being converted. With a spacing value of 24 and a converted
                    // textSize value of 16, the factor is 1.5, and the result is 1.5 times
                    // textSize. At 1.05 or below it uses toPxFromSp.
                    if (density.getFontScale() > 1.05) {
                        val sizeDp = density.packedPxToDp(textSize)
                        (TextMetricComparison.value(spacing) / TextMetricComparison.value(sizeDp)) * textSize
                    } else {
                        density.toPxFromSp(spacing)
                    }
                }
                else -> Float.NaN
            }
        }

        @JvmStatic
        fun collectOrdinalFlags(property: FlagsProperty, field: BitFlagField) {
            FlagOrdinalKind.entries
            val entries = FlagOrdinalKind.entries
            val flags = entries.map { FlagSpec(field, it.ordinal) }
        }

        /**
         * An empty array sends nothing. The array is stored as a JSON string under the folder key,
         * then every common parameter is copied in, replacing any key of the same name. A
         * JSONException ends the method before any request is made, and callback is never called.
         */
        @JvmStatic
        fun sendInstrumentPayload(folder: String, data: JSONArray, callback: ChangeListener) {
            if (data.length() == 0) return

            val payloadJson = JSONObject()
            try {
                payloadJson.put(folder, data.toString())
                val metadata = JsonUtil.getCommonParameters()
                if (metadata != null) {
                    val keys = metadata.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        payloadJson.put(key, metadata.get(key))
                    }
                }
            } catch (error: JSONException) {
                return
            }

            val endpoint = EventRequest.requestTag
            val rootUrl = AnalyticsLog.getGraphUrlBase()

            // The URL is the graph base followed by /instruments. The request runs asynchronously,
            // and its outcome goes to callback.
            val url = String.format("%s/instruments", rootUrl)

            val request = PostRequestFactory.newPostRequest(null, url, payloadJson, callback)
            request.executeAsync()
        }

        @JvmStatic
        fun applyForegroundColorSpan(
            spannable: Spannable,
            colorValue: Long,
            startIndex: Int,
            endIndex: Int,
        ) {
            // A colorValue of 16L adds no span. Any other value is converted with
            // ComposeSupport.toArgb. SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge
            // does not take the color.
            if (colorValue != 16L) {
                spannable.setSpan(
                    ForegroundColorSpan(ComposeSupport.toArgb(colorValue)),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        @JvmStatic
        fun applyFontSizeSpan(
            spannable: Spannable,
            sizeValue: Long,
            density: DensityConverter,
            startIndex: Int,
            endIndex: Int,
        ) {
            // Units other than the two checked here add no span. The 8589934592L unit becomes a
            // RelativeSizeSpan of the raw value, so 2.0 doubles the size. The 4294967296L unit is
            // converted with toPxFromSp and rounded, and false tells AbsoluteSizeSpan the size is
            // in pixels rather than dips.
            when {
                TextMetricComparison.unit(sizeValue) == 8589934592L -> {
                    spannable.setSpan(
                        RelativeSizeSpan(TextMetricComparison.value(sizeValue)),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                TextMetricComparison.unit(sizeValue) == 4294967296L -> {
                    val absPx = density.toPxFromSp(sizeValue)
                    spannable.setSpan(
                        AbsoluteSizeSpan(DensityUtils.roundToInt(absPx), false),
                        startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        @JvmStatic
        fun applyLocaleSpan(
            spannable: Spannable,
            spanLocales: ItemGroup?,
            startIndex: Int,
            endIndex: Int,
        ) {
            // A null group adds no span. Otherwise every item's platformLocale goes into a single
            // LocaleList, in group order.
            if (spanLocales != null) {
                val localeArray = spanLocales.map { it.platformLocale }.toTypedArray()
                val localeList = LocaleList(*localeArray)
                spannable.setSpan(
                    LocaleSpan(localeList),
                    startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * require and requireNotNull throw IllegalArgumentException when the scheme is not exactly
         * "file" or the path is null. The scheme comparison is case-sensitive.
         */
        @JvmStatic
        fun uriToFile(uri: Uri): File {
            require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
            val path = uri.path
            requireNotNull(path) { "Uri path is null: $uri" }
            return File(path)
        }

        /**
         * Starts from an empty builder and adds one entry per provided value. A value whose
         * canOverride is false is skipped when elementsResult already holds its local. Otherwise
         * the local's updatedProvider receives the provided value and the holder found in
         * compositionLocalMap, or null if there is none. Both scopes must be LocalValueMap
         * instances, or the casts throw.
         */
        @JvmStatic
        fun mergeCompositionLocals(
            makeBuilder: Array<ValueHolder23>,
            elementsResult: ComposeScope,
            compositionLocalMap: ComposeScope,
        ): LocalValueMap {
            val originalMap = LocalValueMap.empty.builder()
            for (provided in makeBuilder) {
                val key = provided.compositionLocal as StateHolder3
                if (!provided.canOverride && (elementsResult as LocalValueMap).containsKey(key)) continue
                val newValue = key.updatedProvider(
                    provided,
                    (compositionLocalMap as LocalValueMap).get(key) as LocalValueHolder?
                )
                originalMap.put(key, newValue)
            }
            return originalMap.build()
        }

        /**
         * Locale.ROOT keeps the result the same under any default locale. Under a Turkish default,
         * for example, i would otherwise become a dotted capital I.
         */
        @JvmStatic
        fun toUpperCase(token: TextToken): TextToken {
            return TextToken(token.text.uppercase(Locale.ROOT))
        }

        @JvmStatic
        fun optionFlagBinding(property: FlagsProperty): EnumFlagBinding {
            val field = ProtoFlags.optionField
            val entries = FlagOptionKind.entries
            val flags = FlagOptionKind.entries.map { it.flag }
            return EnumFlagBinding(property, field, entries, flags)
        }

        /**
         * Does nothing when the cache folder is unavailable or either argument is null. The file
         * is overwritten with the UTF-8 bytes of data. Any exception is swallowed, so callers
         * cannot tell whether the write happened.
         */
        @JvmStatic
        fun writeInstrumentFile(filename: String?, data: String?) {
            val dir = getInstrumentCacheDir() ?: return
            if (filename == null || data == null) return
            val file = File(dir, filename)
            try {
                val fos = io.sentry.o.e(FileOutputStream(file), file)
                val bytes = data.toByteArray(charset = Charsets.UTF_8)
                fos.write(bytes)
                fos.close()
            } catch (ignored: Exception) {
                // Silent failure
            }
        }

        /**
         * Bits under mask 6 describe state and bits under mask 0x30 describe onChange. When the
         * caller leaves a pair at 0, it is filled from the composer: 4 if state changed, else 2,
         * and 32 if onChange changed, else 16. Example: changedFlags 0 with neither changed gives
         * dirty 18. Then dirty and 0x13 equals 18, and the first shouldExecute argument is false.
         * Otherwise the effect built from state and onChange is launched.
         */
        @JvmStatic
        fun observeState(
            changedFlags: Int,
            composer: ComposeContext,
            state: ObservedState,
            onChange: Function1<Any?, Any?>,
        ) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-932836462)
            var dirty = if ((changedFlags and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onChange)) 32 else 16)
            }
            if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                EffectLauncher.launch(composerImpl, EffectFactory.createEffect(state, onChange))
            } else {
                composerImpl.skipToGroupEnd()
            }
            // When a scope comes back, it receives an ObservedStateRestarter holding the original
            // changedFlags, not the computed dirty value.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ObservedStateRestarter(changedFlags, 0, state, onChange))
            }
        }

        @JvmStatic
        fun unitDensity(): FixedDensity {
            return FixedDensity(1.0f, 1.0f)
        }

        /**
         * The remembered value is replaced with a new DisposableEffectHandle when any key changed
         * or the slot still holds the ComposeContextDefaults.empty sentinel. The non-short-circuit
         * or calls changed for every key, even after one has returned true. disposableEffectOfTwo
         * and disposableEffectOfOne follow the same rule.
         */
        @JvmStatic
        fun disposableEffectOfThree(
            key1: Any?,
            key2: Any?,
            key3: Any?,
            effect: Function1<Any?, Any?>,
            composer: ComposeContext,
        ) {
            val composerImpl = composer as ComposeContextImpl
            val changed = composerImpl.changed(key1) or composerImpl.changed(key2) or composerImpl.changed(key3)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === ComposeContextDefaults.empty) {
                composerImpl.updateRememberedValue(DisposableEffectHandle(effect))
            }
        }

        @JvmStatic
        fun disposableEffectOfTwo(
            key1: Any?,
            key2: Any?,
            effect: Function1<Any?, Any?>,
            composer: ComposeContext,
        ) {
            val composerImpl = composer as ComposeContextImpl
            val changed = composerImpl.changed(key1) or composerImpl.changed(key2)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === ComposeContextDefaults.empty) {
                composerImpl.updateRememberedValue(DisposableEffectHandle(effect))
            }
        }

        @JvmStatic
        fun disposableEffectOfOne(key: Any?, effect: Function1<Any?, Any?>, composer: ComposeContext) {
            val composerImpl = composer as ComposeContextImpl
            val changed = composerImpl.changed(key)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === ComposeContextDefaults.empty) {
                composerImpl.updateRememberedValue(DisposableEffectHandle(effect))
            }
        }

        /**
         * Applies the same rule to any number of keys. An empty array leaves changed false, so a
         * handle is stored only while the slot holds ComposeContextDefaults.empty.
         */
        @JvmStatic
        fun disposableEffectOfKeys(keys: Array<Any?>, effect: Function1<Any?, Any?>, composer: ComposeContext) {
            var changed = false
            for (key in keys) {
                changed = changed or (composer as ComposeContextImpl).changed(key)
            }
            val composerImpl = composer as ComposeContextImpl
            val remembered = composerImpl.rememberedValue()
            if (!changed && remembered !== ComposeContextDefaults.empty) {
                return
            }
            composerImpl.updateRememberedValue(DisposableEffectHandle(effect))
        }

        /**
         * Works like the disposable variants but stores a LaunchedEffectImpl built from the
         * composer's applyCoroutineContext and block, with the context read before the key checks.
         * The two-key, three-key and array forms below use the same replacement rule.
         */
        @JvmStatic
        fun launchedEffectOfOne(composer: ComposeContext, key: Any?, block: suspend CoroutineScope.() -> Unit) {
            val composerImpl = composer as ComposeContextImpl
            val coroutineContext = composerImpl.applyCoroutineContext
            val changed = composerImpl.changed(key)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === ComposeContextDefaults.empty) {
                composerImpl.updateRememberedValue(LaunchedEffectImpl(coroutineContext, block))
            }
        }

        @JvmStatic
        fun launchedEffectOfThree(
            key1: Any?,
            key2: Any?,
            key3: Any?,
            block: suspend CoroutineScope.() -> Unit,
            composer: ComposeContext,
        ) {
            val composerImpl = composer as ComposeContextImpl
            val coroutineContext = composerImpl.applyCoroutineContext
            val changed = composerImpl.changed(key1) or composerImpl.changed(key2) or composerImpl.changed(key3)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === ComposeContextDefaults.empty) {
                composerImpl.updateRememberedValue(LaunchedEffectImpl(coroutineContext, block))
            }
        }

        @JvmStatic
        fun launchedEffectOfTwo(
            key1: Any?,
            key2: Any?,
            block: suspend CoroutineScope.() -> Unit,
            composer: ComposeContext,
        ) {
            val composerImpl = composer as ComposeContextImpl
            val coroutineContext = composerImpl.applyCoroutineContext
            val changed = composerImpl.changed(key1) or composerImpl.changed(key2)
            val remembered = composerImpl.rememberedValue()
            if (changed || remembered === ComposeContextDefaults.empty) {
                composerImpl.updateRememberedValue(LaunchedEffectImpl(coroutineContext, block))
            }
        }

        @JvmStatic
        fun launchedEffectOfKeys(keys: Array<Any?>, block: suspend CoroutineScope.() -> Unit, composer: ComposeContext) {
            val composerImpl = composer as ComposeContextImpl
            val coroutineContext = composerImpl.applyCoroutineContext
            var changed = false
            for (key in keys) {
                changed = changed or composerImpl.changed(key)
            }
            val remembered = composerImpl.rememberedValue()
            if (!changed && remembered !== ComposeContextDefaults.empty) {
                return
            }
            composerImpl.updateRememberedValue(LaunchedEffectImpl(coroutineContext, block))
        }

        /**
         * Pushes SideEffectOperation onto the pending change list, then gives effect to
         * ComposeSupport.setObject at index 0 of the same operations. effect itself is not invoked
         * here.
         */
        @JvmStatic
        fun sideEffect(effect: () -> Unit, composer: ComposeContext) {
            val operations = (composer as ComposeContextImpl).changeListWriter.changeList.operations
            operations.push(SideEffectOperation.instance)
            ComposeSupport.setObject(operations, 0, effect)
        }

        /**
         * Only route feeds the dirty bits, with 4 if it changed and 2 if not. arguments is never
         * compared and never reaches renderDestination; it is used only by RouteRestarter. When
         * dirty and 3 equals 2, the first shouldExecute argument is false.
         */
        @JvmStatic
        fun routeScreen(route: String, arguments: Bundle?, composer: ComposeContext, changedFlags: Int) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(138819138)
            val dirty = if ((changedFlags and 6) == 0) {
                (if (composerImpl.changed(route)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                CoroutineUtils2.renderDestination(
                    route,
                    RouteDestination::class,
                    null,
                    null,
                    null,
                    RouteComposables.content,
                    composerImpl,
                    (dirty and 0xe) or 0x30000,
                    28
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RouteRestarter(route, arguments, changedFlags, 3))
            }
        }

        /**
         * The float x and y are widened to Double without rounding.
         */
        @JvmStatic
        fun toScreenCoordinate(event: MotionEvent): ScreenCoordinate {
            val x = event.x
            val y = event.y
            return ScreenCoordinate(x.toDouble(), y.toDouble())
        }

        /**
         * Returns a LongOffset of the packed pixel size and a dp size. If the context chain
         * reaches an Activity, InputMethodService or Application, the window bounds come from the
         * helper for the SDK level. Otherwise the result falls back to the configuration's
         * screenWidthDp and screenHeightDp.
         */
        @JvmStatic
        fun getWindowSizeForView(view: View): LongOffset {
            val context: Context = view.context
            var current: Context? = context

            // Walk the wrapper chain up to an activity, input method service or application
            while (true) {
                if (current is ContextWrapper) {
                    if (current is Activity || current is InputMethodService || current is Application) {
                        break
                    }
                    val baseContext = current.baseContext
                    if (baseContext != null) {
                        current = baseContext
                        continue
                    }
                }
                // Reached for a context that is not a wrapper, or a wrapper with a null base, so
                // the walk ends with no match.
                current = null
                break
            }

            if (current != null) {
                val calculator = WindowMetricsDefaults.calculator
                val wrapper = current as ContextWrapper
                val sdkInt = Build.VERSION.SDK_INT
                // SDK 34 and up, SDK 30 to 33, and older versions each use their own bounds
                // helper.
                val bounds = (if (sdkInt >= 34) Api34BoundsHelper.instance else if (sdkInt >= 30) Api30BoundsHelper.instance else BaseBoundsHelper.instance).computeMetrics(
                    wrapper,
                    calculator.densityHelper
                ).bounds
                val width = bounds.toRect().width()
                val height = bounds.toRect().height()
                var boxPx = width.toLong()
                // Width goes in the high 32 bits and height in the low 32 bits, so a 1080 by 2400
                // window packs to (1080 shl 32) or 2400.
                boxPx = boxPx shl 32 or (height.toLong() and 4294967295L)
                val result = DensityProvider.fromContext(current)
                    .packedSizeToDp(SizeConversions.toSize(boxPx))

                return LongOffset(boxPx, result)
            }

            val config = context.resources.configuration
            val density = DensityProvider.fromContext(context)
            val boxDp = CoroutineUtils2.packDpSize(config.screenWidthDp, config.screenHeightDp)
            val sizePx = density.packedDpToPx(boxDp)
            // Unpack the float width/height, truncate to whole pixels and pack them again
            val widthPx = Float.fromBits((sizePx shr 32).toInt()).toInt()
            val heightPx = Float.fromBits((sizePx and 4294967295L).toInt()).toInt()
            // Uses the same width-high, height-low layout as the window path, so both branches
            // return pixels packed the same way.
            val packedPx = (heightPx.toLong() and 4294967295L) or (widthPx.toLong() shl 32)
            return LongOffset(packedPx, boxDp)
        }

        @JvmStatic
        fun secondaryFlagBinding(flag: FlagSpec): FlagBinding {
            return FlagBinding(SecondaryFlagsRef.instance, flag)
        }

        /**
         * The parameter type means only EmptyCoroutineContext can be overlaid on the composer's
         * applyCoroutineContext.
         */
        @JvmStatic
        fun rememberedScope(overlayContext: EmptyCoroutineContext, composer: ComposeContext): CoroutineScope {
            val coroutineContext = (composer as ComposeContextImpl).applyCoroutineContext
            return RememberedCoroutineScope(coroutineContext, overlayContext)
        }

        /**
         * Builds four items in a fixed order: flights, friends, airports, profile. An item is
         * marked selected when its tab equals tab. Only the profile item uses avatar for its icon
         * and gets notification as its last argument; the other items pass 0.
         */
        @JvmStatic
        fun buildBottomTabItems(
            tab: MainTab,
            avatar: String,
            notification: Int,
        ): MainTabsBottomBarState {
            val entries = buildList {
                add(ItemEntry(
                    BundleComposableAction(R.drawable.ic_svg_bottom_tab_2),
                    StringResource(R.string.common_my_flights),
                    MainTab.Flights,
                    tab == MainTab.Flights,
                    0
                ))
                add(ItemEntry(
                    BundleComposableAction(R.drawable.ic_svg_people_filled),
                    StringResource(R.string.common_friends),
                    MainTab.FriendsFlights,
                    tab == MainTab.FriendsFlights,
                    0
                ))
                add(ItemEntry(
                    BundleComposableAction(R.drawable.ic_svg_bottom_tab_1),
                    StringResource(R.string.common_airports_title),
                    MainTab.Airports,
                    tab == MainTab.Airports,
                    0
                ))
                add(ItemEntry(
                    ByteWrapperAction(avatar),
                    StringResource(R.string.common_profile),
                    MainTab.Settings,
                    tab == MainTab.Settings,
                    notification
                ))
            }
            return MainTabsBottomBarState(entries)
        }

        /**
         * The result of delete is ignored, so a missing file or a failed delete goes unnoticed.
         */
        @JvmStatic
        fun deleteInstrumentFile(filename: String?) {
            val dir = getInstrumentCacheDir() ?: return
            if (filename == null) return
            val file = File(dir, filename)
            file.delete()
        }

        /**
         * Width becomes Int.MAX_VALUE when the constraints have no bounded width, or when softWrap
         * is false and overflow is not 2, 4 or 5; otherwise the incoming max width is kept. If min
         * width differs from that max, width is rounded up and clamped between them. Example: min
         * 0, max 300 and width 120.4 give 121. Height passes as 0 and the incoming max height.
         */
        @JvmStatic
        fun finalMaxWidthConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
            val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 ||
                !ConstraintsBits.hasBoundedWidth(constraints)
            ) {
                Int.MAX_VALUE
            } else {
                ConstraintsBits.maxWidth(constraints)
            }
            return ConstraintsFactory.create(
                0,
                if (ConstraintsBits.minWidth(constraints) != maxWidth) {
                    RangeUtils.coerceIn(MathUtil.ceilToInt(width), ConstraintsBits.minWidth(constraints), maxWidth)
                } else {
                    maxWidth
                },
                0,
                ConstraintsBits.maxHeight(constraints)
            )
        }

        @JvmStatic
        fun tertiaryFlagBinding(flag: FlagSpec): FlagBinding {
            return FlagBinding(TertiaryFlagsRef.instance, flag)
        }

        /**
         * Local names are passed to Checks.concat together with "."; other names come back exactly
         * as getQualifiedName returns them.
         */
        @JvmStatic
        fun resolveStringAt(resolver: NameResolver2, index: Int): String {
            val str = resolver.getQualifiedName(index)
            if (resolver.isLocalName(index)) {
                return Checks.concat(".", str)
            }
            return str
        }

        /**
         * The folder is "instrument" inside the application's cache folder. It returns null only
         * when the folder is absent and mkdirs fails. The exists check comes first because mkdirs
         * returns false for a folder that already exists.
         */
        @JvmStatic
        fun getInstrumentCacheDir(): File? {
            val context = AnalyticsLog.getApplicationContext()
            val cacheDir = context.cacheDir
            val instrumentDir = File(cacheDir, "instrument")
            return if (instrumentDir.exists() || instrumentDir.mkdirs()) {
                instrumentDir
            } else {
                null
            }
        }
    }

    abstract fun toBooleanValue(value: Long): Boolean?

    abstract fun applyStateUpdate(contextSender: StateUpdate)
}
