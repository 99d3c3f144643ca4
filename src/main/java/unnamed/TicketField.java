/*
 * Names two ticket fields, seat number and booking number, in that declaration order.
 */
package unnamed;

public enum TicketField 
{
	SeatNumber, 
	BookingNumber;
}
