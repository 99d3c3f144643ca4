/*
 * Holds the relative endpoint paths that UserApi passes to its Retrofit annotations. They must be
 * const val because annotation arguments have to be compile-time constants.
 */
@file:JvmName("UrlsKt")

package ru.obletro.i_user.api

const val UrlSetEmail = "v3/user/newsletter"

const val UrlGetSelfProfile = "v4/user/profile"

const val UrlDeleteProfile = "v3/user/delete_profile"

const val UrlClaimReferralReward = "v3/user/rewards/claim"

const val UrlGetUserReferralRewards = "v3/user/rewards"

const val UrlUpdateUserReferralLink = "v3/user/referral/link"

const val UrlGetUserReferral = "v3/user/referral"

const val UrlUpdateProfile = "v3/user/profile"

const val UrlExportUserData = "v3/user/export"

/**
 * Unlike most paths here, this one starts with a slash, which Retrofit resolves from the host root
 * instead of appending it to the base URL's path.
 */
const val UrlGetUserEmailsImportStatus = "/v3/user/emails"

const val UrlDeleteUserEmail = "v3/user/emails/{emailId}"

const val UrlUpdateUserEmailPurpose = "v3/user/emails/{emailId}/purpose"

const val UrlGetUserEmailForwardStatus = "/v3/user/forward/status"

const val UrlGetCurrencies = "v3/currencies"

const val UrlGetCompensationFlights = "/v3/flight/compensations"

const val UrlClaimCompensationFlights = "/v3/flight/compensations/claim"

const val UrlUnclaimCompensationFlights = "/v3/flight/compensations/unclaim"

const val UrlGetUserAlerts = "/v3/user/profile/alerts"

const val UrlGetUserMcpUrl = "v3/user/api_key"

const val UrlRotateUserMcpUrl = "v3/user/api_key/rotate"
