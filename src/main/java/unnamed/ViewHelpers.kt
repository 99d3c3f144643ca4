package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Size
import android.util.TypedValue
import android.util.Xml
import android.widget.EditText
import androidx.constraintlayout.core.parser.CLParsingException
import com.norraren.android.R
import io.github.midalor.signinwithapple.AppleSignInWebViewActivity
import java.io.EOFException
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import ru.obletro.byair.features.airport_tips.domain.CreateAirportTipWorker

object ViewHelpers {
    @JvmStatic
    fun withHttpsScheme(url: String?): String? {
        if (url == null) {
            return null
        }
        if (url.startsWith("http")) {
            return url
        }
        return "https://$url"
    }

    @JvmStatic
    fun getFieldDescriptor(field: Field): String {
        // Returns a5f.b's string for the field's declared type. getMethodDescriptor and
        // getConstructorDescriptor put the same per-type strings together into longer ones.
        return a5f.b(field.type)
    }

    @JvmStatic
    fun resolveColorAttr(context: Context, attr: Int): Int? {
        // When o34.d0 gives null for this attr, null is returned and no default colour is used.
        // Otherwise resolveColor turns the TypedValue into a colour int.
        val value = o34.d0(context.theme, attr)
        if (value != null) {
            return resolveColor(context, value)
        }
        return null
    }

    @JvmStatic
    fun toSupportedFormat(format: Int): Int {
        // -1 passes straight through. It is also the result for a code this SDK level rejects at
        // the end.
        if (format == -1) {
            return -1
        }
        val sdk = Build.VERSION.SDK_INT
        var requested = format
        // Two remapping stages run in order. Below API 34, codes 21 to 27 fold to 6, 4 or 0, and
        // below API 30 the output of that first stage is folded again. For example, format 21 on
        // API 29 becomes 6 in the first stage and stays 6 in the second. Format 12 gives 1 on API
        // 29 but stays 12 on API 31 and later.
        if (sdk < 34) {
            requested = when (format) {
                21, 23, 26 -> 6
                22, 24, 27 -> 4
                25 -> 0
                else -> format
            }
        }
        val mapped: Int
        // Only the output of the first stage is remapped here: 12, 13, 16 and 17 become 1, 6, 1
        // and 0. A value such as 6 produced above is left as it is.
        if (sdk < 30) {
            mapped = when (requested) {
                12 -> 1
                13 -> 6
                16 -> 1
                17 -> 0
                else -> requested
            }
        } else {
            mapped = requested
        }
        // After both stages, codes 7, 8 and 9 are rejected below API 27. Format 8 gives -1 on API
        // 26 but 8 on API 27.
        if (sdk < 27 && (mapped == 7 || mapped == 8 || mapped == 9)) {
            return -1
        }
        return mapped
    }

    @JvmStatic
    fun isMatchingState(state: rl7): Boolean {
        // True only for ql7 instances; any other rl7 gives false.
        return state is ql7
    }

    @JvmStatic
    fun getLifecycleScope(activity: AppleSignInWebViewActivity): o8b {
        val lifecycle = activity.lifecycle
        while (true) {
            // The scope is kept in lifecycle.internalScopeRef.a. A non-null value stored by an
            // earlier call is returned as is, so repeated calls for one lifecycle share one o8b.
            val existing = lifecycle.internalScopeRef.a.get() as o8b?
            if (existing != null) {
                return existing
            }
            // A fresh job from nr4.d() is combined with dispatcher.d to form the candidate scope's
            // context. The candidate is kept only if the compare-and-set below succeeds.
            val job = nr4.d()
            val defaultDispatcher = rg5.a
            val dispatcher = zpb.a
            val context: CoroutineContext = job.plus(dispatcher.d)
            val newScope = o8b(lifecycle, context)
            val ref = lifecycle.internalScopeRef.a
            do {
                // compareAndSet(null, newScope) stores the candidate only while nothing is stored
                // yet. Only the stored scope is passed to ie4.x with d7(17, null, newScope). If
                // another caller stored a scope first, the inner loop ends and the outer loop
                // reads and returns that scope, dropping this candidate. The inner loop retries
                // only while the reference still reads null.
                if (ref.compareAndSet(null, newScope)) {
                    ie4.x(newScope, dispatcher.d, null, d7(17, null, newScope), 2)
                    return newScope
                }
            } while (ref.get() == null)
        }
    }

    @JvmStatic
    fun getValueParameters(callable: eoa): ArrayList<Any?> {
        // Keeps the order of callable.parameters and keeps only entries whose w() equals
        // wpa.VALUE. Each entry is cast to f6f, so an entry of another type throws
        // ClassCastException.
        val result = ArrayList<Any?>()
        for (parameter in callable.parameters) {
            if ((parameter as f6f).w() == wpa.VALUE) {
                result.add(parameter)
            }
        }
        return result
    }

    /**
     * The when has no else branch, so it must cover every FlightStatus subtype; a new subtype
     * stops compilation until it is put in one of the two groups. Six kinds give true and five
     * give false.
     */
    @JvmStatic
    fun isSupportedState(state: FlightStatus): Boolean =
        when (state) {
            is FlightStatus.Scheduled,
            is FlightStatus.Boarding,
            is FlightStatus.Departed,
            is FlightStatus.Landed,
            is FlightStatus.Delayed,
            is FlightStatus.Diverted,
            -> true
            is FlightStatus.Cancelled,
            is FlightStatus.Pending,
            is FlightStatus.Arrived,
            is FlightStatus.Custom,
            is FlightStatus.Archived,
            -> false
        }

    @JvmStatic
    fun hashLong(value: Long): Int {
        // Folds the high 32 bits into the low ones with xor, the same mixing Long.hashCode uses.
        // For 0x1_00000002 the shifted value is 1, so the result is 2 xor 1 = 3.
        return (value xor (value ushr 32)).toInt()
    }

    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        // Colour 0 counts as not light without calling ne3.e. Any other colour counts as light
        // when ne3.e returns more than 0.5.
        if (color == 0) return false
        return ne3.e(color) > 0.5
    }

    @JvmStatic
    fun isEditable(text: EditText): Boolean {
        // An inputType of 0 is InputType.TYPE_NULL, so a field counts as editable whenever its
        // input type is anything else.
        return text.inputType != 0
    }

    @JvmStatic
    fun layerColor(background: Int, alpha: Float, color: Int): Int {
        // The colour's own alpha is multiplied by the alpha factor and rounded before ne3.i and
        // ne3.g combine the colour with background. An alpha of 200 with factor 0.5 becomes 100,
        // and factor 0 gives 0.
        return ne3.g(ne3.i(color, Math.round(Color.alpha(color) * alpha)), background)
    }

    @JvmStatic
    fun getMethodDescriptor(method: Method): String {
        // Builds "(", then a5f.b of each parameter type in order, then ")" and a5f.b of the return
        // type, which is the layout of a JVM method descriptor. A method with no parameters gives
        // "()" followed by the return part.
        val builder = StringBuilder("(")
        for (type in method.parameterTypes) {
            builder.append(a5f.b(type))
        }
        return builder.append(")").append(a5f.b(method.returnType)).toString()
    }

    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseFontFamily(parser: XmlResourceParser, resources: Resources): zb8? {
        // Events before the first start tag are skipped. If END_DOCUMENT comes first, the resource
        // holds no element and XmlPullParserException is thrown.
        var type: Int
        do {
            type = parser.next()
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
        if (type != XmlPullParser.START_TAG) {
            throw XmlPullParserException("No start tag found")
        }
        // require throws unless the root element is font-family, so no other root reaches the
        // branches below.
        parser.require(XmlPullParser.START_TAG, null, "font-family")
        if (parser.name == "font-family") {
            // Attributes are read by index from the wue.b set, and the array is recycled before
            // the child loop starts. The defaults are certificates id 0, fetch strategy 1 and
            // timeout 500.
            val array = resources.obtainAttributes(Xml.asAttributeSet(parser), wue.b)
            val providerName = array.getString(0)
            val providerPackage = array.getString(5)
            val query = array.getString(6)
            val fallbackQuery = array.getString(2)
            val certificatesId = array.getResourceId(1, 0)
            val fetchStrategy = array.getInteger(3, 1)
            val fetchTimeout = array.getInteger(4, 500)
            val systemFontFamily = array.getString(7)
            array.recycle()
            // A provider name and a provider package together select the provider path. If either
            // one is missing, the element is read as a list of font children instead.
            if (providerName != null && providerPackage != null) {
                val certificates = readCertificates(resources, certificatesId)
                val requests = ArrayList<sb8>()
                // Children are scanned up to the end tag of font-family. Events that are not start
                // tags are ignored, and elements other than fallback are skipped whole with
                // skipTag, nested content included.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    if (parser.name == "fallback") {
                        val fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), wue.d)
                        // use closes the fallback attribute array even when the missing-query
                        // exception is thrown. Each fallback becomes one sb8 that shares the
                        // parent's provider name, package and certificates.
                        val request = fallbackArray.use { attributes ->
                            val elementQuery = attributes.getString(0)
                            val elementSystemFont = attributes.getString(1)
                            val elementVariation = attributes.getString(2)
                            if (elementQuery == null) {
                                throw XmlPullParserException("query attribute must be set in fallback element")
                            }
                            // Consumes the fallback element's contents up to its own end tag, so
                            // the outer loop resumes at the next sibling.
                            while (parser.next() != XmlPullParser.END_TAG) {
                                skipTag(parser)
                            }
                            sb8(providerName, providerPackage, elementQuery, certificates, elementSystemFont, elementVariation)
                        }
                        requests.add(request)
                        continue
                    }
                    skipTag(parser)
                }
                val entry: cc8
                // When fallback children exist, they alone form the request list and the query
                // attributes on font-family are ignored. Otherwise query is required, and
                // fallbackQuery is added after it as a second request when set. So query alone
                // gives one request, and query plus fallbackQuery gives two.
                if (requests.isNotEmpty()) {
                    entry = cc8(fetchStrategy, fetchTimeout, systemFontFamily, requests)
                } else {
                    if (query == null) {
                        throw IllegalArgumentException("The provider font XML requires query attribute or fallback children.")
                    }
                    requests.add(sb8(providerName, providerPackage, query, certificates, null, null))
                    if (fallbackQuery != null) {
                        requests.add(sb8(providerName, providerPackage, fallbackQuery, certificates, null, null))
                    }
                    entry = cc8(fetchStrategy, fetchTimeout, systemFontFamily, requests)
                }
                return entry
            }
            // On this path, each font child adds one bc8 in document order, and all other children
            // are skipped.
            val fonts = ArrayList<bc8>()
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                if (parser.name == "font") {
                    val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), wue.c)
                    // Each value comes from one of two attribute indices, with the first index
                    // used when hasValue reports it. For example, weight comes from index 8 if
                    // present, else from index 1, else defaults to 400. Italic is true only when
                    // the integer read is 1, and the ttc index defaults to 0.
                    val weightIndex = if (fontArray.hasValue(8)) 8 else 1
                    val weight = fontArray.getInt(weightIndex, 400)
                    val italic = 1 == fontArray.getInt(if (fontArray.hasValue(6)) 6 else 2, 0)
                    val ttcIndexIndex = if (fontArray.hasValue(9)) 9 else 3
                    val variationSettings = fontArray.getString(if (fontArray.hasValue(7)) 7 else 4)
                    val ttcIndex = fontArray.getInt(ttcIndexIndex, 0)
                    // The file name and the resource id are read from the same chosen index. The
                    // resource id is 0 when that attribute holds no resource.
                    val fontIndex = if (fontArray.hasValue(5)) 5 else 0
                    val fontResourceId = fontArray.getResourceId(fontIndex, 0)
                    val fileName = fontArray.getString(fontIndex)
                    fontArray.recycle()
                    while (parser.next() != XmlPullParser.END_TAG) {
                        skipTag(parser)
                    }
                    fonts.add(bc8(fileName, weight, italic, variationSettings, ttcIndex, fontResourceId))
                    continue
                }
                skipTag(parser)
            }
            // A font-family with no font children gives null, not an empty ac8.
            if (fonts.isEmpty()) {
                return null
            }
            return ac8(fonts.toTypedArray())
        }
        skipTag(parser)
        return null
    }

    @JvmStatic
    @Throws(CLParsingException::class)
    fun parseChain(orientation: Int, state: ffh, layoutVariables: i44, element: hn2) {
        // Orientation 0 asks state for chain kind 1 and casts it to rq9; any other orientation
        // asks for kind 2 and casts it to bhk. Both go through the same ty2 calls below.
        val chain: ty2
        if (orientation == 0) {
            chain = state.e(1) as rq9
        } else {
            chain = state.e(2) as bhk
        }
        // The second entry must be an array of widget ids. If it is not an array, or it is empty,
        // no widget is added and the parameters are never read.
        val references = element.o(1)
        if (references is hn2) {
            val referenceArray: in2 = references
            if (referenceArray.e.size >= 1) {
                for (index in 0 until referenceArray.e.size) {
                    chain.q(referenceArray.w(index))
                }
                // A third entry that is an object holds chain settings. Every key except style
                // goes through parseConstraint, with the chain itself as the reference.
                if (element.e.size > 2) {
                    val parameters = element.o(2)
                    if (parameters is nn2) {
                        for (key in parameters.B() as ArrayList<String>) {
                            if (key != "style") {
                                parseConstraint(parameters, chain, layoutVariables, state, key)
                                continue
                            }
                            val styleElement = parameters.p(key)
                            val style: String
                            // style is either a plain string or an array whose first item is the
                            // style and whose second is a float stored in chain.n0, such as
                            // ["packed", 0.3].
                            if (styleElement is hn2 && styleElement.e.size > 1) {
                                style = styleElement.w(0)
                                chain.n0 = styleElement.q(1)
                            } else {
                                style = styleElement.c()
                            }
                            // "packed" and "spread_inside" map to their own values. Any other
                            // style string, including a misspelled one, falls back to SPREAD.
                            if (style != "packed") {
                                if (style != "spread_inside") {
                                    chain.t0 = dfh.SPREAD
                                    continue
                                }
                                chain.t0 = dfh.SPREAD_INSIDE
                                continue
                            }
                            chain.t0 = dfh.PACKED
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    @Throws(CLParsingException::class)
    fun parseConstraint(container: nn2, reference: v34, layoutVariables: i44, state: ffh, attribute: String) {
        // isLtr starts from state.b. For horizontal attributes the anchor may change it below, but
        // only within this call.
        var isLtr = state.b
        val element = container.u(attribute)
        val array: in2? = if (element is hn2) element else null
        // The array form is [target, anchor, margin?, marginGone?]. A one-element array or a value
        // that is not an array falls through to the plain-id form at the end.
        if (array != null && array.e.size > 1) {
            val targetId = array.w(0)
            val anchorElement = array.t(1)
            val anchor: String? = if (anchorElement is on2) anchorElement.c() else null
            val size = array.e.size
            var circularDistance = 0.0f
            val margin: Float
            // Margins go through layoutVariables.a and then state.a.f, and missing entries give 0.
            // For ["parent", "top", 8], margin is state.a.f of the value for 8 and marginGone is
            // 0.
            if (size > 2) {
                val value = layoutVariables.a(array.t(2))
                margin = state.a.f(value)
            } else {
                margin = 0.0f
            }
            val marginGone: Float
            if (array.e.size > 3) {
                val value = layoutVariables.a(array.t(3))
                marginGone = state.a.f(value)
            } else {
                marginGone = 0.0f
            }
            // The id "parent" maps to state.b(0); any other id goes to state.b(targetId).
            val target: v34 = if (targetId == "parent") state.b(0) else state.b(targetId)
            // Horizontal attributes are resolved after the switch, depending on the side and layout direction.
            var isHorizontal = false
            var fromStart = true
            // The top, bottom, baseline and circular cases write j0 and one target field directly.
            // An anchor not listed under a vertical side sets nothing, but the margins are still
            // applied after the switch.
            when (attribute) {
                "baseline" -> when (anchor) {
                    "baseline" -> {
                        // Baseline to baseline passes both widgets' a to state.a. The other
                        // baseline cases pass only the widget whose baseline is used.
                        state.a(reference.a)
                        state.a(target.a)
                        reference.j0 = 15
                        reference.X = target
                    }
                    "bottom" -> {
                        state.a(reference.a)
                        reference.j0 = 17
                        reference.Z = target
                    }
                    "top" -> {
                        state.a(reference.a)
                        reference.j0 = 16
                        reference.Y = target
                    }
                }
                "circular" -> {
                    // For circular, the second entry is read as a number (the angle), not as an
                    // anchor string, and the third entry is the distance. The same third entry has
                    // already become margin above.
                    val angle = layoutVariables.a(array.o(1))
                    if (array.e.size > 2) {
                        val distance = layoutVariables.a(array.t(2))
                        circularDistance = state.a.f(distance)
                    }
                    reference.a0 = reference.j(target)
                    reference.b0 = angle
                    reference.c0 = circularDistance
                    reference.j0 = 20
                }
                "bottom" -> when (anchor) {
                    "baseline" -> {
                        state.a(target.a)
                        reference.j0 = 14
                        reference.W = target
                    }
                    "bottom" -> reference.e(target)
                    "top" -> {
                        reference.j0 = 12
                        reference.U = target
                    }
                }
                "end" -> {
                    // end counts as the start side only when isLtr is false, and start only when
                    // it is true. left and right are fixed.
                    fromStart = !isLtr
                    isHorizontal = true
                }
                "top" -> when (anchor) {
                    "baseline" -> {
                        state.a(target.a)
                        reference.j0 = 11
                        reference.T = target
                    }
                    "bottom" -> {
                        reference.j0 = 10
                        reference.S = target
                    }
                    "top" -> reference.p(target)
                }
                "left" -> isHorizontal = true
                "right" -> {
                    isHorizontal = true
                    fromStart = false
                }
                "start" -> {
                    fromStart = isLtr
                    isHorizontal = true
                }
            }
            if (isHorizontal) {
                // The anchor picks the side of the target. "end" flips isLtr, "right" forces
                // false, "start" keeps it, and "left" or any other value forces true.
                when (anchor) {
                    "end" -> isLtr = !isLtr
                    "right" -> isLtr = false
                    "start" -> {}
                    else -> isLtr = true
                }
                // There are four outcomes by (fromStart, isLtr): (true, true) sets j0 1 and J,
                // (true, false) sets 2 and K, (false, true) sets 3 and L, and (false, false) sets
                // 4 and M. Trace: attribute start with anchor end and state.b true gives fromStart
                // true and isLtr false, so j0 2 with K. With state.b false it gives fromStart
                // false and isLtr true, so j0 3 with L.
                if (fromStart) {
                    if (isLtr) {
                        reference.j0 = 1
                        reference.J = target
                    } else {
                        reference.j0 = 2
                        reference.K = target
                    }
                } else if (isLtr) {
                    reference.j0 = 3
                    reference.L = target
                } else {
                    reference.j0 = 4
                    reference.M = target
                }
            }
            // The margins are applied for every array-form attribute, vertical and circular
            // included, even when no branch above matched.
            reference.l(margin).n(marginGone)
            return
        }
        // In the plain-id form the value is only a target id. Only baseline, bottom, end, top and
        // start act here; left, right, circular and other keys do nothing.
        val targetId = container.z(attribute)
        if (targetId != null) {
            val target: v34 = if (targetId == "parent") state.b(0) else state.b(targetId)
            when (attribute) {
                "baseline" -> {
                    state.a(reference.a)
                    state.a(target.a)
                    reference.j0 = 15
                    reference.X = target
                }
                "bottom" -> reference.e(target)
                "end" -> if (isLtr) {
                    reference.j0 = 4
                    reference.M = target
                } else {
                    reference.j0 = 1
                    reference.J = target
                }
                "top" -> reference.p(target)
                "start" -> if (isLtr) {
                    reference.j0 = 1
                    reference.J = target
                } else {
                    reference.j0 = 4
                    reference.M = target
                }
            }
        }
    }

    @JvmStatic
    @Throws(CLParsingException::class)
    fun parseDimension(container: nn2, attribute: String, state: ffh, converter: f0c): ie5 {
        val element = container.p(attribute)
        // Starts as ie5.d(0), which is returned unchanged when the element is absent or of another
        // type.
        var dimension = ie5.d(0)
        // A string goes through parseDimensionString. A number is converted with converter.f and
        // state.c into a fixed ie5.d size.
        if (element is on2) {
            return parseDimensionString(element.c())
        }
        if (element is ln2) {
            return ie5.d(state.c(converter.f(container.r(attribute))))
        }
        // In the object form, "value" sets the base and "min" and "max" then adjust it. A numeric
        // min is kept only when it is not negative, and a string min sets b to -2.
        if (element is nn2) {
            val value = element.z("value")
            if (value != null) {
                dimension = parseDimensionString(value)
            }
            val min = element.u("min")
            if (min != null) {
                if (min is ln2) {
                    val minValue = state.c(converter.f(min.e()))
                    if (minValue >= 0) {
                        dimension.b = minValue
                    }
                } else if (min is on2) {
                    dimension.b = -2
                }
            }
            val max = element.u("max")
            if (max != null) {
                // A numeric max is stored only while dimension.c is not negative, and the method
                // then returns at once; otherwise the max is dropped. A string max applies only
                // when dimension.a is set, switching g to ie5.i and c to Int.MAX_VALUE.
                if (max is ln2) {
                    val maxValue = state.c(converter.f(max.e()))
                    if (dimension.c >= 0) {
                        dimension.c = maxValue
                        return dimension
                    }
                } else if (max is on2 && dimension.a) {
                    dimension.g = ie5.i
                    dimension.c = Int.MAX_VALUE
                }
            }
        }
        return dimension
    }

    @JvmStatic
    fun parseDimensionString(value: String): ie5 {
        val fallback = ie5.d(0)
        val wrapBehavior = ie5.i
        val spreadBehavior = ie5.j
        // Each keyword maps to a fixed kind. Text that is not a keyword and has no % or : gives
        // ie5.d(0).
        when (value) {
            "preferWrap" -> return ie5.e(wrapBehavior)
            "parent" -> return ie5(ie5.k)
            "spread" -> return ie5.e(spreadBehavior)
            "wrap" -> return ie5(wrapBehavior)
            else -> {
                // Percent text keeps the number before the first % divided by 100, with
                // dimension.a set true and c set to 0, so "50%" gives 0.5. A prefix that is not a
                // number, as in "abc%", throws NumberFormatException.
                if (value.endsWith("%")) {
                    val percent = value.substring(0, value.indexOf('%')).toFloat() / 100.0f
                    val dimension = ie5(ie5.l)
                    dimension.e = percent
                    dimension.a = true
                    dimension.c = 0
                    return dimension
                }
                // Any text with a colon, such as "16:9", is stored unparsed in d as a ratio
                // string, and g is set to ie5.j.
                if (value.contains(":")) {
                    val dimension = ie5(ie5.m)
                    dimension.d = value
                    dimension.g = spreadBehavior
                    dimension.a = true
                    return dimension
                }
                return fallback
            }
        }
    }

    @JvmStatic
    @Throws(CLParsingException::class)
    fun parseGuideline(orientation: Int, state: ffh, id: String, parameters: nn2) {
        val keys = parameters.B()
        val reference = state.b(id)
        // Orientation 0 registers the id with state.d under kind 0, and any other orientation
        // under kind 1.
        if (orientation == 0) {
            state.d(0, id)
        } else {
            state.d(1, id)
        }
        // Orientation 0 always counts as LTR. For the other orientation state.b decides, so only
        // there do start and end swap sides.
        val isLtr = state.b || orientation == 0
        val guideline = reference.c as zm9
        var isPercent = false
        var fromStart = true
        var position = 0.0f
        // Keys are applied in order and each one overwrites position and fromStart, so when
        // several keys are given the last one wins.
        for (key in keys as ArrayList<String>) {
            when (key) {
                "percent" -> {
                    // percent is either a number measured from the start or a [side, value] array.
                    // With a one-element array, position and side keep their earlier values but
                    // percent mode is still switched on.
                    val element = parameters.u(key)
                    val array: in2? = if (element is hn2) element else null
                    if (array == null) {
                        position = parameters.r(key)
                        isPercent = true
                        fromStart = true
                        continue
                    }
                    if (array.e.size > 1) {
                        val side = array.w(0)
                        position = array.q(1)
                        when (side) {
                            "end" -> fromStart = !isLtr
                            "left" -> fromStart = true
                            "right" -> fromStart = false
                            "start" -> fromStart = isLtr
                        }
                    }
                    isPercent = true
                }
                "end" -> {
                    val value = parameters.r(key)
                    position = state.a.f(value)
                    fromStart = !isLtr
                }
                "left" -> {
                    val value = parameters.r(key)
                    position = state.a.f(value)
                    fromStart = true
                }
                "right" -> {
                    val value = parameters.r(key)
                    position = state.a.f(value)
                    fromStart = false
                }
                "start" -> {
                    val value = parameters.r(key)
                    position = state.a.f(value)
                    fromStart = isLtr
                }
            }
        }
        // Percent mode stores the fraction in f and sets d and e to -1. Measured from the end it
        // is mirrored, so ["end", 0.3] with isLtr true gives f 0.7.
        if (isPercent) {
            if (fromStart) {
                guideline.d = -1
                guideline.e = -1
                guideline.f = position
                return
            }
            guideline.d = -1
            guideline.e = -1
            guideline.f = 1.0f - position
            return
        }
        // Offset mode passes position through guideline.a.c into d for the start side or into e
        // for the end side. The other field is set to -1 and f to 0.
        if (fromStart) {
            guideline.d = guideline.a.c(position)
            guideline.e = -1
            guideline.f = 0.0f
            return
        }
        guideline.d = -1
        guideline.e = guideline.a.c(position)
        guideline.f = 0.0f
    }

    @JvmStatic
    @Throws(CLParsingException::class)
    fun parseWidget(state: ffh, layoutVariables: i44, id: String, parameters: nn2) {
        val reference = state.b(id)
        val wrapBehavior = ie5.i
        // Width and height get ie5(ie5.i) only when missing, before any attribute is read, so a
        // width or height key below replaces these defaults.
        if (reference.d0 == null) {
            reference.d0 = ie5(wrapBehavior)
        }
        if (reference.e0 == null) {
            reference.e0 = ie5(wrapBehavior)
        }
        // Every key goes to parseWidgetAttribute in the order parameters.B() lists them.
        for (key in parameters.B() as ArrayList<String>) {
            parseWidgetAttribute(parameters, reference, layoutVariables, state, key)
        }
    }

    @JvmStatic
    fun peekId3Metadata(input: xb6, decodeAllFrames: Boolean): abc? {
        // When decodeAllFrames is false, xu9.b is passed to xu9 as the frame predicate; when it is
        // true, null is passed.
        val framePredicate: tu4? = if (decodeAllFrames) null else xu9.b
        val scratch = ttd(10)
        var metadata: abc? = null
        var peekedBytes = 0
        // Tags are read one after another until a 10-byte header cannot be read (EOFException) or
        // its first three bytes are not the marker.
        while (true) {
            try {
                input.m(scratch.a, 0, 10)
            } catch (e: EOFException) {
                break
            }
            scratch.I(0)
            // 4801587 is the "ID3" tag marker
            if (scratch.z() != 4801587) {
                break
            }
            // tagLength counts the 10-byte header plus the frame length from scratch.v(), so 1000
            // frame bytes give 1010.
            scratch.J(3)
            val framesLength = scratch.v()
            val tagLength = framesLength + 10
            // Only the first tag is copied into one array, header included, and decoded. Each
            // later tag's frame length is passed to input.g, and its tagLength is still added to
            // peekedBytes.
            if (metadata == null) {
                val tag = ByteArray(tagLength)
                System.arraycopy(scratch.a, 0, tag, 0, 10)
                input.m(tag, 10, framesLength)
                metadata = xu9(framePredicate).T(tag, tagLength)
            } else {
                input.g(framesLength)
            }
            peekedBytes += tagLength
        }
        // After the loop input.k() runs, and peekedBytes, the sum of every tag length met, is
        // passed to input.g. With no tags, peekedBytes is 0.
        input.k()
        input.g(peekedBytes)
        // A decoded result whose a is empty is reported as null, the same as finding no tag.
        if (metadata != null && metadata.a.size != 0) {
            return metadata
        }
        return null
    }

    @JvmStatic
    fun closeGroupsUntil(writer: a4h, applier: je1, groupIndex: Int) {
        while (true) {
            val parent = writer.v
            // Stops when groupIndex lies strictly between writer.v and writer.u, or when writer.v
            // and groupIndex are both 0. Until then, each round calls writer.M, then applier.g if
            // writer.y holds for the current writer.v, then writer.j. With writer.v 5 and writer.u
            // 12, an index of 7 returns at once.
            if (groupIndex > parent && groupIndex < writer.u || parent == 0 && groupIndex == 0) {
                return
            }
            writer.M()
            if (writer.y(writer.v)) {
                applier.g()
            }
            writer.j()
        }
    }

    @JvmStatic
    fun readCertificates(resources: Resources, certificatesId: Int): List<List<ByteArray>> {
        // Resource id 0 means no certificates, and an empty list is returned without touching
        // resources.
        if (certificatesId == 0) {
            return Collections.emptyList()
        }
        val array = resources.obtainTypedArray(certificatesId)
        // The finally block recycles the typed array on every exit, including the empty-array
        // return and any exception thrown while decoding.
        try {
            if (array.length() == 0) {
                return Collections.emptyList()
            }
            val result = ArrayList<List<ByteArray>>()
            // Type 1 means the entries reference nested string arrays
            if (array.getType(0) == 1) {
                // Each entry that is a reference becomes its own inner list of decoded byte
                // arrays. Entries whose id is 0 are skipped, so the outer list can be shorter than
                // the array.
                for (index in 0 until array.length()) {
                    val resourceId = array.getResourceId(index, 0)
                    if (resourceId != 0) {
                        val encoded = resources.getStringArray(resourceId)
                        val certificates = ArrayList<ByteArray>()
                        for (value in encoded) {
                            // Flag 0 is Base64.DEFAULT. A string that is not valid Base64 throws
                            // IllegalArgumentException.
                            certificates.add(Base64.decode(value, 0))
                        }
                        result.add(certificates)
                    }
                }
            } else {
                // If the first entry is not a reference, the resource itself is read as one string
                // array and gives a single inner list.
                val encoded = resources.getStringArray(certificatesId)
                val certificates = ArrayList<ByteArray>()
                for (value in encoded) {
                    certificates.add(Base64.decode(value, 0))
                }
                result.add(certificates)
            }
            return result
        } finally {
            array.recycle()
        }
    }

    @JvmStatic
    fun parseSeekTable(data: ttd): zm2 {
        // The declared length bounds the number of points at length / 18. Each point is read as
        // two q() values followed by data.J(2), and counts as 18 bytes of the length, so a length
        // of 54 allows 3 points.
        data.J(1)
        val length = data.z()
        // tableEnd is computed before the loop so the unread remainder can be worked out
        // afterwards.
        val tableEnd = data.b.toLong() + length
        val pointCount = length / 18
        var sampleNumbers = LongArray(pointCount)
        var offsets = LongArray(pointCount)
        for (index in 0 until pointCount) {
            val sampleNumber = data.q()
            // A sample number of -1 ends the table early, and both arrays are cut to the points
            // read so far. A -1 in the third slot leaves two points.
            if (sampleNumber == -1L) {
                sampleNumbers = Arrays.copyOf(sampleNumbers, index)
                offsets = Arrays.copyOf(offsets, index)
                break
            }
            sampleNumbers[index] = sampleNumber
            offsets[index] = data.q()
            data.J(2)
        }
        // tableEnd minus the current data.b is the part of the declared length the loop did not
        // read, for example after an early -1, and it is passed to data.J.
        data.J((tableEnd - data.b).toInt())
        return zm2(27, sampleNumbers, offsets)
    }

    @JvmStatic
    fun resolveColor(context: Context, value: TypedValue): Int {
        // A non-zero resourceId means the value refers to a colour resource, which
        // context.getColor resolves. Otherwise data already holds the colour int.
        val resourceId = value.resourceId
        if (resourceId != 0) {
            return context.getColor(resourceId)
        }
        return value.data
    }

    @JvmStatic
    fun FilterChipView(chip: FilterChip, onClick: Function1<Any?, Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(-460424908)
        // dirty merges changed with one flag pair per parameter: 4 or 2 for chip from n.g, 32 or
        // 16 for onClick from n.i, and a fixed 0x180 for modifier.
        val dirty = changed or (if (n.g(chip)) 4 else 2) or (if (n.i(onClick)) 32 else 16) or 0x180
        var currentModifier = modifier
        // 0x93 keeps bit 0 and the upper flag of each of the first three 3-bit slots, and 146
        // (0x92) is the value when those slots hold 2, 16 and 128. The chip is built only when n.W
        // returns true; otherwise n.Z() runs.
        if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
            val chipState = chip.state
            val ordinal = chipState.ordinal
            val background: Long
            // The background, content and border colours each branch on the state ordinal.
            // Ordinals 0 and 1 have their own colours, and any other ordinal reaches l8e.t and
            // throws. Each n.g0 and n.q(false) pair brackets one branch under its own key.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw l8e.t(-86697621, n, false)
                }
                n.g0(-86691834)
                n.q(false)
                background = i01.a
            } else {
                n.g0(-86694461)
                background = bv4.c(n).f().e()
                n.q(false)
            }
            // Each target colour goes through p1h.a. The .value of the result is later cast to jd3
            // and read for drawing.
            val backgroundColor = p1h.a(background, null, null, n, 0, 14)
            val contentOrdinal = chipState.ordinal
            val content: Long
            if (contentOrdinal != 0) {
                if (contentOrdinal != 1) {
                    throw l8e.t(-86688497, n, false)
                }
                content = oza.d(n, -86682245, n, false)
            } else {
                n.g0(-86685287)
                content = bv4.c(n).a().a()
                n.q(false)
            }
            val contentColor = p1h.a(content, null, null, n, 0, 14)
            val borderOrdinal = chipState.ordinal
            val border: Long
            if (borderOrdinal != 0) {
                if (borderOrdinal != 1) {
                    throw l8e.t(-86679170, n, false)
                }
                n.g0(-86672515)
                border = bv4.c(n).c().b()
                n.q(false)
            } else {
                n.g0(-86676029)
                border = bv4.c(n).f().e()
                n.q(false)
            }
            val borderColor = p1h.a(border, null, null, n, 0, 14)
            // (dirty and 0xe) == 4 and (dirty and 0x70) == 32 test for the upper flag in the chip
            // and onClick slots. In that case, or when n.T() gives vr3.a, a new en6 handler is
            // built and passed to n.r0; otherwise the handler from n.T() is reused.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var clickHandler = n.T()
            if (invalid || clickHandler === vr3.a) {
                clickHandler = en6(12, onClick, chip)
                n.r0(clickHandler)
            }
            val clickAction = clickHandler as Function0<Unit>
            val base = tdc.a
            val clickableModifier = cil.n(base, false, null, null, clickAction, n, 6, 31)
            val selected = FilterChipState.Selected
            val borderModifier: Modifier
            // Only chips that are not Selected get the border from fe4.k. Selected chips use the
            // plain base modifier.
            if (chipState != selected) {
                n.g0(1608396690)
                bm0.r(n)
                val shape = yu4.d
                borderModifier = fe4.k(0.5f, (borderColor.value as jd3).a, base, shape)
                n.q(false)
            } else {
                n.g0(1608528502)
                n.q(false)
                borderModifier = base
            }
            bm0.r(n)
            // The background, border and click modifiers are chained in that order on the
            // yu4.d-shaped base and then padded with g41.I.
            val chipModifier = be4.y(je4.j(base, yu4.d), (backgroundColor.value as jd3).a, he4.e).then(borderModifier).then(clickableModifier)
            c41.l(n)
            val horizontalPadding = vw4.g
            c41.l(n)
            val paddedModifier = g41.I(chipModifier, horizontalPadding, vw4.d)
            val verticalAlignment = bi2.m
            val rowPolicy = pkf.a(uf1.a, verticalAlignment, n, 48)
            val compoundKey = java.lang.Long.hashCode(n.T)
            val locals = n.m()
            val materializedModifier = t41.H(n, paddedModifier)
            val nodeFactory = mr3.b
            n.k0()
            if (n.S) {
                n.l(nodeFactory)
            } else {
                n.u0()
            }
            fd2.k0(n, rowPolicy, mr3.g)
            fd2.k0(n, locals, mr3.f)
            fd2.k0(n, compoundKey, mr3.j)
            fd2.d0(n, mr3.k)
            fd2.k0(n, materializedModifier, mr3.d)
            // isSelected is passed to fd2.c together with the check icon, so the icon content
            // follows the chip's selected state.
            val isSelected = chipState == selected
            val checkIcon = bdk.u(1630408824, zh(contentColor, 16), n)
            fd2.c(ukf.a, isSelected, null, null, null, null, checkIcon, n, 1572870, 30)
            val title = chip.title.a(null, n, 1)
            val textColor = (contentColor.value as jd3).a
            val textStyle = y31.y(n).E
            // Once the body has run, the captured modifier is tdc.a. A skipped call keeps the
            // modifier that was passed in.
            currentModifier = base
            r3i.e(title, null, textColor, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, n, 0, 0, 262138)
            n.q(true)
        } else {
            n.Z()
        }
        val restartModifier = currentModifier
        // If n.u() returns a scope, p5c captures the same chip, onClick, modifier and changed, so
        // the call can be repeated with its original inputs.
        val scope = n.u()
        if (scope != null) {
            scope.d = p5c(chip, onClick, restartModifier, changed, 3)
        }
    }

    @JvmStatic
    fun FilterSectionView(section: FilterSection, onChipClick: Function1<Any?, Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(831034022)
        // Unlike FilterChipView, modifier is checked too and takes the 256 or 128 flag of the
        // third slot.
        val dirty = changed or (if (n.g(section)) 4 else 2) or (if (n.i(onChipClick)) 32 else 16) or (if (n.g(modifier)) 256 else 128)
        if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
            r3i.e(section.title.a(null, n, 1), null, oza.w(n), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, y31.y(n).E,
                n, 0, 0, 262138)
            c41.l(n)
            val titleSpacing = vw4.d
            l24.f(n, androidx.compose.foundation.layout.b.g(tdc.a, titleSpacing))
            val arrangement = uf1.a
            c41.l(n)
            val itemSpacing = vw4.e
            val horizontalArrangement = uf1.g(itemSpacing)
            c41.l(n)
            // (dirty shr 6) and 0xe moves modifier's slot (bits 7 to 9) down to bits 1 to 3,
            // matching modifier's place as the first argument of bw3.d, and 0x180000 is added. The
            // items come from lq3(27, section, onChipClick) wrapped by bdk.u.
            bw3.d(modifier, horizontalArrangement, uf1.g(itemSpacing), null, 0, 0, bdk.u(-847711007, lq3(27, section, onChipClick), n), n,
                ((dirty shr 6) and 0xe) or 0x180000, 56)
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = p5c(section, onChipClick, modifier, changed, 2)
        }
    }

    @JvmStatic
    fun calculateSampleSize(size: Size, maxDimension: Int?): Int {
        // Passes both arguments unchanged to calculateInSampleSize.
        return calculateInSampleSize(size, maxDimension)
    }

    @JvmStatic
    fun ProgressAnimation(animation: dg7, progress: Float, previousProgress: Float?, modifier: Modifier, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(-512725287)
        var dirty: Int
        // A parameter is checked only when its slot in changed is still 0; a slot the caller
        // already filled is taken as given. The slots are bits 1 to 3 for animation, 4 to 6 for
        // progress, 7 to 9 for previousProgress and 10 to 12 for modifier.
        if ((changed and 6) == 0) {
            dirty = (if (n.g(animation)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (n.d(progress)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (n.g(previousProgress)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (n.g(modifier)) 2048 else 1024)
        }
        // 0x493 covers bit 0 and the upper flag of four slots, and 1170 (0x492) means all four
        // hold their lower flag.
        if (n.W(dirty and 1, (dirty and 0x493) != 1170)) {
            // Only forward movement is passed on. A null previousProgress counts as equal to
            // progress, which gives 0, and a drop is clamped to 0. Progress 0.7 after 0.4 gives
            // about 0.3, while 0.4 after 0.7 gives 0.
            val delta = progress - (previousProgress ?: progress)
            val range: Double = (if (delta < 0.0f) 0.0f else delta).toDouble()
            val koinScope = hua.a(n)
            val invalid = n.g(null) or n.g(koinScope)
            var player = n.T()
            val empty = vr3.a
            // The sg5 player is fetched from koinScope.c and kept. It is fetched again only when
            // n.g(null) or n.g(koinScope) is true, or when n.T() gives vr3.a.
            if (invalid || player === empty) {
                player = koinScope.c(p6f.a.b(sg5::class.java), null, null)
                n.r0(player)
            }
            val animationPlayer = player as sg5
            val colors = eg7(0.6, 0.8, 0.78)
            // The clip ud7(0.0, range, 11) is rebuilt whenever n.c(range) is true, so a different
            // forward jump gets a new clip.
            val rangeChanged = n.c(range)
            var clip = n.T()
            if (rangeChanged || clip === empty) {
                val newClip = ud7(0.0, range, 11)
                n.r0(newClip)
                clip = newClip
            }
            // (dirty shr 3) and 0x380 moves modifier's slot (bits 10 to 12) to bits 7 to 9, the
            // slot of ir3.b's third argument, where modifier is passed. Animation's slot stays in
            // bits 1 to 3, and 0x30000 is added along with the fixed eg7 colours and 450L.
            ir3.b(animation, animationPlayer, modifier, colors, clip as ud7, 450L, null, n, ((dirty shr 3) and 0x380) or ((dirty and 0xe) or 0x30000))
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = jz6(animation, progress, previousProgress, modifier, changed, 0)
        }
    }

    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun skipTag(parser: XmlPullParser) {
        // Must be called while the parser sits on a start tag. depth starts at 1 for that tag,
        // rises on nested start tags and falls on end tags, so the call returns just after the
        // matching end tag. Text and other events leave depth alone.
        var depth = 1
        while (depth > 0) {
            val next = parser.next()
            if (next != XmlPullParser.START_TAG) {
                if (next != XmlPullParser.END_TAG) {
                    continue
                }
                depth--
                continue
            }
            depth++
        }
    }

    @JvmStatic
    fun HeaderInfoContent(info: HeaderInfo, color: Long, modifier: Modifier, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(134822218)
        var dirty: Int
        // The slots are bits 1 to 3 for info, 4 to 6 for color (checked with n.f, since it is a
        // Long) and 7 to 9 for modifier. Each is checked only when changed leaves it 0.
        if ((changed and 6) == 0) {
            dirty = (if (n.g(info)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (n.f(color)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (n.g(modifier)) 256 else 128)
        }
        if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
            // The af3.a column holds the title, a bw3.d row, the subtitle and an optional note,
            // with p8.r spacers between them.
            val columnPolicy = af3.a(uf1.c, bi2.o, n, 0)
            val compoundKey = java.lang.Long.hashCode(n.T)
            val locals = n.m()
            val materializedModifier = t41.H(n, modifier)
            val nodeFactory = mr3.b
            n.k0()
            if (n.S) {
                n.l(nodeFactory)
            } else {
                n.u0()
            }
            fd2.k0(n, columnPolicy, mr3.g)
            fd2.k0(n, locals, mr3.f)
            fd2.k0(n, compoundKey, mr3.j)
            fd2.d0(n, mr3.k)
            fd2.k0(n, materializedModifier, mr3.d)
            c41.l(n)
            val topSpacing = vw4.b
            val base = tdc.a
            p8.r(topSpacing, n, n, base)
            val horizontalPadding = vw4.h
            val titleModifier = g41.L(horizontalPadding, 0.0f, 0.0f, 0.0f, 14, base)
            val displayTitle = info.displayTitle
            // displayTitle is used when set; otherwise title is used.
            val title = displayTitle ?: info.title
            val titleStyle = y31.y(n).a
            // (dirty shl 3) and 0x380 moves color's slot (bits 4 to 6) to bits 7 to 9, the slot of
            // r3i.d's third argument, where color is passed.
            val colorFlags = (dirty shl 3) and 0x380
            r3i.d(title, titleModifier, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, n, colorFlags, 0, 131064)
            c41.l(n)
            p8.r(vw4.g, n, n, base)
            bw3.d(androidx.compose.foundation.layout.b.e(g41.J(horizontalPadding, 0.0f, 2, base), 1.0f), null, null, bi2.m, 0, 0,
                bdk.u(1455129807, i40(info, color, 1), n), n, 1575936, 54)
            c41.l(n)
            p8.r(vw4.d, n, n, base)
            val subtitleModifier = g41.J(horizontalPadding, 0.0f, 2, base)
            r3i.d(info.subtitle, subtitleModifier, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, y31.y(n).o, n, colorFlags, 0,
                131064)
            // The note is shown only when present, drawn with the colour from jd3.c(0.6f, color)
            // and with r0i.d. The else branch still calls n.g0 and n.q(false), so both branches
            // open and close one group.
            if (info.note != null) {
                oza.o(n, 1842168523, n)
                val noteModifier = g41.J(horizontalPadding, 0.0f, 2, base)
                val note = info.note
                val noteColor = jd3.c(0.6f, color)
                val noteStyle = y31.y(n).o
                r3i.d(note, noteModifier, noteColor, null, 0L, null, 0L, r0i.d, null, 0L, 0, false, 0, 0, null, noteStyle, n, 805306368, 0,
                    130552)
                n.q(false)
            } else {
                n.g0(1842488846)
                n.q(false)
            }
            n.q(true)
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = fp4(info, color, modifier, changed, 1)
        }
    }

    @JvmStatic
    fun enqueueCreateAirportTip(context: Context, text: String, category: String, files: ArrayList<String>, airportId: Long, airportIata: String): UUID {
        val builder: ryk = hid(CreateAirportTipWorker::class.java)
        val outOfQuotaPolicy = dld.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        val requestBuilder: ryk = builder.d() as hid
        // The arguments are keyed ArgText, ArgCategory, ArgAirportId, ArgAirportIata and ArgFiles.
        // The file list is turned into an Array<String> first.
        val arguments = LinkedHashMap<String, Any?>()
        arguments.put("ArgText", text)
        arguments.put("ArgCategory", category)
        arguments.put("ArgAirportId", airportId)
        arguments.put("ArgAirportIata", airportIata)
        arguments.put("ArgFiles", files.toTypedArray())
        // fm4 wraps the map, and d6f.n0 is called on it before it is set as requestBuilder.c.e.
        val inputData = fm4(arguments)
        d6f.n0(inputData)
        requestBuilder.c.e = inputData
        val request = requestBuilder.a() as iid
        // The built request goes to hyk.K(context).q, and the UUID in request.a is returned.
        hyk.K(context).q(request)
        return request.a
    }

    @JvmStatic
    fun HeaderInfoCard(info: HeaderInfo, animation: dg7?, progress: Float, previousProgress: Float?, primaryAction: Function0<Unit>,
            secondaryAction: Function0<Unit>, onLayout: Function1<Any?, Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(1103683659)
        // Six parameters get flags in slots 1 to 6: info 4/2, animation 32/16, progress 256/128,
        // previousProgress 2048/1024, primaryAction 16384/8192 and secondaryAction 131072/65536.
        // onLayout and modifier keep whatever changed holds.
        val dirty = changed or (if (n.g(info)) 4 else 2) or (if (n.g(animation)) 32 else 16) or (if (n.d(progress)) 256 else 128) or
            (if (n.g(previousProgress)) 2048 else 1024) or (if (n.i(primaryAction)) 16384 else 8192) or (if (n.i(secondaryAction)) 131072 else 65536)
        // 0x492493 covers bit 0 and the upper flag of eight slots. 4793490 is 0x492492, meaning
        // all eight slots hold their lower flag.
        if (n.W(dirty and 1, (0x492493 and dirty) != 4793490)) {
            val background = oza.c(n)
            val fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
            // The g00 draw handler captures the oza.c background and primaryAction. It is rebuilt
            // when n.f(background) is true, when primaryAction's slot (0xe000) holds 16384, or
            // when n.T() gives vr3.a.
            val invalid = n.f(background) or ((dirty and 0xe000) == 16384)
            var drawHandler = n.T()
            val empty = vr3.a
            if (invalid || drawHandler === empty) {
                drawHandler = g00(background, primaryAction, 1)
                n.r0(drawHandler)
            }
            val boxModifier = fd2.J(fillModifier, drawHandler as Function1<Any?, Unit>)
            val boxPolicy = me2.d(bi2.c, false)
            val compoundKey = java.lang.Long.hashCode(n.T)
            val locals = n.m()
            val materializedModifier = t41.H(n, boxModifier)
            val nodeFactory = mr3.b
            n.k0()
            if (n.S) {
                n.l(nodeFactory)
            } else {
                n.u0()
            }
            val setMeasurePolicy = mr3.g
            fd2.k0(n, boxPolicy, setMeasurePolicy)
            val setLocals = mr3.f
            fd2.k0(n, locals, setLocals)
            val boxedKey: Int? = compoundKey
            val setCompoundKey = mr3.j
            fd2.k0(n, boxedKey, setCompoundKey)
            val setModifierHash = mr3.k
            fd2.d0(n, setModifierHash)
            val setModifier = mr3.d
            fd2.k0(n, materializedModifier, setModifier)
            val boxScope = ze2.a
            val base = tdc.a
            val alignedModifier = boxScope.b(base)
            // Both xy0 handlers capture only secondaryAction and are rebuilt when its slot
            // (0x70000) holds 131072.
            val secondaryChanged = dirty and 0x70000
            val invalidAnimationHandler = secondaryChanged == 131072
            var animationHandler = n.T()
            if (invalidAnimationHandler || animationHandler === empty) {
                animationHandler = xy0(5, secondaryAction)
                n.r0(animationHandler)
            }
            val animationModifier = fd2.J(alignedModifier, animationHandler as Function1<Any?, Unit>)
            // With an animation, ProgressAnimation gets (dirty shr 3) and 0x3fe. This shifts the
            // animation, progress and previousProgress slots from 1 to 3 down to 0 to 2, matching
            // its first three parameters. Without an animation, gyk.a draws the image from yu4.m
            // instead.
            if (animation != null) {
                n.g0(-1777765916)
                ProgressAnimation(animation, progress, previousProgress, animationModifier, n, (dirty shr 3) and 0x3fe)
                n.q(false)
            } else {
                n.g0(-1777534067)
                bm0.r(n)
                gyk.a(animationModifier, jyk.z(jyk.x(yu4.m, n, 0), n, 1), n, 0, 0)
                n.q(false)
            }
            val columnFillModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
            val invalidPointerHandler = secondaryChanged == 131072
            var pointerHandler = n.T()
            if (invalidPointerHandler || pointerHandler === empty) {
                pointerHandler = xy0(6, secondaryAction)
                n.r0(pointerHandler)
            }
            val pointerModifier = he4.G(columnFillModifier, pointerHandler as Function1<Any?, Unit>)
            // The hn6 layout handler is built only when n.T() gives vr3.a and is never rebuilt, so
            // it keeps the onLayout it first captured.
            var layoutHandler = n.T()
            if (layoutHandler === empty) {
                layoutHandler = hn6(5, onLayout)
                n.r0(layoutHandler)
            }
            val columnModifier = e41.C(pointerModifier, layoutHandler as Function1<Any?, Unit>)
            val columnPolicy = af3.a(uf1.c, bi2.o, n, 0)
            val columnKey = java.lang.Long.hashCode(n.T)
            val columnLocals = n.m()
            val columnMaterializedModifier = t41.H(n, columnModifier)
            n.k0()
            if (n.S) {
                n.l(nodeFactory)
            } else {
                n.u0()
            }
            fd2.k0(n, columnPolicy, setMeasurePolicy)
            fd2.k0(n, columnLocals, setLocals)
            wf0.s(columnKey, n, setCompoundKey, n, setModifierHash)
            fd2.k0(n, columnMaterializedModifier, setModifier)
            ii9.f(true, null, n, 6)
            val contentModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
            // HeaderInfoContent gets info's slot unchanged plus 0x180 for its modifier, and its
            // colour comes from oza.D.
            HeaderInfoContent(info, oza.D(n), contentModifier, n, (dirty and 0xe) or 0x180)
            if (info.footer != null) {
                oza.o(n, 251660357, n)
                val horizontalPadding = vw4.h
                p8.r(horizontalPadding, n, n, base)
                val footerModifier = g41.J(horizontalPadding, 0.0f, 2, base)
                // (dirty shr 9) and 0x380 moves secondaryAction's slot (bits 16 to 18) to bits 7
                // to 9, the slot of Footer's third argument, where secondaryAction is passed.
                HeaderInfoFooterView.Footer(info.footer, footerModifier, secondaryAction, n, (dirty shr 9) and 0x380, 0)
                n.q(false)
            } else {
                n.g0(252012083)
                n.q(false)
            }
            // The two n.q(true) calls close the inner column and then the outer box, each opened
            // with n.k0 above.
            n.q(true)
            n.q(true)
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = iz6(info, animation, progress, previousProgress, primaryAction, secondaryAction, onLayout, modifier, changed)
        }
    }

    @JvmStatic
    fun getSelectableStates(statusList: FlightStatusList, status: FlightStatus): ArrayList<FlightStatus> {
        // For a Custom status, only Scheduled, Boarding, Departed and Landed entries are kept, in
        // order, so supported Delayed and Diverted entries are left out. The custom status itself
        // is appended last. For example, [Scheduled, Delayed, Landed] with custom status c gives
        // [Scheduled, Landed, c].
        if (status is FlightStatus.Custom) {
            val result = ArrayList<FlightStatus>()
            for (item in statusList.statuses) {
                if (isSupportedState(item)) {
                    when (item) {
                        is FlightStatus.Scheduled,
                        is FlightStatus.Boarding,
                        is FlightStatus.Departed,
                        is FlightStatus.Landed,
                        -> result.add(item)
                        is FlightStatus.Delayed,
                        is FlightStatus.Diverted,
                        is FlightStatus.Cancelled,
                        is FlightStatus.Pending,
                        is FlightStatus.Arrived,
                        is FlightStatus.Custom,
                        is FlightStatus.Archived,
                        -> {}
                    }
                }
            }
            return (result + status) as ArrayList<FlightStatus>
        }
        // Any other status keeps every entry that isSupportedState accepts, Delayed and Diverted
        // included, and adds nothing.
        val result = ArrayList<FlightStatus>()
        for (item in statusList.statuses) {
            if (isSupportedState(item)) {
                result.add(item)
            }
        }
        return result
    }

    @JvmStatic
    fun HeaderInfoPlain(info: HeaderInfo, modifier: Modifier, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(64271986)
        // Only info is flagged here; modifier's slot comes from changed. 0x13 tests bit 0 and the
        // upper flags of the first two slots against 18 (0x12).
        val dirty = (if (n.g(info)) 4 else 2) or changed
        if (n.W(dirty and 1, (dirty and 0x13) != 18)) {
            val fillModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0f)
            val columnPolicy = af3.a(uf1.c, bi2.o, n, 0)
            val compoundKey = java.lang.Long.hashCode(n.T)
            val locals = n.m()
            val materializedModifier = t41.H(n, fillModifier)
            val nodeFactory = mr3.b
            n.k0()
            if (n.S) {
                n.l(nodeFactory)
            } else {
                n.u0()
            }
            fd2.k0(n, columnPolicy, mr3.g)
            fd2.k0(n, locals, mr3.f)
            fd2.k0(n, compoundKey, mr3.j)
            fd2.d0(n, mr3.k)
            fd2.k0(n, materializedModifier, mr3.d)
            ii9.f(false, null, n, 6)
            val base = tdc.a
            val contentModifier = androidx.compose.foundation.layout.b.e(base, 1.0f)
            // Shows the same content as HeaderInfoCard, coloured from oza.w, with no animation or
            // actions, and the footer gets null as its action.
            HeaderInfoContent(info, oza.w(n), contentModifier, n, (dirty and 0xe) or 0x180)
            if (info.footer != null) {
                oza.o(n, 337405100, n)
                p8.r(vw4.i, n, n, base)
                val footerModifier = g41.J(vw4.h, 0.0f, 2, base)
                HeaderInfoFooterView.Footer(info.footer, footerModifier, null, n, 0, 4)
                c41.l(n)
                oza.q(base, vw4.g, n, false)
            } else {
                n.g0(337726074)
                n.q(false)
            }
            n.q(true)
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = pf3(changed, 28, info, modifier)
        }
    }

    @JvmStatic
    fun createPredictorStream(stream: OutputStream, parameters: eo2): OutputStream {
        // A predictor of 1 or less, or none at all (default -1), returns the stream unchanged.
        // Otherwise qce wraps it, with colours capped at 32 and defaults of 1 colour, 8 bits per
        // component and 1 column. So predictor 12 with 40 colours wraps with 32.
        val predictor = parameters.r0(lo2.a3, null, -1)
        if (predictor > 1) {
            val colors = Math.min(parameters.r0(lo2.F0, null, 1), 32)
            val bitsPerComponent = parameters.r0(lo2.y, null, 8)
            val columns = parameters.r0(lo2.H0, null, 1)
            return qce(stream, predictor, colors, bitsPerComponent, columns)
        }
        return stream
    }

    @JvmStatic
    fun IntentScreen(config: jtk, intent: Intent, modifier: yh9, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(-1728661464)
        // config takes 4 or 2 and intent 32 or 16, while modifier's slot is fixed at 0x180.
        val dirty = (if (n.g(config)) 4 else 2) or changed or (if (n.i(intent)) 32 else 16) or 0x180
        val restartModifier: yh9
        if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
            // (dirty shl 9) and 0xe000 moves intent's slot (bits 4 to 6) to bits 13 to 15, the
            // slot of k7c.a's fifth argument, where intent is passed. 0x1b0000 is added.
            k7c.a(config.a, config.e, config.f, config.d, intent, bdk.u(-1649354131, ji(config, 26), n), n,
                ((dirty shl 9) and 0xe000) or 0x1b0000)
            // Once the body has run, the captured modifier is wh9.a; a skipped call keeps the one
            // passed in.
            restartModifier = wh9.a
        } else {
            n.Z()
            restartModifier = modifier
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = l7c(config, intent, restartModifier, changed, 0)
        }
    }

    @JvmStatic
    fun FilterBlockView(modifier: Modifier, block: FilterBlock, onChipClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(-542350258)
        // modifier comes first in the parameter list but is not checked. block takes 32 or 16, and
        // onChipClick takes 256 or 128.
        val dirty = (if (n.g(block)) 32 else 16) or changed or (if (n.i(onChipClick)) 256 else 128)
        if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
            val background = oza.c(n)
            // The ax8 handler captures only onChipClick and is rebuilt when its slot (0x380) holds
            // 256.
            val invalid = (dirty and 0x380) == 256
            var dismissHandler = n.T()
            if (invalid || dismissHandler === vr3.a) {
                dismissHandler = ax8(24, onChipClick)
                n.r0(dismissHandler)
            }
            rz0.a(dismissHandler as Function0<Unit>, background, modifier, true, bdk.u(-1777302192, lq3(26, block, onChipClick), n), n, 28032, 0)
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = p5c(modifier, block, onChipClick, changed)
        }
    }

    @JvmStatic
    fun SelectionItemView(item: SelectionItem, onSelect: Function1<Any?, Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(-1823884064)
        val dirty = (if (n.g(item)) 4 else 2) or changed or (if (n.i(onSelect)) 32 else 16)
        if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
            val backgroundModifier = be4.y(modifier, oza.c(n), he4.e)
            c41.l(n)
            val paddedModifier = g41.J(vw4.i, 0.0f, 2, backgroundModifier)
            val boxPolicy = me2.d(bi2.g, false)
            val compoundKey = java.lang.Long.hashCode(n.T)
            val locals = n.m()
            val materializedModifier = t41.H(n, paddedModifier)
            val nodeFactory = mr3.b
            n.k0()
            if (n.S) {
                n.l(nodeFactory)
            } else {
                n.u0()
            }
            fd2.k0(n, boxPolicy, mr3.g)
            fd2.k0(n, locals, mr3.f)
            fd2.k0(n, compoundKey, mr3.j)
            fd2.d0(n, mr3.k)
            fd2.k0(n, materializedModifier, mr3.d)
            val fillModifier = androidx.compose.foundation.layout.b.e(tdc.a, 1.0f)
            val option = item.option
            // The p2d handler captures only onSelect, so it is rebuilt when onSelect's slot (0x70)
            // holds 32 and not when item changes.
            val invalid = (dirty and 0x70) == 32
            var clickHandler = n.T()
            if (invalid || clickHandler === vr3.a) {
                clickHandler = p2d(23, onSelect)
                n.r0(clickHandler)
            }
            // a8a.d gets the option, the handler and a fill-width modifier inside a padded box
            // whose background comes from oza.c.
            a8a.d(option, clickHandler as Function0<Unit>, fillModifier, null, n, 384, 8)
            n.q(true)
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = p5c(item, onSelect, modifier, changed, 16)
        }
    }

    @JvmStatic
    fun DestinationScreen(route: String, arguments: Bundle?, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(-701520876)
        var dirty: Int
        // route fills slot 1 (4 or 2) and arguments slot 2 (32 or 16), each only when changed
        // leaves that slot 0.
        if ((changed and 6) == 0) {
            dirty = (if (n.g(route)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (n.i(arguments)) 32 else 16)
        }
        if (n.W(dirty and 1, (dirty and 0x13) != 18)) {
            val viewModelClass = p6f.a.b(axe::class.java)
            // The cs7 factory captures arguments and is rebuilt when n.i(arguments) is true or
            // n.T() gives vr3.a.
            val invalid = n.i(arguments)
            var parametersFactory = n.T()
            if (invalid || parametersFactory === vr3.a) {
                parametersFactory = cs7(19, arguments)
                n.r0(parametersFactory)
            }
            // he4.e gets the route, the axe class reference and the factory. (dirty and 0xe)
            // passes route's slot on, with 0x30000 added.
            he4.e(route, viewModelClass, null, parametersFactory as Function0<Any?>, null, gve.g, n, (dirty and 0xe) or 0x30000, 20)
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = gi6(route, arguments, changed, 28)
        }
    }

    @JvmStatic
    fun SupportButton(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<Unit>) {
        val n = composer as Composer
        n.i0(1166434148)
        var dirty: Int
        // onClick fills slot 1 (4 or 2) and modifier slot 2 (32 or 16), each only when changed
        // leaves that slot 0.
        if ((changed and 6) == 0) {
            dirty = changed or (if (n.i(onClick)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (n.g(modifier)) 32 else 16)
        }
        if (n.W(dirty and 1, (dirty and 0x13) != 18)) {
            // 48.0f goes to b.g on the passed modifier. The result is shaped with yu4.j and made
            // clickable before the icon, spacer and label are laid out in a row.
            val heightModifier = androidx.compose.foundation.layout.b.g(modifier, 48.0f)
            bm0.r(n)
            // (dirty shl 18) and 0x380000 moves onClick's slot (bits 1 to 3) to bits 19 to 21 for
            // cil.n.
            val clickableModifier = cil.n(je4.j(heightModifier, yu4.j), false, null, null, onClick, n, (dirty shl 18) and 0x380000, 31)
            val rowPolicy = pkf.a(uf1.e, bi2.m, n, 54)
            val compoundKey = java.lang.Long.hashCode(n.T)
            val locals = n.m()
            val materializedModifier = t41.H(n, clickableModifier)
            val nodeFactory = mr3.b
            n.k0()
            if (n.S) {
                n.l(nodeFactory)
            } else {
                n.u0()
            }
            fd2.k0(n, rowPolicy, mr3.g)
            fd2.k0(n, locals, mr3.f)
            fd2.k0(n, compoundKey, mr3.j)
            fd2.d0(n, mr3.k)
            fd2.k0(n, materializedModifier, mr3.d)
            val icon = yh4.L(R.drawable.ic_svg_question_outline, 0, n)
            val tint = bv4.c(n).i().b()
            jyk.a(icon, null, null, null, null, 0.0f, xa2(5, tint), n, 56, 60)
            c41.l(n)
            val spacing = vw4.e
            l24.f(n, androidx.compose.foundation.layout.b.r(tdc.a, spacing))
            r3i.d(ie4.G(n, R.string.common_support), null, oza.x(n), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, y31.y(n).o, n, 0, 0, 131066)
            n.q(true)
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = cc1(changed, 4, modifier, onClick)
        }
    }

    @JvmStatic
    fun PageContentView(state: PageState, onEvent: Function1<Any?, Unit>, modifier: Modifier, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(1780692278)
        val dirty = (if (n.g(state)) 4 else 2) or changed or (if (n.i(onEvent)) 32 else 16)
        if (n.W(dirty and 1, (dirty and 0x93) != 146)) {
            val baseModifier = v13.s(be4.y(modifier, oza.c(n), he4.e), n, 1)
            // ListPageState and DetailsPageState get the extra v13.r modifier before b.c, while
            // StaticPageState gets only b.c. Any other state reaches l8e.t and throws.
            if (state is ListPageState) {
                n.g0(1462925073)
                val contentModifier = v13.r(baseModifier, n, 1).then(androidx.compose.foundation.layout.b.c)
                // dirty and 0x7e passes the state and onEvent slots (bits 1 to 6) unchanged to
                // each content view.
                ListPageView.Content(state, onEvent, contentModifier, n, dirty and 0x7e)
                n.q(false)
            } else if (state is DetailsPageState) {
                n.g0(1463187891)
                val contentModifier = v13.r(baseModifier, n, 1).then(androidx.compose.foundation.layout.b.c)
                DetailsPageView.Content(state, onEvent, contentModifier, n, dirty and 0x7e)
                n.q(false)
            } else {
                if (state !is StaticPageState) {
                    throw l8e.t(1848305025, n, false)
                }
                n.g0(1463445811)
                val contentModifier = baseModifier.then(androidx.compose.foundation.layout.b.c)
                StaticPageView.Content(state, onEvent, contentModifier, n, dirty and 0x7e)
                n.q(false)
            }
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = lwf(state, onEvent, modifier, changed, 8)
        }
    }

    @JvmStatic
    fun ShareWithFamilySlide(modifier: Modifier, composer: Composer, changed: Int) {
        val n = composer as Composer
        n.i0(-1292570493)
        val dirty = (if (n.g(modifier)) 4 else 2) or changed
        // Only modifier is flagged (4 or 2). Mask 3 against 2 tests bit 0 and the lower flag of
        // its slot.
        if (n.W(dirty and 1, (dirty and 3) != 2)) {
            c41.l(n)
            val paddedModifier = g41.J(vw4.i, 0.0f, 2, modifier)
            jyk.a(yh4.L(R.drawable.img_paywall_slide_share_with_family, 0, n), null, paddedModifier, null, x8f.e, 0.0f, null, n,
                24632, 104)
        } else {
            n.Z()
        }
        val scope = n.u()
        if (scope != null) {
            scope.d = zu(modifier, changed, 23)
        }
    }

    @JvmStatic
    fun appendErrorContext(error: Throwable, context: wjd?, writer: a4h, composition: i09) {
        // With no context nothing is added and error is left as is. Otherwise kr3.m0 receives the
        // error and a j91 built from composition, writer and context.
        if (context == null) {
            return
        }
        kr3.m0(error, j91(composition, writer, context, 14))
    }

    @JvmStatic
    fun createErrorContext(context: wjd, writer: a4h): pz8 {
        return pz8(18, context, writer)
    }

    @JvmStatic
    fun findStateIndex(statuses: ArrayList<FlightStatus>, status: FlightStatus): Int? {
        // Cancelled and Custom statuses never get an index; both give null.
        if (status !is FlightStatus.Cancelled) {
            if (status is FlightStatus.Custom) {
                return null
            }
            val isPending = status is FlightStatus.Pending
            var index = -1
            var position = 0
            // For Pending, the index is the first entry for which isActive is false. If isActive
            // is true for entry 0 and false for entry 1, the result is 1; if every entry is
            // active, the result is null.
            if (isPending) {
                for (item in statuses) {
                    if (!FlightStatusExtensions.isActive(item)) {
                        index = position
                        break
                    }
                    position++
                }
                if (index >= 0 && index < statuses.size) {
                    return index
                }
                return null
            }
            // For other statuses, the first entry with the same keyOf value as status is chosen.
            // With no match the index stays -1 and null is returned.
            for (item in statuses) {
                if (FlightStatusExtensions.keyOf(item) == FlightStatusExtensions.keyOf(status)) {
                    index = position
                    break
                }
                position++
            }
            if (index >= 0 && index < statuses.size) {
                return index
            }
            return null
        }
        return null
    }

    @JvmStatic
    fun findMatchingState(statusList: FlightStatusList, status: FlightStatus): FlightStatus? {
        // Searches the list from getSelectableStates. A Custom or Cancelled status therefore
        // always gives null, while a Delayed or Diverted status can match, since those stay in the
        // list for non-Custom statuses.
        val statuses = getSelectableStates(statusList, status)
        val index = findStateIndex(statuses, status)
        if (index != null) {
            return statuses[index]
        }
        return null
    }

    @JvmStatic
    fun appendInlineContent(builder: kv0, id: String, alternateText: String) {
        // An empty alternateText goes to yaa.a with a message before anything is added to builder.
        if (alternateText.length <= 0) {
            yaa.a("alternateText can't be an empty string.")
        }
        // The fixed tag and the id go to builder.g before the alternate text is appended, and
        // builder.e is called after it, so the pair brackets exactly that text.
        builder.g("androidx.compose.foundation.text.inlineContent", id)
        builder.d(alternateText)
        builder.e()
    }

    @JvmStatic
    @Throws(CLParsingException::class)
    fun parseWidgetAttribute(container: nn2, reference: v34, layoutVariables: i44, state: ffh, attribute: String) {
        // Each recognised key writes one property of reference and returns. Every other key,
        // including side names such as top or start, falls through to parseConstraint at the end.
        when (attribute) {
            "centerVertically" -> {
                // centerVertically calls p and e, the same calls parseConstraint makes for
                // top-to-top and bottom-to-bottom. center adds o and i, and centerHorizontally
                // uses only o and i. "parent" again means state.b(0).
                val targetId = container.y(attribute)
                val target: v34 = if (targetId == "parent") state.b(0) else state.b(targetId)
                reference.p(target)
                reference.e(target)
                return
            }
            "center" -> {
                val targetId = container.y(attribute)
                val target: v34 = if (targetId == "parent") state.b(0) else state.b(targetId)
                reference.o(target)
                reference.i(target)
                reference.p(target)
                reference.e(target)
                return
            }
            "custom" -> {
                val element = container.u(attribute)
                val custom: in2? = if (element is nn2) element else null
                if (custom == null) {
                    return
                }
                // Numbers go into i0, which is created on first use. Strings starting with # are
                // read as hex into h0, and six hex digits get an FF prefix, so "#336699" becomes
                // 0xFF336699, stored as the int -13408615. Strings without # are skipped, and bad
                // hex throws NumberFormatException.
                for (key in custom.B() as ArrayList<String>) {
                    val value = custom.p(key)
                    if (value is ln2) {
                        val number = value.e()
                        if (reference.i0 == null) {
                            reference.i0 = HashMap()
                        }
                        reference.i0.put(key, number)
                        continue
                    }
                    if (value is on2) {
                        val text = value.c()
                        val color: Long
                        if (text.startsWith("#")) {
                            var hex = text.substring(1)
                            if (hex.length == 6) {
                                hex = "FF" + hex
                            }
                            color = java.lang.Long.parseLong(hex, 16)
                        } else {
                            color = -1L
                        }
                        if (color != -1L) {
                            reference.h0.put(key, color.toInt())
                        }
                    }
                }
                return
            }
            "rotationX" -> {
                reference.z = layoutVariables.a(container.p(attribute))
                return
            }
            "rotationY" -> {
                reference.A = layoutVariables.a(container.p(attribute))
                return
            }
            "rotationZ" -> {
                reference.B = layoutVariables.a(container.p(attribute))
                return
            }
            "translationX" -> {
                // Translations are converted with state.a.f, like margins. Rotations, pivots,
                // scales, alpha, biases and weights are stored exactly as layoutVariables.a
                // returns them.
                val value = layoutVariables.a(container.p(attribute))
                reference.C = state.a.f(value)
                return
            }
            "translationY" -> {
                val value = layoutVariables.a(container.p(attribute))
                reference.D = state.a.f(value)
                return
            }
            "translationZ" -> {
                val value = layoutVariables.a(container.p(attribute))
                reference.E = state.a.f(value)
                return
            }
            "height" -> {
                // height and width replace the parseWidget defaults with parseDimension, using
                // state.a as the converter.
                reference.e0 = parseDimension(container, attribute, state, state.a)
                return
            }
            "motion" -> {
                val element = container.p(attribute)
                if (element !is nn2) {
                    return
                }
                val motion: in2 = element
                // The bundle starts with arrays of 10 or 5 slots and zero counts. Each key below
                // adds one entry under the fixed id shown.
                val bundle = fsi()
                bundle.a = IntArray(10)
                bundle.b = IntArray(10)
                bundle.c = 0
                bundle.d = IntArray(10)
                bundle.e = FloatArray(10)
                bundle.f = 0
                bundle.g = IntArray(5)
                bundle.h = arrayOfNulls<String>(5)
                bundle.i = 0
                for (key in motion.B() as ArrayList<String>) {
                    when (key) {
                        "stagger" -> bundle.a(motion.r(key), 600)
                        "easing" -> bundle.c(603, motion.y(key))
                        "quantize" -> {
                            val quantize = motion.p(key)
                            // quantize accepts an array of up to three items, each added only when
                            // present, or a single value. A missing value throws
                            // CLParsingException naming the key.
                            if (quantize is hn2) {
                                val size = quantize.e.size
                                if (size > 0) {
                                    bundle.b(610, quantize.s(0))
                                    if (size > 1) {
                                        bundle.c(611, quantize.w(1))
                                        if (size > 2) {
                                            bundle.a(quantize.q(2), 602)
                                        }
                                    }
                                }
                                continue
                            }
                            val value: jn2? = motion.p(key)
                            if (value == null) {
                                throw CLParsingException(oza.g("no int found for key <", key, ">, found [")
                                    .append(null as String?).append("] : ").append(value).toString(), motion)
                            }
                            bundle.b(610, value.f())
                        }
                        "pathArc" -> {
                            val arc = motion.y(key)
                            // A pathArc name maps to its position in modes, so "flip" gives 3. An
                            // unknown name is printed to System.err and ignored.
                            val modes = arrayOf("none", "startVertical", "startHorizontal", "flip", "below", "above")
                            var mode = 0
                            while (true) {
                                if (mode >= 6) {
                                    mode = -1
                                    break
                                }
                                if (modes[mode] == arc) {
                                    break
                                }
                                mode++
                            }
                            if (mode == -1) {
                                System.err.println("0 pathArc = '" + arc + "'")
                                continue
                            }
                            bundle.b(607, mode)
                        }
                        "relativeTo" -> bundle.c(605, motion.y(key))
                    }
                }
                return
            }
            "pivotX" -> {
                reference.x = layoutVariables.a(container.p(attribute))
                return
            }
            "pivotY" -> {
                reference.y = layoutVariables.a(container.p(attribute))
                return
            }
            "scaleX" -> {
                reference.G = layoutVariables.a(container.p(attribute))
                return
            }
            "scaleY" -> {
                reference.H = layoutVariables.a(container.p(attribute))
                return
            }
            "hRtlBias" -> {
                val bias = layoutVariables.a(container.p(attribute))
                // hRtlBias is mirrored when state.b is false, so 0.3 becomes 0.7. With state.b
                // true it acts like hBias. Both write reference.h, so whichever key comes later
                // wins.
                reference.h = if (!state.b) 1.0f - bias else bias
                return
            }
            "vWeight" -> {
                reference.g = layoutVariables.a(container.p(attribute))
                return
            }
            "alpha" -> {
                reference.F = layoutVariables.a(container.p(attribute))
                return
            }
            "hBias" -> {
                reference.h = layoutVariables.a(container.p(attribute))
                return
            }
            "vBias" -> {
                reference.i = layoutVariables.a(container.p(attribute))
                return
            }
            "width" -> {
                reference.d0 = parseDimension(container, attribute, state, state.a)
                return
            }
            "hWeight" -> {
                reference.f = layoutVariables.a(container.p(attribute))
                return
            }
            "centerHorizontally" -> {
                val targetId = container.y(attribute)
                val target: v34 = if (targetId == "parent") state.b(0) else state.b(targetId)
                reference.o(target)
                reference.i(target)
                return
            }
            "visibility" -> {
                val visibility = container.y(attribute)
                when (visibility) {
                    "invisible" -> {
                        // The values 0, 4 and 8 match View.VISIBLE, INVISIBLE and GONE. invisible
                        // also sets F to 0, so an alpha key handled afterwards overrides it.
                        // Unknown values change nothing.
                        reference.I = 4
                        reference.F = 0.0f
                        return
                    }
                    "gone" -> {
                        reference.I = 8
                        return
                    }
                    "visible" -> {
                        reference.I = 0
                        return
                    }
                    else -> return
                }
            }
            else -> {
                parseConstraint(container, reference, layoutVariables, state, attribute)
                return
            }
        }
    }

    @JvmStatic
    fun multiplyAlpha(color: Int, alpha: Int): Int {
        // Scales the colour's alpha by alpha / 255 using integer division. An alpha of 200 with
        // factor 128 gives 25600 / 255 = 100, and factor 255 keeps the alpha unchanged.
        return ne3.i(color, Color.alpha(color) * alpha / 255)
    }

    @JvmStatic
    fun createPropertyCaller(property: yva, isGetter: Boolean): rt2 {
        val descriptor = property.z()
        // When bw3.I holds for the descriptor, f6i.a is returned at once and skips the o5h.k
        // wrapping at the end.
        val isJvmField = bw3.I(descriptor)
        val source = descriptor.e
        if (isJvmField) {
            return f6i.a
        }
        val container = descriptor.b
        // isGetter picks the getter or setter signature from yzc.y(source). A null signature, or a
        // null result from container.C for its d and e, leaves accessor null.
        val signature: wma?
        if (isGetter) {
            signature = yzc.y(source).c
        } else {
            signature = yzc.y(source).d
        }
        var companionOwner: poa? = null
        val accessor: Method?
        if (signature != null) {
            accessor = container.C(signature.d, signature.e)
        } else {
            accessor = null
        }
        val caller: rt2
        // Without an accessor, an internal property for which o5h.n holds is read through the
        // unbox method of its inline class. Otherwise a field from descriptor.i() is required, and
        // KotlinReflectionInternalError is thrown without one.
        if (accessor == null) {
            if (o5h.n(descriptor) && descriptor.visibility == rqa.INTERNAL) {
                val inlineClass = o5h.r((descriptor.parameters.single() as f6f).y())
                if (inlineClass == null) {
                    throw KotlinReflectionInternalError("Underlying property of inline class " + descriptor
                        + " should have a field", 0)
                }
                val unboxMethod = o5h.l(inlineClass, descriptor)
                caller = if (d6f.W(property)) lfa(unboxMethod, d6f.R(property.z())) else mfa(unboxMethod)
            } else {
                val field = descriptor.i()
                if (field == null) {
                    throw KotlinReflectionInternalError("No accessors or field is found for property " + descriptor, 0)
                }
                val isInCompanionOfClass: Boolean
                // The field counts as in a class companion when the container is a companion
                // object whose enclosing class is neither an interface nor an annotation class.
                // For those two kinds, rla.b decides from source.
                if (container is poa && container.P() == x83.COMPANION_OBJECT) {
                    val enclosingClass = nr4.t(container).enclosingClass
                    val enclosing = p6f.a.b(enclosingClass)
                    if (enclosing is poa) {
                        companionOwner = enclosing
                    }
                    if (companionOwner != null) {
                        if (companionOwner.P() != x83.INTERFACE && companionOwner.P() != x83.ANNOTATION_CLASS) {
                            isInCompanionOfClass = true
                        } else {
                            val isMovedFromInterfaceCompanion = rla.b
                            isInCompanionOfClass = isMovedFromInterfaceCompanion.g(source)
                        }
                    } else {
                        isInCompanionOfClass = false
                    }
                } else {
                    isInCompanionOfClass = false
                }
                // A static field outside such a companion must belong to a top-level property,
                // since checkTopLevelProperty throws otherwise, and it gets wt2 or au2 with flag
                // 2. Other fields get instance callers, and the d6f.W variants also take
                // d6f.R(property.z()).
                if (!isInCompanionOfClass && Modifier.isStatic(field.modifiers)) {
                    checkTopLevelProperty(property)
                    caller = if (isGetter) wt2(field, false, 2) else au2(field, !ldk.j(descriptor.returnType), false, 2)
                } else {
                    caller = if (isGetter) {
                        if (d6f.W(property)) ut2(field, d6f.R(property.z())) else wt2(field, true, 0)
                    } else if (d6f.W(property)) {
                        yt2(field, !ldk.j(descriptor.returnType), d6f.R(property.z()))
                    } else {
                        au2(field, !ldk.j(descriptor.returnType), true, 0)
                    }
                }
            }
        } else if (!Modifier.isStatic(accessor.modifiers)) {
            // A non-static accessor gets cu2 or fu2(6, 0, ...). A static accessor is allowed only
            // for a top-level property and gets eu2 or fu2(6, 2, ...).
            caller = if (d6f.W(property)) cu2(accessor, d6f.R(property.z())) else fu2(6, 0, accessor, false)
        } else {
            checkTopLevelProperty(property)
            caller = if (d6f.W(property)) eu2(accessor, false, d6f.R(property.z())) else fu2(6, 2, accessor, false)
        }
        // Every path except the bw3.I case ends here, wrapped by o5h.k with a06.a and false.
        return o5h.k(caller, property, a06.a, false)
    }

    @JvmStatic
    fun checkTopLevelProperty(property: yva) {
        // A property passes only when the b of its z() is a vpa. Anything else throws
        // IllegalArgumentException with the property in the message.
        if (property.z().b !is vpa) {
            val message = "Only top-level properties are supported for now: " + property
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun concat(vararg arrays: LongArray): LongArray {
        // Sizes are summed as a Long, so the sum cannot overflow before d6f.w gets the test total
        // == length. That test is false when the total exceeds Int.MAX_VALUE.
        var total = 0L
        for (array in arrays) {
            total += array.size.toLong()
        }
        val length = total.toInt()
        d6f.w("the total number of elements (%s) in the arrays must fit in an int", total, total == length.toLong())
        val result = LongArray(length)
        // The arrays are copied back to back in argument order, so sizes 2 and 3 give length 5
        // with the second array starting at offset 2. No arguments give an empty array.
        var offset = 0
        for (array in arrays) {
            System.arraycopy(array, 0, result, offset, array.size)
            offset += array.size
        }
        return result
    }

    @JvmStatic
    fun getConstructorDescriptor(constructor: Constructor<*>): String {
        val builder = StringBuilder("(")
        for (type in constructor.parameterTypes) {
            builder.append(a5f.b(type))
        }
        // The suffix ")V" is always appended, V being the void return descriptor, so a constructor
        // with no parameters gives "()V".
        return builder.append(")V").toString()
    }

    @JvmStatic
    fun containsOffset(bounds: vda, offset: iad?): Boolean {
        // A null offset is never inside the bounds.
        if (offset != null) {
            val packed = offset.a
            // Truncate both packed float coordinates to ints and repack them
            val rounded = (java.lang.Float.intBitsToFloat((packed shr 32).toInt()).toInt().toLong() shl 32) or
                (java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
            // toInt truncates toward zero, so (10.7, 3.2) becomes (10, 3) and -0.5 becomes 0.
            val x = (rounded shr 32).toInt()
            // x must lie in [bounds.a, bounds.c) and y in [bounds.b, bounds.d), so points on the c
            // and d edges are outside.
            if (x >= bounds.a && x < bounds.c) {
                val y = (rounded and 0xffffffffL).toInt()
                if (y >= bounds.b && y < bounds.d) {
                    return true
                }
            }
        }
        return false
    }

    @JvmStatic
    fun createDefault(): oof {
        return oof()
    }
}
