package ru.obletro.domain.user

// The user's profile as the app reads it back (GetLocalUserInfoUseCase, UserDTO.toUserInfo()): unnamed/UserInfo.kt.
typealias UserInfo = unnamed.UserInfo
