/*
 * Shares one compile-time avatar size value, 512, with user code.
 */
@file:JvmName("ConstantsKt")

package ru.obletro.i_user.api

const val UserAvatarSize = 512
