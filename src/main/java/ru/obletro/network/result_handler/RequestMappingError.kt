/*
 * Wraps any throwable raised while mapping a request result, as cause.
 */
package ru.obletro.network.result_handler

class RequestMappingError(
    cause: Throwable
) : Throwable(cause)
