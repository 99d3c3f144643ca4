/*
 * Packs many unrelated callbacks into one class. invoke casts primary, secondary and the argument
 * to the types its case expects, so a caseIndex paired with the wrong fields fails with
 * ClassCastException. The same object also serves as an HTTP callback: secondary must then be a
 * CancellableContinuation, which onResponse resumes with the response and onFailure resumes with
 * the error unless the call was canceled. Cases cover annotation checks, qualifier lookup, key
 * handling, continuation resumption and cleanup, class resolution and indexed mapping, and they
 * share no state beyond the two fields given at construction.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent
import java.io.IOException
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// Several small callbacks share this class; caseIndex picks the one that runs.
class CallbackDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : Function1<Any?, Any?>, ResponseCallback {

    /**
     * Each branch returns its own kind of result: Boolean for the check and key cases, Unit for
     * side-effect cases, and a looked-up value or null elsewhere, so callers must know which case
     * they built.
     */
    override fun invoke(sam: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val stateFlags = primary as Candidate
                val lowerBound = secondary as ConfigBundle
                val result = sam as FieldSchema

                // Short-circuits to true for a flagged BoundedSchema, or for any BoundedSchema
                // when the candidate's kind is TYPE_PARAMETER_BOUNDS; every other schema goes on
                // to the TYPE target check.
                val hasModifiedAnnotations =
                    result is BoundedSchema && (result.flagged || stateFlags.kind == BoundKind.TYPE_PARAMETER_BOUNDS)
                if (hasModifiedAnnotations) {
                    return true
                }

                // Returns here if the lower bound is null
                val hasTYPEQualifierAnnotation = lowerBound.config?.run {
                    val kotlinType = this as ConfigType
                    // Only declarations with a marker are inspected further; a missing declaration
                    // gives null, which the final comparison turns into false.
                    if (kotlinType.holder().declaration()
                            ?.run { DeclarationChecks.markerOf(this) != null } == true
                    ) {
                        val lowerSignature = SchemaArguments.find(result, ArgumentKeys.TARGET)

                        // Returns here if the lower signature is null
                        lowerSignature?.run {
                            // Example: TARGET values ["METHOD", "TYPE"] give true, while ["FIELD"]
                            // gives false.
                            SchemaArguments.stringValues(this, false).any { it == "TYPE" }
                        }
                    } else {
                        null
                    }
                }

                // Comparing with true maps every null step in the chain to false, so the result is
                // always a Boolean.
                return hasTYPEQualifierAnnotation == true
            }

            1 -> {
                val predefinedEntries =
                    primary as ConfigMap?
                val positionQualifiers = secondary as Array<QualifierSet>
                // The configured map wins, and the array is used only when the map is null or has
                // no entry at the position. Example: with no map, position 3 and an array of two
                // sets, getOrElse returns QualifierSet.DEFAULT instead of throwing.
                val position = (sam as Number).toInt()
                return predefinedEntries
                    ?.entries
                    ?.get(position)
                    ?: positionQualifiers.getOrElse(position) { QualifierSet.DEFAULT }
            }

            2 -> {
                val keyEvent = (sam as KeyInput).event
                val stateHolder4 = secondary as MutableFlag

                // The event itself is not inspected; a disabled holder clears the flag, and false
                // is returned either way so the key stays unconsumed.
                if (!(primary as StateHolder3).isEnabled()) {
                    stateHolder4.setValue(false)
                }
                return false
            }

            3 -> {
                val cause = sam as Throwable?
                try {
                    (primary as CallState).cancel()
                } catch (_: Throwable) {
                }
                return Unit
            }

            4 -> {
                var isHandled = false
                val input = (sam as KeyInput).event
                val toggleState = primary as ToggleState

                // Only a BACK key whose Source2 event type is 1, while in Selection mode, clears
                // the selection with select(null) and is reported as handled; everything else
                // returns false.
                if (toggleState.mode == InteractionMode.Selection) {
                    if (input.keyCode == KeyEvent.KEYCODE_BACK && Source2.eventType(input) == 1) {
                        val selectionRunner = secondary as SelectionRunner
                        selectionRunner.select(null)
                        isHandled = true
                    }
                }
                return isHandled
            }

            5 -> {
                // The map is read once to fetch the entry under "key_device_id"; a missing entry
                // resumes the continuation with null rather than failing.
                val unmodifiableMap = Collections.unmodifiableMap((sam as BundledItemList).itemsById)
                val staticKey = unmodifiableMap["key_device_id"] as StoredEntry?
                val cont = secondary as CancellableContinuation<Any?>
                cont.resume(staticKey?.value)
                return Unit
            }

            6 -> {
                val hierarchy = primary as PuckRenderer
                val javaDescriptor = secondary as ResolveContext
                val fqName = sam as SymbolName
                // An unknown name yields null, and no class is built.
                val hierState = hierarchy.byName[fqName]
                    ?: return null
                // The clock comes from the scope holder and is shared by the factory call and the
                // LazyBinding, whose work is deferred to MultiCaseFunction0 with the resolve
                // context and the found entry.
                val internalClazz = ClassFactory.create(
                    (javaDescriptor.scope.holder as ConfigHolder2).clock,
                    javaDescriptor,
                    fqName,
                    hierarchy.lazyValue,
                    LazyBinding(
                        (javaDescriptor.scope.holder as ConfigHolder2).clock,
                        MultiCaseFunction0(10, javaDescriptor, hierState)
                    ),
                    Scope2.DEFAULT
                )
                return internalClazz
            }

            7 -> {
                val i = (sam as Number).toInt()
                val sortKey = primary as SortKey
                val purchaseSortOrder = secondary as List<*>
                // Maps a position to the sort key of the list item at that index; an index outside
                // the list throws IndexOutOfBoundsException.
                return sortKey.invoke(purchaseSortOrder[i])
            }

            8 -> {
                val i = (sam as Number).toInt()
                val sortKey = primary as SortKey
                val purchaseSortOrder = secondary as List<*>
                return sortKey.invoke(purchaseSortOrder[i])
            }

            9 -> {
                val th = sam as Throwable?
                val orderedOptionFreeUpgradeEligibility = primary as OfferingSelection
                val cont =
                    secondary as CancellableContinuation<Any?>
                // Removal runs under the owner's lock so it cannot interleave with other threads
                // that change the waiters list under the same lock; an absent continuation leaves
                // the list unchanged.
                synchronized(orderedOptionFreeUpgradeEligibility.lock) {
                    (orderedOptionFreeUpgradeEligibility.waiters as ArrayList<Any?>).remove(cont)
                }
                return Unit
            }

            10 -> {
                val c = primary as ClassLookup
                val context = secondary as Dispatchers3
                val name = sam as SymbolName
                // Lookup order matters: nested names are searched first, then generated names,
                // then declared members, so a name found in more than one place resolves by the
                // first match.
                val classifier =
                    if (name in c.nestedNames()) {
                        // The owner's path extended by the name is looked up, and a miss gives
                        // null rather than falling through to later sources; pathOf must not
                        // return null here, or !! throws NullPointerException.
                        val name2 =
                            context.resolver.finder
                                .find(
                                    LookupKey(
                                        OwnerPaths.pathOf(c.owner)!!.child(name),
                                        c.origin,
                                        2
                                    )
                                )
                        if (name2 != null) {
                            Binding(
                                context,
                                c.owner,
                                name2,
                                null
                            )
                        } else null
                    } else if (name in c.generatedNames()) {
                        // The generator adds into a fresh set: an empty set gives null, a single
                        // class is returned, and two or more raise IllegalStateException through
                        // error.
                        buildSet<ClassEntry> {
                            (context.resolver.generator as NestedClassGenerator)
                                .generate(c.owner, name, this, context)
                        }
                            .let {
                                when (it.size) {
                                    0 -> null
                                    1 -> it.single()
                                    else -> error("Multiple classes with same name are generated: $it")
                                }
                            }
                    } else c.declaredMembers()[name]?.let {
                        // A declared member becomes a class built from the resolver's storage,
                        // with its members supplied through DeclaredMembersProvider.
                        val ccn = context.resolver
                        ClassFactory.create(
                            ccn.storage,
                            c.owner,
                            name, Provider(ccn.storage as ModuleContext, DeclaredMembersProvider(c, 2)),
                            AnimationSpecs.resolve(context, it), ClassifierWrapper(it)
                        )
                    }
                return classifier
            }

            11 -> {
                val c = primary as NamedEntity
                val ccc = secondary as ClassLookup
                val name = sam as SymbolName
                // When the entity itself carries the name, only it is returned; otherwise primary
                // members come before secondary members in the combined list.
                val result =
                    if (c.getName() == name) {
                        Collections.singletonList(c)
                    } else ccc.primaryMembers(name) + ccc.secondaryMembers(name)
                return result
            }

            12 -> {
                val binary = sam as ChildrenNode
                val ufmtLeafNumber = primary as ChildrenVisitor
                val ufmtListNode = secondary as ChildrenNode
                // Visits the node given at construction together with the node passed in.
                ufmtLeafNumber.visit(ufmtListNode, binary)
                return Unit
            }

            13 -> {
                var isHandled = false
                val input = sam as KeyInput
                val motionSink =
                    primary as MotionSink
                val device = input.event.device
                // Events are ignored unless the device exists and supports DPAD, a virtual device
                // also reports the exact source checked here, Source2 gives event type 2, and the
                // source is not plain keyboard.
                if (device == null || !device.supportsSource(InputDevice.SOURCE_DPAD) ||
                    (device.isVirtual && input.event.source != 33554433) ||
                    Source2.eventType(input.event) != 2 ||
                    input.event.source == InputDevice.SOURCE_KEYBOARD
                ) {
                    return isHandled
                }

                when {
                    // Each arrow key asks the FocusMover to move focus with its own direction
                    // code, and the result follows the mover's answer; keys matching no branch
                    // stay unhandled.
                    KeyCodes.matches(KeyEvent.KEYCODE_DPAD_UP, input.event) -> {
                        isHandled = (motionSink as FocusMover).moveFocus(5, true)
                    }

                    KeyCodes.matches(KeyEvent.KEYCODE_DPAD_DOWN, input.event) -> {
                        isHandled = (motionSink as FocusMover).moveFocus(6, true)
                    }

                    KeyCodes.matches(KeyEvent.KEYCODE_DPAD_LEFT, input.event) -> {
                        isHandled = (motionSink as FocusMover).moveFocus(3, true)
                    }

                    KeyCodes.matches(KeyEvent.KEYCODE_DPAD_RIGHT, input.event) -> {
                        isHandled = (motionSink as FocusMover).moveFocus(4, true)
                    }

                    KeyCodes.matches(KeyEvent.KEYCODE_DPAD_CENTER, input.event) -> {
                        // Center cancels any active task and is always reported as handled, even
                        // when no task exists.
                        val toggleState = secondary as ToggleState
                        toggleState.activeTask?.let { (it as TaskHandle).cancelIfActive() }
                        isHandled = true
                    }
                }
                return isHandled
            }

            else -> {
                // Calls the invoker with both the index and the item at that index; an index
                // outside the list throws.
                val index = (sam as Number).toInt()
                val indexInvoker = primary as IndexedInvoker
                val item = secondary as List<*>
                return indexInvoker.invoke(index, item[index])
            }
        }
    }

    override fun onFailure(
        call: HttpCall,
        e: IOException
    ) {
        // A canceled call leaves the continuation untouched, so cancellation is not reported as an
        // IOException.
        val callState3 = call as CallState
        if (callState3.canceled) return
        val cont = secondary as CancellableContinuation<Any?>
        cont.resumeWithException(e)
    }

    override fun onResponse(
        call: HttpCall,
        response: HttpResponse
    ) {
        // Resumes with the raw response as the continuation's value.
        val x = secondary as CancellableContinuation<Any?>
        x.resume(response)
    }
}
