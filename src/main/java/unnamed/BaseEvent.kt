/*
 * Declares an abstract handler type with seven suspend methods that each take a request, a URI or
 * nothing and return an untyped result, and a companion object of stateless helpers exposed to
 * Java through @JvmStatic. The largest group parses Set-Cookie headers: parseSetCookies splits
 * each header into name, value and attributes, hands Expires values to parseCookieDate, and
 * parseCookieDate walks date tokens using findTokenEnd. Another group builds JVM method
 * signatures: getCallableOwnerPath calls getJvmDescriptor, which maps each type through
 * toDescriptor. Text-selection helpers decide where selection handles land, and hasEglExtension
 * relies on checkGl and checkGlErrors. The rest are numeric conversions, cache-file writers and
 * Compose screens that wire state and an onAction callback into shared layout pieces.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.opengl.EGL14
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Bundle
import android.view.InputEvent
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.media3.common.util.GlUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.AbstractList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import com.norraren.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the suspend handlers; the companion members do not touch any instance, so they
 * are called as BaseEvent.method() from Java and Kotlin alike.
 */
abstract class BaseEvent {

    /**
     * Every handler returns Any?, so callers must cast or check the result themselves; the base
     * type places no rule on which of the seven is called first.
     */
    abstract suspend fun handleAction(request: ActionRequest): Any?
    abstract suspend fun handleEvent(): Any?
    abstract suspend fun handleRegistration(request: RegistrationRequest): Any?
    abstract suspend fun handleUriEvent(uri: Uri, inputEvent: InputEvent): Any?
    abstract suspend fun fetchUri(uri: Uri): Any?
    abstract suspend fun handleWebSource(request: WebSourceRequest): Any?

    abstract suspend fun handleWebTrigger(request: WebTriggerRequest): Any?

    companion object {
        // Wraps a VersionStorage built from the application context when one exists, falling back
        // to the given context only when applicationContext is null.
        @JvmStatic
        fun createStorage(context: Context): TaskWrapper {
            val taskWrapper: TaskWrapper = TaskWrapper(
                VersionStorage(context.applicationContext ?: context)
            )
            return taskWrapper
        }

        // Builds a new DefaultState on every call; nothing is cached or shared between callers.
        @JvmStatic
        fun createDefaultState(): DefaultState {
            val coordinate: DefaultState = DefaultState()
            return coordinate
        }

        /**
         * Returns the first index in [startOffset, endOffset) whose character is a date token
         * character when [invert] is true, or a delimiter when [invert] is false.
         */
        @JvmStatic
        fun findTokenEnd(startOffset: Int, endOffset: Int, input: String, invert: Boolean): Int {
            // Scans forward from startOffset and stops at the first index whose classification
            // matches the request. With invert false it returns the first token character; with
            // invert true it returns the first delimiter. parseCookieDate uses the false form to
            // skip to a token's start and the true form to find its end.
            var i: Int = startOffset
            while (i < endOffset) {
                val c: Char = input[i]
                // Token characters are ASCII digits, ASCII letters, the colon, control characters
                // other than tab, and every code from 0x7f up; space, tab and all other
                // punctuation count as delimiters.
                val tokenChar: Boolean = (c.code < 0x20 && c.code != 9 || c.code >= 0x7f || c.code >= 48 && c.code <= 57 || c.code >= 97 && c.code <= 122 || c.code >= 65 && c.code <= 90 || c.code == 58)
                // Comparing against !invert lets one loop serve both searches instead of two
                // near-identical loops.
                if (tokenChar == !invert) {
                    return i
                }
                i++
            }
            // Reaching the end without a match returns endOffset, so callers treat "nothing found"
            // as "token runs to the limit".
            return endOffset
        }

        // True only for a function named remove with exactly one parameter, not declared in a Java
        // class and not a built-in, whose own parameter maps to the JVM int primitive while the
        // built-in it overrides belongs to the mutable collection type and takes java/lang/Object.
        // Any other shape, or a null descriptor, returns false.
        @JvmStatic
        fun isBoxedRemoveCall(lz: FunctionDescriptor?): Boolean {
            if (lz != null && (lz as NamedDescriptor).name.asString() == "remove" && lz.valueParameters.size == 1
                && DescriptorUtils.unwrapAccessor(lz).containingDeclaration !is JavaClassDescriptor
                && !BuiltInChecks.isBuiltIn(lz)
            ) {
                // The parameter type is read from the original descriptor so that substituted
                // generic types do not change the mapped JVM type.
                val parameterType: JvmType = toDescriptor((lz.original.valueParameters.single() as ValueDescriptor).type)
                val primitiveType: PrimitiveJvmType? = parameterType as? PrimitiveJvmType
                if (primitiveType?.primitiveType == JvmPrimitiveType.INT) {
                    // Without an overridden built-in there is no Object-taking counterpart to
                    // compare with, so the method falls through to false.
                    val overridden: FunctionDescriptor? = BuiltinOverrides.findOverriddenBuiltin(lz)
                    if (overridden != null) {
                        val overriddenType: JvmType = toDescriptor((overridden.original.valueParameters.single() as ValueDescriptor).type)
                        // All three checks must hold: the owner's unsafe FQ name equals the
                        // mutable collection name, the overridden parameter maps to an object
                        // type, and that type's internal name is java/lang/Object.
                        if (DescriptorNames.fqNameUnsafe(overridden.containingDeclaration) == StandardNames.mutableCollection.unsafe
                            && overriddenType is ObjectJvmType
                            && overriddenType.internalName == "java/lang/Object"
                        ) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // Packs four bytes big-endian. Bytes 2 to 4 are masked with 0xff so a negative byte does
        // not sign-extend into higher bits; byte1 needs no mask because shl 24 pushes its sign
        // bits out. Example: 0x12, 0x34, 0x56, 0x78 gives 0x12345678, and 0x00, 0xFF, 0x00, 0x01
        // gives 0x00FF0001.
        @JvmStatic
        fun toInt(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte): Int {
            return (byte1.toInt() shl 24) or
                    ((byte2.toInt() and 0xff) shl 16) or
                    ((byte3.toInt() and 0xff) shl 8) or
                    ((byte4.toInt() and 0xff) shl 0)
        }

        // The name is the current epoch time in milliseconds plus ".pdf", so two calls within the
        // same millisecond produce the same name.
        @JvmStatic
        fun createPdfFileName(): String {
            return "${Date().time}.pdf"
        }

        // Only a payload of type ComposeLambda13 is unwrapped; any other payload, including null,
        // yields null.
        @JvmStatic
        fun getResultValue(xfa: IndexMapper): Any? {
            val payload: Any? = xfa.payload
            return when (payload) {
                is ComposeLambda13 -> payload.unwrap()
                else -> null
            }
        }

        /**
         * Returns the string resource ID for the transport type
         */
        @JvmStatic
        fun getTransportTypeLabel(cme: TransportMode): Int {
            // The when has no else branch, so it is exhaustive over TransportMode, and adding a
            // new subtype stops compilation until a label is chosen here.
            return when (cme) {
                is TransportMode.Train -> R.string.common_public_transport_train
                is TransportMode.Tram -> R.string.common_public_transport_tram
                is TransportMode.Metro -> R.string.common_public_transport_metro
                is TransportMode.Bus -> R.string.common_public_transport_bus
                is TransportMode.Taxi -> R.string.airport_info_taxi
                is TransportMode.Parking -> R.string.common_public_transport_parking
                is TransportMode.Shuttle -> R.string.common_public_transport_shuttle
                is TransportMode.Other -> R.string.common_public_transport_other
            }
        }

        @JvmStatic
        @Throws(GlUtil.GlException::class)
        fun hasEglExtension(extension: String): Boolean {
            // Fails with a GlException when no default display is available, before any
            // initialization is attempted.
            val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
            checkGl("No EGL display.", display != EGL14.EGL_NO_DISPLAY)
            // eglInitialize writes the EGL major and minor version into the two single-element
            // arrays, which are then discarded; a false return raises a GlException with this
            // message.
            checkGl("Error in eglInitialize.", EGL14.eglInitialize(display, IntArray(1), 0, IntArray(1), 0))
            // Throws if any GL errors are queued from earlier work, so the extension query below
            // runs with an empty error queue.
            checkGlErrors()

            // The EGL extension list comes back as one space-separated string; a null result is
            // treated as "extension absent" rather than an error.
            val extensions: String? = EGL14.eglQueryString(display, EGL14.EGL_EXTENSIONS)
            return extensions != null && extensions.contains(extension)
        }

        // Maps a Kotlin type with the default mapping mode and casts the result to JvmType; the
        // cast fails if the mapper returns some other kind of object.
        @JvmStatic
        fun toDescriptor(owa1: KotlinType): JvmType {
            return ValueHelpers.mapType(owa1, ComponentStyle.instance, TypeMappingMode.DEFAULT) as JvmType
        }

        // Matches when the id equals the record's own id, its parentId or the id of its linked
        // record. A null linkedRecord makes the last comparison null == id, which is false.
        @JvmStatic
        fun matchesId(record: SessionRecord, id: Long): Boolean {
            return record.id == id
                    || record.parentId == id
                    || record.linkedRecord?.id == id
        }

        // Drains the iterator into a new list in iteration order; afterwards the iterator is
        // exhausted, and an empty iterator gives an empty list.
        @JvmStatic
        fun toArrayList(iterator: Iterator<Any?>): ArrayList<Any?> {
            val list: ArrayList<Any?> = arrayListOf()
            while (iterator.hasNext()) {
                list.add(iterator.next())
            }
            return list
        }

        // Declared to return Nothing so it can be used where any value is expected; error() throws
        // IllegalStateException, and a null name is printed as "null".
        @JvmStatic
        fun throwCompositionLocalMissing(name: String?): Nothing {
            error("CompositionLocal $name not present")
        }

        /**
         * Extract all cookies from [headers].
         *
         * Cookies are returned in the same order they appear in the `Set-Cookie` headers.
         */
        @JvmStatic
        fun parseSetCookies(url: HttpUrl, headers: Headers): List<Cookie> {
            // Every Set-Cookie header value is parsed on its own; a header that fails any check is
            // dropped without affecting the others.
            val setCookies: List<String> = headers.values("Set-Cookie")
            // The list is created only when the first valid cookie appears, so input with no valid
            // cookie allocates nothing and ends at emptyList() below.
            var cookies: MutableList<Cookie>? = null

            for (index: Int in 0 until setCookies.size) {
                val setCookie: String = setCookies[index]
                // The clock is read once per header, so Max-Age for every attribute of one cookie
                // is measured from the same instant.
                val nowMs: Long = System.currentTimeMillis()

                val cookie: Cookie? = run parse@{
                    // pos is the end of the name=value pair, which is either the first ';' or the
                    // end of the string.
                    var pos = setCookie.delimiterOffset(';')
                    val pairEqualsSign = setCookie.delimiterOffset('=', endIndex = pos)
                    // A pair with no '=' before the first ';' is not a cookie at all, so the whole
                    // header is rejected.
                    if (pairEqualsSign == pos) return@parse null

                    val cookieName = setCookie.trimSubstring(0, pairEqualsSign)
                    // An empty name, or one containing control or non-ASCII characters, rejects
                    // the cookie; the value below gets the same character check but may be empty.
                    if (cookieName.isEmpty() || cookieName.indexOfControlOrNonAscii() != -1) return@parse null

                    val cookieValue = setCookie.trimSubstring(pairEqualsSign + 1, pos)
                    if (cookieValue.indexOfControlOrNonAscii() != -1) return@parse null

                    // Steps past the ';' so the attribute scan starts at the first attribute; when
                    // there was no ';', pos passes the limit and the loop below ends at once.
                    pos++
                    val limit = setCookie.length

                    // Scan the set-cookie string. Note that this implementation finds the rightmost
                    // attribute when that attribute is duplicated.
                    var httpOnly = false
                    var persistent = false
                    var secureOnly = false
                    // -1 means "no Max-Age seen". Long.MIN_VALUE means "expire immediately"; any
                    // other value is a number of seconds.
                    var deltaSeconds = -1L
                    // 9999-12-31T23:59:59.999Z
                    var expiresAt = 253402300799999L
                    var path: String? = null
                    var domain: String? = null
                    var hostOnly = true
                    var sameSite: String? = null
                    var maxValue: Long
                    while (true) {
                        // maxValue is reset to Long.MAX_VALUE at the start of every pass,
                        // including the final pass that breaks, so after the loop it always starts
                        // as Long.MAX_VALUE for the expiry arithmetic.
                        maxValue = Long.MAX_VALUE
                        if (pos >= limit) {
                            break
                        }
                        // Each attribute runs up to the next ';' and splits at its first '='; an
                        // attribute without '=' such as "Secure" gets an empty value.
                        val attributePairEnd = setCookie.delimiterOffset(';', pos, limit)
                        val attributeEqualsSign = setCookie.delimiterOffset('=', pos, attributePairEnd)
                        val attributeName = setCookie.trimSubstring(pos, attributeEqualsSign)
                        val attributeValue = if (attributeEqualsSign < attributePairEnd) {
                            setCookie.trimSubstring(attributeEqualsSign + 1, attributePairEnd)
                        } else {
                            ""
                        }

                        if (attributeName.equals("expires", ignoreCase = true)) {
                            try {
                                // A date that parseCookieDate rejects throws
                                // IllegalArgumentException, and the catch leaves expiresAt and
                                // persistent unchanged.
                                expiresAt = parseCookieDate(attributeValue.length, attributeValue)
                                persistent = true
                            } catch (e: IllegalArgumentException) {
                                // Ignore this attribute, it isn't recognizable as a date.
                            }
                        } else if (attributeName.equals("max-age", ignoreCase = true)) {
                            try {
                                deltaSeconds = attributeValue.toLong()
                                // Zero or negative Max-Age is mapped to Long.MIN_VALUE so the
                                // cookie is treated as already expired.
                                if (deltaSeconds <= 0L) {
                                    deltaSeconds = Long.MIN_VALUE
                                }
                                persistent = true
                            } catch (e: NumberFormatException) {
                                try {
                                    // Out-of-range integers saturate instead of being rejected.
                                    if (!Regex("-?\\d+").matches(attributeValue)) {
                                        throw e
                                    }
                                    if (attributeValue.startsWith("-", false)) {
                                        // A large negative number saturates to Long.MIN_VALUE,
                                        // which later means "expired"; a large positive one
                                        // saturates to Long.MAX_VALUE. Example:
                                        // "99999999999999999999" sets deltaSeconds to
                                        // Long.MAX_VALUE.
                                        maxValue = Long.MIN_VALUE
                                    }
                                    deltaSeconds = maxValue
                                    persistent = true
                                } catch (e2: NumberFormatException) {
                                    // Ignore this attribute, it isn't recognizable as a max age.
                                }
                            }
                        } else if (attributeName.equals("domain", ignoreCase = true)) {
                            try {
                                // A trailing dot rejects the attribute; a leading dot is stripped,
                                // and a host that cannot be canonicalized is also ignored. Once a
                                // domain is accepted, the cookie is no longer host-only.
                                if (attributeValue.endsWith(".", false)) {
                                    throw IllegalArgumentException("Failed requirement.")
                                }
                                val canonicalDomain = attributeValue.removePrefix(".").toCanonicalHost()
                                    ?: throw IllegalArgumentException()
                                domain = canonicalDomain
                                hostOnly = false
                            } catch (e: IllegalArgumentException) {
                                // Ignore this attribute, it isn't recognizable as a domain.
                            }
                        } else if (attributeName.equals("path", ignoreCase = true)) {
                            // Path is stored as given; values that do not start with '/' are
                            // replaced by the default path after the loop.
                            path = attributeValue
                        } else if (attributeName.equals("secure", ignoreCase = true)) {
                            secureOnly = true
                        } else if (attributeName.equals("httponly", ignoreCase = true)) {
                            httpOnly = true
                        } else if (attributeName.equals("samesite", ignoreCase = true)) {
                            sameSite = attributeValue
                        }

                        // Moves past the ';' that ended this attribute; for the last attribute
                        // this passes limit, and the next pass breaks.
                        pos = attributePairEnd + 1
                    }

                    // If 'Max-Age' is present, it takes precedence over 'Expires', regardless of the order
                    // the two attributes are declared in the cookie string.
                    if (deltaSeconds == Long.MIN_VALUE) {
                        // An expired Max-Age overrides any Expires date, giving the minimum
                        // possible expiry.
                        expiresAt = Long.MIN_VALUE
                    } else if (deltaSeconds != -1L) {
                        // Only when the seconds can be multiplied by 1000 without overflow is
                        // maxValue replaced; otherwise maxValue stays Long.MAX_VALUE and the sum
                        // below overflows.
                        if (deltaSeconds <= 9223372036854775L) {
                            maxValue = deltaSeconds * 1000
                        }
                        val candidate = nowMs + maxValue
                        // An overflowing sum wraps below nowMs and a very late one passes the cap,
                        // so both fall back to the cap. Example: nowMs 1,000,000 and Max-Age 3600
                        // give 4,600,000; Max-Age Long.MAX_VALUE caps.
                        expiresAt = if (candidate >= nowMs && candidate <= 253402300799999L) candidate else 253402300799999L
                    }

                    // If the domain is present, it must domain match. Otherwise we have a host-only cookie.
                    val urlHost = url.host
                    if (domain == null) {
                        // With no Domain attribute the cookie is scoped to the request host
                        // exactly, and hostOnly stays true.
                        domain = urlHost
                    } else if (urlHost != domain && (!urlHost.endsWith(domain, false)
                                || urlHost[urlHost.length - domain.length - 1] != '.'
                                || ipAddressPattern.matches(urlHost))
                    ) {
                        return@parse null
                    }

                    // If the domain is a suffix of the url host, it must not be a public suffix.
                    if (urlHost.length != domain.length && PublicSuffixLookup.instance.effectiveTldPlusOne(domain) == null) {
                        return@parse null
                    }

                    // If the path is absent or didn't start with '/', use the default path.
                    var cookiePath = path
                    if (cookiePath == null || !cookiePath.startsWith("/", false)) {
                        var defaultPath = "/"
                        // The default path is the request path up to its last slash. Example:
                        // "/a/b/c" gives "/a/b". A lastSlash of 0, as in "/index.html", keeps "/".
                        val encodedPath = url.encodedPath()
                        val lastSlash = encodedPath.lastIndexOf('/')
                        if (lastSlash != 0) {
                            defaultPath = encodedPath.substring(0, lastSlash)
                        }
                        cookiePath = defaultPath
                    }

                    // The final expression of the run block becomes the parsed cookie; any
                    // return@parse null above skips it.
                    Cookie(cookieName, cookieValue, expiresAt, domain, cookiePath, secureOnly, httpOnly, persistent, hostOnly, sameSite)
                }

                if (cookie != null) {
                    if (cookies == null) cookies = ArrayList()
                    cookies.add(cookie)
                }
            }

            // Valid cookies come back in an unmodifiable list in header order; when none survive,
            // the result is an empty list rather than null.
            val result: List<Cookie>? = if (cookies != null) {
                Collections.unmodifiableList(cookies)
            } else {
                null
            }
            return result ?: emptyList()
        }

        @JvmStatic
        fun parseCookieDate(limit: Int, input: String): Long {
            // Skips leading delimiters so position starts at the first token character, or equals
            // limit for an all-delimiter input.
            var position = findTokenEnd(0, limit, input, false)

            var hour = -1
            var minute = -1
            var second = -1
            var dayOfMonth = -1
            var month = -1
            var year = -1
            // One matcher is reused for every token by moving its region and swapping its pattern,
            // which avoids creating a matcher per token.
            val matcher = Cookie.TIME_PATTERN.matcher(input)

            while (position < limit) {
                val end = findTokenEnd(position + 1, limit, input, true)
                matcher.region(position, end)

                // Each field is filled only by the first token that matches its pattern, and a
                // token is tried against time, then day, then month, then year. A token that fits
                // an already-filled field falls through to the next one.
                if (hour == -1 && matcher.usePattern(Cookie.TIME_PATTERN).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(Cookie.DAY_OF_MONTH_PATTERN).matches()) {
                    dayOfMonth = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(Cookie.MONTH_PATTERN).matches()) {
                    val monthString = matcher.group(1).lowercase(Locale.US)
                    // The month number comes from the position of the lowercased name within the
                    // month pattern's source text, divided by 4, so it depends on how that
                    // pattern's text is laid out.
                    month = Cookie.MONTH_PATTERN.pattern().indexOf(monthString) / 4
                } else if (year == -1 && matcher.usePattern(Cookie.YEAR_PATTERN).matches()) {
                    year = matcher.group(1).toInt()
                }

                // Skips the delimiters after this token; end + 1 is safe because end is either a
                // delimiter index or the limit.
                position = findTokenEnd(end + 1, limit, input, false)
            }
            // Handle year adjustments
            if (year in 70..99) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }

            // Validation
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            // Date calculation
            val calendar = GregorianCalendar(TimeZones.UTC)
            // A non-lenient calendar rejects impossible combinations such as day 31 in a 30-day
            // month by throwing IllegalArgumentException when the time is computed, rather than
            // rolling over into the next month.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1) // Calendar months are 0-indexed
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)

            // Returns epoch milliseconds in UTC with the millisecond field forced to zero.
            return calendar.timeInMillis
        }

        // The branch order matters: a list that is both a ValueSupplier and RandomAccess takes the
        // first branch, and RemovedList is checked before the generic RandomAccess and fallback
        // cases.
        @JvmStatic
        fun unwrapList(list: List<Any?>): List<Any?> {
            return when (list) {
                is ValueSupplier<*> -> list.reverse() as List<Any?>
                is RemovedList<*> -> list.forwardList as List<Any?>
                is RandomAccess -> IndexedList(list)
                else -> RemovedList(list)
            }
        }

        // Clamps instead of truncating bits. Example: 3,000,000,000 gives Int.MAX_VALUE, and
        // -3,000,000,000 gives Int.MIN_VALUE.
        @JvmStatic
        fun saturatedToInt(l: Long): Int {
            return when (l) {
                in Int.MIN_VALUE..Int.MAX_VALUE -> l.toInt()
                else -> if (l > Int.MAX_VALUE) Int.MAX_VALUE else Int.MIN_VALUE
            }
        }

        @JvmStatic
        fun subtractClampedAtZero(i: Int, i1: Int): Int {
            // Int.MAX_VALUE passes through unchanged whatever is subtracted. Otherwise negative
            // results become 0. Example: (8, 5) gives 3, and (5, 8) gives 0.
            val i: Int = if (i == Int.MAX_VALUE) {
                i
            } else {
                (i - i1).takeIf { it >= 0 } ?: 0
            }
            return i
        }

        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            // For IntArrayAsList only the live start..end slice of the backing array is copied,
            // into a new array.
            if (collection is IntArrayAsList) {
                return collection.array.copyOfRange(collection.start, collection.end)
            }
            val array: Array<Any?> = collection.toTypedArray()
            val result: IntArray = IntArray(array.size)
            for ((i: Int, element: Any?) in array.withIndex()) {
                // Each element must be a Number; a null or non-number element fails the cast and
                // aborts the conversion. Fractional values are truncated by toInt.
                result[i] = (element as Number).toInt()
            }
            return result
        }

        @Composable
        @JvmStatic
        fun AddPersonButton(modifier: Modifier = Modifier, onClick: (Any?) -> Unit) {
            // Clipping to a circle before the click modifier keeps the touch feedback inside the
            // round icon; the click ignores its own argument and reports Unit to onClick.
            val clickableModifier = modifier.clip(CircleShape).safeClickable(onClick = { onClick(Unit) })
            val painter = painterResource(R.drawable.ic_svg_add_person)
            // The tint is read from the theme on each composition, so the icon follows theme
            // changes.
            val tint = ThemeColors.iconColor()
            Image(
                painter = painter,
                contentDescription = null,
                modifier = clickableModifier,
                colorFilter = ColorFilter.tint(tint)
            )
        }

        @JvmStatic
        fun mapList(list: List<Any?>?, transform: MapFunction): AbstractList<*> {
            // A non-null list gets MappedReadOnlyList; a null list is passed as null into
            // TransformingList.
            return if (list != null) MappedReadOnlyList(list, transform) else TransformingList(list, transform)
        }

        /**
         * Parses a base-10 integer made of ASCII digits with an optional leading '-',
         * returning null when the text is malformed or out of the Int range.
         */
        @JvmStatic
        fun parseIntOrNull(string: String): Int? {
            // Example: "-2147483648" builds accum -2147483648 and is returned as is. "2147483648"
            // negates to a value outside Int, so the range check at the end returns null.
            val parsed: Long? = run parse@{
                if (string.isEmpty()) return@parse null
                val negative = string[0] == '-'
                var index = if (negative) 1 else 0
                // A lone "-" and the empty string are both rejected before any digit is read.
                if (index == string.length) return@parse null
                val firstChar = string[index++]
                // Characters at or above 0x80 never index the table and count as invalid; only
                // table values from 0 to 9 are accepted as digits.
                val firstDigit: Byte = if (firstChar.code < 0x80) DigitTable.digitValues[firstChar.code] else -1
                if (firstDigit < 0 || firstDigit >= 10) return@parse null
                // Accumulate negatively to reach Long.MIN_VALUE without overflow.
                var accum: Long = -firstDigit.toLong()
                val radix: Long = 10
                val cap: Long = Long.MIN_VALUE / radix
                while (index < string.length) {
                    val ch = string[index++]
                    val digit: Byte = if (ch.code < 0x80) DigitTable.digitValues[ch.code] else -1
                    // Checking accum against Long.MIN_VALUE / 10 before multiplying keeps accum *
                    // 10 from overflowing.
                    if (digit < 0 || digit >= 10 || accum < cap) return@parse null
                    accum *= radix
                    // After multiplying, this check keeps the subtraction of the next digit from
                    // going below Long.MIN_VALUE.
                    if (accum < digit.toLong() + Long.MIN_VALUE) return@parse null
                    accum -= digit.toLong()
                }
                if (negative) {
                    accum
                } else if (accum == Long.MIN_VALUE) {
                    null
                } else {
                    -accum
                }
            }
            // The Long result is accepted only if it survives a round trip through Int, which
            // rejects anything outside the Int range.
            if (parsed != null && parsed == parsed.toInt().toLong()) {
                return parsed.toInt()
            }
            return null
        }

        @JvmStatic
        suspend fun copyUriToCacheFile(context: Context, uri: Uri, filename: String): File {
            // The file lives in the app cache directory under the given name, and an existing file
            // of that name is overwritten.
            val cacheFile = File(context.cacheDir, filename)
            withContext(Dispatchers.IO) {
                // If the resolver returns null for the URI, nothing is copied and the File is
                // still returned, so it may not exist or may hold older content.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    cacheFile.outputStream().use { output -> input.copyTo(output) }
                }
            }
            return cacheFile
        }

        @Composable
        @JvmStatic
        fun ScreenHost(screenId: String, args: Bundle?) {
            // Edge-to-edge and system-bar effects run before the screen so its content is laid out
            // under the system bars.
            EdgeToEdgeEffect()
            ScreenHostContent.SystemBarsEffect()
            // The args lambda is passed to ScreenWithViewModel as the source of the screen's
            // parameters, with ScreenHostViewModel as the view model class.
            ScreenWithViewModel(
                screenId,
                ScreenHostViewModel::class,
                parameters = { args },
                content = ScreenHostContent.content
            )
        }

        @Composable
        @JvmStatic
        fun DetailScreenHost(screenId: String, args: Bundle?) {
            // Same wiring as ScreenHost but without the edge-to-edge and system-bar effects.
            ScreenWithViewModel(
                screenId,
                DetailScreenViewModel::class,
                parameters = { args },
                content = DetailScreenContent.content
            )
        }

        @Composable
        @JvmStatic
        fun ContentColumn(
            state: ContentState,
            onAction: (Any?) -> Unit
        ) {
            // The background is drawn before the inset padding, so it also fills the inset areas.
            Column(
                modifier = Modifier
                    .background(ThemeColors.backgroundColor(), RectangleShape)
                    .contentInsetsPadding()
                    .fillMaxSize()
            ) {
                ContentSection(state, onAction)
                // The Box fills the rest of the column and is padded by the bottom bar height so
                // the button sits above the bar.
                Box(modifier = Modifier.fillMaxSize().padding(bottom = ContentInsets.bottomBar())) {
                    // The button always sends Unit through onAction, whatever its own click
                    // argument is.
                    ActionButton(
                        state.primaryButton,
                        onClick = { onAction(Unit) },
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(horizontal = AppDimensions.current().contentPadding)
                            .fillMaxWidth(1f)
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ThemedLabel(style: LabelStyle, text: String) {
            // Keyed on text, so the styled text is rebuilt only when the string changes; the
            // extras map is always empty.
            val styledText = remember(text) {
                val builder = TextBuilder(16)
                val extras = LinkedHashMap<String, Any>()
                builder.append(text)
                StyledText(builder.toText(), extras.toReadOnlyMap())
            }
            RichLabel(style, styledText)
        }

        @Composable
        @JvmStatic
        fun ScaffoldContent(
            state: TabbedListState,
            onAction: (Any?) -> Unit,
            modifier: Modifier
        ) {
            Column(
                modifier = modifier
                    .background(ThemeColors.backgroundColor(), RectangleShape)
                    .contentInsetsPadding()
            ) {
                // Passes no scroll state and a fixed 16.dp spacing; each tab label forwards its
                // events to onAction.
                TabStrip(
                    state.tabs,
                    null,
                    16.dp,
                    tabContent = { tab -> TabLabel(tab, onAction) }
                )
                // Bottom padding on the list content lets the last item scroll clear of the bottom
                // bar.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(bottom = ContentInsets.bottomBar())
                ) {
                    screenItems(state, onAction)
                }
            }
        }

        /**
         * Sets up edge-to-edge for the Activity's window.
         */
        @Composable
        @JvmStatic
        fun EdgeToEdgeEffect() {
            // With no host Activity, or an Activity with no window, nothing is configured.
            val activity = LocalHostActivity.current as Activity?
            activity?.window?.let { window ->
                DisposableEffect(window) {
                    // API 35 and above need no setup here; API 30 to 34 use WindowCompat, and
                    // older versions set the layout flags directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        // Nothing to configure on this API level.
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                    } else {
                        @Suppress("DEPRECATION")
                        window.decorView.systemUiVisibility = (
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                )
                    }

                    // Disposal does nothing, so the window stays edge-to-edge after this
                    // composable leaves the composition.
                    onDispose {
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun ActionDialog(
            tabs: TabItems,
            scrollState: ScrollableListState,
            onAction: (Any?) -> Unit,
            modifier: Modifier = Modifier,
            showActions: Boolean = false
        ) {
            // Like the tab strip in ScaffoldContent, but with a caller-supplied scroll state and
            // trailing actions shown according to showActions.
            TabStrip(
                tabs,
                scrollState,
                TabStripDefaults.spacing,
                modifier,
                tabContent = { tab -> TabLabel(tab, onAction) },
                trailingContent = { TrailingActions(onAction, showActions) }
            )
        }

        @Composable
        @JvmStatic
        fun TwoPaneLayout(
            config: PaneConfig,
            onAction: (Any?) -> Unit,
            modifier: Modifier
        ) {
            // The same horizontal padding frames the content and is reused below as the gap above
            // the image area.
            val screenPadding = AppDimensions.current().screenPadding
            Column(
                modifier = modifier.padding(horizontal = screenPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val title = config.title.resolve()
                val titleColor = ThemeColors.primaryTextColor()
                val titleStyle = AppTypography.current().title
                // Title and subtitle are centered and cut off at two lines each, using the title
                // and body text styles.
                AppText(
                    text = title,
                    color = titleColor,
                    fontSize = TextSizing.resolve(AppTypography.current().title),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = titleStyle
                )
                Spacer(Modifier.height(AppDimensions.current().textSpacing))
                val subtitle = config.subtitle.resolve()
                val subtitleColor = ThemeColors.secondaryTextColor()
                val subtitleStyle = AppTypography.current().body
                AppText(
                    text = subtitle,
                    color = subtitleColor,
                    fontSize = TextSizing.resolve(AppTypography.current().body),
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = subtitleStyle
                )
                Spacer(Modifier.height(screenPadding))
                // The weighted column takes the space left between the texts and the button and
                // scrolls if the image is taller than that space.
                Column(
                    modifier = Modifier
                        .weight(1f, true)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The non-filling weight lets the image shrink inside the scroll column rather
                    // than forcing its full size.
                    Image(
                        painter = painterResource(config.imageRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(1f).weight(1f, false)
                    )
                }
                val contentPadding = AppDimensions.current().contentPadding
                Spacer(Modifier.height(contentPadding))
                // The click passes the whole config to onAction, so the handler can tell which
                // screen it came from.
                PrimaryButton(config.buttonLabel, onClick = { onAction(config) })
                Spacer(Modifier.height(AppDimensions.current().contentPadding))
            }
        }

        @Composable
        @JvmStatic
        fun DetailPaneHost(screenId: String, args: Bundle?) {
            // Same wiring as DetailScreenHost but with the detail-pane view model and content.
            ScreenWithViewModel(
                screenId,
                DetailPaneViewModel::class,
                parameters = { args },
                content = DetailPaneContent.content
            )
        }

        @Composable
        @JvmStatic
        fun TabbedContent(
            state: TabbedPageState,
            onAction: (Any?) -> Unit,
            modifier: Modifier
        ) {
            val linkHandler: LinkHandler = LocalLinkHandler.current
            // The updated-state holders always hold the latest callback and link handler, so the
            // lambda remembered below never has to be recreated.
            val currentOnAction = rememberUpdatedState(onAction)
            val currentLinkHandler = rememberUpdatedState(linkHandler)
            // remember without keys creates this lambda once; it reads currentOnAction at call
            // time, so it still reaches the newest onAction after recomposition.
            val onItemAction = remember { { item: Any? -> currentOnAction.value(item) } }
            Column(
                modifier = modifier
                    .background(ThemeColors.backgroundColor(), RectangleShape)
                    .contentInsetsPadding()
            ) {
                // One list state is shared by the tab strip and the list, so the tabs can follow
                // or drive the list's scroll position.
                val listState = rememberLazyListState()
                TabStrip(
                    state.tabs,
                    listState,
                    AppDimensions.current().contentPadding,
                    Modifier.fillMaxWidth(1f),
                    tabContent = { tab -> TabLabel(tab, onAction) }
                )
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = ContentInsets.bottomContent())
                ) {
                    tabbedItems(state, onItemAction, currentLinkHandler, currentOnAction)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SheetContent(
            state: OptionsSheetState,
            onAction: (Any?) -> Unit,
            modifier: Modifier
        ) {
            // As in TabbedContent, the remembered lambdas read the latest onAction at call time.
            val currentOnAction = rememberUpdatedState(onAction)
            val onSelect = remember { { option: Any? -> currentOnAction.value(option) } }
            // Dismissal is reported through the same callback with a null argument, which the
            // handler must treat differently from a selection.
            val onDismiss = remember { { currentOnAction.value(null) } }
            OptionsSheet(state.options, onSelect, onDismiss, modifier)
        }

        @Composable
        @JvmStatic
        fun ViewStateContent(
            state: ViewState,
            onAction: (Any?) -> Unit,
            modifier: Modifier
        ) {
            // Dispatches on the runtime type of the view state; any other subtype throws
            // NoWhenBranchMatchedException.
            when (state) {
                is LoadedViewState -> LoadedStateContent(state, onAction, modifier)
                is LoadingViewState -> LoadingStateContent(state, onAction, modifier)
                is ErrorViewState -> ErrorStateContent(state, onAction, modifier)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun buildSelectionHandles(layout: SelectionLayout, boundary: BoundaryFunction): Selection {
            // Both handles are computed from the same cross status, so start and end swap sides
            // together when the selection is reversed.
            val crossStatus = layout.crossStatus()
            val info = layout.currentInfo as SelectableInfo
            val crossed: Boolean = crossStatus == CrossStatus.CROSSED
            return Selection(
                getHandlePosition(info, crossed, true, boundary),
                getHandlePosition(info, crossed, false, boundary),
                crossed
            )
        }

        @JvmStatic
        fun adjustSelectionOffset(
            layout: SelectionLayout,
            info: SelectableInfo,
            previousAnchor: SelectionAnchor
        ): SelectionAnchor {
            val rawEnd = info.rawEndOffset
            val rawStart = info.rawStartOffset
            val isStartHandle = layout.isStartHandle
            val currentOffset = if (isStartHandle) rawStart else rawEnd
            val textLayout = info.textLayout as TextLayoutSnapshot
            val previousOffset = info.rawPreviousHandleOffset
            // Lazy with no thread-safety lock: the line lookup runs only if a branch below needs
            // it, and at most once.
            val currentLine = lazy(LazyThreadSafetyMode.NONE) {
                (info.textLayout as TextLayoutSnapshot).paragraphs.lineForOffset(currentOffset)
            }
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            // Snapping is deferred the same way and is computed only on the paths that return it.
            val snappedAnchor = lazy(LazyThreadSafetyMode.NONE) {
                info.snappedAnchor(currentOffset, otherOffset, layout, currentLine.value)
            }
            // A handle that moved to a different selectable always snaps.
            if (info.anchorForOffset(currentOffset).selectableId != previousAnchor.selectableId) {
                return snappedAnchor.value
            }
            // An unchanged offset keeps the previous anchor, so repeated drag events at one
            // position do not change the selection.
            if (currentOffset == previousOffset) {
                return previousAnchor
            }
            val previousLine = textLayout.paragraphs.lineForOffset(previousOffset)
            // A change of line snaps again even if the handle moved only a little.
            if (currentLine.value != previousLine) {
                return snappedAnchor.value
            }
            val anchorOffset = previousAnchor.offset
            val wordBoundary = textLayout.wordBoundary(anchorOffset)
            // Compares the raw start and end to tell whether the selection is reversed, normal or
            // empty.
            val crossStatus = if (rawStart < rawEnd) {
                CrossStatus.NOT_CROSSED
            } else if (rawStart > rawEnd) {
                CrossStatus.CROSSED
            } else {
                CrossStatus.COLLAPSED
            }
            // For an end handle that is not crossed, outward means the offset grew. Being the
            // start handle or being crossed flips that, and both together flip it back. Example:
            // end handle, not crossed, previous 10, current 12 is outward.
            val movedOutward = if ((crossStatus == CrossStatus.CROSSED) xor isStartHandle) {
                currentOffset < previousOffset
            } else {
                currentOffset > previousOffset
            }
            // A first move (previous offset -1) is handled like an outward move. Moving inward
            // falls through to the raw anchor at the end.
            if (previousOffset == -1 || currentOffset != previousOffset && movedOutward) {
                // Keep snapping only while the anchor still sits on a word edge.
                if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 0xffffffffL).toInt()) {
                    return info.anchorForOffset(currentOffset)
                }
                return snappedAnchor.value
            }
            // Inward moves use the exact character offset, so shrinking a selection does not jump
            // to word edges.
            return info.anchorForOffset(currentOffset)
        }

        @JvmStatic
        fun getHandlePosition(
            info: SelectableInfo,
            crossed: Boolean,
            isStartHandle: Boolean,
            boundary: BoundaryFunction
        ): SelectionAnchor {
            // Asks the boundary function for the range around this handle's raw offset.
            val range: Long = boundary.getBoundary(info, if (isStartHandle) info.rawStartOffset else info.rawEndOffset)
            // The range packs start in the high 32 bits and end in the low 32 bits.
            val offset: Long = if (crossed xor isStartHandle) {
                range shr 32
            } else {
                range and 0xffffffffL
            }
            return info.anchorForOffset(offset.toInt())
        }

        @JvmStatic
        fun listOf(vararg elements: Int): List<Int> {
            // No arguments give the shared empty list; otherwise the list is an IntArrayAsList
            // over the full vararg array.
            return if (elements.isEmpty()) Collections.emptyList() else IntArrayAsList(0, elements.size, elements)
        }

        @JvmStatic
        @Throws(FileNotFoundException::class)
        suspend fun copyToCacheFile(context: Context, content: String?, fileName: String): File {
            // A null content returns the File without touching the disk, so it may not exist.
            val file = File(context.cacheDir, fileName)
            if (content != null) {
                // The stream is opened on the caller's thread before switching to IO, so a
                // FileNotFoundException is thrown here; opening with append false truncates any
                // existing file.
                val stream = FileOutputStream(file, false)
                withContext(Dispatchers.IO) {
                    // toByteArray writes the text as UTF-8, and use closes the stream even if the
                    // write fails.
                    stream.use { it.write(content.toByteArray()) }
                }
            }
            return file
        }

        /**
         * Builds a font descriptor from the font metrics in [ob].
         */
        @JvmStatic
        fun toTextStyle(ob: ScoreTracker): TextStyleHolder {
            // A "FontSpecific" encoding scheme marks the font as symbolic; any other scheme is
            // treated as non-symbolic.
            val equals: Boolean = ob.encodingScheme == "FontSpecific"
            val descriptor = TextStyleHolder()
            val fontName = ob.fontName
            val name = if (fontName != null) PdfName.of(fontName) else null
            val dictionary = descriptor.dictionary
            dictionary.setItem(PdfName.FONT_NAME, name)
            val familyName = ob.familyName
            val family = if (familyName != null) PdfString(familyName) else null
            dictionary.setItem(PdfName.FONT_FAMILY, family)
            // A flags value of -1 means "not yet read", and it is loaded from the dictionary with
            // 0 as the default.
            if (descriptor.flags == -1) {
                descriptor.flags = dictionary.getInt(PdfName.FLAGS, null, 0)
            }
            val currentFlags = descriptor.flags
            // Bit 0x20 is the PDF Nonsymbolic flag; it is set for non-symbolic fonts and cleared
            // for symbolic ones.
            val nonSymbolicFlags = if (!equals) currentFlags or 0x20 else currentFlags and 0x20.inv()
            dictionary.setInt(PdfName.FLAGS, nonSymbolicFlags)
            descriptor.flags = nonSymbolicFlags
            if (nonSymbolicFlags == -1) {
                descriptor.flags = dictionary.getInt(PdfName.FLAGS, null, 0)
            }
            val updatedFlags = descriptor.flags
            // Bit 4 is the PDF Symbolic flag, set in the opposite case, so exactly one of the two
            // bits ends up set.
            val symbolicFlags = if (equals) updatedFlags or 4 else updatedFlags and 4.inv()
            dictionary.setInt(PdfName.FLAGS, symbolicFlags)
            descriptor.flags = symbolicFlags
            // The bounding box, italic angle, ascent, descent, cap height and x-height are copied
            // from the metrics as they are.
            dictionary.setItem(PdfName.FONT_BBOX, PdfRectangle(ob.fontBBox).array)
            dictionary.setFloat(PdfName.ITALIC_ANGLE, ob.italicAngle)
            dictionary.setFloat(PdfName.ASCENT, ob.ascender)
            dictionary.setFloat(PdfName.DESCENT, ob.descender)
            val capHeight = ob.capHeight
            dictionary.setFloat(PdfName.CAP_HEIGHT, capHeight)
            // The cap height is also kept on the descriptor object as well as in its dictionary.
            descriptor.capHeight = capHeight
            dictionary.setFloat(PdfName.X_HEIGHT, ob.xHeight)
            dictionary.setFloat(PdfName.AVG_WIDTH, ob.averageCharWidth())
            val characterSet = ob.characterSet
            val charSet = if (characterSet != null) PdfString(characterSet) else null
            dictionary.setItem(PdfName.CHAR_SET, charSet)
            // StemV is always written as zero, because no stem width is read from the metrics.
            dictionary.setFloat(PdfName.STEM_V, 0.0f)
            return descriptor
        }

        @JvmStatic
        fun ceilToInt(f: Float): Int {
            // Rounds up through double. Example: 2.1f gives 3 and -2.1f gives -2. Values outside
            // the Int range clamp to Int.MIN_VALUE or Int.MAX_VALUE, and NaN gives 0.
            return Math.ceil(f.toDouble()).toFloat().toInt()
        }

        @JvmStatic
        fun withOffset(
            anchor: SelectionAnchor,
            info: SelectableInfo,
            offset: Int
        ): SelectionAnchor {
            // Builds a new anchor at the given offset with the bidi direction found at that
            // offset, keeping the original selectable id.
            val direction = (info.textLayout as TextLayoutSnapshot).bidiRunDirection(offset)
            return SelectionAnchor(direction, offset, anchor.selectableId)
        }

        @JvmStatic
        @Throws(GlUtil.GlException::class)
        fun checkGlErrors() {
            var hasError = false
            val sb: StringBuilder = StringBuilder()
            // glGetError reports one queued error per call, so the loop drains them all until it
            // returns 0, and every error is reported in a single exception.
            var error: Int = GLES20.glGetError()
            while (error != 0) {
                if (hasError) {
                    sb.append('\n')
                }
                var s: String? = GLU.gluErrorString(error)
                // Codes that GLU cannot name are shown in hex instead.
                if (s == null) {
                    s = "error code: 0x${Integer.toHexString(error)}"
                }
                sb.append("glError: $s")
                hasError = true

                error = GLES20.glGetError()
            }

            if (hasError) {
                throw GlUtil.GlException(sb.toString())
            }
        }

        @JvmStatic
        @Throws(GlUtil.GlException::class)
        fun checkGl(message: String, condition: Boolean) {
            // Throws a GlException carrying the given message when the condition is false, and
            // does nothing otherwise.
            if (!condition) {
                throw GlUtil.GlException(message)
            }
        }

        @JvmStatic
        fun toIntExact(l: Long): Int {
            // Truncates, then checks that the round trip is exact. Example: 2,147,483,648 wraps to
            // a negative Int, so require throws IllegalArgumentException.
            val i = l.toInt()
            require(i.toLong() == l) { "Out of range: $l" }
            return i
        }

        @JvmStatic
        fun getJvmDescriptor(lz: FunctionDescriptor, flags: Int): String {
            // Bit 0 of flags adds the return type and bit 1 adds the name; getCallableOwnerPath
            // passes 3 to get both.
            val includeReturnType = flags and (1 shl 0) != 0
            val includeName = flags and (1 shl 1) != 0

            val sb = StringBuilder()
            if (includeName) {
                // Constructors use the JVM name <init>; every other descriptor is cast to
                // NamedDescriptor for its name.
                val name = if (lz is ConstructorDescriptor) "<init>" else (lz as NamedDescriptor).name.asString()
                sb.append(name)
            }

            sb.append("(")

            // An extension receiver comes first inside the parentheses, before the value
            // parameters, because on the JVM it is the leading argument.
            val receiverParameter = lz.extensionReceiverParameter
            if (receiverParameter != null) {
                val descriptor = toDescriptor(receiverParameter.type)

                sb.append(descriptor)
            }

            for (valueParameter in lz.valueParameters) {
                val descriptor = toDescriptor((valueParameter as ValueDescriptor).type)

                sb.append(descriptor)
            }

            sb.append(")")
            if (includeReturnType) {
                if (lz is ConstructorDescriptor) {
                    // Constructors always return void on the JVM.
                    sb.append("V")
                } else {
                    val returnType = lz.returnType!!
                    if (BuiltInChecks.isConstructedFrom(returnType, StandardNames.unit)) {
                        val unitReturnType = lz.returnType!!
                        // Only a non-nullable Unit return on something other than a property
                        // getter becomes V; a nullable Unit, or a getter returning Unit, keeps its
                        // mapped object type.
                        if (!TypeUtils.isNullable(unitReturnType) && lz !is PropertyGetterDescriptor) {
                            sb.append("V")
                        } else {
                            sb.append(toDescriptor(lz.returnType!!))
                        }
                    } else {
                        val descriptor = toDescriptor(lz.returnType!!)
                        sb.append(descriptor)
                    }
                }
            }

            return sb.toString()
        }

        @JvmStatic
        fun getCallableOwnerPath(ct: TypeParameter): String? {
            // Local declarations, owners that are not TypeContext, owners with special names, and
            // originals that are not SimpleFunctionDescriptorImpl all produce null.
            if (DescriptorNames.isLocal(ct)) {
                return null
            }

            val ownerSymbol = ct.containingDeclaration as? TypeContext ?: return null

            if (ownerSymbol.name.isSpecial) {
                return null
            }

            val originalCallable = ct.original as? SimpleFunctionDescriptorImpl ?: return null

            // Flags 3 requests both the name and the return type, giving a name(parameters)return
            // form.
            val jvmSignature = getJvmDescriptor(originalCallable, 3)

            // The owner's internal name comes from the Kotlin-to-Java class mapping when one
            // exists, and is otherwise computed from the symbol; it is then joined to the
            // signature with '.'.
            return Signatures.join(
                '.',
                ((ComponentRegistry.mapKotlinToJava(DescriptorUtils.fqNameSafe(ownerSymbol).unsafe))?.let(
                    ClassIdName::internalName) ?: ValueHelpers.computeInternalName(ownerSymbol,
                    Checks.typeMapping)),
                jvmSignature
            )
        }
    }

}
