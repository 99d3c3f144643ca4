/*
 * Builds and parses crash, ANR and analysis report records, whose file-name prefixes are later
 * read back to recover the report type. Also reads SQLite index and trigger metadata, fills
 * EditorInfo extras for input methods, checks a permission together with its app op, and parses
 * RSA public keys and verifies signatures with them. The Compose functions lay out loading
 * skeletons, chip grids, a labelled chip and an animated composition. AnimatedComposition feeds
 * CompositionView, GroupedChipGrid feeds ChipGrid, and setSurroundingText writes its result
 * through putSurroundingText.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Matrix
import android.graphics.Typeface
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Process
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.DirectBootUsageException

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONArray

/**
 * Subclasses supply decodeInternal and the two text setters; callers go through decodeBuffer,
 * which checks the buffer's layout before handing it on.
 */
abstract class UiHelpers {

    /**
     * Passes to wx1.n whether the buffer sits at position 0 and is backed by an array with offset
     * 0, then delegates to decodeInternal with that same buffer.
     */
    open fun decodeBuffer(input: hbc): abc {
        // The non-null assertion throws NullPointerException when input.e is null, so
        // decodeInternal is never reached in that case.
        val data = input.e!!
        wx1.n(
            data.position() == 0 && data.hasArray() && data.arrayOffset() == 0,
        )
        return decodeInternal(input, data)
    }

    abstract fun setTypefaceOverride(typeface: Typeface)

    abstract fun decodeInternal(input: hbc, data: ByteBuffer): abc

    abstract fun setLineSpacing(lineSpacing: Int)
}

/**
 * Returns null when the key does not unwrap to a goa; otherwise it returns the descriptor of
 * whatever kt.F gives for that key, or null if kt.F gives null.
 */
fun findDescriptor(kt: kc3, rootKey: fag): fag? {
    val key = rootKey.unwrapRootKey() ?: return null

    val descriptor = kt.F(key, a06.a)?.descriptor

    return descriptor
}

/**
 * Recurses through any chain of gag wrappers until it reaches a q74, whose b is returned; any
 * other fag ends the chain with null.
 */
fun fag.unwrapRootKey(): goa? = when (this) {
    is q74 -> b
    is gag -> a.unwrapRootKey()
    else -> null
}

fun jdf.queryWithDefaults(kindFilter: ua5 = ua5.m): Collection<*> {
    return c(kindFilter, rfa.s)
}

/**
 * The cast means any goa that is not a poa throws ClassCastException here.
 */
val goa.name: String
    get() = (this as poa).b.name

/**
 * False only for the cm7.c and cm7.l cases; every other cm7 counts as active.
 */
fun cm7.isActiveState(): Boolean = this !is cm7.c && this !is cm7.l

/**
 * Strips the PEM header, footer and newlines, then base64-decodes the remaining body as an X.509
 * SubjectPublicKeyInfo for an RSA key. Malformed input fails with the exception thrown by Base64
 * or KeyFactory.
 */
fun parsePublicKey(key: String): PublicKey {
    val publicKeyPEM = key
        .replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")

    val encoded = Base64.decode(publicKeyPEM, Base64.DEFAULT)

    val keySpec = X509EncodedKeySpec(encoded)
    val keyFactory = KeyFactory.getInstance("RSA")
    val httpHostConnectionImpl = keyFactory.generatePublic(keySpec)

    return httpHostConnectionImpl
}

/** Requests the key from the endpoint on the SDK executor and waits up to five seconds for it. */
fun fetchOpenIdKey(token: String): String? {

    val domainUrl = "www." + pc6.q
    val lastFmUserUrl = URL("https", domainUrl, "/.well-known/oauth/openid/keys/")

    // The lock and condition are handed to the task so that it can signal this thread once it has
    // written into result.
    val lock = ReentrantLock()
    val condition = lock.newCondition()

    val result = z2f(0)
    val task = u66(lastFmUserUrl, result, token, lock, condition, 1)
    pc6.c().execute(task)
    // await is called with the lock held, as Condition requires; it returns after a signal or once
    // the 5000 ms timeout passes, whichever comes first.
    lock.withLock {
        condition.await(5000L, TimeUnit.MILLISECONDS)
    }

    // Reads whatever the task has stored in result.a by the time the wait ended, cast to String?.
    return result.a as String?
}

/**
 * A null id or an id with no match in b both fall back to a. With duplicate ids, the first
 * matching entry in b wins.
 */
fun zbj.resolveItemById(id: foj): acj {
    val itemId = id.c1()
    return when (itemId) {
        null -> this.a
        else -> this.b.firstOrNull { it.a == itemId }
            ?: this.a
    }
}

/**
 * Rebuilds a report from a file name written by the create*Report functions. The prefix gives the
 * type, so "anr_log_1000.json" maps to AnrReport, and the JSON fields fill the rest when h84.H
 * returns an object.
 */
fun parseCrashLogFile(file: File): fda {

    val report = fda()
    val name = file.name
    report.a = name
    // Prefixes are checked in order and the first match wins; a name matching none of them gives
    // dda.Unknown.
    report.b = when {
        name.startsWith("crash_log_") -> dda.CrashReport
        name.startsWith("shield_log_") -> dda.CrashShield
        name.startsWith("thread_check_log_") -> dda.ThreadCheck
        name.startsWith("analysis_log_") -> dda.Analysis
        name.startsWith("anr_log_") -> dda.AnrReport
        else -> dda.Unknown
    }

    val json = h84.H(name)

    // When no JSON comes back, only the name and type are set and every other field keeps the
    // value fda was created with.
    if (json != null) {
        // A missing timestamp becomes 0, while a missing string field becomes null through the
        // explicit null fallback.
        report.g = json.optLong("timestamp", 0L)
        report.d = json.optString("app_version", null)
        report.e = json.optString("reason", null)
        report.f = json.optString("callstack", null)
        report.c = json.optJSONArray("feature_names")
    }

    return report
}

/**
 * Collects one ad8 per row until e1 returns false, reading id and seq as longs narrowed to Int.
 * The result is sorted by ad8's natural ordering, so it must be Comparable.
 */
fun nlf.readSessionRows(): List<ad8> {
    val idColumnIndex = t41.r(this, "id")
    val seqColumnIndex = t41.r(this, "seq")
    val fromColumnIndex = t41.r(this, "from")
    val toColumnIndex = t41.r(this, "to")

    return buildList {
        while (e1()) {
            val id = getLong(idColumnIndex).toInt()
            val seq = getLong(seqColumnIndex).toInt()
            val fromColumn = A0(fromColumnIndex)
            val toColumn = A0(toColumnIndex)
            add(ad8(fromColumn, id, seq, toColumn))
        }
    }.sorted()
}

fun flf.readIndexInfo(name: String, unique: Boolean): hxh? {
    return h1("PRAGMA index_xinfo(`$name`)").use { stmt ->
        val seqnoColumnIndex = t41.r(stmt, "seqno")
        val cidColumnIndex = t41.r(stmt, "cid")
        val nameColumnIndex = t41.r(stmt, "name")
        val descColumnIndex = t41.r(stmt, "desc")
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
            return@use null
        }
        val columnsMap = mutableMapOf<Int, String>()
        val ordersMap = mutableMapOf<Int, String>()
        while (stmt.e1()) {
            // In index_xinfo a negative cid marks the rowid or an expression rather than a table
            // column, so those rows are left out of both lists.
            if (stmt.getLong(cidColumnIndex).toInt() < 0) {
                continue
            }
            val seqno = stmt.getLong(seqnoColumnIndex).toInt()
            val columnName = stmt.A0(nameColumnIndex)
            // A desc value above 0 means descending; 0 gives "ASC".
            val order = if (stmt.getLong(descColumnIndex) > 0L) "DESC" else "ASC"
            columnsMap[seqno] = columnName
            ordersMap[seqno] = order
        }

        // Keying the maps by seqno and sorting by key restores index order even if rows arrive out
        // of order. Because both maps share their keys, columns[i] and orders[i] always describe
        // the same column.
        val columns = columnsMap.entries.sortedBy { it.key }.map { it.value }.toList()
        val orders = ordersMap.entries.sortedBy { it.key }.map { it.value }.toList()
        hxh(name, unique, columns, orders)
    }
}

/**
 * Sets the surrounding text state for the given editor.
 *
 * The surrounding text is truncated to at most 2048 characters around the selection. A surrogate
 * pair cut at either end of the truncated range is dropped. Password inputs and selections
 * outside the text store no surrounding text.
 *
 * @param editorInfo the target [EditorInfo] to set the surrounding text
 * @param surroundingText the new surrounding text.
 */
fun setSurroundingText(
    editorInfo: EditorInfo,
    surroundingText: CharSequence,
) {
    // From API 30 the work goes to g7.h and none of the extras-based code below runs.
    if (Build.VERSION.SDK_INT >= 30) {
        g7.h(editorInfo, surroundingText)
        return
    }

    val selectionStart = editorInfo.initialSelStart
    val selectionEnd = editorInfo.initialSelEnd

    // Normalises a reversed selection, so start 10 and end 4 become selStart 4 and selEnd 10.
    val selStart = if (selectionStart > selectionEnd) selectionEnd else selectionStart
    val selEnd = if (selectionStart > selectionEnd) selectionStart else selectionEnd

    val surroundingLength = surroundingText.length
    // A negative start or an end past the text length stores null text with selection 0..0 instead
    // of indexing out of range.
    if (selStart < 0 || selEnd > surroundingLength) {
        editorInfo.putSurroundingText(null as CharSequence?, 0, 0)
        return
    }

    // Text, web and number password variations
    val inputType = editorInfo.inputType and 0xfff
    if (inputType == 129 || inputType == 225 || inputType == 18) {
        editorInfo.putSurroundingText(null as CharSequence?, 0, 0)
        return
    }

    // Text of up to 2048 characters is stored whole with the original selection.
    if (surroundingLength <= 2048) {
        editorInfo.putSurroundingText(surroundingText, selStart, selEnd)
        return
    }

    val selLength = selEnd - selStart
    // A selection longer than 1024 characters is left out of the stored text (offset 0), leaving
    // only a cursor between head and tail; a shorter selection is kept, and its length comes out
    // of the 2048 budget.
    val offset = if (selLength > 1024) 0 else selLength
    val available = 2048 - offset
    // The head gets at most 80% of the remaining budget and the tail gets the rest. Example:
    // length 5000, selection 3000..3010 gives available 2038, head cap 1630, tail min(1990, 408) =
    // 408 and head min(3000, 1630) = 1630.
    var truncatedTail = minOf(surroundingText.length - selEnd, available - minOf(selStart, (available * 0.8).toInt()))
    var truncatedHead = minOf(selStart, available - truncatedTail)

    // In the example, the kept text starts at 3000 - 1630 = 1370.
    var subTextStart = selStart - truncatedHead

    // Moving the start forward and shrinking the head together keeps subTextStart + truncatedHead
    // equal to selStart, so the head still ends exactly at the selection.
    if (Character.isLowSurrogate(surroundingText[subTextStart])) {
        subTextStart++
        truncatedHead--
    }
    // Checks the last character kept in the tail; a high surrogate there would lose its low half,
    // so the tail gives up one character.
    if (Character.isHighSurrogate(surroundingText[selEnd + truncatedTail - 1])) {
        truncatedTail--
    }

    // New selection offsets are relative to the kept text. In the example the selection becomes
    // 1630..1640, and newRangeLen is 1630 + 10 + 408 = 2048.
    val newSelStart = truncatedHead
    val newSelEnd = truncatedHead + offset
    val newRangeLen = newSelEnd + truncatedTail

    // When the selection was dropped, the head and tail are joined around it. Otherwise one
    // contiguous slice is taken, 1370..3418 in the example, which ends at selEnd + truncatedTail.
    val subSurroundingText = if (offset != selLength) {
        val head = surroundingText.subSequence(
            subTextStart,
            subTextStart + truncatedHead,
        )
        val tail = surroundingText.subSequence(
            selEnd,
            selEnd + truncatedTail,
        )
        TextUtils.concat(head, tail)
    } else {
        surroundingText.subSequence(
            subTextStart,
            subTextStart + newRangeLen,
        )
    }

    editorInfo.putSurroundingText(
        subSurroundingText,
        newSelStart,
        newSelEnd,
    )
}

/**
 * Does nothing when state.b.b?.a is null or false. Otherwise it stores the summed elevation of
 * every View ancestor in state.b.l.
 */
fun View.updateElevation(state: d1c) {
    val clippingEnabled = state.b.b?.a ?: return
    if (!clippingEnabled) return

    var elevation = 0.0f
    var parentView = parent
    // Walks up while the parent is a View, so the climb stops at the first non-View parent, such
    // as the view root. Parents with elevations 4 and 2 give 6.
    while (parentView is View) {
        elevation += parentView.elevation
        parentView = parentView.parent
    }

    val background = state.b
    // state.y() runs only when the summed value actually changes, so repeated calls with an
    // unchanged hierarchy trigger nothing.
    if (background.l != elevation) {
        background.l = elevation
        state.y()
    }
}

/**
 * Stores whether stylus handwriting is enabled for the view associated with this `EditorInfo`.
 *
 * @param outAttrs the [EditorInfo] for which to enable stylus handwriting.
 * @param enabled whether stylus handwriting should be enabled.
 */
fun setStylusHandwritingEnabled(
    outAttrs: EditorInfo,
    enabled: Boolean,
) {
    // On API 35 and later qv5.c is also called; the Bundle flag below is written on every API
    // level.
    if (Build.VERSION.SDK_INT >= 35) {
        val _outAttrs: EditorInfo = outAttrs
        qv5.c(_outAttrs, enabled)
    }

    // extras may be null on a fresh EditorInfo, so a Bundle is created before the flag is written.
    if (outAttrs.extras == null) {
        outAttrs.extras = Bundle()
    }

    outAttrs.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
}

fun EditorInfo.putSurroundingText(
    text: CharSequence?,
    selStart: Int,
    selEnd: Int,
) {
    if (extras == null) {
        extras = Bundle()
    }

    // The text is copied into a SpannableStringBuilder before being stored; a null text stores a
    // null CharSequence under the same key.
    val content = if (text != null) SpannableStringBuilder(text) else null

    extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", content)
    extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selStart)
    extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selEnd)
}

/** Rebuilds the packed value from its four components in horizontal orientation. */
fun packHorizontalRect(rect: Long): Long {
    val orientation = p0b.Horizontal
    // Passes the k, i, j and h components to x44.a in their original order.
    return x44.a(v44.k(rect), v44.i(rect), v44.j(rect), v44.h(rect))
}

/** Rebuilds the packed value, swapping its axes unless [orientation] is [p0b.Horizontal]. */
fun swapRectAxes(rect: Long, orientation: p0b): Long {
    // Horizontal passes the components as k, i, j, h. Any other orientation passes j, h, k, i,
    // which swaps the first pair with the second pair.
    val rectLeft = if (orientation == p0b.Horizontal) v44.k(rect) else v44.j(rect)
    val rectTop = if (orientation == p0b.Horizontal) v44.i(rect) else v44.h(rect)
    val rectRight = if (orientation == p0b.Horizontal) v44.j(rect) else v44.k(rect)
    val rectBottom = if (orientation == p0b.Horizontal) v44.h(rect) else v44.i(rect)
    return x44.a(rectLeft, rectTop, rectRight, rectBottom)
}

/**
 * Verifies a base64url-encoded SHA256withRSA [signature] of [message].
 * @return false when the signature does not match or cannot be checked
 */
fun verifySignature(publicKey: PublicKey, message: String, signature: String): Boolean {
    return try {
        val sig = Signature.getInstance("SHA256withRSA")
        sig.initVerify(publicKey)
        // toByteArray encodes the message as UTF-8, so the signer must have signed the UTF-8 bytes
        // of the same string.
        sig.update(message.toByteArray())
        // The signature is decoded with the URL-safe alphabet, so input in the standard base64
        // alphabet that uses '+' or '/' will not decode correctly.
        val signatureBytes = Base64.decode(signature, Base64.URL_SAFE)
        sig.verify(signatureBytes)
    } catch (e: Exception) {
        false
    }
}

/**
 * Attempts to give a reasonable explanation for the [FileNotFoundException] we got when trying to
 * open the file.
 */
fun checkDirectBootAccess(path: String?, fnf: FileNotFoundException): Exception {
    var res = false
    try {
        // SystemProperties is reached through reflection; any failure in that block is recorded as
        // suppressed on fnf and leaves res false.
        val systemProperties = Class.forName("android.os.SystemProperties")
        val get = systemProperties.getMethod("get", String::class.java, String::class.java)
        // The user id stays 0 when reading it from the parcelled user handle throws.
        var userId = 0
        try {
            val parcel = Parcel.obtain()
            Process.myUserHandle().writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            userId = parcel.readInt()
        } catch (ignored: Throwable) {
        }
        // res is true only when the property sys.user.<id>.ce_available reads exactly "true"; a
        // missing property yields the "false" default.
        res = (
            get.invoke(
                null,
                "sys.user.$userId.ce_available",
                "false",
            ) as String
            ) == "true"
    } catch (ignore: Throwable) {
        fnf.addSuppressed(ignore)
    }
    // When storage is reported available, or there is no directory to test, the original exception
    // is returned unchanged.
    if (res || path == null) return fnf

    // A failed write in the same directory is reported as direct boot usage.
    val f = File(path, "siblingTestFile.txt")
    // Removes any leftover test file first, so that createNewFile actually has to write into the
    // directory.
    if (f.exists()) f.delete()
    try {
        f.createNewFile()
        return fnf
    } catch (e: IOException) {
        return DirectBootUsageException(fnf)
    } finally {
        // The finally block deletes the test file on every path, including after a successful
        // create.
        f.delete()
    }
}

fun withOptionalEnd(defaultValue: Int, rect: Long): Long {
    // Only bit value 4 of defaultValue matters: 6 keeps the j component, 2 replaces it with 0. The
    // first component is always 0.
    val right = if ((defaultValue and 4) != 0) v44.j(rect) else 0
    return x44.a(0, v44.i(rect), right, v44.h(rect))
}

/**
 * Mode 1 gives ik4; mode 0 and every other value give xjf.
 */
fun createForMode(mode: Int): kr3 {
    if (mode != 0) {
        if (mode != 1) {
            return xjf()
        }
        return ik4()
    }
    return xjf()
}

/**
 * Returns PERMISSION_DENIED when the permission check or the package lookup fails, -2 when the
 * permission is granted but its app op is not allowed, and PERMISSION_GRANTED otherwise, including
 * for permissions with no app op.
 */
fun Context.checkPermissionStatus(permission: String): Int {
    val pid = Process.myPid()
    val uid = Process.myUid()
    var packageName = this.packageName
    if (this.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
        return PackageManager.PERMISSION_DENIED
    } else {
        val op = AppOpsManager.permissionToOp(permission)
        if (op != null) {
            // Without a context package name, the first package registered for this uid is used,
            // and having no packages counts as denied.
            if (packageName == null) {
                val packagesForUid = packageManager.getPackagesForUid(uid)
                if (packagesForUid == null || packagesForUid.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }
                packageName = packagesForUid[0]
            }

            val myUid = Process.myUid()
            val myPackage = this.packageName
            // Because uid was itself taken from Process.myUid(), isSelf depends only on whether
            // packageName still equals the context's package name.
            val isSelf = (myUid == uid && Objects.equals(myPackage, packageName))
            val permissionCheckMode = if (isSelf) {
                // On API 29+ the op is first checked for the Binder calling uid. Only if that is
                // MODE_ALLOWED is it checked again for this uid, with the package name from hx0.t.
                // A missing AppOpsManager counts as MODE_IGNORED.
                if (Build.VERSION.SDK_INT >= 29) {
                    val manager = getSystemService(
                        AppOpsManager::class.java,
                    )
                    val callingUid = Binder.getCallingUid()
                    val checkMode = manager?.checkOpNoThrow(op, callingUid, packageName)
                        ?: AppOpsManager.MODE_IGNORED
                    if (checkMode == AppOpsManager.MODE_ALLOWED) {
                        val opPackageName = hx0.t(this)
                        manager?.checkOpNoThrow(
                            op,
                            uid,
                            opPackageName,
                        ) ?: AppOpsManager.MODE_IGNORED
                    } else {
                        checkMode
                    }
                } else {
                    // Before API 29, and whenever isSelf is false, the op is noted with
                    // noteProxyOpNoThrow instead of checked.
                    this.getSystemService(
                        AppOpsManager::class.java,
                    ).noteProxyOpNoThrow(op, packageName)
                }
            } else {
                this.getSystemService(
                    AppOpsManager::class.java,
                ).noteProxyOpNoThrow(op, packageName)
            }

            if (permissionCheckMode != AppOpsManager.MODE_ALLOWED) {
                // Denied by the app op
                return -2
            }
        }
    }
    return PackageManager.PERMISSION_GRANTED
}

fun dropFtsSyncTriggers(connection: flf) {
    // All trigger names are collected first, so the sqlite_master query is closed by use before
    // any DROP statement runs.
    val triggerNames = buildList {
        connection.h1("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { stmt ->
            while (stmt.e1()) {
                add(stmt.A0(0))
            }
        }
    }
    for (triggerName in triggerNames) {
        // Only triggers whose names begin with room_fts_content_sync_ are dropped; IF EXISTS means
        // a name already removed does not fail.
        if (triggerName.startsWith("room_fts_content_sync_")) {
            e41.m(connection, "DROP TRIGGER IF EXISTS $triggerName")
        }
    }
}

/**
 * Returns the union of every element's e() collection. If any element returns null, the whole
 * result is null, even when earlier elements added keys. An empty iterable gives an empty set.
 */
fun Iterable<b8c>.unionOfSets(): HashSet<Any?>? {
    val result = HashSet<Any?>()
    for (scope in this) {
        val keys = scope.e() as Iterable<Any?>?
        if (keys == null) return null
        result.addAll(keys)
    }
    return result
}

fun overzoomScale(value: Float, effect: hmd): Float {
    val above = value > 1.0f
    // With hmd.c a value above 1 grows by value/250, so 50 gives 1.2; values up to 1 shrink, so
    // 0.5 gives 0.998.
    if (effect == hmd.c) {
        if (above) {
            return value / 250.0f + 1.0f
        }
        return 1.0f - value / 250
    }
    // hmd.e always yields 1.0 and hmd.d returns the value unchanged; any other effect throws.
    if (effect == hmd.e) {
        return 1.0f
    }
    if (effect != hmd.d) {
        throw IllegalStateException("unknown overzoom effect = $effect")
    }
    return value
}

fun formatRoute(item: coi): String {
    val route = item.a
    // A missing name on either end becomes an empty string, so the result can be " → destination"
    // or "origin → ".
    val origin = route.h.a.d ?: ""
    val destination = route.i.a.d ?: ""
    return "$origin \u2192 $destination"
}

/** Adds one menu item per text-processing activity, enclosed by separators. */
fun addTextActionItems(menu: wzh, context: Context, editable: Boolean, text: String, selection: Long) {
    // Nothing is added when k4i.c reports true for the selection or when the text is empty.
    if (!k4i.c(selection) && text.length != 0) {
        val packageManager = context.packageManager
        val activities = kd2.s.invoke(context) as List<ResolveInfo>
        // When the activity list is empty, no separators are added either.
        if (!activities.isEmpty()) {
            val items = menu.a
            val separator = l0i.b
            items.a(separator)
            val size = activities.size
            for (i in 0 until size) {
                val info = activities[i]
                // Each item is keyed by its index in the resolved list, so the keys follow the
                // order kd2.s returns.
                val key = hfe(i)
                val label = info.loadLabel(packageManager).toString()
                val action = ife(context, info, editable, text, selection)
                items.a(g0i(key, label, 0, action))
            }
            items.a(separator)
        }
    }
}

/** Suspends until [lifecycle] has reached the started state. */
suspend fun awaitStarted(lifecycle: m8b) {
    // Returns at once when currentState.a(STARTED) holds, so no observer is registered.
    if (lifecycle.currentState.a(k8b.STARTED)) {
        return
    }
    // observer is held outside the suspending block so that the finally clause can reach the
    // observer created inside it.
    var observer: b9b? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = e(continuation, 1)
            observer = startObserver
            lifecycle.addObserver(startObserver)
        }
    } finally {
        // The observer is removed whether the coroutine resumed, was cancelled or failed, so it
        // never outlives this call.
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * A lookup failure leaves versionName null instead of failing report creation.
 */
fun createAnrReport(reason: String?, callstack: String?): fda {
    val report = fda()
    report.b = dda.AnrReport
    val context = pc6.a()
    val packageName = context.packageName
    var versionName: String? = null
    try {
        val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        if (packageInfo != null) {
            versionName = packageInfo.versionName
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    report.d = versionName
    report.e = reason
    report.f = callstack
    // The timestamp is in whole seconds, and the file name "anr_log_<seconds>.json" carries the
    // prefix parseCrashLogFile maps back to AnrReport.
    val timestamp = System.currentTimeMillis() / 1000
    report.g = timestamp
    report.a = "anr_log_$timestamp.json"
    return report
}

fun createReport(error: Throwable?, type: dda): fda {
    val report = fda()
    report.b = type
    val context = pc6.a()
    val packageName = context.packageName
    val versionName: String? = try {
        val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
        packageInfo?.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
    report.d = versionName
    // The reason is the cause's toString when a cause exists, otherwise the error's own toString;
    // with no error it is null.
    report.e = if (error == null) null else if (error.cause == null) error.toString() else error.cause.toString()
    var callstack: String? = null
    if (error != null) {
        val array = JSONArray()
        var current: Throwable? = error
        var previous: Throwable? = null
        // Walks the cause chain, stopping at a self-referencing cause
        while (current != null && current !== previous) {
            for (element in current.stackTrace) {
                array.put(element.toString())
            }
            previous = current
            current = current.cause
        }
        callstack = array.toString()
    }
    report.f = callstack
    val timestamp = System.currentTimeMillis() / 1000
    report.g = timestamp
    // The prefix is picked by enum ordinal, so reordering dda's constants changes file names. An
    // unmatched ordinal gives "Unknown" with no underscore.
    val prefix = when (type.ordinal) {
        1 -> "analysis_log_"
        2 -> "anr_log_"
        3 -> "crash_log_"
        4 -> "shield_log_"
        5 -> "thread_check_log_"
        else -> "Unknown"
    }
    // For example, ordinal 3 at timestamp 1000 gives "crash_log_1000.json".
    report.a = "$prefix$timestamp.json"
    return report
}

/**
 * Only the type, timestamp, feature names and file name are set; version, reason and callstack
 * keep their defaults.
 */
fun createAnalysisReport(featureNames: JSONArray): fda {
    val report = fda()
    report.b = dda.Analysis
    val timestamp = System.currentTimeMillis() / 1000
    report.g = timestamp
    report.c = featureNames
    report.a = "analysis_log_$timestamp.json"
    return report
}

fun daysUntil(start: ZonedDateTime, end: ZonedDateTime): bn6 {
    val startDate = start.toLocalDate()
    val endDate = end.toLocalDate()
    // Each instant is reduced to its own local date before measuring, so 23:00 one day to 01:00
    // the next counts as 1 day.
    val days = Duration.between(startDate.atStartOfDay(), endDate.atStartOfDay()).toDays().toInt()
    // Zero or negative day counts, meaning the same day or an end date before the start, all give
    // bi2.s.
    if (days > 0) {
        return an6(days)
    }
    return bi2.s
}

/**
 * Maps value linearly from lower..upper onto 0..scale; upper 10, lower 0, scale 2 and value 5 give
 * 1.0. Equal bounds divide by zero and give infinity or NaN rather than throwing.
 */
fun scaleBetween(upper: Double, lower: Double, scale: Float, value: Float): Double {
    return scale * ((value - lower) / (upper - lower))
}

fun LoadingSkeleton(modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.i0(-949389916)
    // The 4 or 2 bits for modifier are added only when the caller left both bits of mask 6 clear;
    // otherwise the caller's bits are kept.
    val dirty = if ((changed and 6) == 0) changed or (if (impl.g(modifier)) 4 else 2) else changed
    // The layout is emitted only when impl.W returns true for these bits; otherwise impl.Z() runs
    // and nothing below is emitted.
    if (impl.W(dirty and 1, (dirty and 3) != 2)) {
        val outerModifier = v13.s(be4.y(modifier, oza.c(impl), he4.e), impl, 1)
        c41.l(impl)
        val horizontalPadding = vw4.h
        // A column with horizontal padding vw4.h holds a row of shapes followed by three
        // full-width blocks of heights 140f, 75f and 140f.
        val columnModifier = g41.J(horizontalPadding, 0.0f, 2, outerModifier)
        val columnPolicy = af3.a(uf1.c, bi2.o, impl, 0)
        val columnKey = impl.T.hashCode()
        val columnLocals = impl.m()
        val materializedColumn = t41.H(impl, columnModifier)
        val constructor = mr3.b
        impl.k0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.u0()
        }
        val setMeasurePolicy = mr3.g
        fd2.k0(impl, columnPolicy, setMeasurePolicy)
        val setLocals = mr3.f
        fd2.k0(impl, columnLocals, setLocals)
        val setKey = mr3.j
        fd2.k0(impl, columnKey, setKey)
        val onAttach = mr3.k
        fd2.d0(impl, onAttach)
        val setModifier = mr3.d
        fd2.k0(impl, materializedColumn, setModifier)
        c41.l(impl)
        val spacing = vw4.j
        val base = tdc.a
        // The row holds 22f shapes at both ends with a 65f by 22f shape between them, and the j1b
        // weight of 1.0f sits before the trailing shape.
        val rowModifier = oza.f(base, spacing, impl, base, 1.0f)
        val rowPolicy = pkf.a(uf1.a, bi2.m, impl, 48)
        val rowKey = impl.T.hashCode()
        val rowLocals = impl.m()
        val materializedRow = t41.H(impl, rowModifier)
        impl.k0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.u0()
        }
        fd2.k0(impl, rowPolicy, setMeasurePolicy)
        fd2.k0(impl, rowLocals, setLocals)
        wf0.s(rowKey, impl, setKey, impl, onAttach)
        fd2.k0(impl, materializedRow, setModifier)
        val iconSize = 22f
        val leadingModifier = androidx.compose.foundation.layout.b.n(base, iconSize)
        bm0.r(impl) as yu4
        val iconShape = yu4.b
        gyk.a(leadingModifier, jyk.z(go3(iconShape, null, null), impl, 1), impl, 6, 0)
        oza.h(spacing, impl, impl, base)
        val titleModifier = androidx.compose.foundation.layout.b.o(base, 65f, iconSize)
        bm0.r(impl) as yu4
        val titleShape = yu4.d
        gyk.a(titleModifier, jyk.z(go3(titleShape, null, null), impl, 1), impl, 6, 0)
        if (!(1.0f > 0.0)) {
            taa.a("invalid weight; must be greater than zero")
        }
        l24.f(impl, j1b(1.0f, true))
        val trailingModifier = androidx.compose.foundation.layout.b.n(base, iconSize)
        bm0.r(impl) as yu4
        gyk.a(trailingModifier, jyk.z(go3(iconShape, null, null), impl, 1), impl, 6, 0)
        impl.q(true)
        c41.l(impl)
        l24.f(impl, androidx.compose.foundation.layout.b.g(base, spacing))
        val fullWidth = androidx.compose.foundation.layout.b.e(base, 1.0f)
        val blockHeight = 140f
        gyk.a(androidx.compose.foundation.layout.b.g(fullWidth, blockHeight), null, impl, 6, 2)
        oza.u(horizontalPadding, impl, impl, base)
        gyk.a(
            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(base, 1.0f), 75f),
            null,
            impl,
            6,
            2,
        )
        oza.u(spacing, impl, impl, base)
        gyk.a(
            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(base, 1.0f), blockHeight),
            null,
            impl,
            6,
            2,
        )
        impl.q(true)
    } else {
        impl.Z()
    }
    // The object stored in scope.d captures modifier and changed, so the same arguments are passed
    // again later.
    val scope = impl.u()
    if (scope != null) {
        scope.d = i00(modifier, changed, 4)
    }
}

fun RouteScreen(route: String, arguments: Bundle, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.i0(801086190)
    // Each parameter owns a bit pair: route uses mask 6 (4 or 2), arguments uses mask 0x30 (32 or
    // 16).
    var dirty = if ((changed and 6) == 0) (if (impl.g(route)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(arguments)) 32 else 16)
    }
    // 0x13 covers both low pair bits and bit 0. The body is skipped via impl.Z() only when that
    // masked value equals 18, meaning both parameters carry the 2 and 16 pattern.
    if (impl.W(dirty and 1, (dirty and 0x13) != 18)) {
        val screenClass = p6f.a.b(wt7::class.java)
        val argumentsChanged = impl.i(arguments)
        var factory = impl.T()
        // The factory is rebuilt only when arguments changes or the slot still holds vr3.a;
        // otherwise the remembered one is reused.
        if (argumentsChanged || factory === vr3.a) {
            factory = cs7(0, arguments)
            impl.r0(factory)
        }
        he4.e(route, screenClass, null, factory as () -> Any?, null, hi9.h, impl, (dirty and 0xe) or 0x30000, 20)
    } else {
        impl.Z()
    }
    val scope = impl.u()
    if (scope != null) {
        scope.d = gi6(route, arguments, changed, 6)
    }
}

fun ChipGrid(items: ArrayList<Pair<String, jg2>>, config: bxa, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.i0(297088611)
    var dirty = if ((changed and 6) == 0) (if (impl.i(items)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(config)) 32 else 16)
    }
    if (impl.W(dirty and 1, (dirty and 0x13) != 18)) {
        // The column count never exceeds the item count, so 3 items with config.c of 4 give 3
        // columns.
        val columns = minOf(items.size, config.c)
        val cells = hm9(columns)
        val arrangement = uf1.g(2f)
        // Content is rebuilt when items changes or config's bit pair reads 32 in dirty.
        val invalid = impl.i(items) or ((dirty and 0x70) == 32)
        var content = impl.T()
        if (invalid || content === vr3.a) {
            content = xy6(10, items, config)
            impl.r0(content)
        }
        ho3.m(cells, tdc.a, null, null, arrangement, null, null, false, null, content as (Any?) -> Unit, impl, 196656, 0, 988)
    } else {
        impl.Z()
    }
    val scope = impl.u()
    if (scope != null) {
        scope.d = ov0(changed, 29, items, config)
    }
}

fun AnimatedComposition(composition: gob?, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.i0(1331239405)
    val alignment = bi2.g
    val contentScale = x8f.e
    // The progress lambda is cached and rebuilt only when progressState changes.
    val progressState = gve.w(composition, impl, 896)
    impl.h0(185157769)
    val stateChanged = impl.g(progressState)
    var progressSlot = impl.T()
    if (stateChanged || progressSlot === vr3.a) {
        progressSlot = n40(progressState, 20)
        impl.r0(progressSlot)
    }
    val progress = progressSlot as () -> Any?
    impl.q(false)
    // defaults is 0 here, so every explicit argument in this call is used as given.
    CompositionView(
        composition, progress, modifier, false, false, true, false, 1, false, alignment, contentScale, true,
        false, null, 1, false, impl, 1073741832, 32768, 0,
    )
    val scope = impl.u()
    if (scope != null) {
        scope.d = vf0(changed, 6, composition, modifier)
    }
}

fun CompositionView(
    composition: gob?,
    progress: () -> Any?,
    modifier: Modifier,
    outlineMasksAndMattes: Boolean,
    applyOpacityToLayers: Boolean,
    applyShadows: Boolean,
    enableMergePaths: Boolean,
    renderMode: Int,
    maintainOriginalImageBounds: Boolean,
    alignment: vg0?,
    contentScale: d74?,
    clipToCompositionBounds: Boolean,
    clipTextToBoundingBox: Boolean,
    fontMap: Map<*, *>?,
    asyncUpdates: Int,
    safeMode: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val impl = composer as Composer
    impl.i0(382909894)
    // Each bit of [defaults] selects the default value of one parameter
    val outline = if ((defaults and 0x8) != 0) false else outlineMasksAndMattes
    val opacity = if ((defaults and 0x10) != 0) false else applyOpacityToLayers
    val shadows = if ((defaults and 0x20) != 0) true else applyShadows
    val mergePaths = if ((defaults and 0x40) != 0) false else enableMergePaths
    val mode = if ((defaults and 0x80) != 0) 1 else renderMode
    val keepBounds = if ((defaults and 0x100) != 0) false else maintainOriginalImageBounds
    val resolvedAlignment = if ((defaults and 0x400) != 0) bi2.g else alignment
    val resolvedScale = if ((defaults and 0x800) != 0) x8f.e else contentScale
    val clipBounds = if ((defaults and 0x1000) != 0) true else clipToCompositionBounds
    val clipText = if ((defaults and 0x2000) != 0) false else clipTextToBoundingBox
    val fonts = if ((defaults and 0x4000) != 0) null else fontMap
    val async = if ((defaults and 0x8000) != 0) 1 else asyncUpdates
    val safe = if ((defaults and 0x10000) != 0) false else safeMode
    impl.h0(185152185)
    var drawableSlot = impl.T()
    val empty = vr3.a
    // The drawable and matrix are created once, on the first pass, and then reused on every later
    // recomposition.
    if (drawableSlot === empty) {
        drawableSlot = uob()
        impl.r0(drawableSlot)
    }
    val drawable = drawableSlot as uob
    impl.q(false)
    impl.h0(185152232)
    var matrixSlot = impl.T()
    if (matrixSlot === empty) {
        matrixSlot = Matrix()
        impl.r0(matrixSlot)
    }
    val matrix = matrixSlot as Matrix
    impl.q(false)
    impl.h0(185152312)
    // The state holder is replaced whenever composition changes, so state from an earlier
    // composition is not carried over.
    val compositionChanged = impl.g(composition)
    var stateSlot = impl.T()
    if (compositionChanged || stateSlot === empty) {
        stateSlot = fd2.R(null)
        impl.r0(stateSlot)
    }
    val compositionState = stateSlot as cjc
    impl.q(false)
    impl.h0(185152364)
    // Drawing happens only for a non-null composition whose b() is non-zero. Otherwise me2.a
    // receives only the modifier, and the final bob argument is 0 instead of 1.
    if (composition != null && composition.b() != 0.0f) {
        impl.q(false)
        val bounds = composition.k
        val context = impl.k(LocalContext) as Context
        val width = bounds.width()
        val height = bounds.height()
        h84.a(
            0,
            impl,
            modifier.then(dob(width, height)),
            cob(
                bounds, resolvedScale, resolvedAlignment, matrix, drawable, mergePaths, safe, mode, async,
                composition, fonts, outline, opacity, shadows, keepBounds, clipBounds, clipText, context,
                progress, compositionState,
            ),
        )
        val scope = impl.u()
        if (scope != null) {
            scope.d = bob(
                composition, progress, modifier, outline, opacity, shadows, mergePaths, mode, keepBounds,
                resolvedAlignment, resolvedScale, clipBounds, clipText, fonts, async, safe, changed, changed1,
                defaults, 1,
            )
            return
        }
    } else {
        me2.a(modifier, impl, (changed shr 6) and 0xe)
        impl.q(false)
        val scope = impl.u()
        if (scope != null) {
            scope.d = bob(
                composition, progress, modifier, outline, opacity, shadows, mergePaths, mode, keepBounds,
                resolvedAlignment, resolvedScale, clipBounds, clipText, fonts, async, safe, changed, changed1,
                defaults, 0,
            )
        }
    }
}

fun GroupedChipGrid(groups: List<l02>, config: bxa, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.i0(1807547058)
    val dirty = (if (impl.i(groups)) 4 else 2) or changed or (if (impl.g(config)) 32 else 16)
    if (impl.W(dirty and 1, (dirty and 0x13) != 18)) {
        val keys = ArrayList<String?>()
        for (group in groups) {
            // Every entry contributes a null key
            keys.addAll(group.b.map { null })
        }
        val distinctKeys = keys.distinct()
        val styles = distinctKeys.map { key ->
            val matching = ArrayList<jg2>()
            for (group in groups) {
                matching.addAll(group.b.filter { key == null }.map { it.c })
            }
            matching.firstOrNull() ?: k9h(jd3.m)
        }
        val entries = ArrayList<Pair<String, jg2>>()
        distinctKeys.forEachIndexed { index, key ->
            entries.add(Pair(key ?: "", styles[index]))
        }
        // Only config's bit pair from dirty is passed on to ChipGrid.
        ChipGrid(entries, config, impl, dirty and 0x70)
    } else {
        impl.Z()
    }
    val scope = impl.u()
    if (scope != null) {
        scope.d = w77(changed, 28, groups, config)
    }
}

/**
 * A column with a full-width bd1.a over state.a whose content calls onSelect, followed by two
 * padded full-width blocks of heights 40f and 350f.
 */
fun ChipListSkeleton(state: a5g, onSelect: (Any?) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.i0(-232362983)
    var dirty = if ((changed and 6) == 0) (if (impl.g(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(onSelect)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(modifier)) 256 else 128)
    }
    // With three parameters, the skip test masks 0x93 and compares with 146, which is 2, 16 and
    // 128 together, one per parameter, with bit 0 clear.
    if (impl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val columnPolicy = af3.a(uf1.c, bi2.o, impl, 0)
        val columnKey = impl.T.hashCode()
        val columnLocals = impl.m()
        val materializedColumn = t41.H(impl, modifier)
        val constructor = mr3.b
        impl.k0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.u0()
        }
        fd2.k0(impl, columnPolicy, mr3.g)
        fd2.k0(impl, columnLocals, mr3.f)
        fd2.k0(impl, columnKey, mr3.j)
        fd2.d0(impl, mr3.k)
        fd2.k0(impl, materializedColumn, mr3.d)
        val base = tdc.a
        val fullWidth = androidx.compose.foundation.layout.b.e(base, 1.0f)
        bd1.a(state.a, null, 0, fullWidth, null, bdk.u(201862711, v3g(2, onSelect), impl), null, null, null, impl, 200112, 464)
        c41.l(impl)
        val horizontalPadding = vw4.h
        p8.r(horizontalPadding, impl, impl, base)
        gyk.a(
            androidx.compose.foundation.layout.b.g(
                androidx.compose.foundation.layout.b.e(g41.J(horizontalPadding, 0.0f, 2, base), 1.0f),
                40f,
            ),
            null,
            impl,
            0,
            2,
        )
        p8.v(impl, base, horizontalPadding, impl, impl)
        gyk.a(
            androidx.compose.foundation.layout.b.g(
                androidx.compose.foundation.layout.b.e(g41.J(horizontalPadding, 0.0f, 2, base), 1.0f),
                350f,
            ),
            null,
            impl,
            0,
            2,
        )
        impl.q(true)
    } else {
        impl.Z()
    }
    val scope = impl.u()
    if (scope != null) {
        scope.d = brb(state, onSelect, modifier, changed, 27)
    }
}

fun LabelChip(text: String, modifier: Modifier, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.i0(1425275946)
    // The 4 or 2 and 32 or 16 bits are added without first checking whether the caller already set
    // those pairs.
    val dirty = changed or (if (impl.g(text)) 4 else 2) or (if (impl.g(modifier)) 32 else 16)
    if (impl.W(dirty and 1, (dirty and 0x13) != 18)) {
        val background = bv4.c(impl).f().a()
        var sourceSlot = impl.T()
        val empty = vr3.a
        if (sourceSlot === empty) {
            sourceSlot = Path()
            impl.r0(sourceSlot)
        }
        val interactionSource = sourceSlot as hvd
        // The draw lambda is rebuilt when the cached source or the background colour changes.
        val invalid = impl.i(interactionSource) or impl.f(background)
        var drawSlot = impl.T()
        if (invalid || drawSlot === empty) {
            drawSlot = vkg(interactionSource, background, 0)
            impl.r0(drawSlot)
        }
        val drawnModifier = fd2.I(modifier, drawSlot as (Any?) -> Unit)
        c41.l(impl)
        val verticalPadding = vw4.c
        c41.l(impl)
        val paddedModifier = g41.I(drawnModifier, vw4.g, verticalPadding)
        val boxPolicy = me2.d(bi2.g, false)
        val boxKey = impl.T.hashCode()
        val boxLocals = impl.m()
        val materializedBox = t41.H(impl, paddedModifier)
        val constructor = mr3.b
        impl.k0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.u0()
        }
        fd2.k0(impl, boxPolicy, mr3.g)
        fd2.k0(impl, boxLocals, mr3.f)
        fd2.k0(impl, boxKey, mr3.j)
        fd2.d0(impl, mr3.k)
        fd2.k0(impl, materializedBox, mr3.d)
        // Only text's bit pair (dirty and 0xe) is passed on to r3i.d.
        r3i.d(
            text, null, bv4.c(impl).a().f(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            x4i.b(y31.y(impl).z, 0L, 0L, null, qc8.b, 0L, 0, 0L, null, null, 16777183),
            impl, dirty and 0xe, 0, 131066,
        )
        impl.q(true)
    } else {
        impl.Z()
    }
    val scope = impl.u()
    if (scope != null) {
        scope.d = x61(changed, 3, modifier, text)
    }
}
