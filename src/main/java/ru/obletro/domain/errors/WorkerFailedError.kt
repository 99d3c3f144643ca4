/*
 * Marks a failed worker with a plain Throwable that carries no message.
 */
package ru.obletro.domain.errors

class WorkerFailedError: Throwable()
