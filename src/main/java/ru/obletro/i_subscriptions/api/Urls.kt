/*
 * Relative endpoint paths used by the POST annotations of SubscriptionsApi.
 */
package ru.obletro.i_subscriptions.api

const val UrlCreateRussianPaymentReceipt = "v3/payments/russia"

const val UrlPostUserReferral = "v3/user/referral"

const val UrlUpdateSubscriptionStatus = "v3/pro"
