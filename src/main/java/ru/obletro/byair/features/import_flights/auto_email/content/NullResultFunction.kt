/*
 * Exposes a single shared instance, nullInstance, as a function object that discards its argument.
 */
package ru.obletro.byair.features.import_flights.auto_email.content

// Returns null for any input.
class NullResultFunction : (Any?) -> Any? {
    companion object {
        @JvmField
        val nullInstance = NullResultFunction()
    }

    override fun invoke(value: Any?): Any? {
        return null
    }
}
