/*
 * DelayType case that carries one string value.
 */
package unnamed

data class OnTime(val value: String) : DelayType
