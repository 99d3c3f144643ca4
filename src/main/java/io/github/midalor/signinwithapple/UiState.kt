/*
 * Immutable screen state: nullable authUrl and errorMessage plus canGoBack and isSuccess flags,
 * all defaulting to null or false.
 */
package io.github.midalor.signinwithapple

data class UiState(
  val authUrl: String? = null,
  val canGoBack: Boolean = false,
  val isSuccess: Boolean = false,
  val errorMessage: String? = null,
)
