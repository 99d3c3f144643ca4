/*
 * Two share map styles, D3 and D2; the companion's default is D3.
 */
package ru.obletro.domain.user

enum class AppShareMapStyle {
    D3,
    D2,
    ;

    companion object {
        val default: AppShareMapStyle = D3
    }
}
