/*
 * Sealed authentication states: idle, entering an email, and done.
 */
package unnamed

sealed interface AuthState {

    class Idle : AuthState

    class EmailInput(val email: String) : AuthState

    class Done : AuthState
}
