/*
 * Runs one of twelve suspendable tasks through a single continuation class. The constructor fixes
 * the task in `kind`, and `invokeSuspend` branches on it, using `label` to tell a first call from
 * a resume after a suspension. `invoke` starts each run on a fresh copy made by `create`, so
 * `label` and `first` are never shared between runs. The tasks include collecting an observed
 * source, reading a file through a serializer with a fallback, emitting a pending value, sending
 * events, mapping deeplink actions to navigation commands, switching tabs and chaining a store
 * submit with a refresh. Each branch stores the next `label` before it makes a suspending call,
 * because a resume re-enters `invokeSuspend` from the top.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Several suspend blocks sharing one class; `kind` selects the block, `label` is its resume point.
class CoroutineBlock2(
    first: Any?,
    second: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * Zero means the task has not started. Each branch sets a nonzero value just before a
     * suspending call, and a resume with a value that branch does not handle throws
     * IllegalStateException.
     */
    var label: Int = 0
    /**
     * Mutable because kind 2 overwrites it with the open FileInputStream, so that a resumed call
     * can read and close the same stream.
     */
    var first: Any?
    val second: Any?

    init {
        this.first = first
        this.second = second
    }

    /**
     * Used only for kind 2. It leaves `first` null, because that branch later uses `first` to hold
     * its stream rather than a captured value.
     */
    constructor(source: FileSource, completion: Continuation<Any?>?) : this(null, source, completion, 2)

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Kind 2 is rebuilt through the secondary constructor, so the copy never inherits a stream
        // held in `first`. The other kinds copy both captured values and `kind`. Every copy starts
        // with `label` at 0.
        val copy = if (kind == 2) {
            CoroutineBlock2(second as FileSource, completion as Continuation<Any?>)
        } else {
            CoroutineBlock2(first, second, completion as Continuation<Any?>, kind)
        }
        return copy as Continuation<Unit>
    }

    /**
     * The argument is the completion continuation, not a task input. The fresh copy is started
     * with a successful Unit result, so the `getOrThrow` in the label-0 path returns without
     * throwing.
     */
    override fun invoke(completion: Any?): Any? =
        (create(completion as Continuation<*>) as CoroutineBlock2).invokeSuspend(Result.success(Unit))

    /**
     * Returns COROUTINE_SUSPENDED when an inner call suspended, or the task's final value
     * otherwise. On a resume, `result` carries the suspended call's value or failure, and
     * `getOrThrow` rethrows that failure.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = first as ObservedSource
                        // The same source object goes both to the snapshot and to the collecting
                        // block.
                        val snapshot = SourceSnapshot(source, 3)
                        val collector = second as SourceCollector
                        val block = CollectBlock(collector, source, null, 4)
                        // Set before the call so that, if `observe` suspends, the resume lands in
                        // case 1 instead of starting the collection again.
                        label = 1
                        if (SnapshotFlows.observe(snapshot, block, this) === suspended) return suspended
                    }

                    // The resumed value is only checked for failure and then discarded, so this
                    // kind always finishes with Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                val runner = first as ScopedRunner
                val function = second as Function1<Any, Unit>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Unlike kind 0, this kind returns whatever `runner.run` produces, both
                        // when it completes at once and when it completes later through the resume
                        // in case 1.
                        val block = RunBlock(null, runner, function)
                        label = 1
                        val value = runner.run(false, block, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return value
                    }

                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            2 -> {
                val source = second as FileSource
                // Label 0 is a fresh start, 1 is a resume of the first read, and 2 is a resume of
                // the retry read. Any other value is rejected before any file is touched.
                if (label !in 0..2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A missing file is read again only if it exists by now; otherwise the default value is used.
                if (label != 2) {
                    try {
                        val stream: FileInputStream
                        if (label == 0) {
                            result.getOrThrow()
                            // The stream is opened from `source.file` and passed with the file to
                            // io.sentry.o.b. The stream that call returns is the one that is read
                            // and later closed.
                            stream = io.sentry.o.b(source.file, FileInputStream(source.file))
                        } else {
                            stream = first as FileInputStream
                        }
                        val value: Any? = try {
                            if (label == 0) {
                                // The stream is stored before `readFrom` runs, so that if the read
                                // suspends, the label-1 resume finds it in `first` and can close
                                // it.
                                first = stream
                                label = 1
                                source.serializer.readFrom(stream)
                            } else {
                                result.getOrThrow()
                            }
                        } catch (e: Throwable) {
                            // Closes the stream with the failure passed along, then rethrows the
                            // same failure. A FileNotFoundException thrown here still reaches the
                            // handler below.
                            Closeables.closeFinally(stream, e)
                            throw e
                        }
                        // On suspension the stream stays open on purpose. It is closed when the
                        // resume at label 1 reaches the success path below.
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Closeables.closeFinally(stream, null)
                        return value
                    } catch (e: FileNotFoundException) {
                        // Example: opening throws FileNotFoundException. If the file is absent,
                        // the serializer's default value is returned and nothing else runs. If the
                        // file exists, control falls through to the retry block below with `label`
                        // still 0 or 1.
                        if (!source.file.exists()) {
                            return source.serializer.defaultValue()
                        }
                    }
                }
                // Retry attempt. With `label` 2 it resumes a suspended retry read. Otherwise it
                // opens the file again and starts a new read.
                try {
                    val stream: FileInputStream = if (label == 2) {
                        first as FileInputStream
                    } else {
                        io.sentry.o.b(source.file, FileInputStream(source.file))
                    }
                    val value: Any? = try {
                        if (label == 2) {
                            result.getOrThrow()
                        } else {
                            // The stream is kept in `first` and `label` moves to 2 before the
                            // read, so a suspended retry resumes here rather than in the first
                            // attempt.
                            first = stream
                            label = 2
                            source.serializer.readFrom(stream)
                        }
                    } catch (e: Throwable) {
                        Closeables.closeFinally(stream, e)
                        throw e
                    }
                    // As in the first attempt, a suspended read keeps the stream open until the
                    // label-2 resume closes it.
                    if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Closeables.closeFinally(stream, null)
                    return value
                } catch (e: Exception) {
                    // Only a FileNotFoundException from the retry is wrapped, together with the
                    // file's parent directory. Any other exception propagates unchanged.
                    throw if (e is FileNotFoundException) FileErrors.wrapNotFound(source.file.parent, e) else e
                }
            }

            3 -> {
                val pending = second as PendingValue
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = first as ValueCollector
                        val current = pending.value
                        // A pending value equal to NullMarker.VALUE is emitted as null; any other
                        // value is emitted as it is.
                        val value = if (current === NullMarker.VALUE) null else current
                        label = 1
                        if (collector.emit(value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Cleared only after `emit` has finished, whether at once or through the resume.
                // If `emit` throws, this line is skipped and the pending value is kept.
                pending.value = null
                return Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (first as EventViewModel).events
                        val name = (second as EventRequest).name
                        // The event carries only the request's name. The result of `send` becomes
                        // the task's result.
                        val event = NamedEvent(name)
                        label = 1
                        val value = events.send(event, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return value
                    }

                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            5 -> {
                val viewModel = second as DeeplinkViewModel
                val router = viewModel.router
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Each action type below gets its own label from 1 to 15 before its
                        // suspending call. MessageAction and NoAction never suspend, so they keep
                        // label 0 and return Unit at once.
                        val action = first as DeeplinkAction
                        when (action) {
                            is MessageAction -> {
                                // Posts the message without suspending and without changing
                                // `label`.
                                Emitters.post(viewModel.messages, action.message)
                            }

                            is OpenDetailsAction -> {
                                label = 1
                                if (viewModel.openDetails(action, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenDetailsByIdAction -> {
                                label = 2
                                val origin = DetailsOrigin.None
                                // Rebuilt as an OpenDetailsAction with origin None from the id and
                                // parent id, and the action's extra value is passed separately to
                                // `openDetails`.
                                val value = viewModel.openDetails(OpenDetailsAction(action.id, action.parentId, origin), action.extra, this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenStartAction -> {
                                label = 3
                                val args = StartArgs()
                                // Resets navigation to a start screen with fresh default
                                // arguments, passing true. The root-screen branch below passes
                                // false.
                                val value = RootNavigation.resetTo(router.navigator, StartScreen(args), true, this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenRootAction -> {
                                label = 4
                                val value = RootNavigation.resetTo(router.navigator, RootScreen(), false, this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenEntryAction -> {
                                label = 5
                                val reset = ResetCommand(true)
                                val origin = EntryOrigin.Deeplink
                                val args = EntryArgs(action.id, action.title, origin)
                                val screen = EntryScreen(args)
                                // Entry, record, inbox and alerts all use this form: a reset
                                // command followed by a forward command to the target screen.
                                // Entry, inbox and alerts pass true to the reset, while record
                                // passes false.
                                val value = router.navigator.execute(arrayOf(reset, ForwardCommand(screen, true)), this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenRecordAction -> {
                                label = 6
                                val reset = ResetCommand(false)
                                val origin = RecordOrigin.Deeplink
                                val args = RecordArgs(action.id, action.title, origin)
                                val screen = RecordScreen(args)
                                val value = router.navigator.execute(arrayOf(reset, ForwardCommand(screen, true)), this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenOverviewAction -> {
                                label = 7
                                val root = RootScreen()
                                val backToRoot = BackToCommand(root, false)
                                val origin = OverviewOrigin.Deeplink
                                val args = OverviewArgs(origin)
                                val screen = OverviewScreen(args)
                                // Overview and topic do not reset. They go back to a root screen
                                // with false and then push the target screen, so whatever lies
                                // below the root is kept.
                                val value = router.navigator.execute(arrayOf(backToRoot, ForwardCommand(screen, true)), this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenQueryAction -> {
                                label = 8
                                val reset = ResetCommand(false)
                                val filter = QueryFilter()
                                val args = QueryArgs(filter, action.query)
                                val screen = QueryScreen(args)
                                // Query and link reset with false and then replace with index 0
                                // rather than pushing. The query screen gets a new default
                                // QueryFilter together with the action's query.
                                val value = router.navigator.execute(arrayOf(reset, ReplaceCommand(screen, 0)), this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenLinkAction -> {
                                label = 9
                                val reset = ResetCommand(false)
                                val args = LinkArgs(action.link)
                                val screen = LinkScreen(args)
                                val value = router.navigator.execute(arrayOf(reset, ReplaceCommand(screen, 0)), this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenCodeAction -> {
                                label = 10
                                if (DeeplinkViewModel.openCode(viewModel, action.code, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenTokenAction -> {
                                label = 11
                                if (DeeplinkViewModel.openToken(viewModel, action.token, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenTopicAction -> {
                                label = 12
                                val root = RootScreen()
                                val backToRoot = BackToCommand(root, false)
                                // The topic screen receives the action's topic, null and 2.
                                val args = TopicArgs(action.topic, null, 2)
                                val screen = TopicScreen(args)
                                val value = router.navigator.execute(arrayOf(backToRoot, ForwardCommand(screen, true)), this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenInboxAction -> {
                                label = 13
                                // Example: an inbox action with `fromPush` true opens with origin
                                // Push, and with false opens with origin Deeplink. Alerts below
                                // always use origin Push.
                                val origin = if (action.fromPush) InboxOrigin.Push else InboxOrigin.Deeplink
                                val reset = ResetCommand(true)
                                val args = InboxArgs(origin)
                                val screen = InboxScreen(args)
                                val value = router.navigator.execute(arrayOf(reset, ForwardCommand(screen, true)), this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenAlertsAction -> {
                                label = 14
                                val reset = ResetCommand(true)
                                val origin = AlertsOrigin.Push
                                val args = AlertsArgs(origin)
                                val screen = AlertsScreen(args)
                                val value = router.navigator.execute(arrayOf(reset, ForwardCommand(screen, true)), this)
                                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is OpenPromoAction -> {
                                label = 15
                                if (DeeplinkViewModel.openPromo(viewModel, action.value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }

                            is NoAction -> {}
                            else -> {
                                // Thrown for any DeeplinkAction subtype not listed above.
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }

                    // All fifteen resume labels are handled the same way: any failure is rethrown
                    // and the task ends with Unit, so the resume does not need to know which
                    // action was routed.
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    8,
                    9,
                    10,
                    11,
                    12,
                    13,
                    14,
                    15 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            6 -> {
                val viewModel = second as TabViewModel
                val key = viewModel.key
                val registry = viewModel.registry
                if (label == 0) {
                    result.getOrThrow()
                    // Branches on the tab's ordinal, so tabs 0 to 3 map in order to the home,
                    // list, text and settings screens, and any other ordinal throws.
                    when ((first as Tab).ordinal) {
                        0 -> {
                            val holders = registry.holders
                            // The navigator holder is looked up by the view model's key and
                            // created and stored on first use. Later tab switches with the same
                            // key therefore reuse the same Navigator.
                            var holder = holders[key]
                            if (holder == null) {
                                val created = Navigator()
                                val newHolder = NavigatorHolder(created)
                                holders[key] = newHolder
                                holder = newHolder
                            }
                            val navigator = (holder as NavigatorHolder).navigator
                            label = 1
                            val value = TabNavigation.show(navigator, HomeTabScreen(), this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }

                        1 -> {
                            val holders = registry.holders
                            var holder = holders[key]
                            if (holder == null) {
                                val created = Navigator()
                                val newHolder = NavigatorHolder(created)
                                holders[key] = newHolder
                                holder = newHolder
                            }
                            val navigator = (holder as NavigatorHolder).navigator
                            label = 2
                            val args = ListTabArgs()
                            val value = TabNavigation.show(navigator, ListTabScreen(args), this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }

                        2 -> {
                            val holders = registry.holders
                            var holder = holders[key]
                            if (holder == null) {
                                val created = Navigator()
                                val newHolder = NavigatorHolder(created)
                                holders[key] = newHolder
                                holder = newHolder
                            }
                            val navigator = (holder as NavigatorHolder).navigator
                            // The pending text is read and cleared before the screen is shown, so
                            // it is handed to only one text-tab screen. A later switch to this tab
                            // passes null unless new text is set.
                            val text = viewModel.pendingText
                            viewModel.pendingText = null
                            label = 3
                            val args = TextTabArgs(text)
                            val value = TabNavigation.show(navigator, TextTabScreen(args), this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }

                        3 -> {
                            val holders = registry.holders
                            var holder = holders[key]
                            if (holder == null) {
                                val created = Navigator()
                                val newHolder = NavigatorHolder(created)
                                holders[key] = newHolder
                                holder = newHolder
                            }
                            val navigator = (holder as NavigatorHolder).navigator
                            label = 4
                            val args = SettingsTabArgs()
                            val value = TabNavigation.show(navigator, SettingsTabScreen(args), this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }

                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else if (label !in 1..4) {
                    // Labels 1 to 4 are the four tab screens. Any other nonzero label is rejected.
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.getOrThrow()
                }
                return Unit
            }

            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The store is taken from the lazy value only when the task starts.
                        val store = ((first as LazyValue).getValue()) as ItemStore
                        val request = StoreRequest()
                        label = 1
                        if (store.submit(request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    // After a resumed submit, control falls through to the refresh below, the same
                    // as when the submit completes without suspending.
                    1 -> result.getOrThrow()
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The refresh service is resolved only after the submit has succeeded. If the
                // submit fails, its exception propagates and no refresh runs.
                val service = (second as LazyValue).getValue() as RefreshService
                // Label 2 makes a resumed refresh end the task, instead of running the submit or
                // the refresh again.
                label = 2
                if (service.refresh(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val handler = first as TextHandler
                        val text = second as String
                        label = 1
                        // The handler's result, whether returned at once or through the resume, is
                        // the task's result.
                        val value = handler.handle(text, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return value
                    }

                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (first as TextViewModel).events
                        val text = second as String
                        // The text is wrapped in a single TextEvent. On resume the send result is
                        // discarded and Unit is returned.
                        val event = TextEvent(text)
                        label = 1
                        if (events.send(event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (first as KeysViewModel).events
                        val keys = second as List<String>
                        // The list's capacity comes from `sizeOrDefault` with 10. The loop still
                        // adds exactly one KeyItem per key, in the keys' order.
                        val size = CollectionSizes.sizeOrDefault(keys, 10)
                        val list = ArrayList<KeyItem>(size)
                        for (key in keys) {
                            list.add(KeyItem(key))
                        }
                        label = 1
                        // All items are sent in one `sendAll` call. An empty key list sends an
                        // empty list.
                        if (events.sendAll(list, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Reached for every `kind` other than 0 to 10. It hands the processor and
                        // request to `RequestProcessor.process` and ends with Unit.
                        val processor = first as RequestProcessor
                        val request = second as ProcessRequest
                        label = 1
                        if (RequestProcessor.process(processor, request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
