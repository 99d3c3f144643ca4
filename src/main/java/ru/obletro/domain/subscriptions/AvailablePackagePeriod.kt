/*
 * Lists the four periods a package can have, Lifetime included.
 */
package ru.obletro.domain.subscriptions

enum class AvailablePackagePeriod {
    Weekly, Monthly, Annual, Lifetime
}
