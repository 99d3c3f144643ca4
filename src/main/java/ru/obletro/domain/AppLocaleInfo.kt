/*
 * Holds one app locale as a display name and a tag.
 */
package ru.obletro.domain

public data class AppLocaleInfo(val name: String, val tag: String)
