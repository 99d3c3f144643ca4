/*
 * Runs one of two suspendable state machines, chosen by kind: kind 0 walks a job's handler list
 * and passes the child job of each JobCancellationHandler to the scope, and kind 1 follows an
 * event stream and switches an active flag on and off. invoke builds a fresh copy through create,
 * which stores the first argument in state, and then starts invokeSuspend with Unit. Each
 * suspension saves its resume point in dispatchIndex and the locals it needs in the saved fields,
 * and the next invokeSuspend call jumps back by that label. Both machines return
 * COROUTINE_SUSPENDED to pause and Unit when finished.
 */
package unnamed

class ListenerSuspendLambda : kff, Function2<Any?, Any?, Any?> {
    /**
     * Saves count in kind 0, where it is always 0, and the clamped threshold in kind 1; it is read
     * back on resume.
     */
    var savedCount: Int = 0
    /**
     * Saves index in kind 0, where it is always 0, and the passive flag in kind 1 (1 passive, 0
     * active).
     */
    var savedIndex: Int = 0
    /**
     * Resume label: 0 means not started, and 1 to 3 name the suspension point to continue from;
     * kind 0 uses only 1 and 2, and any other value makes invokeSuspend throw.
     */
    var dispatchIndex: Int = 0
    /**
     * Receiver handed to create; kind 0 clears it before the single-handler hand-off.
     */
    var state: Any? = null
    /**
     * 0 from the job constructor and 1 from the three-setter constructor; create and invokeSuspend
     * both branch on it.
     */
    val kind: Int
    /**
     * Kind 1: the setter whose packed size starts the threshold; kind 0 reuses it to keep the
     * HandlerList across a suspension.
     */
    var firstState: Any? = null
    /**
     * Kind 1: the content size setter; kind 0 reuses it to keep the handler that was just handed
     * over.
     */
    var secondState: Any? = null
    /**
     * The job in kind 0; the setter holding the active-change callback in kind 1.
     */
    val thirdState: Any?

    constructor(cont: d84?, job: nja) : super(2, cont) {
        kind = 0
        thirdState = job
    }

    constructor(first: ValueSetter, second: ValueSetter, third: ValueSetter, cont: d84?) : super(2, cont) {
        kind = 1
        firstState = first
        secondState = second
        thirdState = third
    }

    /**
     * Copies the captures into a fresh instance of the same kind, so each invoke runs its own
     * state machine with value as its receiver.
     */
    override fun create(value: Any?, cont: d84?): d84 = when (kind) {
        0 -> {
            ListenerSuspendLambda(cont, thirdState as nja).apply {
                state = value
            }
        }
        else -> {
            ListenerSuspendLambda(
                firstState as ValueSetter,
                secondState as ValueSetter,
                thirdState as ValueSetter,
                cont,
            ).apply { state = value }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                return (create(p1 as r9g, p2 as d84) as ListenerSuspendLambda).invokeSuspend(
                    Unit,
                )
            }
            else -> {
                return (create(p1 as FlowSource, p2 as d84) as ListenerSuspendLambda).invokeSuspend(
                    Unit,
                )
            }
        }
    }

    override fun invokeSuspend(
        result: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val scope = state as r9g
                val suspended: Any = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = dispatchIndex
                val index: Int
                var count = 0
                val list: HandlerList
                var node: LockFreeNode
                if (label != 0) {
                    if (label == 1) {
                        // Label 1 follows the single-handler hand-off, so nothing is left to do.
                        d6f.l0(result)
                        return Unit
                    }
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 2 resumes the list walk: it restores the saved list and handler and
                    // continues with the node after that handler.
                    index = savedIndex
                    count = savedCount
                    val handler = secondState as JobCancellationHandler
                    list = firstState as HandlerList
                    d6f.l0(result)
                    node = handler.nextNode()
                } else {
                    d6f.l0(result)
                    val job = thirdState as nja
                    // A lone JobCancellationHandler state is handed over directly; a state that is
                    // not EmptyFlowSource, or one without a node list, emits nothing.
                    val current = nja.a.get(job)
                    if (current is JobCancellationHandler) {
                        val child = current.childJob
                        state = null
                        dispatchIndex = 1
                        scope.a(this, child)
                        return suspended
                    }
                    if (current !is EmptyFlowSource) {
                        return Unit
                    }
                    list = current.nodeList() ?: return Unit
                    // The walk starts at the successor of the head, and the loop below ends when
                    // it comes back to the head itself.
                    val next = LockFreeNode.nextUpdater.get(list)
                        ?: throw NullPointerException(
                            "null cannot be cast to non-null type kotlinx.coroutines.internal.LockFreeLinkedListNode",
                        )
                    node = next as LockFreeNode
                    index = 0
                }
                // Yield every child handler's job until the walk returns to the list head
                while (!node.equals(list)) {
                    if (node is JobCancellationHandler) {
                        val handler = node
                        val child = handler.childJob
                        state = scope
                        firstState = list
                        secondState = handler
                        savedCount = count
                        savedIndex = index
                        dispatchIndex = 2
                        scope.a(this, child)
                        return suspended
                    }
                    node = node.nextNode()
                }
                return Unit
            }
            else -> {
                val contentSize: ValueSource = secondState as ValueSetter
                val onActiveChange: ValueSource = thirdState as ValueSetter
                val scope = state as FlowSource
                val suspended: Any = CoroutineMarkers.COROUTINE_SUSPENDED
                val label = dispatchIndex
                // Stays 1 unless the first change crosses the threshold, and is saved so that the
                // resumed machine keeps the same branch.
                var passive = 1
                var threshold = 0
                var event: Any? = null
                run active@{
                    var pending: Any? = null
                    run idle@{
                        var first: Any? = null
                        // Labels: 1 resumes once the first change has arrived, 2 resumes inside
                        // the passive wait, and 3 resumes inside the active wait, where a failure
                        // still reports false.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label != 3) {
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    }
                                    passive = savedIndex
                                    threshold = savedCount
                                    try {
                                        d6f.l0(result)
                                        event = result
                                        return@active
                                    } catch (t: Throwable) {
                                        (onActiveChange.getValue() as Function1<Boolean, Any?>).invoke(false)
                                        throw t
                                    }
                                }
                                passive = savedIndex
                                threshold = savedCount
                                d6f.l0(result)
                                pending = result
                                return@idle
                            }
                            d6f.l0(result)
                            first = result
                        } else {
                            d6f.l0(result)
                            state = scope
                            dispatchIndex = 1
                            first = ScopeHelper.awaitFirstChange(scope, null, this, 2)
                            if (first === suspended) {
                                return suspended
                            }
                        }
                        val change = first as w8e
                        // Takes the low 32 bits of the first setter's packed size minus those of
                        // the content size and clamps the result at 0; e.g. 500 - 300 gives 200,
                        // and 100 - 300 gives 0.
                        threshold = ((firstState as ValueSetter).getValue() as PackedSize).packed.and(0xffffffffL).toInt() -
                            (contentSize.getValue() as PackedSize).packed.and(0xffffffffL).toInt()
                        if (threshold < 0) {
                            threshold = 0
                        }
                        // Turns active only when the content size is positive and the float held
                        // in the low 32 bits of change.c reaches the threshold, e.g. 250.0 against
                        // 200.
                        if ((contentSize.getValue() as PackedSize).packed.and(0xffffffffL).toInt() > 0 &&
                            Float.fromBits(change.c.and(0xffffffffL).toInt()) >= threshold.toFloat()
                        ) {
                            passive = 0
                        }
                        // true is reported before waiting, and any failure while awaiting reports
                        // false before rethrowing, so the flag does not stay on after an
                        // exception.
                        if (passive == 0) {
                            (onActiveChange.getValue() as Function1<Boolean, Any?>).invoke(true)
                            try {
                                state = scope
                                savedCount = threshold
                                savedIndex = passive
                                dispatchIndex = 3
                                event = FlowSource.awaitNext(scope, this)
                                if (event === suspended) {
                                    return suspended
                                }
                                return@active
                            } catch (t: Throwable) {
                                (onActiveChange.getValue() as Function1<Boolean, Any?>).invoke(false)
                                throw t
                            }
                        }
                        // Passive path: awaits events without reporting anything.
                        state = scope
                        savedCount = threshold
                        savedIndex = passive
                        dispatchIndex = 2
                        pending = FlowSource.awaitNext(scope, this)
                        if (pending === suspended) {
                            return suspended
                        }
                    }
                    // Wait until no pointer is pressed any more
                    while (true) {
                        // An empty change list ends the wait, and so does a list in which no
                        // change has its d flag set; if any change is flagged, the next event is
                        // awaited.
                        val changes: List<*>? = (pending as ListSource).changes
                        if (changes != null && changes.isEmpty()) {
                            break
                        }
                        val iterator = changes!!.iterator()
                        do {
                            if (!iterator.hasNext()) {
                                return Unit
                            }
                        } while (!(iterator.next() as w8e).d)
                        state = scope
                        savedCount = threshold
                        savedIndex = passive
                        dispatchIndex = 2
                        pending = FlowSource.awaitNext(scope, this)
                        if (pending === suspended) {
                            return suspended
                        }
                    }
                    return Unit
                }
                // Stay active until no pointer is pressed any more, then report the end
                run released@{
                    try {
                        do {
                            // Uses the same exit test as the passive loop, but leaves through
                            // released, so false is reported before Unit is returned.
                            val changes: List<*>? = (event as ListSource).changes
                            if (changes != null && changes.isEmpty()) {
                                return@released
                            }
                            val iterator = changes!!.iterator()
                            do {
                                if (!iterator.hasNext()) {
                                    return@released
                                }
                            } while (!(iterator.next() as w8e).d)
                            state = scope
                            savedCount = threshold
                            savedIndex = passive
                            dispatchIndex = 3
                            event = FlowSource.awaitNext(scope, this)
                        } while (event !== suspended)
                        // Reached only when awaitNext suspends; resuming at label 3 re-enters this
                        // loop with the new event.
                        return suspended
                    } catch (t: Throwable) {
                        (onActiveChange.getValue() as Function1<Boolean, Any?>).invoke(false)
                        throw t
                    }
                }
                (onActiveChange.getValue() as Function1<Boolean, Any?>).invoke(false)
                return Unit
            }
        }
    }
}
