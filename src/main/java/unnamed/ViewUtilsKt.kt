/*
 * Holds unrelated top-level helpers: UI functions that take a composer, and Android, XML and
 * storage utilities. Each UI function follows one pattern: it builds a dirty bit mask from changed
 * and per-argument checks, runs its body only when composerImpl.W accepts that mask and otherwise
 * calls Z, then puts a lambda built from its arguments into scope.d when u() returns a scope.
 * Where a lambda is cached, it comes from T and is rebuilt and passed to r0 only when its dirty
 * bits show a change or T returns vr3.a. The other helpers test XML pull parser tags, check app
 * ops and package signatures, set tooltips, build an indexing request, copy encoded bytes and sync
 * asset rows through AssetDao.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norraren.android.R
import java.util.Arrays
import java.util.Locale
import org.xmlpull.v1.XmlPullParser

/**
 * Draws ic_svg_close tinted with iconColor inside a clickable area whose click calls onClose.
 */
fun NavActionsBubbleContainer(changed: Int, composer: xr3, modifier: wdc, onClose: () -> Unit) {
    val composerImpl = composer as n09
    composerImpl.i0(-1350037421)
    // onClose contributes 4 or 2 and modifier 32 or 16 by the i and g checks, and changed is OR'd
    // in whole instead of only where its slots are empty.
    val dirty = (if (composerImpl.i(onClose)) 4 else 2) or changed or (if (composerImpl.g(modifier)) 32 else 16)
    // (dirty and 0x13) equals 18 only when bit 0 is clear and both arguments gave their low flags
    // 2 and 16; dirty 0x12 makes the second argument false, a changed modifier (0x22) makes it
    // true.
    if (composerImpl.W(dirty and 1, (dirty and 0x13) != 18)) {
        AppTheme2.dimens(composerImpl)
        val padding = Dimens.spacingLarge
        AppTheme2.dimens(composerImpl)
        // 0x380000 and (dirty shl 18) moves onClose's flag from 2 or 4 to 0x80000 or 0x100000 and
        // drops bit 0 and the modifier slot, so only onClose's state reaches clickable.
        val clickableModifier = KeyBase.clickable(
            je4.j(g41.L(padding, padding, 0.0F, 0.0F, 12, modifier), wjf.a),
            false, null, null, onClose, composerImpl, 0x380000 and (dirty shl 18), 31
        )
        AppTheme2.dimens(composerImpl)
        val iconModifier = g41.H(clickableModifier, Dimens.spacingExtraSmall)
        val painter = yh4.L(R.drawable.ic_svg_close, 0, composerImpl)
        val tint = ComposerGroups.iconColor(composerImpl)
        jyk.a(painter, null, iconModifier, null, null, 0.0F, xa2(5, tint), composerImpl, 56, 56)
    } else {
        composerImpl.Z()
    }
    // u() may return null; only a non-null scope gets the DispatchLambda built from changed,
    // modifier and onClose.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = DispatchLambda(changed, 6, modifier, onClose)
    }
}

/**
 * Builds a TableLayoutFunction from index, items, spacing and onItemClick and passes it as the
 * content of KeyBase.container with the fixed modifier tdc.a.
 */
fun <T> ArrayPrototypeExtensions(
    index: Int,
    items: List<T>,
    onItemClick: (T) -> Unit,
    spacing: Float,
    composer: xr3,
    changed: Int
) {
    val composerImpl = composer as n09
    composerImpl.i0(-1130591255)
    var dirty: Int
    // Each slot is filled by its own check only when changed leaves that slot zero; for changed
    // 0x4 the e(index) check is skipped and index keeps the flag 4 from changed.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.e(index)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(items)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(onItemClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.d(spacing)) 2048 else 1024)
    }
    val modifierBits = changed and 0x6000
    val modifier = tdc.a
    // modifier is the constant tdc.a, yet it still gets the 8192/16384 slot, which later goes to
    // container.
    if (modifierBits == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 16384 else 8192)
    }
    var callbackChanged = true
    // 0x2493 keeps bit 0 and the low flag of all five slots; the result equals 9362
    // (2+16+128+1024+8192) only when every slot holds its low flag and bit 0 is clear.
    if (composerImpl.W(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The cached content is rebuilt if index gave 4, spacing gave 2048, onItemClick gave 256
        // or i(items) returns true again; callbackChanged is never set false, so the last term
        // reduces to the 256 test.
        val invalid = ((dirty and 0xe) == 4) or composerImpl.i(items) or ((dirty and 0x1c00) == 2048) or
                (if ((dirty and 0x380) != 256) false else callbackChanged)
        var remembered = composerImpl.T()
        // When T() returns vr3.a the lambda is built and handed to r0 even if nothing was marked
        // invalid.
        if (invalid || remembered == vr3.a) {
            remembered = TableLayoutFunction(index, items, spacing, onItemClick)
            composerImpl.r0(remembered)
        }
        // (dirty shr 12) and 0xe moves the modifier slot down to the low slot: 16384 becomes 4 and
        // 8192 becomes 2.
        KeyBase.container(modifier, remembered as (xr3, Int) -> Unit, composerImpl, (dirty shr 12) and 0xe, 0)
    } else {
        composerImpl.Z()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = QuickLambda(index, items, onItemClick, spacing, changed)
    }
}

/**
 * Shows a clickable card coloured with CardPalette.containerColor whose content lambda gets state
 * and onClick; modifier is passed on but never checked into dirty.
 */
fun <T> DynamicFlightContentView(
    state: SubscriptionBenefitsViewState,
    onClick: (T) -> Unit,
    modifier: wdc,
    composer: xr3,
    changed: Int
) {
    val composerImpl = composer as n09
    composerImpl.i0(19570741)
    val dirty = changed or (if (composerImpl.g(state)) 4 else 2) or (if (composerImpl.i(onClick)) 32 else 16)
    val notChanged = 0
    // 0x93 keeps bit 0 plus the 2, 16 and 128 flags; 146 needs state to give 2 and onClick 16, and
    // since modifier is not checked, the 128 can only come from changed.
    if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val color = CardPalette.containerColor(composerImpl)
        // The click lambda is rebuilt only when onClick's slot (0x70) holds 32; notChanged is the
        // constant 0 used as the false value.
        val callbackChanged = if ((dirty and 0x70) == 32) 1 else notChanged
        var remembered = composerImpl.T()
        if (callbackChanged != 0 || remembered == vr3.a) {
            remembered = ClickForwardingLambda(0, onClick)
            composerImpl.r0(remembered)
        }
        BaseViewModel.clickableCard(remembered as () -> Unit, color, modifier, false, bdk.u(1226659571, FlightContentLambda(5, state, onClick), composerImpl), composerImpl, 24960, 8)
    } else {
        composerImpl.Z()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = ViewStateRestartLambda(state, onClick, modifier, changed, 24)
    }
}

/**
 * Lays out one slide: the image from slide.imageRes, a spacingLarge spacer, the title, a
 * spacingSmall spacer and the body text, whose modifier also takes f.
 */
fun <T> LifecycleStateExtensionsKt(
    slide: SubscriptionBenefitSlideInfo<T>,
    f: Float,
    modifier: wdc,
    composer: xr3,
    changed: Int
) {
    val composerImpl = composer as n09
    composerImpl.i0(1572995377)
    // Only slide (2 or 4) and f (16 or 32) are checked; modifier adds nothing, so the 146 test
    // again needs 128 from changed.
    val dirty = changed or (if (composerImpl.g(slide)) 4 else 2) or (if (composerImpl.d(f)) 32 else 16)
    if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val measurePolicy = af3.a(uf1.c, bi2.o, composerImpl, 0)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.m()
        val materialized = t41.H(composerImpl, modifier)
        val factory = mr3.b
        // The calls from k0 to q(true) bracket all children emitted below; when S is true the
        // factory mr3.b goes to l, otherwise u0 is called, and the fd2 calls then pair the measure
        // policy, local map, hash code and materialized modifier with their mr3 keys.
        composerImpl.k0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.u0()
        }
        fd2.k0(composerImpl, measurePolicy, mr3.g)
        fd2.k0(composerImpl, localMap, mr3.f)
        fd2.k0(composerImpl, hashCode, mr3.j)
        fd2.d0(composerImpl, mr3.k)
        fd2.k0(composerImpl, materialized, mr3.d)
        val alignment = bi2.p
        var alignModifier: wdc = oq9(alignment)
        if (!(1.0F > 0.0)) {
            taa.a("invalid weight; must be greater than zero")
        }
        val imageModifier = l24.k(alignModifier.then(j1b(1.0F, false)), 1.0F, false)
        jyk.a(yh4.L(slide.imageRes, 0, composerImpl), null, imageModifier, null, null, 0.0F, null, composerImpl, 56, 120)
        AppTheme2.dimens(composerImpl)
        val spacing = Dimens.spacingLarge
        val companion = tdc.a
        l24.f(composerImpl, androidx.compose.foundation.layout.b.g(companion, spacing))
        val titleModifier = oq9(alignment)
        // Title and text are both turned into annotated strings with the same arguments and read
        // colour and style from the theme separately.
        val title = slide.title.toAnnotatedString(null, composerImpl, 1)
        val titleColor = ComposerGroups.titleColor(composerImpl)
        val titleStyle = ThemeAccess.typography(composerImpl).title
        r3i.e(title, titleModifier, titleColor, null, 0L, 0L, lzh(3), 0L, 0, false, 0, 0, null, null, titleStyle, composerImpl, 0, 0, 261112)
        AppTheme2.dimens(composerImpl)
        l24.f(composerImpl, androidx.compose.foundation.layout.b.g(companion, Dimens.spacingSmall))
        val textAlignModifier = oq9(alignment)
        AppTheme2.dimens(composerImpl)
        val textModifier = androidx.compose.foundation.layout.b.h(f, 0.0F, 2, g41.J(Dimens.spacingMedium, 0.0F, 2, textAlignModifier))
        val text = slide.text.toAnnotatedString(null, composerImpl, 1)
        val textColor = ComposerGroups.bodyColor(composerImpl)
        val textStyle = ThemeAccess.typography(composerImpl).body
        r3i.e(text, textModifier, textColor, null, 0L, 0L, lzh(3), 0L, 0, false, 0, 2, null, null, textStyle, composerImpl, 0, 196608, 228344)
        composerImpl.q(true)
    } else {
        composerImpl.Z()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = SlideRestartLambda(slide, f, modifier, changed)
    }
}

/**
 * Renders a switch row from switchRow's label and subtitle; canShare and whether settings.extra is
 * set come from the row settings, and onChange is wrapped in a cached ToggleForwardingLambda.
 */
fun <T> SwitchRowContent(
    switchRow: UserFlightsMarker<T>,
    onChange: (Boolean) -> Unit,
    modifier: wdc,
    composer: xr3,
    changed: Int
) {
    val composerImpl = composer as n09
    composerImpl.i0(1096853645)
    // All three arguments are checked unconditionally and changed is OR'd in whole, so 146 can
    // come from the modifier check itself here.
    val dirty = changed or (if (composerImpl.g(switchRow)) 4 else 2) or (if (composerImpl.i(onChange)) 32 else 16) or
            (if (composerImpl.g(modifier)) 256 else 128)
    val notChanged = 0
    if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
        val label = switchRow.label
        val subtitle = switchRow.subtitle
        val settings = switchRow.settings
        val canShare = settings.canShare
        // Only the null test of settings.extra is used; its value is not passed on.
        val hasExtra: Boolean = settings.extra != null
        val callbackChanged = if ((dirty and 0x70) == 32) 1 else notChanged
        var remembered = composerImpl.T()
        if (callbackChanged != 0 || remembered == vr3.a) {
            remembered = ToggleForwardingLambda(12, onChange)
            composerImpl.r0(remembered)
        }
        // (dirty shl 9) and 0x70000 moves the modifier slot from 128 or 256 to 0x10000 or 0x20000
        // and drops the others (onChange's 32 becomes 0x4000, outside the mask); 0x6000 is then
        // OR'd on.
        EventComposables.switchRow(label, subtitle, hasExtra, remembered as (Any?) -> Unit, bdk.u(-1810165138, FlightContentLambda(10, switchRow, onChange), composerImpl), modifier, canShare, null, composerImpl, (dirty shl 9) and 0x70000 or 0x6000, 128)
    } else {
        composerImpl.Z()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = RowRestartLambda(switchRow, onChange, modifier, changed, 15)
    }
}

/**
 * Builds a placeholder screen: the scaffold header in a StyledSurface with a lambda over onChange,
 * then three placeholders separated by spacers, all inside a decorated container.
 */
fun SpatialUtils2(
    scaffold: FactoryFunction1Holder,
    onChange: (Boolean) -> Unit,
    modifier: wdc,
    composer: xr3,
    changed: Int
) {
    val composerImpl = composer as n09
    composerImpl.i0(1954403643)
    var dirty: Int
    // As in ArrayPrototypeExtensions, each slot is filled by its own check only when changed
    // leaves it zero.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(scaffold)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    }
    if (composerImpl.W(dirty and 1, (dirty and 0x93) != 146)) {
        // The background is applied to modifier before the screen padding and scroll wrappers, and
        // only the wrapped result goes to t41.H.
        val background = be4.y(modifier, ComposerGroups.backgroundColor(composerImpl), he4.e)
        val decorated = ScreenModifiers.applyScreenScroll(ScreenModifiers.applyScreenPadding(background, composerImpl, 1), composerImpl, 1)
        val measurePolicy = af3.a(uf1.c, bi2.o, composerImpl, 0)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.m()
        val materialized = t41.H(composerImpl, decorated)
        val factory = mr3.b
        composerImpl.k0()
        if (composerImpl.S) {
            composerImpl.l(factory)
        } else {
            composerImpl.u0()
        }
        fd2.k0(composerImpl, measurePolicy, mr3.g)
        fd2.k0(composerImpl, localMap, mr3.f)
        fd2.k0(composerImpl, hashCode, mr3.j)
        fd2.d0(composerImpl, mr3.k)
        fd2.k0(composerImpl, materialized, mr3.d)
        UiComponents.StyledSurface(scaffold.header, null, 0, null, null, bdk.u(760286681, LambdaDispatcher5(24, onChange), composerImpl), null, null, null, composerImpl, 197040, 472)
        AppTheme2.dimens(composerImpl)
        val smallSpacing = Dimens.spacingSmall
        val companion = tdc.a
        StringBuilderUtil.addSpacer(smallSpacing, composerImpl, composerImpl, companion)
        val horizontalPadding = Dimens.spacingMedium
        // Loading placeholders
        ViewAnnotationUtils.placeholder(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(g41.J(horizontalPadding, 0.0F, 2, companion), 1.0F), 30), null, composerImpl, 0, 2)
        StringBuilderUtil.addThemedSpacer(composerImpl, companion, horizontalPadding, composerImpl, composerImpl)
        ViewAnnotationUtils.placeholder(androidx.compose.foundation.layout.b.o(g41.J(horizontalPadding, 0.0F, 2, companion), 107, 24), null, composerImpl, 0, 2)
        AppTheme2.dimens(composerImpl)
        StringBuilderUtil.addSpacer(Dimens.spacingLarge, composerImpl, composerImpl, companion)
        ViewAnnotationUtils.placeholder(g41.J(horizontalPadding, 0.0F, 2, companion).then(androidx.compose.foundation.layout.b.c), null, composerImpl, 0, 2)
        composerImpl.q(true)
    } else {
        composerImpl.Z()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = SectionRestartLambda(scaffold, onChange, modifier, changed, 20)
    }
}

/**
 * Returns null for a null tree before anything is built; otherwise builds a request for the path
 * platformVersion followed by /app_indexing and fills its extras.
 */
fun sendAppIndexingRequest(tree: String?, token: i6, platformVersion: String): kl9? {
    if (tree == null) {
        return null
    }
    val tag: String = kl9.j
    // With platformVersion "x" the path is "x/app_indexing"; Locale.US fixes the locale used by
    // the formatter.
    val request = uh0.r(token, String.format(Locale.US, "%s/app_indexing", *Arrays.copyOf(arrayOf<Any?>(platformVersion), 1)), null, null)
    // request.d may be null; a fresh Bundle is used then, and the assignment back to request.d
    // below keeps it.
    var extras: Bundle? = request.d
    if (extras == null) {
        extras = Bundle()
    }
    extras.putString("tree", tree)
    val context: Context = pc6.a()
    var appVersion = ""
    try {
        // A NameNotFoundException leaves appVersion at its initial value, and the request is still
        // built and returned.
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        // the version stays empty
    }
    extras.putString("app_version", appVersion)
    extras.putString("platform", "android")
    extras.putString("request_type", "app_indexing")
    extras.putString("device_session_id", hc3.a())
    request.d = extras
    request.j(RequestCallbackLambda(2))
    return request
}

/**
 * Scans attributes in index order and returns the value of the first whose name equals name
 * exactly; null when none matches or there are no attributes.
 */
fun findAttributeValue(parser: XmlPullParser, name: String): String? {
    val attributeCount = parser.attributeCount
    for (i in 0 until attributeCount) {
        if (parser.getAttributeName(i) == name) {
            return parser.getAttributeValue(i)
        }
    }
    return null
}

/**
 * Event type 3 is XmlPullParser.END_TAG, so this is true only on an end tag with exactly this
 * name.
 */
fun isEndTagNamed(parser: XmlPullParser, name: String): Boolean {
    return parser.eventType == 3 && parser.name == name
}

/**
 * Requires uid to own the com.google.android.gms package, then loads its PackageInfo with flag 64,
 * GET_SIGNATURES, and passes it to ok9.c.
 */
fun isGooglePlayServicesSigned(context: Context, uid: Int): Boolean {
    if (hasAppOpPermission(context, uid, "com.google.android.gms")) {
        val packageManager = context.packageManager
        val packageInfo: PackageInfo?
        try {
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        val verifier = ok9.a(context)
        if (packageInfo != null) {
            // ok9.c is tried with false first; only if that fails is it tried with true, and that
            // second path also needs ik9.a(verifier.a) or the method logs and returns false.
            if (!ok9.c(packageInfo, false)) {
                if (!ok9.c(packageInfo, true)) {
                    return false
                }
                if (!ik9.a(verifier.a)) {
                    io.sentry.android.core.w0.l("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.")
                    return false
                }
            }
            return true
        }
    }
    return false
}

// Whether the handle position lies inside the visible bounds of the layout.
fun isPointInsideBounds(state: l2i, z: Boolean): Boolean {
    // A null state.d or a null result from its c() gives false.
    val layout = state.d
    if (layout != null) {
        val coordinates = layout.c()
        if (coordinates != null) {
            val bounds = t41.q(coordinates, true)
            val visibleRect = fe4.e(coordinates.A(bounds.f()), coordinates.A(bounds.c()))
            // state.l(z) packs two floats in one Long: the high 32 bits hold x and the low 32 bits
            // y, so 0x3F80000040000000 decodes to x 1.0 and y 2.0.
            val position = state.l(z)
            val left = visibleRect.a
            val right = visibleRect.c
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            // Both tests are inclusive, so a point exactly on an edge counts as inside; y is
            // decoded only after x passes.
            if (left <= x && x <= right) {
                val top = visibleRect.b
                val bottom = visibleRect.d
                val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

fun isStartTagNamed(parser: XmlPullParser, name: String): Boolean {
    return parser.eventType == 2 && parser.name == name
}

/**
 * Combines the spi values looked up for styleIds through spi.a, either into a new spi or into the
 * given style, which is changed in place and returned.
 */
fun mergeItems(style: spi?, styleIds: Array<String>?, map: Map<String, spi?>): spi? {
    var i = 0
    if (style == null) {
        if (styleIds == null) {
            return null
        }
        // One id returns the map's value itself, which is null for a missing key and is the same
        // instance held in the map.
        if (styleIds.size == 1) {
            return map[styleIds[0]]
        }
        if (styleIds.size > 1) {
            // Two or more ids are fed to a new spi in array order, missing keys as null.
            val merged = spi()
            val length = styleIds.size
            while (i < length) {
                merged.a(map[styleIds[i]])
                i++
            }
            return merged
        }
    } else {
        // Looked-up values, null for missing keys, go to style.a in array order; the one-id branch
        // returns early with the same result the loop would give.
        if (styleIds != null && styleIds.size == 1) {
            style.a(map[styleIds[0]])
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            val length = styleIds.size
            while (i < length) {
                style.a(map[styleIds[i]])
                i++
            }
        }
    }
    // An empty styleIds array matches no branch, so with a null style this returns null and
    // otherwise style unchanged.
    return style
}

fun setTooltipText(view: View, sequence: CharSequence?) {
    // On API 26 and above the work goes entirely to jai.a; below it the lai statics are handled
    // here.
    if (Build.VERSION.SDK_INT >= 26) {
        jai.a(view, sequence)
        return
    }
    val pending = lai.k
    // A pending lai for this view is cleared through lai.b(null) first, whether the new text is
    // empty or not.
    if (pending != null && pending.a == view) {
        lai.b(null)
    }
    // Null or empty text removes the tooltip: an active lai for this view has a() called, and
    // long-click and hover handling are turned off.
    if (TextUtils.isEmpty(sequence)) {
        val active = lai.l
        if (active != null && active.a == view) {
            active.a()
        }
        view.setOnLongClickListener(null)
        view.isLongClickable = false
        view.setOnHoverListener(null)
        return
    }
    // Non-empty text builds a new lai for the view; the instance is not kept here.
    lai(view, sequence)
}

// Deletes stored entries missing from [current], inserts new ones, updates changed ones and returns the merged map.
suspend fun diffAndApplyChanges(
    dao: AssetDao,
    current: uub<String, AssetInfo>,
    stored: Map<String, Pair<AssetInfo, AssetEntity>>,
    dispatchers: RouteViewModel
): Map<String, Pair<AssetInfo, AssetEntity>> {
    // Stored keys {a, b} and current keys {b, c} give removed {a}, added [c] and common {b}.
    val removedKeys: Set<String> = stored.keys - current.keys
    val addedKeys: List<String> = (current.keys - stored.keys).toList()
    // intersect keeps stored's key order, and the LinkedHashSet holds it, so both passes over
    // commonKeys see the same order.
    val commonKeys: LinkedHashSet<String> = LinkedHashSet(stored.keys.intersect(current.keys))
    val dispatcher = rg5.a
    // Entities for addedKeys come from SuspendTask run on rg5.a through ie4.K, cast to
    // List<AssetEntity> without a check.
    val created = ie4.K(dispatcher, SuspendTask(addedKeys, current, null, 2)) as List<AssetEntity>
    if (removedKeys.isNotEmpty()) {
        val removed = ArrayList<AssetEntity>(removedKeys.size)
        for (s in removedKeys) {
            // getValue cannot fail here because every removed key comes from stored.keys.
            removed.add(stored.getValue(s).second)
        }
        dao.delete(removed)
    }
    // Deletes run before inserts and updates; an empty created skips insert and leaves inserted
    // empty.
    val inserted = if (!created.isEmpty()) dao.insert(created) else emptyList()
    val changed = ArrayList<AssetEntity>()
    for (s in commonKeys) {
        val info = current.getValue(s)
        val pair = stored.getValue(s)
        val asset = pair.first
        val asset1 = pair.second
        // AssetInfo values are compared with equals; only differing ones copy path, version and
        // data onto the stored entity, the same object later put in the result.
        if (asset != info) {
            asset1.path = info.path
            asset1.version = info.version
            asset1.data = info.data
            changed.add(asset1)
        }
    }
    if (changed.isNotEmpty()) {
        dao.update(changed)
    }
    // Removed keys are left out; common keys are put first, each with its current info and stored
    // entity, then added keys.
    val result = uub<String, Pair<AssetInfo, AssetEntity>>()
    for (s in commonKeys) {
        val o = current.getValue(s)
        val u = stored.getValue(s).second
        result.put(s, Pair(o, u))
    }
    var i = 0
    for (s in addedKeys) {
        val t = current.getValue(s)
        // Pairs by position, so created and the list from dao.insert must follow addedKeys one to
        // one; a shorter list throws IndexOutOfBoundsException.
        val u = inserted[i]
        result.put(s, Pair(t, u))
        i++
    }
    return result.b()
}

/**
 * AppOpsManager.checkPackage throws SecurityException when packageName does not belong to uid,
 * which gives false; a normal return gives true.
 */
fun hasAppOpPermission(context: Context, uid: Int, packageName: String): Boolean {
    val wrapper = zzk.a(context)
    try {
        // A null app-ops service throws NullPointerException, which the catch does not handle.
        val systemService = (wrapper.a as Context).getSystemService("appops") as AppOpsManager?
            ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
        systemService.checkPackage(uid, packageName)
        return true
    } catch (e: SecurityException) {
        return false
    }
}

// Copies the UTF-8 bytes of [value] into [buffer] at [offset] and returns the position after them.
fun encodeUtf8Into(value: String, buffer: ByteArray, offset: Int, limit: Int): Int {
    // The bytes come from charset cvl.a, so length counts bytes, not characters.
    val bytes = value.toByteArray(cvl.a)
    val length = bytes.size
    // The check compares length with the space left between offset and limit; arraycopy itself
    // throws if buffer is too short.
    if (length > limit - offset) {
        throw ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string")
    }
    System.arraycopy(bytes, 0, buffer, offset, length)
    // Six bytes at offset 10 with limit 16 fit exactly and 16 is returned; limit 15 makes the
    // check throw before any byte is written.
    return offset + length
}
