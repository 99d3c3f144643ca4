package ru.obletro.database.tables.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import ru.obletro.database.tables.db.tables.user.UserDTO
import ru.obletro.database.tables.db.tables.user.UserDao

import unnamed.AuthTypeConverter
import unnamed.FlightDao
import unnamed.HomeAirportConverter

@Database(entities = [UserDTO::class], version = 22, exportSchema = false)
@TypeConverters(HomeAirportConverter::class, AuthTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun dao(): UserDao

    abstract fun flightDao(): FlightDao
}
