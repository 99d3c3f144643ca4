/*
 * Lists two map styles, each carrying its Mapbox style URL.
 */
package ru.obletro.domain.user

enum class AppMapStyle(val url: String) {
    Default(url = "mapbox://styles/mapowner/cmih87qii002h01r18qk348vm"),
    Satellite(url = "mapbox://styles/mapowner/cmih7nqo0000601s5awm43bdz"),
}
