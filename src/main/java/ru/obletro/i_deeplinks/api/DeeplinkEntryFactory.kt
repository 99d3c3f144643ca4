/*
 * Joins link creation for one CreateDeeplinkType subtype with link parsing, so one object handles
 * both directions.
 */
package ru.obletro.i_deeplinks.api

import ru.obletro.i_deeplinks.api.creator.DeeplinkCreatorFactory
import ru.obletro.i_deeplinks.api.parser.DeeplinkParserFactory
import ru.obletro.i_deeplinks.data.CreateDeeplinkType

interface DeeplinkEntryFactory <P: CreateDeeplinkType>: DeeplinkCreatorFactory<P>, DeeplinkParserFactory
