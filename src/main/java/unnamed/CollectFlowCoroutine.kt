/*
 * A suspend lambda with two bodies, chosen by switchId. Body 0 passes one stored value and the
 * collector to the owner's handler. Body 1 collects the owner's source through a
 * ForwardingCollector. create makes a fresh copy for each invocation, and invokeSuspend runs a
 * two-state machine in which label 1 means the single suspending call has resumed. The value field
 * holds the emitted value in body 0 and the coroutine scope in body 1.
 */
package unnamed

public class CollectFlowCoroutine private constructor(
  @JvmField public val switchId: Int,
  public final val owner: FlowCollectorHost,
  public final val `$this_collectFlow`: FlowCollector4,
  @JvmField public var value: Any?,
  completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), Function2<WorkScope, CoroutineContinuation, Any?> {
  // State of the coroutine state machine.
  @JvmField public var label: Int = 0

  /**
   * Builds body 1; its value, the scope, is filled in later by create.
   */
  public constructor(owner: FlowCollectorHost, `$this_collectFlow`: FlowCollector4, completion: CoroutineContinuation?) : this(1, owner, `$this_collectFlow`, null, completion)

  /**
   * Builds body 0 with the value that will be handed to the handler.
   */
  public constructor(owner: FlowCollectorHost, `$this_collectFlow`: FlowCollector4, value: Any?, completion: CoroutineContinuation?) : this(0, owner, `$this_collectFlow`, value, completion)

  public override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
    // Body 0 keeps its own stored value and ignores the argument; body 1 stores the argument,
    // which is the WorkScope passed by invoke, as its value.
    return when (this.switchId) {
      0 -> CollectFlowCoroutine(owner, `$this_collectFlow`, this.value, completion)
      else -> {
        val collectFlowCoroutine = CollectFlowCoroutine(owner, `$this_collectFlow`, completion)
        collectFlowCoroutine.value = value
        collectFlowCoroutine
      }
    }
  }

  public override operator fun invoke(p1: WorkScope, p2: CoroutineContinuation): Any? =
      (create(p1, p2) as CollectFlowCoroutine).invokeSuspend(Unit)

  public override fun invokeSuspend(`$result`: Any?): Any? {
    when (this.switchId) {
      0 -> {
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(`$result`)
            val f1 = owner.handler as SuspendAction
            // label is set before the call so that a resume after suspension lands in case 1
            // instead of running the handler again.
            this.label = 1
            if (f1.invoke(`$this_collectFlow`, value, this) === SuspendState.COROUTINE_SUSPENDED) {
              return SuspendState.COROUTINE_SUSPENDED
            }
            return Unit
          }
          1 -> {
            ResultUtils.throwOnFailure(`$result`)
            return Unit
          }
          else -> {
            throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
          }
        }
      }
      else -> {
        val `$this$coroutineScope` = this.value as WorkScope?
        when (label) {
          0 -> {
            ResultUtils.throwOnFailure(`$result`)
            // A fresh counter starting at zero is created per collection and shared with the
            // forwarding collector.
            val collector = IntCell(0)
            val `$this$collectIn_u24lambda_u241` = owner
            val source = `$this$collectIn_u24lambda_u241`.source
            val collector_0 = ForwardingCollector(collector, `$this$coroutineScope`, `$this$collectIn_u24lambda_u241`, `$this_collectFlow`)
            // Drops the scope reference before suspending, since the collector already holds it.
            this.value = null
            this.label = 1
            if (source.collect(collector_0, this) === SuspendState.COROUTINE_SUSPENDED) {
              return SuspendState.COROUTINE_SUSPENDED
            }
            return Unit
          }
          1 -> {
            ResultUtils.throwOnFailure(`$result`)
            return Unit
          }
          else -> {
            throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
          }
        }
      }
    }
  }
}
