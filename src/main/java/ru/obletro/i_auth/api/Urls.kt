/*
 * Relative endpoint paths used by AuthApi's annotations and by UpdateAuthTokenInterceptor, which
 * finds the anonymous path by substring.
 */
package ru.obletro.i_auth.api

const val UrlAuthAnon = "v3/user/anon_auth"
const val UrlAuthGoogle = "v4/user/google_auth"
const val UrlAuthGoogleForEmail = "v3/user/email"
const val UrlAuthApple = "v3/user/apple_auth"
const val UrlRequestAuthLink = "v3/user/magic_link/send"
const val UrlValidateEmailLink = "v3/user/magic_link/verify"
const val UrlLogout = "v3/user/logout"
