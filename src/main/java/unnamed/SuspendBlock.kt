/*
 * Runs many unrelated suspend actions behind one function type. Each instance stores a receiver,
 * an argument and an integer kind, and invoke switches on kind, casts the two stored values to the
 * types that branch expects, and runs the branch. Most branches build a request from the argument
 * and pass it to an api held by the receiver view model, returning the api's result or Unit. A few
 * branches do more: delivering a lookup outcome, settling a drag state on an anchor, showing and
 * later hiding a floating toolbar, or keeping a prompt active while it runs. If kind does not
 * match the stored values, a cast fails only when invoke runs.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Suspend block that runs one of several view-model actions, chosen by [kind], with the
 * captured [receiver] and [argument].
 */
class SuspendBlock(
    private val receiver: Any?,
    private val argument: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    /**
     * Builds a kind 3 block, so invoke runs the anchor-settling branch with state as receiver and
     * dragBlock as argument.
     */
    constructor(state: SnapState, dragBlock: DragBlock) : this(state, dragBlock, 3)

    /**
     * Builds a kind 14 block: the engine goes in argument and receiver stays null, because the
     * sync branch reads only the argument.
     */
    constructor(engine: SyncEngine) : this(null, engine, 14)

    /**
     * Runs the action selected by [kind].
     */
    override suspend fun invoke(): Any? {
        // Each branch casts receiver and argument itself, so the kind chosen at construction
        // decides which casts run; any value other than 0 to 28 falls to the final branch.
        return when (kind) {
            0 -> {
                val draft = argument as EntryDraft
                val api = (receiver as EntryEditorViewModel).api
                // Copies the draft into a record field by field: a null id or group id becomes 0,
                // text fields pass through TextFields.normalize, recurrence is encoded, and only
                // the owner's key is kept.
                val record = EntryRecord(
                    draft.id ?: 0L,
                    draft.groupId ?: 0L,
                    draft.parentId,
                    draft.ownerId,
                    TextFields.normalize(draft.title),
                    TextFields.normalize(draft.subtitle),
                    draft.createdAt,
                    draft.duration,
                    TextFields.normalize(draft.notes),
                    TextFields.normalize(draft.location),
                    TextFields.normalize(draft.status?.code),
                    TextFields.normalize(draft.link),
                    TextFields.normalize(draft.priority?.code),
                    TextFields.normalize(draft.category?.code),
                    draft.endsAt,
                    draft.startsAt,
                    draft.remindAt,
                    draft.updatedAt,
                    TextFields.normalize(draft.colour),
                    TextFields.normalize(draft.icon),
                    Recurrence.encode(draft.recurrence),
                    draft.owner.key,
                )
                // The value returned by createEntry is the block's result.
                api.createEntry(record)
            }
            1 -> {
                val model = receiver as LookupViewModel
                val query = argument as String
                // Cancellation is passed on; any other failure becomes a failed outcome.
                val outcome = try {
                    OutcomeSuccess(model.repository.source.lookup(query) as LookupResult)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                // The outcome, success or failure, goes to Outcomes.deliver with a handler built
                // from fixed arguments, and whatever deliver returns is the result.
                Outcomes.deliver(outcome, OutcomeHandler(2, null, 1))
            }
            2 -> {
                val model = receiver as ShareViewModel
                val stream = model.events.stream
                val text = (argument as ShareText).text
                // The shared text becomes a single text part inside a body and an outgoing
                // message, which is then emitted on the view model's event stream.
                val message = OutgoingMessage(
                    MessageBody(Collections.singletonList(MessagePart(TextContent(text))), 0, MessageStyle(), 8)
                )
                EventStreams.emit(stream, message)
                Unit
            }
            3 -> {
                val state = receiver as SnapState
                // The drag block runs through Restarts.restartOnChange with an anchors observer
                // for this state, and the settle check below starts only after that call returns.
                Restarts.restartOnChange(AnchorsObserver(state, 2), SnapDragBlock(state, null, argument as DragBlock))
                val anchors = state.anchors()
                val offset = state.offset
                // A null result means there is no anchor to settle on, and the branch ends with
                // Unit.
                val target = anchors.closest(offset.read())
                if (target != null) {
                    // For example, an offset of 99.7 and an anchor position of 100 differ by 0.3,
                    // so the change is offered to confirmChange; an offset of 99 differs by 1 and
                    // nothing happens.
                    val position = state.anchors().positionOf(target)
                    // Settle only when the offset has landed on the closest anchor.
                    if (Math.abs(offset.read() - position) < 0.5f && state.confirmChange(target) as Boolean) {
                        // The current value is updated and settle is called only when
                        // confirmChange returns true.
                        state.current.value = target
                        state.settle(target)
                    }
                }
                Unit
            }
            4 -> {
                val host = receiver as FloatingToolbarHost
                val tracker = host.tracker
                val view = host.view
                // The session's closed signal keeps this branch suspended until the toolbar ends.
                val session = ToolbarSession()
                val target = argument as ToolbarTarget
                var callbacks = ToolbarCallbacks(
                    session,
                    ToolbarAction(host, target, 0),
                    ToolbarAction(host, target, 1),
                    view,
                )
                // An optional factory may replace the default callbacks; if it returns null, the
                // defaults stay.
                val factory = host.callbacksFactory
                if (factory != null) {
                    val custom = factory.invoke(callbacks) as ToolbarCallbacks?
                    if (custom != null) {
                        callbacks = custom
                    }
                }
                // Action modes must be started on the view's own thread.
                if (Looper.myLooper() != view.handler?.looper) {
                    // Off the view's thread, the show step is posted as a task and stored on the
                    // host, so the finally block can remove it if it has not run yet.
                    val showTask = ShowToolbarTask(host, callbacks, session, 1)
                    host.showTask = showTask
                    view.post(showTask)
                } else {
                    val mode = view.startActionMode(FloatingActionModeCallback(callbacks), ActionMode.TYPE_FLOATING)
                        ?: return Unit
                    host.actionMode = mode
                }
                try {
                    // Suspends until the session closes; cancellation also leaves through the
                    // finally block.
                    session.closed.awaitDone()
                } finally {
                    // Cleanup runs on both a normal close and cancellation: the tracker is reset,
                    // the mode is finished directly or through a posted hide task, and any pending
                    // show task is removed.
                    tracker.reset()
                    if (Looper.myLooper() != view.handler?.looper) {
                        var hideTask = host.hideTask
                        if (hideTask == null) {
                            // The hide task is created once and then reused through host.hideTask
                            // on later calls.
                            hideTask = HostTask(host, 4)
                            host.hideTask = hideTask
                        }
                        view.post(hideTask)
                    } else {
                        host.actionMode?.finish()
                    }
                    val showTask = host.showTask
                    if (showTask != null) {
                        view.removeCallbacks(showTask)
                    }
                    // Cleared on both paths, even when finishing was only posted to the view.
                    host.actionMode = null
                }
                Unit
            }
            5 -> {
                (receiver as TaskRunner).execute(argument as TaskRequest)
            }
            6 -> {
                val prompt = argument as Prompt
                val active = (receiver as PromptHost).activePrompt
                // The prompt stays active until it completes or the block is cancelled.
                try {
                    active.value = prompt
                    prompt.completion.awaitDone()
                } finally {
                    // The value is reset to null rather than to an earlier prompt, so any prompt
                    // set in the meantime is cleared as well.
                    active.value = null
                }
                Unit
            }
            7 -> {
                val api = (receiver as SettingsViewModel).api
                // The form's value is wrapped in a settings update, and the api's return value is
                // the result.
                val update = SettingsUpdate((argument as SettingsForm).value)
                api.updateSettings(update)
            }
            8 -> {
                val api = (receiver as PreferenceViewModel).api
                val change = argument as FlagChange
                // The key and enabled flag are cast to String and Boolean, so a change that lacks
                // either one fails here with an exception.
                val update = PreferenceUpdate(change.key as String, change.enabled as Boolean)
                api.updatePreference(update)
            }
            9 -> {
                val api = (receiver as ReportViewModel).api
                val request = ReportRequest((argument as ReportForm).reason)
                // The api's return value is dropped, and the block yields Unit.
                api.submitReport(request)
                Unit
            }
            10 -> {
                val history = (receiver as SearchViewModel).history
                history.record(argument as String)
                Unit
            }
            11 -> {
                val draft = argument as FeedbackDraft
                val api = (receiver as FeedbackViewModel).api
                val subjectId = draft.subjectId
                val form = uw9(0)
                form.S(jhc.f)
                // The category key and the text are added under the names category and text.
                form.p("category", (draft.category as FeedbackCategory).key)
                form.p("text", draft.text as String)
                // At most five photos are attached.
                for (file in (draft.photos as ArrayList<File>).take(5)) {
                    // Each photo is added under the name photos with its file name. With eight
                    // photos in the draft, only the first five in list order are added, and the
                    // other three are ignored.
                    form.s(p04.f0("photos", file.name, xaf(FeedbackMediaTypes.image, file)))
                }
                val body = form.u()
                // The subject id is sent alongside the built body.
                api.sendFeedback(subjectId, body)
                Unit
            }
            12 -> {
                val api = (receiver as FollowViewModel).api
                val request = FollowRequest((argument as FollowTarget).id)
                api.follow(request)
            }
            13 -> {
                val api = (receiver as RenameViewModel).api
                val event = argument as RenameSubmitted
                val request = RenameRequest(event.id, TextFields.normalize(event.name))
                api.rename(request)
            }
            14 -> {
                val engine = argument as SyncEngine
                // A failed sync is reported together with the number of pending changes.
                val result = try {
                    SyncEngine.sync(engine, true) as SyncResult
                } catch (e: Throwable) {
                    val pending = (engine.pendingCounter().count() as Number).toInt()
                    SyncFailure(e, pending)
                }
                // The result, whether a SyncResult or a SyncFailure, is always paired with true.
                Pair(result, true)
            }
            15 -> {
                val selection = receiver as TagSelection
                // Receiver and argument swap roles here: the selection is the receiver and the
                // view model is the argument.
                val update = TagUpdate(selection.tags as List<*>)
                val api = (argument as TagViewModel).api
                // The tag update goes to the api under the selection's item id.
                api.updateTags(selection.itemId, update)
                Unit
            }
            16 -> {
                val api = (receiver as ArchiveViewModel).api
                val request = ArchiveRequest((argument as ArchiveTarget).id)
                api.archive(request)
                Unit
            }
            17 -> {
                val api = (receiver as NoteViewModel).api
                api.addNote((argument as NoteText).text)
            }
            18 -> {
                val api = (receiver as NoteViewModel).api
                val edit = argument as NoteEdit
                api.editNote(edit.text, edit.noteId)
            }
            19 -> {
                val api = (receiver as RemovalViewModel).api
                api.remove((argument as ItemRef).id)
                Unit
            }
            20 -> {
                val api = (receiver as PinViewModel).api
                val request = PinRequest((argument as ItemRef).id)
                api.pin(request)
            }
            21 -> {
                val draft = receiver as ReplyDraft
                // The quoted message is optional; without one, the reply request carries a null
                // quote id.
                val quote = draft.quoted as QuotedMessage?
                val request = ReplyRequest(draft.text as String, quote?.id)
                // As in the tag branch, the view model arrives as the argument and the draft is
                // the receiver.
                val api = (argument as ReplyViewModel).api
                api.reply(draft.threadId, draft.parentId, request)
            }
            22 -> {
                val api = (receiver as LinkViewModel).api
                val form = argument as LinkForm
                val request = LinkRequest(form.url, form.label)
                api.addLink(request)
            }
            23 -> {
                val api = (receiver as InviteViewModel).api
                api.invite(InviteRequest(argument as String))
                Unit
            }
            24 -> {
                val model = receiver as ImportViewModel
                val block = argument as Function1<*, *>
                // Cancellation is passed on; any other failure becomes a failed outcome.
                try {
                    val result = model.importer.engine.run(block)
                    // The engine's result must be a Pair whose second element is the import
                    // summary. Unlike the lookup branch, the outcome is returned as the result
                    // instead of being delivered.
                    OutcomeSuccess((result as Pair<*, *>).second as ImportSummary)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
            }
            25 -> {
                val model = receiver as ModeViewModel
                val stream = model.events.stream
                val mode = (argument as ModeSelected).mode
                // Each mode maps by ordinal to one route; for example, ordinal 2 yields
                // TimelineRoute. An ordinal above 7 throws NoWhenBranchMatchedException.
                val route = when (mode.ordinal) {
                    0 -> OverviewRoute()
                    1 -> CalendarRoute()
                    2 -> TimelineRoute()
                    3 -> MapRoute()
                    4 -> ListRoute()
                    5 -> GridRoute()
                    6 -> StatsRoute()
                    7 -> ArchiveRoute()
                    else -> throw NoWhenBranchMatchedException()
                }
                // The route is wrapped in a destination with a null second value and emitted as a
                // navigation event.
                EventStreams.emit(stream, NavigationEvent(Destination(route, null)))
                Unit
            }
            26 -> {
                val api = (receiver as TopicViewModel).api
                api.subscribe(argument as String)
                Unit
            }
            27 -> {
                val api = (receiver as DetailViewModel).api
                // The value returned by load is the block's result.
                api.load((argument as ItemRef).id)
            }
            28 -> {
                val api = (receiver as DownloadViewModel).api
                // The value returned by enqueue is the block's result.
                api.enqueue((argument as ItemRef).id)
            }
            else -> {
                // Reached for kind 28's successor and every other value outside 0 to 28, including
                // negative ones, so an unexpected kind is cast as an eviction.
                val api = (receiver as OfflineViewModel).api
                api.evict((argument as ItemRef).id)
            }
        }
    }
}
