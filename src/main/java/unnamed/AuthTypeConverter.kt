package unnamed

import androidx.room.TypeConverter
import ru.obletro.database.tables.db.tables.user.UserDTO

// Stores the user's sign-in type as JSON text.
class AuthTypeConverter {

    @TypeConverter
    fun fromAuthType(value: UserDTO.AuthType): String =
        JsonConfig.json.encodeToString(UserDTO.AuthType.serializer(), value)

    @TypeConverter
    fun toAuthType(value: String): UserDTO.AuthType =
        JsonConfig.json.decodeFromString(UserDTO.AuthType.serializer(), value)
}
