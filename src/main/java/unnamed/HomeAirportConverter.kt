package unnamed

import androidx.room.TypeConverter
import ru.obletro.database.tables.db.tables.user.UserDTO

// Stores the user's home airport as JSON text; no airport is stored as an empty string.
class HomeAirportConverter {

    @TypeConverter
    fun fromHomeAirport(value: UserDTO.HomeAirportDTO?): String =
        if (value == null) "" else JsonConfig.json.encodeToString(UserDTO.HomeAirportDTO.serializer(), value)

    @TypeConverter
    fun toHomeAirport(value: String?): UserDTO.HomeAirportDTO? =
        if (value.isNullOrBlank()) null else JsonConfig.json.decodeFromString(UserDTO.HomeAirportDTO.serializer(), value)
}
