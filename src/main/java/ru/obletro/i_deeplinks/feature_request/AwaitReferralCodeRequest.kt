/*
 * Suspending request that yields a referral code string, or null.
 */
package ru.obletro.i_deeplinks.feature_request

interface AwaitReferralCodeRequest {
  suspend operator fun invoke(): String?
}
