/*
 * Email input events: an idle marker, plus changed and entered events that carry the email text.
 */
package unnamed

sealed interface EmailAction {

    object Idle : EmailAction

    class EmailChanged(val email: String) : EmailAction
    class EmailEntered(val email: String) : EmailAction
}
