/*
 * Enumerates nine named entry sources, with ordinals following the declared order.
 */
package unnamed;

public enum EntrySource {
   TravelTime,
   TravelPurpose,
   AppUseCase,
   AppUseCasePreview1,
   AppUseCasePreview2,
   AppUseCasePreview3,
   ImportFromApps,
   ImportFromEmail,
   CameFrom;
}
