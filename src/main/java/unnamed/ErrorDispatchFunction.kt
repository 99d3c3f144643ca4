/*
 * Turns a bound one-argument function reference into a callable whose behaviour is picked by the
 * integer kind fixed at construction. Most kinds cast the argument to Throwable and forward it to
 * onError on the receiver, cast to the type that kind expects. Kind 20 maps a result payload, 15
 * opens a context menu at a location, 16 registers a listener, and 17 turns an Android key event
 * into committed text or a text-editing command. Constructor and invoke must agree: the receiver
 * given must be of the type the chosen kind's branch casts to.
 */
package unnamed

import android.view.KeyCharacterMap
import java.util.Collections

/**
 * Extends FunctionReferenceImpl so the owner, name and JVM signature of the reference are kept. It
 * also implements (Any?) -> Any?, so it can be passed wherever a one-argument lambda is expected.
 */
class ErrorDispatchFunction : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 22 have their own branches; any other value,
     * including the 23 set by the TaskViewModel constructor, falls to the else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The only constructor that accepts receivers with no typed constructor below, such as
     * ReviewUploadWorker, SeatMapAnalytics2, AnchorHost, ListenerHost and TextInputSession. It
     * takes receiver before owner and flags last, and reorders them for the super call.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    /**
     * The typed constructors all bind arity 1, flags 0, the receiver's class as owner, and the JVM
     * signature of onError taking a Throwable and returning void. Here kind must be 0, 1 or 2, the
     * branches that cast to PassportCheckInViewModel; any other kind would cast the receiver to a
     * different type when invoked.
     */
    constructor(viewModel: PassportCheckInViewModel, kind: Int) : super(
        1, 0, PassportCheckInViewModel::class.java, viewModel, "onError",
        "onError(Ljava/lang/Throwable;)V"
    ) {
        this.kind = kind
    }

    /**
     * Kind is fixed to 3, the only branch that casts to SyncCalendarState2.
     */
    constructor(state: SyncCalendarState2) : super(
        1, 0, SyncCalendarState2::class.java, state, "onError",
        "onError(Ljava/lang/Throwable;)V"
    ) {
        kind = 3
    }

    /**
     * Kind is fixed to 4, the only branch that casts to PersonalScreensViewModel.
     */
    constructor(viewModel: PersonalScreensViewModel) : super(
        1, 0, PersonalScreensViewModel::class.java, viewModel, "onError",
        "onError(Ljava/lang/Throwable;)V"
    ) {
        kind = 4
    }

    /**
     * Kind must be 5 or 6; both branches cast to SeatMapViewModel and call onError the same way.
     */
    constructor(viewModel: SeatMapViewModel, kind: Int) : super(
        1, 0, SeatMapViewModel::class.java, viewModel, "onError",
        "onError(Ljava/lang/Throwable;)V"
    ) {
        this.kind = kind
    }

    /**
     * Kind must be 18 or 19, the StatusViewModel branches.
     */
    constructor(viewModel: StatusViewModel, kind: Int) : super(
        1, 0, StatusViewModel::class.java, viewModel, "onError",
        "onError(Ljava/lang/Throwable;)V"
    ) {
        this.kind = kind
    }

    /**
     * Valid kinds are 20, 21 and 22. Kinds 21 and 22 forward a Throwable to onError, while 20
     * expects a ResultPayload and calls handleResult, so the argument type depends on the kind
     * chosen here and not on the signature passed to super.
     */
    constructor(viewModel: ResultViewModel, kind: Int) : super(
        1, 0, ResultViewModel::class.java, viewModel, "onError",
        "onError(Ljava/lang/Throwable;)V"
    ) {
        this.kind = kind
    }

    /**
     * Kind 23 has no explicit branch and reaches the else branch, which casts the receiver to
     * TaskViewModel.
     */
    constructor(viewModel: TaskViewModel) : super(
        1, 0, TaskViewModel::class.java, viewModel, "onError",
        "onError(Ljava/lang/Throwable;)V"
    ) {
        kind = 23
    }

    /**
     * Every branch casts p1 and receiver without checks, so a mismatched pair throws
     * ClassCastException. Kind 17 returns a Boolean saying whether the key event was handled; all
     * other kinds return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0, 1 and 2 behave identically; each passes the Throwable to
            // PassportCheckInViewModel.onError.
            0 -> {
                val error = p1 as Throwable
                val target = this.receiver as PassportCheckInViewModel
                target.onError(error)
                return Unit
            }
            1 -> {
                val error = p1 as Throwable
                val target = this.receiver as PassportCheckInViewModel
                target.onError(error)
                return Unit
            }
            2 -> {
                val error = p1 as Throwable
                val target = this.receiver as PassportCheckInViewModel
                target.onError(error)
                return Unit
            }
            3 -> {
                val error = p1 as Throwable
                val target = this.receiver as SyncCalendarState2
                target.onError(error)
                return Unit
            }
            4 -> {
                val error = p1 as Throwable
                val target = this.receiver as PersonalScreensViewModel
                target.onError(error)
                return Unit
            }
            5 -> {
                val error = p1 as Throwable
                val target = this.receiver as SeatMapViewModel
                target.onError(error)
                return Unit
            }
            6 -> {
                val error = p1 as Throwable
                val target = this.receiver as SeatMapViewModel
                target.onError(error)
                return Unit
            }
            // Kinds 7 to 13 all forward to ReviewUploadWorker.onError. No typed constructor exists
            // for this receiver, so these kinds can only come from the general constructor.
            7 -> {
                val error = p1 as Throwable
                val target = this.receiver as ReviewUploadWorker
                target.onError(error)
                return Unit
            }
            8 -> {
                val error = p1 as Throwable
                val target = this.receiver as ReviewUploadWorker
                target.onError(error)
                return Unit
            }
            9 -> {
                val error = p1 as Throwable
                val target = this.receiver as ReviewUploadWorker
                target.onError(error)
                return Unit
            }
            10 -> {
                val error = p1 as Throwable
                val target = this.receiver as ReviewUploadWorker
                target.onError(error)
                return Unit
            }
            11 -> {
                val error = p1 as Throwable
                val target = this.receiver as ReviewUploadWorker
                target.onError(error)
                return Unit
            }
            12 -> {
                val error = p1 as Throwable
                val target = this.receiver as ReviewUploadWorker
                target.onError(error)
                return Unit
            }
            13 -> {
                val error = p1 as Throwable
                val target = this.receiver as ReviewUploadWorker
                target.onError(error)
                return Unit
            }
            14 -> {
                val error = p1 as Throwable
                // Kind 14 is reachable only through the general constructor, with a
                // SeatMapAnalytics2 receiver.
                val target = this.receiver as SeatMapAnalytics2
                target.onError(error)
                return Unit
            }
            15 -> {
                // The argument is a LongHolder; its value becomes the location given to the
                // ContextMenuAnchor.
                val location = (p1 as LongHolder).value
                val host = this.receiver as AnchorHost
                // Looks up an ancestor of host for RequestKey.key. When none is found, nothing is
                // launched and the call still returns Unit.
                val node = FlowBuilder.findAncestor(host, RequestKey.key) as AncestorNode?
                if (node != null) {
                    val anchor = ContextMenuAnchor(host, location)
                    // The work runs in a coroutine on host.coroutineScope, so invoke returns
                    // before it finishes. The launched action receives host, location, the found
                    // node and the anchor.
                    CoroutineBuilders.launch(
                        host.coroutineScope, null, null,
                        LaunchActionA(host, location, node, anchor, null, 8), 3
                    )
                }
                return Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = p1 as Function1<Any, Unit>
                val target = this.receiver as ListenerHost
                // The listener is added to the receiver's registry as is; this branch does no
                // duplicate check.
                target.listeners.register(listener)
                return Unit
            }
            17 -> {
                // First tries to turn the event into typed text. Only when no text results does it
                // map the key and modifier flags to an editing command.
                val keyEvent = (p1 as KeyEventHolder).nativeEvent
                val target = this.receiver as TextInputSession
                // pending is the selection state later handed to PreparedSelection, and its cached
                // value is cleared after a text commit. editable decides whether text-changing
                // results may be applied.
                val selectionState = target.pending
                val editable = target.editable
                // Starts true. Every path that applies neither a commit nor a command sets it to
                // false, and the command path finally replaces it with consumedFlag.
                var handled = true

                // Only key-down events (action 0 is KeyEvent.ACTION_DOWN) carrying a printable
                // character produce text. A key with no character reports unicodeChar 0, which
                // isISOControl counts as a control character, so arrows and similar keys go to the
                // command path.
                val commitCommand: CommitTextCommand?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    // deadKeyCombiner keeps a pending accent between calls, so a dead key and the
                    // key that follows it arrive in separate invocations.
                    val deadKeyState = target.deadKeyCombiner
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    // A combining accent starts a dead-key sequence and produces no text yet
                    if ((0x80000000.toInt() and unicodeChar) != 0) {
                        // Stores the accent with its flag bit masked off. Since codePoint is null,
                        // no commit is built and the event continues to the shortcut checks below.
                        deadKeyState.pendingDeadChar = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pendingDeadChar = deadKeyState.pendingDeadChar
                        if (pendingDeadChar != null) {
                            // The pending accent is consumed by the next printable key whatever
                            // the outcome, so it applies to at most one key.
                            deadKeyState.pendingDeadChar = null
                            // KeyCharacterMap.getDeadChar returns the composed character, or 0
                            // when the accent and key do not combine. In the 0 case the key's own
                            // character is committed and the accent is dropped.
                            val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            codePoint = if (deadChar != 0) deadChar else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    commitCommand = if (codePoint != null) {
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so the committed string can be two chars long.
                        CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    commitCommand = null
                }

                if (commitCommand != null) {
                    // A text commit on a non-editable field is not sent. The event reports
                    // unhandled without trying the shortcut tables.
                    if (editable) {
                        target.sendCommands(Collections.singletonList(commitCommand))
                        selectionState.cachedValue = null
                    } else {
                        handled = false
                    }
                } else if (ComposeKey.source(keyEvent) == 2) {
                    // Platform-specific shortcuts
                    val metaFlags = ComposeUiHelpers.getModifierFlags(keyEvent)
                    // Shortcut lookup runs in four stages, and each runs only while command is
                    // still null, so the first match wins. The stages are this table for modifier
                    // flags 9 and 1, then Backspace and Enter, then word, paragraph and line keys,
                    // then the default mapping. For example, Backspace with flags 1 yields
                    // DELETE_FROM_LINE_START here and never reaches the plain Backspace rule.
                    var command: KeyCommand? = null
                    if (metaFlags == 9) {
                        val keyCode = KeyMapper.toKey(keyEvent.keyCode)
                        if (KeyCodes.matches(keyCode, KeyCodes.directionLeft)) {
                            command = KeyCommand.SELECT_LINE_LEFT
                        } else if (KeyCodes.matches(keyCode, KeyCodes.directionRight)) {
                            command = KeyCommand.SELECT_LINE_RIGHT
                        } else if (KeyCodes.matches(keyCode, KeyCodes.directionUp)) {
                            command = KeyCommand.SELECT_HOME
                        } else if (KeyCodes.matches(keyCode, KeyCodes.directionDown)) {
                            command = KeyCommand.SELECT_END
                        }
                    } else if (metaFlags == 1) {
                        val keyCode = KeyMapper.toKey(keyEvent.keyCode)
                        if (KeyCodes.matches(keyCode, KeyCodes.directionLeft)) {
                            command = KeyCommand.LINE_LEFT
                        } else if (KeyCodes.matches(keyCode, KeyCodes.directionRight)) {
                            command = KeyCommand.LINE_RIGHT
                        } else if (KeyCodes.matches(keyCode, KeyCodes.directionUp)) {
                            command = KeyCommand.HOME
                        } else if (KeyCodes.matches(keyCode, KeyCodes.directionDown)) {
                            command = KeyCommand.END
                        } else if (KeyCodes.matches(keyCode, KeyCodes.backspace)) {
                            command = KeyCommand.DELETE_FROM_LINE_START
                        }
                    }

                    if (command == null) {
                        // Backspace and enter with modifiers
                        val metaFlags2 = ComposeUiHelpers.getModifierFlags(keyEvent)
                        // Backspace with flags 0, 8 or 12 gives DELETE_PREV_CHAR, and with 2 or 10
                        // DELETE_PREV_WORD. Enter or numpad Enter with flags 0, 8, 2 or 10 gives
                        // NEW_LINE. Any other combination leaves command null for the next stage.
                        val keyCode2 = KeyMapper.toKey(keyEvent.keyCode)
                        if (KeyCodes.matches(keyCode2, KeyCodes.backspace)) {
                            if (metaFlags2 == 0 || metaFlags2 == 8 || metaFlags2 == 12) {
                                command = KeyCommand.DELETE_PREV_CHAR
                            } else if (metaFlags2 == 2 || metaFlags2 == 10) {
                                command = KeyCommand.DELETE_PREV_WORD
                            } else {
                                command = null
                            }
                        } else if ((KeyCodes.matches(keyCode2, KeyCodes.enter) || KeyCodes.matches(keyCode2, KeyCodes.numPadEnter))
                            && (metaFlags2 == 0 || metaFlags2 == 8 || metaFlags2 == 2 || metaFlags2 == 10)
                        ) {
                            command = KeyCommand.NEW_LINE
                        } else {
                            command = null
                        }

                        if (command == null) {
                            // Word, paragraph and line shortcuts
                            var modifierCommand: KeyCommand? = null
                            // Arrows and numpad 4, 6, 8 and 2 are treated alike. With flags 2, H
                            // maps to DELETE_PREV_CHAR and Delete to DELETE_NEXT_WORD; with flags
                            // 8, Home and End (or numpad 7 and 1) select to line start or end.
                            val metaFlags3 = ComposeUiHelpers.getModifierFlags(keyEvent)
                            if (metaFlags3 == 10) {
                                val keyCode3 = KeyMapper.toKey(keyEvent.keyCode)
                                if (KeyCodes.matches(keyCode3, KeyCodes.directionLeft) || KeyCodes.matches(keyCode3, KeyCodes.numPad4)) {
                                    modifierCommand = KeyCommand.SELECT_LEFT_WORD
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.directionRight) || KeyCodes.matches(keyCode3, KeyCodes.numPad6)) {
                                    modifierCommand = KeyCommand.SELECT_RIGHT_WORD
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.directionUp) || KeyCodes.matches(keyCode3, KeyCodes.numPad8)) {
                                    modifierCommand = KeyCommand.SELECT_PREV_PARAGRAPH
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.directionDown) || KeyCodes.matches(keyCode3, KeyCodes.numPad2)) {
                                    modifierCommand = KeyCommand.SELECT_NEXT_PARAGRAPH
                                }
                            } else if (metaFlags3 == 2) {
                                val keyCode3 = KeyMapper.toKey(keyEvent.keyCode)
                                if (KeyCodes.matches(keyCode3, KeyCodes.directionLeft) || KeyCodes.matches(keyCode3, KeyCodes.numPad4)) {
                                    modifierCommand = KeyCommand.LEFT_WORD
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.directionRight) || KeyCodes.matches(keyCode3, KeyCodes.numPad6)) {
                                    modifierCommand = KeyCommand.RIGHT_WORD
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.directionUp) || KeyCodes.matches(keyCode3, KeyCodes.numPad8)) {
                                    modifierCommand = KeyCommand.PREV_PARAGRAPH
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.directionDown) || KeyCodes.matches(keyCode3, KeyCodes.numPad2)) {
                                    modifierCommand = KeyCommand.NEXT_PARAGRAPH
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.keyH)) {
                                    modifierCommand = KeyCommand.DELETE_PREV_CHAR
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.delete)) {
                                    modifierCommand = KeyCommand.DELETE_NEXT_WORD
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.backslash)) {
                                    modifierCommand = KeyCommand.DESELECT
                                }
                            } else if (metaFlags3 == 8) {
                                val keyCode3 = KeyMapper.toKey(keyEvent.keyCode)
                                if (KeyCodes.matches(keyCode3, KeyCodes.moveHome) || KeyCodes.matches(keyCode3, KeyCodes.numPad7)) {
                                    modifierCommand = KeyCommand.SELECT_LINE_START
                                } else if (KeyCodes.matches(keyCode3, KeyCodes.moveEnd) || KeyCodes.matches(keyCode3, KeyCodes.numPad1)) {
                                    modifierCommand = KeyCommand.SELECT_LINE_END
                                }
                            } else if (metaFlags3 == 1 && KeyCodes.matches(KeyMapper.toKey(keyEvent.keyCode), KeyCodes.delete)) {
                                // Flags 1 with Delete is reached only because stage one's flags-1
                                // table has no Delete entry.
                                modifierCommand = KeyCommand.DELETE_TO_LINE_END
                            }

                            if (modifierCommand == null) {
                                // Default key mapping
                                val metaFlags4 = ComposeUiHelpers.getModifierFlags(keyEvent)
                                // Flags 10 maps only Z, to REDO, while flags 2 maps Y to REDO and
                                // Z to UNDO. Trace for Z with flags 10: stage one skips flags 10,
                                // stage two is only for Backspace and Enter, stage three has no Z
                                // entry, so it ends here as REDO.
                                if (metaFlags4 == 10) {
                                    if (KeyCodes.matches(KeyMapper.toKey(keyEvent.keyCode), KeyCodes.keyZ)) {
                                        command = KeyCommand.REDO
                                    } else {
                                        command = null
                                    }
                                } else if (metaFlags4 == 2) {
                                    val keyCode4 = KeyMapper.toKey(keyEvent.keyCode)
                                    // Insert and numpad 0 mean COPY with flags 2 but PASTE with
                                    // flags 8.
                                    if (KeyCodes.matches(keyCode4, KeyCodes.keyC) || KeyCodes.matches(keyCode4, KeyCodes.insert) || KeyCodes.matches(keyCode4, KeyCodes.numPad0)) {
                                        command = KeyCommand.COPY
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.keyV)) {
                                        command = KeyCommand.PASTE
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.keyX)) {
                                        command = KeyCommand.CUT
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.keyA)) {
                                        command = KeyCommand.SELECT_ALL
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.keyY)) {
                                        command = KeyCommand.REDO
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.keyZ)) {
                                        command = KeyCommand.UNDO
                                    } else {
                                        command = null
                                    }
                                } else if (metaFlags4 == 8) {
                                    val keyCode4 = KeyMapper.toKey(keyEvent.keyCode)
                                    if (KeyCodes.matches(keyCode4, KeyCodes.directionLeft) || KeyCodes.matches(keyCode4, KeyCodes.numPad4)) {
                                        command = KeyCommand.SELECT_LEFT_CHAR
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.directionRight) || KeyCodes.matches(keyCode4, KeyCodes.numPad6)) {
                                        command = KeyCommand.SELECT_RIGHT_CHAR
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.directionUp) || KeyCodes.matches(keyCode4, KeyCodes.numPad8)) {
                                        command = KeyCommand.SELECT_UP
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.directionDown) || KeyCodes.matches(keyCode4, KeyCodes.numPad2)) {
                                        command = KeyCommand.SELECT_DOWN
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.pageUp) || KeyCodes.matches(keyCode4, KeyCodes.numPad9)) {
                                        command = KeyCommand.SELECT_PAGE_UP
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.pageDown) || KeyCodes.matches(keyCode4, KeyCodes.numPad3)) {
                                        command = KeyCommand.SELECT_PAGE_DOWN
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.moveHome) || KeyCodes.matches(keyCode4, KeyCodes.numPad7)) {
                                        command = KeyCommand.SELECT_LINE_START
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.moveEnd) || KeyCodes.matches(keyCode4, KeyCodes.numPad1)) {
                                        command = KeyCommand.SELECT_LINE_END
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.insert) || KeyCodes.matches(keyCode4, KeyCodes.numPad0)) {
                                        command = KeyCommand.PASTE
                                    } else {
                                        command = null
                                    }
                                } else if (metaFlags4 == 0) {
                                    // Backspace and Enter with flags 0 never get this far, because
                                    // stage two already mapped them. The entries here give the
                                    // same commands.
                                    val keyCode4 = KeyMapper.toKey(keyEvent.keyCode)
                                    if (KeyCodes.matches(keyCode4, KeyCodes.directionLeft) || KeyCodes.matches(keyCode4, KeyCodes.numPad4)) {
                                        command = KeyCommand.LEFT_CHAR
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.directionRight) || KeyCodes.matches(keyCode4, KeyCodes.numPad6)) {
                                        command = KeyCommand.RIGHT_CHAR
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.directionUp) || KeyCodes.matches(keyCode4, KeyCodes.numPad8)) {
                                        command = KeyCommand.UP
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.directionDown) || KeyCodes.matches(keyCode4, KeyCodes.numPad2)) {
                                        command = KeyCommand.DOWN
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.directionCenter)) {
                                        command = KeyCommand.CENTER
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.pageUp) || KeyCodes.matches(keyCode4, KeyCodes.numPad9)) {
                                        command = KeyCommand.PAGE_UP
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.pageDown) || KeyCodes.matches(keyCode4, KeyCodes.numPad3)) {
                                        command = KeyCommand.PAGE_DOWN
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.moveHome) || KeyCodes.matches(keyCode4, KeyCodes.numPad7)) {
                                        command = KeyCommand.LINE_START
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.moveEnd) || KeyCodes.matches(keyCode4, KeyCodes.numPad1)) {
                                        command = KeyCommand.LINE_END
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.enter) || KeyCodes.matches(keyCode4, KeyCodes.numPadEnter)) {
                                        command = KeyCommand.NEW_LINE
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.backspace)) {
                                        command = KeyCommand.DELETE_PREV_CHAR
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.delete)) {
                                        command = KeyCommand.DELETE_NEXT_CHAR
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.paste)) {
                                        command = KeyCommand.PASTE
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.cut)) {
                                        command = KeyCommand.CUT
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.copy)) {
                                        command = KeyCommand.COPY
                                    } else if (KeyCodes.matches(keyCode4, KeyCodes.tab)) {
                                        command = KeyCommand.TAB
                                    } else {
                                        command = null
                                    }
                                } else {
                                    // A flag value other than 10, 2, 8 or 0 has no default
                                    // mapping.
                                    command = null
                                }
                            } else {
                                // A stage-three match is used as is, and the default table is
                                // skipped.
                                command = modifierCommand
                            }
                        }
                    }

                    // Commands that edit the text only run when the field is editable
                    if (command != null && (!command.editsText || editable)) {
                        // The flag is handed to the command action, and its value after the action
                        // runs becomes the method's result.
                        val consumedFlag = MutableFlag(0)
                        consumedFlag.value = true
                        // Wraps the command, the session and the flag into an action that is then
                        // run on the prepared selection.
                        val action = LambdaGroup(command, target, consumedFlag, 29)
                        val current = target.value
                        // The command works on this object, built from the current value, offset
                        // mapping, current layout result and pending state. target.value is read
                        // once, before the action, and compared against afterwards.
                        val preparedSelection = PreparedSelection(
                            current, target.offsetMapping, target.layoutHolder.layoutResult(), selectionState
                        )
                        action.invoke(preparedSelection)
                        // onValueChange fires only when TextRanges.sameRange finds the selection
                        // changed or the text differs from the value read before the action. A
                        // command that changes neither sends no update.
                        if (!TextRanges.sameRange(preparedSelection.selection, current.selection) ||
                            preparedSelection.text != current.text
                        ) {
                            val onValueChange = target.onValueChange
                            val newSelection = preparedSelection.selection
                            // The update copies the earlier value and replaces its text and
                            // selection with the prepared ones.
                            onValueChange.invoke(TextValue.copy(current, preparedSelection.text, newSelection, 4))
                        }
                        // When an observer is present, it is marked handled for every applied
                        // command, whether or not the value changed.
                        val observer = target.observer
                        if (observer != null) {
                            observer.handled = true
                        }
                        handled = consumedFlag.value
                    } else {
                        // Either no command matched or a text-editing command met a non-editable
                        // field. Nothing is applied and the event is reported unhandled.
                        handled = false
                    }
                } else {
                    // An event with no text commit whose source is not 2 skips all shortcut tables
                    // and is not handled.
                    handled = false
                }
                // The result is returned boxed as Any?, so callers must cast it to Boolean for
                // this kind.
                return handled
            }
            18 -> {
                val error = p1 as Throwable
                val target = this.receiver as StatusViewModel
                target.onError(error)
                return Unit
            }
            19 -> {
                val error = p1 as Throwable
                val target = this.receiver as StatusViewModel
                target.onError(error)
                return Unit
            }
            20 -> {
                // Kind 20 expects a ResultPayload rather than a Throwable; ResultMapper.map
                // converts it before ResultViewModel.handleResult receives it.
                val payload = p1 as ResultPayload
                val target = this.receiver as ResultViewModel
                target.handleResult(ResultMapper.map(payload))
                return Unit
            }
            21 -> {
                val error = p1 as Throwable
                val target = this.receiver as ResultViewModel
                target.onError(error)
                return Unit
            }
            22 -> {
                val error = p1 as Throwable
                val target = this.receiver as ResultViewModel
                target.onError(error)
                return Unit
            }
            else -> {
                // Reached by kind 23 and by any kind outside 0 to 22. The receiver must therefore
                // be a TaskViewModel, or the cast throws.
                val error = p1 as Throwable
                val target = this.receiver as TaskViewModel
                target.onError(error)
                return Unit
            }
        }
    }
}
