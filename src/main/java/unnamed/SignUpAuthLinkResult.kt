package unnamed

/**
 * The sign-up-with-email store's result of one auth link request.
 */
class SignUpAuthLinkResult(
    val result: RequestResult<Unit>,
)
