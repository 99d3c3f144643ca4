package ru.obletro.i_user.repository.referral_code

import android.content.Context
import unnamed.DataStorage
import unnamed.PreferenceStringStorage

/**
 * The referral code that a link brought, kept until the user logs out.
 */
class UserReferralCodeStorage(context: Context) : DataStorage<String> by PreferenceStringStorage(
    context = context,
    prefsName = "prefs_user_referral_code",
    keyName = "key_user_referral_code",
    defaultValue = ""
)
