/*
 * Runs one of three suspend steps of a sign-in flow, picked by variant. Variant 1 sends a String
 * through owner.requests, maps the outcome with AuthResultMapper, then chains into a new instance
 * with variant 0. Variant 0 unwraps the Envelope content from a ValueWrapper and passes it through
 * owner.outcomeHandler. Any other variant sends the String through owner.requests and
 * owner.outcomeHandler directly.
 */
package unnamed

import ru.obletro.i_auth.use_case.AuthResultMapper

/** Merged suspend steps of the sign-in flow; [variant] selects which one runs. */
public class AuthCoroutine(
    public val owner: GoogleSignInUseCase,
    public val variant: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val state = value as ValueWrapper<*>
                val unwrapped = ValueWrapper((state.value as Envelope).content)
                val handled = OutcomeOps.flatMapWith(SuccessOutcome(unwrapped), owner.outcomeHandler) as Outcome
                return OutcomeFlow.mapSuspending(handled, WrapperStep(13, null, state))
            }
            1 -> {
                val input = value as String
                val response = owner.requests.execute(RequestStep(owner, input, null, 0))
                val mapped = AuthResultMapper.map(response as Outcome)
                return OutcomeFlow.flatMapSuspending(mapped, AuthCoroutine(owner, 0))
            }
            else -> {
                // Every variant other than 0 and 1 lands here; it uses RequestStep mode 1 and
                // skips AuthResultMapper.
                val input = value as String
                val response = owner.requests.execute(RequestStep(owner, input, null, 1))
                val handled = OutcomeOps.flatMapWith(response as Outcome, owner.outcomeHandler) as Outcome
                return OutcomeFlow.mapSuspending(handled, ResultStep(2, null, 8))
            }
        }
    }
}
