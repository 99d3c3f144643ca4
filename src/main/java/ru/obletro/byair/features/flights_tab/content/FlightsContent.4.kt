package ru.obletro.byair.features.flights_tab.content
