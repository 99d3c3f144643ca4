/*
 * Implements several roles behind one class: building a flat header name/value list, rendering
 * declarations to text through a DeclarationRenderer, a lock-free versioned state update, writing
 * protobuf groups, re-adding and removing wearable listeners over Binder, routing permission
 * results to fragments, showing and hiding the soft keyboard, and saving campaign and click ids
 * from a launching intent. Each method casts `target` to the type its role needs, so an instance
 * only works through the methods that match the constructor that built it. The rendering methods
 * share one renderer target and call each other: the visitors delegate to renderFunction and
 * renderAccessor, and renderAccessor can route back into renderFunction. The header methods share
 * one list, which add, set and removeAll change and build copies. Intent handling runs
 * saveCampaignIds before the click-id step, and both write through getPreferences and CrashGuard.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Region
import android.net.Uri
import android.os.BaseBundle
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.Status
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

// One class serving several unrelated roles; `kind` tells which role an instance plays.
class ComponentHolder2 : ValueSource, Serializable2, Visitor, Listener, ConnectionResultListener, ResultConsumer, ConfigValueProvider {
    /**
     * Selects the role of this instance. It is fixed at construction, and only the constructor
     * taking an Int and get() branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * Backing object for the current role. Its runtime type depends on the constructor used, and
     * methods cast it without checking, so calling a method meant for another role fails with
     * ClassCastException.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores an already-built backing object for a role chosen by the caller, with no validation
     * of the pair.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Creates a default backing object for the kinds that need one. Any kind not listed, for
     * example 0, gets a value cell built from CellDefaults.initial.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // A state holder that starts uninitialized, which is the state updateState and
            // currentState read and replace.
            6 -> target = StateHolders.create(UninitializedState.INSTANCE)
            // An asynchronous handler bound to the main looper.
            7 -> target = HandlerFactory.createAsync(Looper.getMainLooper())
            11 -> target = null
            // The flat header list used by add, set, removeAll and build. It starts with room for
            // 20 strings, which is 10 name/value pairs.
            12 -> target = ArrayList<String>(20)
            // The region that setRect overwrites.
            18 -> target = Region()
            // kind 19 keeps no target
            19 -> {}
            // A mutable map. Its role is not fixed here.
            27 -> target = HashMap<Any?, Any?>()
            else -> target = ValueCells.of(CellDefaults.initial)
        }
    }

    /**
     * Wraps the context in a ContextHandle with no second argument and uses kind 13.
     */
    constructor(context: Context) : this(ContextHandle(context, null), 13)

    /**
     * Kind 4 binds this holder to a protobuf writer so that writeGroup can use it.
     */
    constructor(writer: androidx.datastore.preferences.protobuf.e) {
        this.kind = 4
        // Rejects a null writer before it is stored or linked.
        ProtobufUtil.checkNotNull(writer, "output")
        this.target = writer
        // Links the writer back to this holder. writeGroup later passes this field to the schema,
        // so the message body is written through this same instance.
        writer.c = this
    }

    /**
     * Kind 3 holds a boolean flag in an AtomicBoolean so that threads can read and flip it without
     * a lock.
     */
    constructor(z: Boolean) {
        this.kind = 3
        this.target = AtomicBoolean(z)
    }

    /**
     * Kind 24 keeps the module as its target. The map and list built below are local and are not
     * stored on the instance.
     */
    constructor(module: OwnerModule) {
        this.kind = 24
        this.target = module
        val map: MutableMap<Any?, Any?> = LinkedHashMap()
        ArrayList<Any?>()
        val binding = ClassBinding.DEFAULT
        map.put(TypeRegistry.factory.classOf(BoundType::class.java), binding)
    }

    /**
     * Renders a property getter into the StringBuilder passed as data. The result depends on the
     * accessor policy handled in renderAccessor.
     */
    override fun visitPropertyGetter(getter: PropertyGetterDeclaration, data: Any?): Any? {
        renderAccessor(getter, data as StringBuilder, "getter")
        return Unit
    }

    /**
     * Unregisters the listener keyed by this holder's target from the task's listener map. If no
     * listener is found, it fails the request at once; otherwise it asks the service to remove it.
     */
    override fun accept(task: Any?, taskCompletionSource: Any?) {
        val wearableStreamTask = task as ScopedNode
        val request = taskCompletionSource as ErrorSink
        val wearableRequest = TaskSource2Wrapper(request)
        // The target is the key into the listener map. It can be null.
        val channel = target as KeyedValue?
        val taskSourceCache = wearableStreamTask.listeners
        // Holds the listener map's lock across both the removal and the outgoing transaction, so
        // the map cannot change while this entry is being unregistered.
        synchronized(taskSourceCache.target as HashMap<*, *>) {
            // The entry is removed before the service call. If the call fails later, the map no
            // longer lists the listener.
            val listenerProxy = (taskSourceCache.target as HashMap<Any?, Any?>).remove(channel) as WearableListenerStub?
            if (listenerProxy == null) {
                if (Log.isLoggable("WearableClient", 2)) {
                    channel.toString()
                }
                // Reports failure through the wrapped request when no listener was registered for
                // this key.
                wearableRequest.setStatus(Status(4002, null, null, null))
            } else {
                // Clears the local stub before the remote removal request is sent.
                listenerProxy.clear()
                if (Log.isLoggable("WearableClient", 2)) {
                    channel.toString()
                }
                // The task's current service is used as the transaction target.
                val contextHolder: ClientConfigurationController = wearableStreamTask.getService() as QueuedProxy3
                val listener = RemoveListenerCallback(taskSourceCache.target as HashMap<Any?, Any?>, channel, wearableRequest)
                val wearableListenerParcelable: Parcelable = WearableListenerParcelable(listenerProxy)
                val out: Parcel = Parcel.obtain()
                // Builds the request in standard AIDL layout: interface token, callback binder, a
                // marker of 1 showing that a non-null parcelable follows, then the parcelable
                // itself.
                out.writeInterfaceToken(contextHolder.descriptor)
                out.writeStrongBinder(listener)
                out.writeInt(1)
                wearableListenerParcelable.writeToParcel(out, 0)
                // Sends transaction code 17. The RemoveListenerCallback gets the map and the key,
                // so it can act on the result.
                contextHolder.transact(out, 17)
            }
        }
    }

    /**
     * Passes the connection result unchanged to the Listener2 held in target.
     */
    override fun onConnectionResult(connectionResult: ConnectionResult?) {
        (target as Listener2).onConnectionResult(connectionResult)
    }

    /**
     * Renders a property setter into the StringBuilder passed as data, under the same accessor
     * policy as getters.
     */
    override fun visitPropertySetter(setter: PropertySetterDeclaration, data: Any?): Any? {
        renderAccessor(setter, data as StringBuilder, "setter")
        return Unit
    }

    /**
     * Adds a header pair after validating the name and then the value. Duplicates are kept, and
     * the new pair goes after any existing ones.
     */
    fun add(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        // Appends through this holder, so the pair ends up in the kind-12 list.
        HeaderChecks.addUnchecked(this, name, value)
    }

    /**
     * Copies the list into an array, so later changes to this holder do not affect the HeaderList
     * that is returned.
     */
    fun build(): HeaderList {
        return HeaderList((target as ArrayList<String>).toTypedArray())
    }

    /**
     * Looks up a class by its JVM binary name using the held class loader. It returns null instead
     * of throwing when the class is absent.
     */
    fun findClass(request: ClassRequest): ReflectClass? {
        val classId = request.getClassId()
        val packageName = classId.packageName
        // Nested classes use '$' in binary names, so the relative name Outer.Inner becomes
        // Outer$Inner.
        var name = classId.relativeName.unsafe.text.replace('.', '$')
        if (!packageName.unsafe.isRoot()) {
            // With package a.b the lookup name becomes a.b.Outer$Inner. A class in the root
            // package keeps only the relative part.
            name = packageName.unsafe.text + "." + name
        }
        val classLoader = target as ClassLoader?
        var found: Class<*>? = null
        try {
            // Passing false means the class is loaded but its static initializers do not run.
            found = Class.forName(name, false, classLoader)
        } catch (e: ClassNotFoundException) {
            // the class is simply not present
        }
        if (found != null) {
            return ReflectClass(found)
        }
        return null
    }

    /**
     * Renders a property declaration into the StringBuilder passed as data, using the held
     * renderer.
     */
    override fun visitProperty(property: PropertyDeclaration, data: Any?): Any? {
        val builder = data as StringBuilder
        DeclarationRenderer.renderProperty(target as DeclarationRenderer, property, builder)
        return Unit
    }

    /**
     * Provider entry point. Kind 5 builds a fresh ContextService on every call, and every other
     * kind returns the package name.
     */
    override fun get(): Any? {
        when (this.kind) {
            // Each call creates a new helper and a new capacity option of 20, so the result is not
            // cached.
            5 -> {
                val context = (this.target as ContextModule).context as Context
                val helper = ServiceHelper()
                val capacity = IntOption(20)
                return ContextService(context, helper, capacity)
            }
            else -> {
                // The context comes from the provider on every call.
                val packageName = ((this.target as ContextProvider).get() as Context).packageName
                // Keeps the non-null contract of a provider method by throwing instead of
                // returning null.
                if (packageName == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return packageName
            }
        }
    }

    override fun visitFunction(function: FunctionDeclaration, data: Any?): Any? {
        renderFunction(function, data as StringBuilder)
        return Unit
    }

    /**
     * Reads the current value of the kind-6 state holder. It does not lock and does not wait for
     * loading.
     */
    fun currentState(): DataState {
        return (target as MutableStateHolder).value as DataState
    }

    /**
     * Returns the lazily created preferences, or null when CrashGuard has flagged this instance or
     * creating them threw.
     */
    fun getPreferences(): SharedPreferences? {
        // Once flagged, this instance stops touching preferences at all.
        if (CrashGuard.crashingObjects.contains(this)) {
            return null
        }
        try {
            // Reading the lazy value is what creates the preferences on first use, so a failure
            // while creating them is caught here.
            return (target as LazyHolder).value as SharedPreferences
        } catch (e: Throwable) {
            // Records the failure with CrashGuard. After that, calls on this instance can take the
            // flagged path.
            CrashGuard.handleThrowable(this, e)
            return null
        }
    }

    /**
     * Renders a constructor signature: annotations, optional visibility, member kind, an optional
     * constructor keyword, parameters, optional delegation to this(...), and a where clause.
     */
    override fun visitConstructor(constructor: ConstructorDeclaration, data: Any?): Any? {
        val isPrimary = constructor.isPrimary
        val builder = data as StringBuilder
        val renderer = target as DeclarationRenderer
        renderer.renderAnnotations(builder, constructor, null)
        val options = renderer.options
        val properties = RendererOptions.delegatedProperties
        // Visibility is written only if the sealed-visibility option is on or the constructed
        // class is not sealed, and then only if renderVisibility reports that it wrote something.
        val visibilityRendered = !(!(options.renderSealedVisibility.getValue(options, properties[13]) as Boolean)
                && constructor.getConstructedClass().getModality() == DeclarationModality.SEALED)
                && renderer.renderVisibility(constructor.visibility, builder)
        renderer.renderMemberKind(constructor, builder)
        // The keyword is shown if the option asks for it, the constructor is secondary, or
        // visibility was written. So a primary constructor with nothing written before it renders
        // as just (x: Int).
        val showKeyword = options.renderPrimaryConstructorKeyword.getValue(options, properties[40]) as Boolean
                || !isPrimary || visibilityRendered
        if (showKeyword) {
            builder.append(renderer.renderKeyword("constructor"))
        }
        val container = constructor.getContainingDeclaration()
        // With this option on, the owner's name and the type parameters come between the keyword
        // and the parameter list.
        if (options.renderConstructorTypeParameters.getValue(options, properties[25]) as Boolean) {
            if (showKeyword) {
                builder.append(" ")
            }
            renderer.renderName(container, builder, true)
            renderer.renderTypeParameters(builder, constructor.typeParameters, false)
        }
        renderer.renderValueParameters(builder, constructor.getValueParameters(), constructor.hasSynthesizedNames())
        // Delegation is shown only for secondary constructors whose owner has a primary
        // constructor.
        if (options.renderConstructorDelegation.getValue(options, properties[15]) as Boolean && !isPrimary && container != null) {
            val primary = container.getPrimaryConstructor()
            if (primary != null) {
                val parameters = (primary as BaseFunctionDeclaration).getValueParameters()
                // only parameters without defaults are passed on to this(...)
                val withoutDefaults = ArrayList<Any?>()
                for (parameter in parameters) {
                    val valueParameter = parameter as ValueParameterDeclaration
                    // For a primary (a: Int, b: Int = 0, vararg c: Int), only a is kept, which
                    // gives : this(a) with a formatted by Formatters.parameterLabel.
                    if (!valueParameter.declaresDefaultValue() && valueParameter.getVarargElementType() == null) {
                        withoutDefaults.add(parameter)
                    }
                }
                // If every parameter has a default or is vararg, no delegation text is written.
                if (!withoutDefaults.isEmpty()) {
                    builder.append(" : ")
                    builder.append(renderer.renderKeyword("this"))
                    builder.append(withoutDefaults.joinToString(", ", "(", ")", transform = Formatters.parameterLabel))
                }
            }
        }
        // The where clause is written last and only under the same option that enabled type
        // parameters.
        if (options.renderConstructorTypeParameters.getValue(options, RendererOptions.delegatedProperties[25]) as Boolean) {
            renderer.renderWhereSuffix(builder, constructor.typeParameters)
        }
        return Unit
    }

    /**
     * Reads the deep link from the activity's launching intent. It saves campaign ids first and
     * then the fbclid value. An intent without data changes nothing.
     */
    fun handleActivityIntent(activity: Activity) {
        val crashing = CrashGuard.crashingObjects
        if (!crashing.contains(this)) {
            try {
                val data = activity.intent.data
                if (data != null) {
                    // Uses the same URI and intent, so the query parameter is tried before the
                    // intent extras.
                    saveCampaignIds(data, activity.intent)
                    if (!crashing.contains(this)) {
                        try {
                            // A missing or empty fbclid leaves any stored click_id unchanged.
                            val queryParameter = data.getQueryParameter("fbclid")
                            if (queryParameter != null && queryParameter.length != 0) {
                                // If getPreferences returns null, the !! throws and the catch
                                // below passes the error to CrashGuard.
                                getPreferences()!!.edit().putString("click_id", queryParameter).apply()
                            }
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(this, e)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(this, e)
                return
            }
        }
    }

    /**
     * Hides the soft keyboard for the held view's window. A null target does nothing.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Returns a lazy iterator. The sequence is only split as the iterator is advanced.
     */
    fun split(splitter: TextSplitter, sequence: CharSequence): Iterator<*> {
        return SplitIterator(this, splitter, sequence)
    }

    /**
     * Looks for campaign ids first in the JSON of the al_applink_data query parameter and then in
     * the intent's al_applink_data bundle. It stores the first one found under campaign_ids.
     */
    fun saveCampaignIds(uri: Uri?, intent: Intent?) {
        val crashing = CrashGuard.crashingObjects
        if (crashing.contains(this)) {
            return
        }
        try {
            var campaignIds: String? = null
            if (!crashing.contains(this)) {
                try {
                    // A null uri makes the !! throw, which is caught just below, and the lookup
                    // moves on to the intent extras.
                    val queryParameter = uri!!.getQueryParameter("al_applink_data")
                    if (queryParameter != null) {
                        try {
                            // For ?al_applink_data={"campaign_ids":"42"} this gives "42".
                            // Malformed JSON or a missing key throws and leaves the value null.
                            campaignIds = JSONObject(queryParameter).getString("campaign_ids")
                        } catch (e: Exception) {
                            // unreadable app link data falls back to the intent extras
                        }
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(this, e)
                }
            }
            // The extras are checked only when the URI gave nothing.
            if (campaignIds == null) {
                var fromExtras: String? = null
                if (!CrashGuard.crashingObjects.contains(this)) {
                    try {
                        // A null intent throws here and is passed to CrashGuard, leaving the
                        // fallback null.
                        val bundleExtra: BaseBundle? = intent!!.getBundleExtra("al_applink_data")
                        if (bundleExtra != null) {
                            fromExtras = bundleExtra.getString("campaign_ids")
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(this, e)
                    }
                }
                // If neither source has ids, the value stays null and nothing is written.
                campaignIds = fromExtras
            }
            // When no ids are found, a value stored earlier is left in place.
            if (campaignIds != null) {
                getPreferences()!!.edit().putString("campaign_ids", campaignIds).apply()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    /**
     * Turns a permission-name-to-granted map into the arrays that
     * Fragment.onRequestPermissionsResult expects, and delivers them to the fragment recorded for
     * the oldest pending request.
     */
    override fun onActivityResult(result: Any?) {
        val map = result as Map<String, Boolean>
        val fragmentManager = target as androidx.fragment.app.y
        val permissions = map.keys.toTypedArray()
        val grants = ArrayList(map.values)
        val grantResults = IntArray(grants.size)
        for (i in 0 until grants.size) {
            // Granted maps to 0 and denied to -1, matching PackageManager.PERMISSION_GRANTED and
            // PERMISSION_DENIED. The i-th result lines up with the i-th key because both arrays
            // come from the same map.
            grantResults[i] = if (grants[i]) 0 else -1
        }
        // pollFirst removes the head entry, so each result uses up exactly one pending request. A
        // result that arrives with none pending is only logged.
        val info = fragmentManager.G.pollFirst() as PendingPermissionRequest?
        if (info == null) {
            io.sentry.android.core.w0.l("FragmentManager", "No permissions were requested for " + this)
            return
        }
        val who = info.who
        val requestCode = info.requestCode
        // The fragment is looked up by the recorded id. If it no longer exists, the result is
        // logged and dropped.
        val fragment: Fragment? = fragmentManager.c.c(who)
        if (fragment == null) {
            io.sentry.android.core.w0.l("FragmentManager",
                "Permission request result delivered for unknown Fragment " + who)
            return
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Names and values are stored in pairs, so the list is walked two entries at a time.
    fun removeAll(name: String) {
        // Uses a case-insensitive name match. Value entries are never compared because the index
        // stays on even positions.
        var i = 0
        while (true) {
            val namesAndValues = target as ArrayList<String>
            if (i >= namesAndValues.size) {
                return
            }
            // For [A,1,b,2,a,3] with name "a", the first match leaves [b,2,a,3] and i returns to
            // 0. Then b is skipped, i becomes 2, the match there leaves [b,2], and the loop ends.
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i)
                namesAndValues.removeAt(i)
                // Undoes the step below so that the pair shifted into position i is checked next.
                i -= 2
            }
            i += 2
        }
    }

    /**
     * Replaces the held region with a single rectangle, dropping whatever shape it held before.
     */
    fun setRect(rect: IntRect) {
        (target as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Replaces every header with this name, matched case-insensitively, by one pair. Validation
     * runs first, so invalid input leaves the list unchanged.
     */
    fun set(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        // Removing first means only the new pair remains, appended at the end.
        removeAll(name)
        HeaderChecks.addUnchecked(this, name, value)
    }

    /**
     * Picks the view that should receive input and shows the keyboard for it. A null target does
     * nothing.
     */
    fun showKeyboard() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            // Falls back to the window's content view when nothing has focus.
            if (focused == null) {
                focused = view.rootView.findViewById(android.R.id.content)
            }
            // Shows the keyboard only if the chosen view's window has focus. The task is posted,
            // so it runs on a later pass of the view's message queue.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(ImeShowTask(focused, 0))
            }
        }
    }

    /**
     * Replaces the state using a compare-and-set retry loop, so concurrent callers never lose an
     * update. Error and uninitialized states are always replaced, and final states are never
     * replaced.
     */
    fun updateState(newState: DataState) {
        val stateHolder = target as MutableStateHolder
        var current: Any?
        var next: DataState
        do {
            current = stateHolder.value
            next = current as DataState
            // Read-error and uninitialized states fall through to the assignment, so newState
            // replaces them.
            if (next !is ReadErrorState && next != UninitializedState.INSTANCE) {
                if (next !is LoadedState) {
                    if (next is FinalState) {
                        // In a do-while, continue jumps to the condition. Then
                        // compareAndSet(current, current) ends the loop with the state unchanged,
                        // or retries if another thread changed it.
                        continue
                    }
                    if (next is UnexpectedState) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                // an older or equal version never replaces the loaded data
                if (newState.version <= next.version) {
                    // With loaded version 3, a newState of version 3 keeps the current state,
                    // while version 4 replaces it.
                    continue
                }
            }
            next = newState
        } while (!stateHolder.compareAndSet(current, next))
    }

    /**
     * Renders a class-like declaration header: modifiers and keyword, name or companion text, and
     * then, except for enum entries, type parameters, primary constructor, supertypes and a where
     * clause.
     */
    fun renderClass(klass: ClassDeclaration, builder: StringBuilder): Any {
        val renderer = target as DeclarationRenderer
        val options = renderer.options
        val isEnumEntry = klass.getKind() == DeclarationKind.ENUM_ENTRY
        // In start-from-name mode everything before the name is skipped.
        if (!renderer.startFromName()) {
            renderer.renderContextReceivers(builder, klass.getContextReceivers())
            renderer.renderAnnotations(builder, klass, null)
            if (!isEnumEntry) {
                renderer.renderVisibility(klass.visibility, builder)
            }
            // Modality is not shown for abstract interfaces or final singletons, because those are
            // implied by the keyword.
            if ((klass.getKind() != DeclarationKind.INTERFACE || klass.getModality() != DeclarationModality.ABSTRACT)
                && (!klass.getKind().isSingleton() || klass.getModality() != DeclarationModality.FINAL)) {
                renderer.renderModality(klass.getModality(), builder, DeclarationRenderer.implicitModality(klass))
            }
            renderer.renderMemberModifiers(klass, builder)
            renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.INNER) && klass.isInner(), "inner")
            renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.DATA) && klass.isData(), "data")
            renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.INLINE) && klass.isInline, "inline")
            renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.VALUE) && klass.isValue(), "value")
            renderer.renderModifier(builder, renderer.getModifiers().contains(RendererModifier.FUN) && klass.isFun(), "fun")
            val keyword: String
            // Type aliases and companions are checked before the kind, so their keywords take
            // precedence over the kind-based choice.
            if (klass is TypeAliasDeclaration) {
                keyword = "typealias"
            } else if (klass.isCompanion()) {
                keyword = "companion object"
            } else {
                // The keyword follows the kind's ordinal. Any ordinal past 5 throws instead of
                // rendering.
                keyword = when (klass.getKind().ordinal) {
                    0 -> "class"
                    1 -> "interface"
                    2 -> "enum class"
                    3 -> "enum entry"
                    4 -> "annotation class"
                    5 -> "object"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            builder.append(renderer.renderKeyword(keyword))
        }
        // An ordinary class gets a space and its name. Companions go through the separate branch
        // below.
        if (!DeclarationUtils.isCompanionDeclaration(klass)) {
            if (!renderer.startFromName()) {
                DeclarationRenderer.renderSpaceIfNeeded(builder)
            }
            renderer.renderName(klass, builder, true)
        } else {
            // With this option on, a companion is shown with "of" and its container's name, for
            // example "companion object of Foo".
            if (options.renderCompanionObjectName.getValue(options, RendererOptions.delegatedProperties[31]) as Boolean) {
                if (renderer.startFromName()) {
                    builder.append("companion object")
                }
                DeclarationRenderer.renderSpaceIfNeeded(builder)
                val container = klass.getContainer()
                if (container != null) {
                    builder.append("of ")
                    builder.append(renderer.formatName(container.name, false))
                }
            }
            // The companion's own name is shown only in verbose mode or when it differs from the
            // default companion name.
            if (renderer.isVerbose() || klass.name != ReservedNames.defaultCompanionName) {
                if (!renderer.startFromName()) {
                    DeclarationRenderer.renderSpaceIfNeeded(builder)
                }
                builder.append(renderer.formatName(klass.name, true))
            }
        }
        // Enum entries stop here, so they render without type parameters, constructor or
        // supertypes.
        if (!isEnumEntry) {
            val typeParameters = klass.getDeclaredTypeParameters()
            renderer.renderTypeParameters(builder, typeParameters, false)
            renderer.renderCapturedTypeParameters(klass, builder)
            // The primary constructor is shown inline only for non-singleton kinds.
            if (!klass.getKind().isSingleton() && options.renderPrimaryConstructor.getValue(options, RendererOptions.delegatedProperties[7]) as Boolean) {
                val primary = klass.getPrimaryConstructor()
                if (primary != null) {
                    builder.append(" ")
                    renderer.renderAnnotations(builder, primary, null)
                    val function = primary as BaseFunctionDeclaration
                    renderer.renderVisibility(function.visibility, builder)
                    builder.append(renderer.renderKeyword("constructor"))
                    renderer.renderValueParameters(builder, function.getValueParameters(), primary.hasSynthesizedNames())
                }
            }
            // Supertypes are skipped when the option says so or when the class is the Nothing
            // type.
            if (!(options.withoutSuperTypes.getValue(options, RendererOptions.delegatedProperties[22]) as Boolean)
                && !BuiltIns.isNothing(klass.getDefaultType())) {
                val supertypes = klass.getTypeConstructor().getSupertypes()
                // a lone Any supertype is not shown
                if (!supertypes.isEmpty() && (supertypes.size != 1 || !BuiltIns.isAny(supertypes.iterator().next() as TypeRef))) {
                    // A class whose only supertype is Any renders no ": Any". In class Foo : Bar,
                    // Any, both supertypes are listed.
                    DeclarationRenderer.renderSpaceIfNeeded(builder)
                    builder.append(": ")
                    supertypes.joinTo(builder, ", ", transform = TypeRenderFunction(renderer, 1))
                }
            }
            renderer.renderWhereSuffix(builder, typeParameters)
        }
        return Unit
    }

    /**
     * Renders a function signature: context receivers, annotations, modifiers, fun, type
     * parameters, extension receiver, name, parameters, return type and where clause. In
     * start-from-name mode, everything before the name is skipped.
     */
    fun renderFunction(function: FunctionDeclaration, builder: StringBuilder) {
        val renderer = target as DeclarationRenderer
        val options = renderer.options
        if (!renderer.startFromName()) {
            val properties = RendererOptions.delegatedProperties
            // The start-from-keyword option drops every prefix before fun, but the keyword and the
            // receiver are still written.
            if (!(options.startFromDeclarationKeyword.getValue(options, properties[5]) as Boolean)) {
                renderer.renderContextReceivers(builder, function.getContextReceiverParameters())
                renderer.renderAnnotations(builder, function, null)
                renderer.renderVisibility(function.visibility, builder)
                renderer.renderCallableModality(function, builder)
                if (options.renderExtendedModifiers.getValue(options, properties[44]) as Boolean) {
                    renderer.renderMemberModifiers(function, builder)
                }
                renderer.renderOverride(function, builder)
                if (options.renderExtendedModifiers.getValue(options, properties[44]) as Boolean) {
                    // inherited operator/infix modifiers are shown only when the options allow it
                    val operatorOverrides = function.getOverridden() as Collection<*>
                    // operator is shown when nothing it overrides is itself an operator, or when
                    // the option allows inherited modifiers. infix below follows the same rule.
                    val renderOperator = function.isOperator && (operatorOverrides.isEmpty()
                            || operatorOverrides.none { (it as FunctionDeclaration).isOperator }
                            || options.renderInheritedOperatorModifiers.getValue(options, RendererOptions.delegatedProperties[39]) as Boolean)
                    val infixOverrides = function.getOverridden() as Collection<*>
                    val renderInfix = function.isInfix && (infixOverrides.isEmpty()
                            || infixOverrides.none { (it as FunctionDeclaration).isInfix }
                            || options.renderInheritedOperatorModifiers.getValue(options, RendererOptions.delegatedProperties[39]) as Boolean)
                    renderer.renderModifier(builder, function.isTailrec(), "tailrec")
                    renderer.renderModifier(builder, function.isSuspend, "suspend")
                    renderer.renderModifier(builder, function.isInline, "inline")
                    renderer.renderModifier(builder, renderInfix, "infix")
                    renderer.renderModifier(builder, renderOperator, "operator")
                } else {
                    renderer.renderModifier(builder, function.isSuspend, "suspend")
                }
                renderer.renderMemberKind(function, builder)
                if (renderer.isVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(renderer.renderKeyword("fun"))
            builder.append(" ")
            renderer.renderTypeParameters(builder, function.typeParameters, true)
            val receiver = function.getExtensionReceiver()
            if (receiver != null) {
                renderer.renderAnnotations(builder, receiver, UseSiteTarget.RECEIVER)
                builder.append(renderer.renderTypeForReceiver(receiver.type, false))
                builder.append(".")
            }
        }
        // The name and parameters are written in every mode.
        renderer.renderName(function, builder, true)
        renderer.renderValueParameters(builder, function.getValueParameters(), function.hasSynthesizedNames())
        renderer.renderReceiverAfterName(function, builder)
        val returnType: TypeRef? = function.returnType
        val properties = RendererOptions.delegatedProperties
        // The without-return-type option suppresses the return type completely.
        if (!(options.withoutReturnType.getValue(options, properties[10]) as Boolean)) {
            // With Unit return types turned off, fun f(): Unit renders as fun f(), while a
            // non-Unit type is still written.
            if (!(options.renderUnitReturnType.getValue(options, properties[9]) as Boolean) && returnType != null) {
                if (!BuiltIns.isClassType(returnType, KnownTypeNames.unit)) {
                    builder.append(": ")
                    builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.renderType(returnType))
            }
        }
        renderer.renderWhereSuffix(builder, function.typeParameters)
    }

    /**
     * Renders an accessor according to the accessor policy. The kind text is used only by the
     * default policy.
     */
    fun renderAccessor(accessor: PropertyAccessorDeclaration, builder: StringBuilder, kind: String) {
        val renderer = target as DeclarationRenderer
        val options = renderer.options
        val ordinal = (options.propertyAccessorPolicy.getValue(options, RendererOptions.delegatedProperties[32]) as AccessorRenderingPolicy).ordinal
        // Ordinal 0 gives "getter for " followed by the property, 1 renders the accessor like a
        // function, and 2 writes nothing. Any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                return
            }
            // Accessors are functions, so the whole function path, including its modifier options,
            // applies here.
            renderFunction(accessor, builder)
            return
        }
        // The default policy writes the accessor's member modifiers and then the full property it
        // belongs to.
        renderer.renderMemberModifiers(accessor, builder)
        builder.append(kind + " for ")
        DeclarationRenderer.renderProperty(renderer, accessor.getCorrespondingProperty(), builder)
    }

    // Writes a message as a group: start tag (wire type 3), body, end tag (wire type 4).
    fun writeGroup(fieldNumber: Int, message: Any?, schema: MessageSchema) {
        // Requires the kind-4 constructor, which stored the writer and linked it back to this
        // holder.
        val output = target as androidx.datastore.preferences.protobuf.e
        val value = message as androidx.datastore.preferences.protobuf.a
        output.v0(fieldNumber, 3)
        // The body is written between the two tags. Writing it through the linked holder keeps
        // nested fields in the same output.
        schema.writeTo(value, output.c)
        output.v0(fieldNumber, 4)
    }

    /**
     * Re-sends an add request for every listener in the held map to the service behind the binder.
     * Both the reading of the map and the calls to the service happen under the map's lock.
     */
    fun registerListeners(binder: IBinder?) {
        synchronized(target as HashMap<*, *>) {
            val service: ClientConfigurationController?
            if (binder == null) {
                service = null
            } else {
                // A binder in the same process returns its local interface object, while a remote
                // binder is wrapped in a new proxy.
                val local: IInterface? = binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService")
                service = if (local is QueuedProxy3) local else QueuedProxy3(binder)
            }
            val callback = ListenerAddedCallback()
            // Each entry gets its own transaction, so one failure does not stop the rest.
            for (entry in (target as HashMap<*, *>).entries) {
                val value = entry.value as WearableListenerStub?
                try {
                    val filters = value!!.filters
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken(service!!.descriptor)
                    parcel.writeStrongBinder(callback)
                    parcel.writeInt(1)
                    // The listener's binder and filters go into a nested object between a begin
                    // header and a finish header. The header position is needed to close it.
                    val header = ParcelWriter.beginObjectHeader(parcel, 20293)
                    ParcelWriter.writeIBinder(parcel, 2, if (value == null) null else value.asBinder())
                    ParcelWriter.writeTypedArray(parcel, 3, filters, 0)
                    ParcelWriter.finishObjectHeader(parcel, header)
                    // Sends transaction code 16, with one shared callback for all the entries.
                    service.transact(parcel, 16)
                    if (Log.isLoggable("WearableClient", 3)) {
                        entry.key.toString()
                        value.toString()
                    }
                } catch (e: RemoteException) {
                    // A RemoteException for one listener is logged with its key and value, and the
                    // loop moves on to the next entry.
                    io.sentry.android.core.w0.l("WearableClient",
                        "onPostInitHandler: Didn't add: " + entry.key + "/" + value)
                }
            }
        }
    }

    /**
     * Ignores the index and returns the single held value, which can be null.
     */
    override fun get(index: Int): ConfigValue? {
        return target as ConfigValue?
    }

    companion object {
        /**
         * Volatile makes a newly assigned instance visible to other threads without locking.
         */
        @Volatile
        @JvmField
        var instance: ComponentHolder2? = null

        /**
         * Shared by all instances and created once when the companion is first used.
         */
        @JvmField
        val bufferPool = StateFlowFactory2(8)

        @JvmField
        val flagOne = IntFlag(1)

        @JvmField
        val flagZero = IntFlag(0)
    }
}
