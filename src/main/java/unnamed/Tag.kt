/*
 * Value wrapper around a single string; equality compares that string.
 */
package unnamed

public data class Tag(val tag: String)
