/*
 * Auth repository that forwards perform and request to a delegate. It adds a token fetch whose
 * result passes through an error mapper and then an auth result collector. SCOPES is a shared
 * constant list of three scope strings.
 */
package unnamed

import ru.obletro.i_auth.use_case.AuthErrorMapper

class ScopedAuthRepository(
    val delegate: FlowCollector6,
    val configRepository: OnboardingStore,
    val logger: FlowOverviewAuthHandler
) : BaseRepository(), FlowCollector6 {

    companion object {
        @JvmField
        val SCOPES: List<String> = listOf("Mail.Read", "User.Read", "offline_access")
    }

    override suspend fun perform(function: (Any?) -> Any?): Any? {
        return this.delegate.perform(function)
    }

    override suspend fun request(function: (Any?) -> Any?): Any? {
        return this.delegate.request(function)
    }



    /**
     * The request result is cast to CallResult, so any other type throws ClassCastException
     * before the error mapping runs.
     */
    suspend fun fetchToken(value: String): Any? {
        // The delegate runs a request built from this repository and the given value. Its raw
        // result is the input to the mapping step below.
        val a1 = this.delegate.request(ParticipantRequest(this, value, null, 23))
        val mapped = AuthErrorMapper.mapGoogleForEmailError(a1 as CallResult)
        val collector = AuthResultCollector(17, null, this)
        return FlowOperators.collectFlow(mapped, collector)
    }
}
