/*
 * Passes text-field state to the platform input method through an attached modifier node and the
 * current input session. Keyboard calls look up the keyboard controller from the node's
 * composition locals and do nothing when either one is missing. Starting and stopping input both
 * go through launchInput, which sets sessionJob to a coroutine launched in the node's scope, or to
 * null when the node is detached. Selection, IME-state and cursor updates act only when
 * inputSession is set: they copy values into the session and its cursor-anchor monitor, then
 * either report a selection change to the input method manager or restart input.
 */
package unnamed

import android.graphics.Rect
import android.view.View

class TextInputAdapter : PlatformTextInput {
    /**
     * Every keyboard and launch path returns early while this is null; clearModifierNode resets
     * it.
     */
    var modifierNode: Handler2? = null
    /**
     * The update methods all return early while this is null.
     */
    var inputSession: SessionFactory? = null
    var sessionJob: JobOwner5? = null
    /**
     * Created lazily by ensureEventChannel and reused afterwards.
     */
    var inputEvents: EventFlow? = null
    override fun showKeyboard() {
        val node = modifierNode ?: return
        val keyboard = ComposeNodeInfo.currentValueOf(node, CompositionLocals.keyboardController) as KeyboardController? ?: return
        (keyboard as ConfigHolder5).showKeyboard()
    }

    override fun hideKeyboard() {
        val node = modifierNode ?: return
        val keyboard = ComposeNodeInfo.currentValueOf(node, CompositionLocals.keyboardController) as KeyboardController? ?: return
        (keyboard as ConfigHolder5).hideKeyboard()
    }

    override fun startInputWithCallback(
        textFieldValue: FlowTransformable,
        imeOptions: ey9,
        editorCallback: SuspendAction,
        cb: ComposeLambda
    ) {
        // stopInput passes null instead, so both calls share the same launch path.
        launchInput(
            CapturedLambda(textFieldValue, this@TextInputAdapter, imeOptions, editorCallback, cb, 0)
        )
    }

    override fun stopInput() {
        launchInput(null)
    }

    /**
     * After the job is cancelled and dropped, ensureEventChannel may create the flow just to reset
     * its replay cache, and only does so when the feature flag is on.
     */
    override fun disposeInput() {
        sessionJob?.cancel(null)
        this.sessionJob = null
        val events = ensureEventChannel()
        if (events != null) {
            (events as EventFlow).resetReplayCache()
        }
    }

    override fun updateImeState(
        textFieldValue: FlowTransformable,
        imeOptions: IntMapper,
        value: ContentValue,
        kind: ValueSetter2?,
        first: FloatRect,
        second: FloatRect
    ) {
        val session = this@TextInputAdapter.inputSession ?: return
        val monitor = session.cursorAnchorMonitor

        // All five monitor fields are written together under the lock, and cursor anchor info is
        // sent while the lock is still held, only when pending or dirty is set.
        synchronized(monitor.lock) {
            monitor.textFieldValue = textFieldValue
            monitor.offsetMapping = imeOptions
            monitor.textLayout = value
            monitor.legacyTextInputState = first
            monitor.boundsRect = second

            if (monitor.pending || monitor.dirty) {
                monitor.sendCursorAnchorInfo()
            }
        }
    }

    override fun onUpdateSelection(old: FlowTransformable?, new: FlowTransformable) {
        val session = this@TextInputAdapter.inputSession ?: return
        // This must read session.textFieldValue before it is overwritten below; moving the
        // assignment first would always make restartRequired false.
        val restartRequired = !ToolbarView3.isSameRange(session.textFieldValue.selection, new.selection) ||
                session.textFieldValue.composition != new.composition

        session.textFieldValue = new
        // References whose get() returns null are skipped.
        session.sessions.forEach { ref -> ref.get()?.textFieldValue = new }

        val monitor = session.cursorAnchorMonitor
        // Resets every value that updateImeState stored, under the same lock.
        synchronized(monitor.lock) {
            monitor.textFieldValue = null
            monitor.offsetMapping = null
            monitor.textLayout = null
            monitor.legacyTextInputState = null
            monitor.boundsRect = null
        }

        // When old equals new, only a selection or composition change is reported. The bounds are
        // ordered by min and max, so a selection from 5 to 2 is sent as 2, 5, and -1 marks a
        // missing composition.
        if (old == new) {
            if (restartRequired) {
                val platform = session.platform
                val selectionStart = ToolbarView3.min(new.selection)
                val selectionEnd = ToolbarView3.max(new.selection)
                val composition = session.textFieldValue.composition
                val compositionStart = if (composition != null) ToolbarView3.min(composition.packedValue) else -1
                val compositionEnd = if (composition != null) ToolbarView3.max(composition.packedValue) else -1
                platform.inputMethodManager().updateSelection(platform.view as View, selectionStart, selectionEnd, compositionStart, compositionEnd)
            }
            return
        }

        // A text change, or an unchanged selection with a changed composition, restarts input
        // instead of updating it.
        if (old != null && (old.annotatedString.text != new.annotatedString.text ||
                    ToolbarView3.isSameRange(old.selection, new.selection) && old.composition != new.composition)) {
            val platform = session.platform
            platform.inputMethodManager().restartInput(platform.view as View)
            return
        }

        // Otherwise each live, active connection gets the value, the extracted text when it asked
        // for it, and the new selection and composition bounds.
        session.sessions.indices
            .mapNotNull { i -> session.sessions[i].get() }
            .filter { it.active }
            .forEach { ref ->
                val value = session.textFieldValue
                val platform = session.platform
                ref.textFieldValue = value
                if (ref.requestExtract) {
                    val extracted = ExtractedTextConverter.toExtractedText(value)
                    platform.inputMethodManager().updateExtractedText(platform.view as View, ref.token, extracted)
                }
                val composition = value.composition
                val compositionStart = if (composition != null) ToolbarView3.min(composition.packedValue) else -1
                val compositionEnd = if (composition != null) ToolbarView3.max(composition.packedValue) else -1
                val selectionStart = ToolbarView3.min(value.selection)
                val selectionEnd = ToolbarView3.max(value.selection)
                platform.inputMethodManager().updateSelection(platform.view as View, selectionStart, selectionEnd, compositionStart, compositionEnd)
            }
    }

    override fun updateCursorRect(rect: FloatRect) {
        val session = this@TextInputAdapter.inputSession ?: return

        session.boundsRect = Rect(
            FloatHolder2.round(rect.left),
            FloatHolder2.round(rect.top),
            FloatHolder2.round(rect.right),
            FloatHolder2.round(rect.bottom)
        )

        // Only when there are no connections does the view itself request the rectangle, and it
        // gets a copy of boundsRect.
        if (session.sessions.isEmpty()) {
            session.boundsRect?.let { r ->
                session.view.requestRectangleOnScreen(Rect(r))
            }
        }
    }

    /**
     * Returns the existing flow, or creates and stores one only when TextInputFeatures.enabled is
     * set; otherwise it returns null.
     */
    fun ensureEventChannel(): MutableEventFlow? {
        this.inputEvents?.let { return it }
        if (!TextInputFeatures.enabled) return null
        val channel = EventFlows.create(1, 0, BufferOverflowMode.DROP_LATEST, 2)
        this.inputEvents = channel
        return channel
    }

    /**
     * With no node this returns without touching sessionJob. With a node, sessionJob becomes the
     * result of ie4.x in the node's scope when the node is attached, or null when it is detached.
     */
    fun launchInput(block: CapturedLambda?) {
        val node = this.modifierNode ?: return
        val sessionBlock = SuspendBlock(block, this@TextInputAdapter, node, null, 1)
        this.sessionJob = if (node.isAttached) {
            ie4.x(node.coroutineScope, null, ya4.UNDISPATCHED, FriendsTripsTask(node, sessionBlock, null, 14), 1)
        } else {
            null
        }
    }

    /**
     * On a mismatch, a message naming both nodes is passed to yaa.c before the field is set to
     * null.
     */
    fun clearModifierNode(modifierNode: Handler2) {
        if (this.modifierNode != modifierNode) {
            yaa.c("Expected textInputModifierNode to be $modifierNode but was ${this.modifierNode}")
        }
        this.modifierNode = null
    }
}
