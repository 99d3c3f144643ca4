/*
 * Builds the state of one flight brief cell from an airport flight brief, format options, scroll
 * state and a selection flag.
 */
package unnamed;

public abstract class ItemFactory {
    public static FlightBriefCellState createItem(AirportFlightBriefInfo airportFlightBrief, FormatBundle formatOptions, OverscrollEdges scrollState, boolean isItemSelected) {

        // The delay type is derived from the scheduled and real times under the given format
        // options.
        DelayType delayType = CommonUtils.delayTypeOf(formatOptions, airportFlightBrief.time, airportFlightBrief.realTime);
        // Local names differ from the fields they read: destinationCode takes cityName, flightCode
        // takes airportIata and statusText takes flightIata, and the cell constructor receives
        // them in that order.
        String destinationCode = airportFlightBrief.cityName;
        String flightCode = airportFlightBrief.airportIata;
        String statusText = airportFlightBrief.flightIata;
        FlightStatus flightStatus = airportFlightBrief.status;
        Airline.ConfigSource airlineImage = airportFlightBrief.airlineImage;
        String lightImageUrl = airlineImage.square;
        String darkImageUrl = airlineImage.darkSquare;
        // The light and dark square logo URLs of the airline image are paired into one image
        // state.
        AirlineImageState airlineImageState = new AirlineImageState(lightImageUrl, darkImageUrl);
        return new FlightBriefCellState(delayType, destinationCode, flightCode, statusText, flightStatus, airlineImageState, scrollState, isItemSelected);
    }
}
