/*
 * A single class implements many unrelated callback, reader, writer and builder interfaces, and
 * the integer type chosen at construction decides what object target holds, and therefore which
 * methods can run without a ClassCastException. Some constructors fix both fields: a byte array
 * (11), a big-endian ByteBuffer (19), or a dialog Uri built from an action and a bundle (15); the
 * int-only constructor builds factories or concurrent collections. Most interface methods cast
 * target to one expected type and forward to it, while the ConfigBuilder methods return this. The
 * write methods emit ASN.1 identifier, length and contents bytes into a ByteArrayOutputStream held
 * in target, and the companion functions predict how many bytes those writers produce.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.IndoorManager
import com.mapbox.maps.IndoorState

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

import retrofit2.HttpException

/**
 * Multi-purpose adapter; [type] selects the role that [target] plays.
 */
open class MultiTypeAdapter : WebMessageListenerBoundaryInterface, MenuBuilderCallback, MenuPresenterCallback,
    BitmapMemoryCache, ByteReader, HttpCallback, StreamOpener, InstanceProvider, SuccessCallback,
    CameraTransitionRunner, InsetsListener, VisibilityTarget, ConfigBuilder, ViewGroupListener, FloatTransform,
    IndoorManager.OnIndoorUpdatedCallback {

    /**
     * Chosen once per instance; onApplyWindowInsets branches on it directly (9 versus anything
     * else), and the constructors below use 2, 7, 8, 11, 15, 19 and 24.
     */
    @JvmField
    val type: Int

    /**
     * Public and mutable, and left unchecked by the generic constructor, so a caller that pairs a
     * type with the wrong target only fails later, when a method casts it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores both values as given, with no check that target suits the role the methods will
     * expect.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(bytes: ByteArray) {
        type = 11
        target = bytes
    }

    // Builds the dialog URI for the given action
    constructor(action: String?, parameters: Bundle?) {
        type = 15
        // A null bundle becomes an empty one, so both Uri branches always receive parameters.
        val params = parameters ?: Bundle()
        val ordinals = EnumOrdinals.ofCount(2)
        val gamingActions = ArrayList<String>(ordinals.size)
        // Ordinal 1 maps to "context_choose" and 2 to "join_tournament"; any other ordinal throws,
        // so the list is only built when ofCount yields just those values.
        for (ordinal in ordinals) {
            val name: String
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw NullPointerException()
                }
                name = "join_tournament"
            } else {
                name = "context_choose"
            }
            gamingActions.add(name)
        }
        val uri: Uri
        // Only the two listed actions use the fixed host with a bare "/dialog/<action>" path; any
        // other action, or null, goes to the dialog authority with the Graph API version prefixed
        // to the path.
        if (gamingActions.contains(action)) {
            // Formatting with a single "%s" yields the host string unchanged.
            uri = UriBuilder.buildUri(String.format("%s", "fb.gg"), "/dialog/" + action, params)
        } else {
            uri = UriBuilder.buildUri(DialogServer.getDialogAuthority(), SdkSettings.getGraphApiVersion() + "/dialog/" + action, params)
        }
        target = uri
    }

    constructor(type: Int) {
        this.type = type
        // Type 8 leaves target null. The other special cases store a composite lite factory (2), a
        // CopyOnWriteArrayList (7) or a ConcurrentHashMap (24), and every remaining value builds
        // the message-info composite.
        when (type) {
            2 -> {
                val factories = arrayOf<LiteInfoFactory>(GeneratedLiteInfoFactory.instance, liteInfoFactory)
                target = CompositeLiteInfoFactory(factories)
            }
            7 -> target = CopyOnWriteArrayList<Any?>()
            8 -> {
            }
            24 -> target = ConcurrentHashMap<Any, Any>()
            else -> {
                var descriptorFactory: MessageInfoFactory?
                try {
                    // Loads the descriptor factory class by name and calls its static getInstance;
                    // any exception, including a missing class, falls back to the shared companion
                    // instance.
                    descriptorFactory = Class.forName("androidx.glance.appwidget.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactory?
                } catch (e: Exception) {
                    descriptorFactory = fallbackInfoFactory
                }
                // The generated factory comes first and the descriptor or fallback factory second
                // in the array handed to the composite.
                val factories = arrayOf<MessageInfoFactory?>(BasicMessageInfoFactory.generated, descriptorFactory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                target = composite
            }
        }
    }

    constructor(buffer: ByteBuffer) {
        type = 19
        target = buffer
        // order() changes the caller's own buffer, so anyone else reading it also sees big-endian
        // order from now on.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    override fun onMenuModeChange(menu: MenuModel) {
        // Menu-mode changes reach the ActionMenuView's builder callback only when one is set;
        // otherwise they are dropped.
        val callback = (target as ActionMenuView).mMenuBuilderCallback
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        val delegate = target as CompatDelegate
        // Only a root menu, and only while the delegate has an action bar, is reported; submenus
        // and bar-less windows pass silently.
        if (subMenu === subMenu.getRootMenu() && delegate.hasActionBar) {
            val callback = delegate.window.callback
            if (callback != null && !delegate.destroyed) {
                // 108 is the support action bar feature id
                callback.onMenuOpened(108, subMenu)
            }
        }
        // Returns true whether or not the window callback was told.
        return true
    }

    override fun runTransition(request: CameraTransitionRequest, listener: TransitionListener): Cancelable {
        val cameraOptions = request.cameraOptions as CameraOptions
        // The request's options must be CameraOptions and the function's result a Cancelable;
        // either cast fails otherwise.
        return (target as CameraTransitionFunction).invoke(cameraOptions, listener) as Cancelable
    }

    override fun newBuilder(): ConfigBuilder {
        return this
    }

    fun derSubStream(): DerOutput {
        // Both sub-stream helpers wrap the same stream held in target, so their output interleaves
        // with this writer's.
        return DerOutput(target as ByteArrayOutputStream, 3)
    }

    fun dlSubStream(): DlOutput {
        return DlOutput(target as ByteArrayOutputStream, 3)
    }

    @Throws(IOException::class)
    fun write(value: Int) {
        (target as ByteArrayOutputStream).write(value)
    }

    @Throws(IOException::class)
    fun write(bytes: ByteArray, offset: Int, length: Int) {
        (target as ByteArrayOutputStream).write(bytes, offset, length)
    }

    @Throws(IOException::class)
    fun writeLength(length: Int) {
        // Short form: lengths 0 to 127 are one byte. Longer lengths get a marker byte of 0x80 plus
        // the byte count, then the length in big-endian order.
        if (length < 128) {
            write(length)
            return
        }
        var value = length
        var pos = 5
        val buffer = ByteArray(5)
        // Fills the buffer from its end. For 300 (0x012C): buffer[4]=0x2C, buffer[3]=0x01, then
        // value is 0, pos becomes 2, buffer[2]=(5-3)|0x80=0x82, and three bytes 82 01 2C are
        // written.
        while (true) {
            val next = pos - 1
            buffer[next] = value.toByte()
            value = value ushr 8
            if (value == 0) {
                pos -= 2
                buffer[pos] = ((5 - next) or 0x80).toByte()
                write(buffer, pos, 6 - next)
                return
            }
            pos = next
        }
    }

    @Throws(IOException::class)
    fun writeElements(elements: Array<DerEncodable>) {
        for (element in elements) {
            // Each element writes its own identifier, because true is passed to encode.
            element.toPrimitive().encode(this, true)
        }
    }

    @Throws(IOException::class)
    fun writeEncoding(identifier: Int, withId: Boolean, contents: ByteArray) {
        // Contents must already be fully encoded, since their size is written as the length before
        // them. For 300 content bytes with an id, the output is 1+3+300 bytes, matching
        // getLengthOfEncoding.
        writeOptionalIdentifier(identifier, withId)
        writeLength(contents.size)
        write(contents, 0, contents.size)
    }

    // Indefinite-length form: 0x80 length marker, then the elements, then two end-of-contents bytes
    @Throws(IOException::class)
    fun writeIndefiniteEncoding(identifier: Int, withId: Boolean, elements: Array<DerEncodable>) {
        // Nested elements carry their own identifiers and lengths; no total length is computed
        // here.
        writeOptionalIdentifier(identifier, withId)
        write(128)
        writeElements(elements)
        write(0)
        write(0)
    }

    /**
     * The cache receives the bitmap's allocation byte count as its size.
     */
    override fun set(key: BitmapCacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        (target as WeakBitmapCache).set(key, bitmap, extras, BitmapSizes.allocationByteCount(bitmap))
    }

    @Throws(IOException::class)
    fun writeIdentifier(flags: Int, tag: Int) {
        // Tags below 31 fit in the low five bits beside the flags.
        if (tag < 31) {
            write(flags or tag)
            return
        }
        // High-tag form: flags|0x1f, then the tag in base-128 digits, with bit 0x80 on every digit
        // but the last. Tag 200 gives [flags|0x1f] 0x81 0x48. Six bytes hold the five digits of
        // any 32-bit tag plus the first byte.
        val buffer = ByteArray(6)
        var pos = 5
        var value = tag
        buffer[5] = (value and 0x7f).toByte()
        while (value > 127) {
            value = value ushr 7
            pos--
            buffer[pos] = (value and 0x7f or 0x80).toByte()
        }
        pos--
        buffer[pos] = (flags or 0x1f).toByte()
        write(buffer, pos, 6 - pos)
    }

    @Throws(IOException::class)
    fun writeOptionalIdentifier(identifier: Int, withId: Boolean) {
        // Only the low eight bits of identifier are written, so the caller must pass a single-byte
        // identifier.
        if (withId) {
            write(identifier)
        }
    }

    @Throws(IOException::class)
    fun writePrimitive(primitive: DerPrimitive) {
        primitive.encode(this, true)
    }

    @Throws(IOException::class)
    fun writePrimitives(primitives: Array<DerPrimitive>) {
        for (primitive in primitives) {
            primitive.encode(this, true)
        }
    }

    /**
     * Does not consult target, so reads always miss even after set has stored a bitmap.
     */
    override fun get(key: BitmapCacheKey): CachedBitmap? {
        return null
    }

    override fun trimMemory(level: Int) {
    }

    override fun withItems(items: List<*>): ConfigBuilder {
        return this
    }

    override fun build(): Config {
        // The builder methods ignore their arguments; build only works when target is an
        // EmptyConfig.
        return target as EmptyConfig
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val delegate = target as CompatDelegate
        val rootMenu = menu.getRootMenu()
        val isSubMenu = rootMenu !== menu
        // Panels are keyed by their root menu, so a submenu is looked up through its root.
        val panelMenu = if (isSubMenu) rootMenu else menu
        val panels = delegate.panels
        // A null panel array counts as empty; the scan skips null entries and stops at the first
        // match.
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        for (i in 0 until count) {
            val candidate = panels!![i]
            if (candidate != null && candidate.menu === panelMenu) {
                panel = candidate
                break
            }
        }
        // No matching panel means the close is ignored.
        if (panel != null) {
            if (isSubMenu) {
                // A submenu closes its whole panel, reporting the root menu and forcing true
                // whatever allMenusAreClosing says.
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
                return
            }
            delegate.closePanel(panel, allMenusAreClosing)
        }
    }

    // Opens an asset, dropping the leading slash of the path
    override fun open(path: String): InputStream? {
        // The first character is dropped whatever it is. An empty path throws here, since only
        // IOException turns into null.
        val assetPath = path.substring(1)
        return try {
            (target as AssetManager).open(assetPath)
        } catch (e: IOException) {
            null
        }
    }

    override fun withMode(mode: BuildMode): ConfigBuilder {
        return this
    }

    override fun withFlags(flags: Int): ConfigBuilder {
        return this
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (target as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuItemListener).toolbar as Toolbar
            val handled: Boolean
            // The toolbar's menu host helper gets the first chance; only if it declines is the
            // action bar's window callback asked, with feature id 0.
            if (toolbar.mMenuHostHelper.onMenuItemSelected(item)) {
                handled = true
            } else {
                val clickListener = toolbar.mOnMenuItemClickListener
                handled = if (clickListener != null) {
                    ((clickListener as ActionBarMenuClickListener).actionBar as ToolbarActionBarImpl).windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun getSupportedFeatures(): Array<String> {
        // Advertised to the WebView boundary as the features this listener handles.
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    @Throws(EndOfFileException::class)
    override fun getUInt16(): Int {
        // The left call runs first, so the first byte is the high one: 0x12 then 0x34 gives 0x1234
        // = 4660. If only one byte remains, it is consumed before the second read throws.
        return getUInt8().toInt() shl 8 or getUInt8().toInt()
    }

    override fun withArgs(args: BuildArgs): ConfigBuilder {
        return this
    }

    override fun get(): Any {
        val dependencies = target as ComponentDependencies
        // Each of the seven dependencies is cast to its slot's type, so one wrong entry fails the
        // whole build.
        return Component(
            dependencies.sourceOne as DataSource,
            dependencies.sourceTwo as DataSource,
            dependencies.sourceThree as DataSource,
            dependencies.sourceFour as DataSource,
            dependencies.storeOne as DataStore,
            dependencies.storeTwo as DataStore,
            dependencies.runner as TaskRunner
        )
    }

    override fun withAll(): ConfigBuilder {
        return this
    }

    override fun withNone(): ConfigBuilder {
        return this
    }

    override fun withDefaults(): ConfigBuilder {
        return this
    }

    override fun withOptions(options: ConfigOptions): ConfigBuilder {
        return this
    }

    override fun withPlugins(plugin: ConfigPlugin): ConfigBuilder {
        return this
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        when (type) {
            9 -> {
                val dialog = target as SheetDialog
                // The previous edge-to-edge callback is removed first, so repeated inset passes
                // leave only one registered.
                val previous = dialog.edgeToEdgeCallback
                if (previous != null) {
                    dialog.behavior.removeBottomSheetCallback(previous)
                }
                val callback = EdgeToEdgeSheetCallback(dialog.bottomSheet, insets)
                dialog.edgeToEdgeCallback = callback
                callback.setWindow(dialog.window)
                dialog.behavior.addBottomSheetCallback(dialog.edgeToEdgeCallback)
                return insets
            }
            else -> {
                val layout = target as CoordinatorLayout
                var result = insets
                // Equal insets are returned at once, with no redraw flags changed and no relayout.
                if (layout.mLastInsets != result) {
                    layout.mLastInsets = result
                    // The status bar background is drawn only for a positive top inset, and the
                    // view skips drawing only when that and a background are both absent.
                    val drawStatusBarBackground = result.getSystemWindowInsetTop() > 0
                    layout.mDrawStatusBarBackground = drawStatusBarBackground
                    layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)
                    if (!result.impl.isConsumed()) {
                        val childCount = layout.childCount
                        // Children that fit system windows get the insets in order through their
                        // behaviors, each receiving the previous result, until one consumes them.
                        for (i in 0 until childCount) {
                            val child = layout.getChildAt(i)
                            if (child.fitsSystemWindows) {
                                val behavior = (child.layoutParams as CoordinatorParams).behavior
                                if (behavior != null) {
                                    result = behavior.onApplyWindowInsets(layout, child, result)
                                    if (result.impl.isConsumed()) {
                                        break
                                    }
                                }
                            }
                        }
                    }
                    layout.requestLayout()
                }
                return result
            }
        }
    }

    /**
     * The future completes with the call's throwable.
     */
    override fun onFailure(call: HttpCall, t: Throwable) {
        (target as ResponseFuture).completeExceptionally(t)
    }

    override fun onIndoorUpdated(state: IndoorState) {
        val controller = target as IndoorSelectorController
        // While disabled, updates are dropped entirely, so the stored floors and selection go
        // stale.
        if (!controller.settings.enabled) {
            return
        }
        val floors = state.floors
        val selectedFloorId = state.selectedFloorId
        // The controller's fields are set before the view is updated and refreshed.
        controller.floors = floors
        controller.selectedFloorId = selectedFloorId
        (controller.indoorSelectorView as IndoorSelectorLayout).update(selectedFloorId, floors)
        controller.refresh()
    }

    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val messageBoundary = BoundaryReflection.cast(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
        val portHandlers = messageBoundary.ports
        val ports = arrayOfNulls<MessagePortWrapper>(portHandlers.size)
        // Each port handler is wrapped so the handler gets ports in the same order.
        for (i in portHandlers.indices) {
            val portHandler = portHandlers[i]
            val port = MessagePortWrapper(19)
            port.delegate = BoundaryReflection.cast(WebMessagePortBoundaryInterface::class.java, portHandler) as WebMessagePortBoundaryInterface
            ports[i] = port
        }
        val data: WebMessageData?
        if (WebViewFeatureFlags.arrayBufferFeature.isSupportedByWebView()) {
            val payload = BoundaryReflection.cast(
                WebMessagePayloadBoundaryInterface::class.java,
                messageBoundary.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val payloadType = payload.type
            // Payload type 0 carries a string and 1 an array buffer; any other type leaves data
            // null, and the handler is not called.
            if (payloadType != 0) {
                if (payloadType != 1) {
                    data = null
                } else {
                    val arrayBuffer = payload.asArrayBuffer
                    data = WebMessageData(arrayBuffer, ports)
                }
            } else {
                val text = payload.asString
                data = WebMessageData(text, ports)
            }
        } else {
            // Without array-buffer support, only the legacy string data is available.
            val text = messageBoundary.data
            data = WebMessageData(text, ports)
        }
        if (data != null) {
            val proxyBoundary: IsomorphicObjectBoundaryInterface =
                BoundaryReflection.cast(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer returns the proxy already bound to this boundary object, creating it
            // through the factory only the first time.
            val proxy = proxyBoundary.getOrCreatePeer(ReplyProxyFactory(proxyBoundary, 0)) as JsReplyProxyHandle
            (target as WebMessageHandler).onPostMessage(view, data, sourceOrigin, isMainFrame, proxy)
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val future = target as ResponseFuture
        // A successful raw response completes with its body as is; any other status fails the
        // future with an HttpException wrapping the response.
        if (response.raw.successful) {
            future.complete(response.body)
            return
        }
        future.completeExceptionally(HttpException(response))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as Function1<Any?, Any?>).invoke(result)
    }

    override fun withFallback(): ConfigBuilder {
        return this
    }

    override fun evaluate(value: Float, fraction: Float): Float {
        // Ignores both arguments and always yields 0.
        return 0.0f
    }

    override fun read(bytes: ByteArray, byteCount: Int): Int {
        val buffer = target as ByteBuffer
        // Copies into bytes from index 0. With 10 bytes left and byteCount 4, four are copied and
        // 4 is returned; an empty buffer or a byteCount of 0 returns -1.
        val count = Math.min(byteCount, buffer.remaining())
        if (count == 0) {
            return -1
        }
        buffer.get(bytes, 0, count)
        return count
    }

    @Throws(EndOfFileException::class)
    override fun getUInt8(): Short {
        val buffer = target as ByteBuffer
        if (buffer.remaining() < 1) {
            throw EndOfFileException()
        }
        // Masking keeps the result in 0 to 255, so byte 0xFF reads as 255 rather than -1.
        return (buffer.get().toInt() and 0xff).toShort()
    }

    override fun setVisibility(visibility: Int) {
        (target as View).setVisibility(visibility)
    }

    override fun skip(total: Long): Long {
        val buffer = target as ByteBuffer
        // Clamped to what remains: skipping 8 with 5 left advances 5 and returns 5.
        val count = Math.min(buffer.remaining().toLong(), total).toInt()
        (buffer as Buffer).position(buffer.position() + count)
        return count.toLong()
    }

    override fun withSource(source: ConfigSource): ConfigBuilder {
        return this
    }

    override fun withCallback(callback: ConfigCallback): ConfigBuilder {
        return this
    }

    override fun withDefaultFlags(): ConfigBuilder {
        return this
    }

    override fun withSettings(settings: ConfigSettings): ConfigBuilder {
        return this
    }

    override fun transform(value: Float): Float {
        // Forwards the value unchanged to the mapping held in target.
        return (target as FloatMapping).transform(value)
    }

    override fun withRequest(request: ConfigRequest): ConfigBuilder {
        return this
    }

    override fun onChildViewDetached(parent: ViewGroup, child: View) {
    }

    companion object {
        @JvmField
        var cachedClass: Class<*>? = null

        @JvmField
        var cachedClassFetched = false

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var cachedMethodFetched = false

        @JvmField
        var secondCachedMethod: Method? = null

        @JvmField
        var secondCachedMethodFetched = false

        /**
         * Shared instance used whenever the reflective descriptor lookup fails.
         */
        @JvmField
        val fallbackInfoFactory = BasicMessageInfoFactory(1)

        /**
         * Second factory in the type-2 composite, after the generated one.
         */
        @JvmField
        val liteInfoFactory = BasicLiteInfoFactory(3)

        @JvmStatic
        fun getLengthOfLength(length: Int): Int {
            // Mirrors writeLength: one byte below 128, otherwise the marker byte plus one byte per
            // significant length byte. For 300 this gives 3.
            if (length < 128) {
                return 1
            }
            var remaining = length
            var count = 2
            while (true) {
                remaining = remaining ushr 8
                if (remaining == 0) {
                    return count
                }
                count++
            }
        }

        @JvmStatic
        fun getLengthOfEncoding(length: Int, withId: Boolean): Int {
            // Adds the optional identifier byte, the length bytes and the contents.
            return getLengthOfLength(length) + (if (withId) 1 else 0) + length
        }

        @JvmStatic
        fun getLengthOfIdentifier(tag: Int): Int {
            // Mirrors writeIdentifier: each seven-bit digit adds one byte after the first. For
            // 200, one shift leaves 1 and the next leaves 0, giving 3.
            if (tag < 31) {
                return 1
            }
            var remaining = tag
            var count = 2
            while (true) {
                remaining = remaining ushr 7
                if (remaining == 0) {
                    return count
                }
                count++
            }
        }
    }
}
