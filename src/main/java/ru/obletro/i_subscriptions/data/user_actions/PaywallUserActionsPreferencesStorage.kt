package ru.obletro.i_subscriptions.data.user_actions

import android.content.Context

import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore

class PaywallUserActionsPreferencesStorage(
    context: Context,
) : DataStorage<PaywallUserActionsDTO> by PreferenceStore(
    name = "paywall_user_actions_preferences",
    key = "paywall_user_actions_preferences_data",
    context = context,
    defaultValue = PaywallUserActionsDTO(),
    serializer = KClassSerializer(PaywallUserActionsDTO::class)
)
