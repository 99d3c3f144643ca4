package ru.obletro.i_subscriptions.data.user_actions

import android.content.Context

import unnamed.DataStorage
import unnamed.KClassSerializer
import unnamed.PreferenceStore

class EmailSubscriptionUserActionsPreferencesStorage(
    context: Context,
) : DataStorage<EmailSubscriptionUserActionsDTO> by PreferenceStore(
    name = "email_subscription_user_actions_preferences",
    key = "email_subscription_user_actions_preferences_data",
    context = context,
    defaultValue = EmailSubscriptionUserActionsDTO(),
    serializer = KClassSerializer(EmailSubscriptionUserActionsDTO::class)
)
