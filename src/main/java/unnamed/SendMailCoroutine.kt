package unnamed

/**
 * Submits an email request through the use case's feature flags.
 */
class SendMailCoroutine(
    private val useCase: GoogleSignInUseCase,
    private val email: String,
    private val mode: Int
) {
    // Mode 0 submits a request for the "gmail" provider, any other mode a plain request
    suspend fun run(): Any? {
        return if (mode == 0) {
            val flags = useCase.featureFlags
            val mail = ProviderEmailRequest(email, "gmail")
            flags.submitProviderRequest(mail)
        } else {
            val flags = useCase.featureFlags
            val mail = EmailRequest(email)
            flags.submitRequest(mail)
        }
    }
}
