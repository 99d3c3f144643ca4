package ru.obletro.i_flight_stats.repository.flight_stats

import kotlinx.coroutines.flow.Flow

/**
 * Written from UserFlightStatsRepositoryImpl.loadStatsShare, which returns its flow wrapped in it
 * (unnamed.FlowWrapper is another class, a database transaction wrapper): hands on the flow as is.
 */
class FlowWrapper<T>(flow: Flow<T>) : Flow<T> by flow
