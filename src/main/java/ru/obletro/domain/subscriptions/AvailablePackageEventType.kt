/*
 * Kinds of package event; Christmas is the only constant defined.
 */
package ru.obletro.domain.subscriptions

enum class AvailablePackageEventType {
    Christmas
}
