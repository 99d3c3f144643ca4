package ru.obletro.domain.connections

/**
 * The kind of client of a connected account, which the connection setup screen loads. Its
 * serializer names it by this name; no file names its constants.
 */
enum class ConnectionClientType
