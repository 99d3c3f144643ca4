package unnamed

/**
 * How often a repository's request asks the network again while its flow is collected (the
 * e-mail import and forward status requests take it as their update period, in milliseconds).
 * With no period the network is asked once, as RequestDataDelegate.makeRequest does.
 */
class ForwardRequestOptions(val periodMs: Long? = null)
