/*
 * Wraps a possibly null message for failures that have no more specific type.
 */
package ru.obletro.domain.errors

class UnspecifiedError(message: String?) : Throwable(message)
