/*
 * Splits sign-up events into email-submission results and navigation requests. Data-free
 * navigation events are classes, not objects, so each instance is distinct and they compare by
 * identity.
 */
package unnamed

internal sealed interface SignUpEvent {
    sealed interface SignUpResultEvent : SignUpEvent {
        class EmailSubmitted(val email: String, val rememberEmail: Boolean) : SignUpResultEvent

        class ResultReceived(val result: Result<Unit>) : SignUpResultEvent
    }

    sealed interface SignUpNavigation : SignUpEvent {
        class Close : SignUpNavigation

        class Back : SignUpNavigation

        class EmailNavigation(val email: String) : SignUpNavigation

        class Done : SignUpNavigation

        class Finish : SignUpNavigation
    }
}
