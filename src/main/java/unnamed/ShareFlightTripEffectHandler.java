/*
 * Handles share actions for a flight trip. Each incoming ShareAction becomes UI effects or store
 * commands sent through the CommandSink, and successful shares and saves are logged as analytics
 * events. Bitmap actions either send a simple effect or, when all three bitmaps are present, send
 * a command to combine them for sharing or to save them. Result actions turn an upload result into
 * a share-link effect or an error, and a save result into a saved-images effect or an error. A
 * null action, or one of no handled type, throws NoWhenBranchMatchedException.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.NoWhenBranchMatchedException;

import ru.obletro.byair.features.flight_trip.share.store.commands.ShareFlightTripStoreCommand;

public final class ShareFlightTripEffectHandler extends BaseStore {

    /**
     * Its isEnabled check decides whether the analytics event is logged after images are saved.
     */
    public final ExternalAppLauncher saveSettings;
    /**
     * Supplies the trip state, entry point and screen used in every analytics event.
     */
    public final ShareSource shareSource;

    public ShareFlightTripEffectHandler(CoroutineScopeHolder fragment,
                                        AppStartupTracker eventLogger,
                                        ShareSource shareSource,
                                        ExternalAppLauncher implementation) {
        super(fragment, eventLogger);
        this.shareSource = shareSource;
        saveSettings = implementation;
    }

    @Override
    public final void onAction(CommandSink sink, Object action) {
        switch ((ShareAction) action) {
            case BitmapBase cmd -> {
                // The instanceof checks run in order, and the first match wins for a class that
                // passes more than one.
                if (cmd instanceof PassThroughAction)
                    sink.sendEffects(new PassThroughEffect());
                else if (cmd instanceof RelayAction)
                    sink.sendEffects(new RelayEffect());
                else if (cmd instanceof EmptyHandler6)
                    sink.sendEffects(new EmptyComponent());
                else if (cmd instanceof BitmapProvider) {
                    Bitmap primary = ((BitmapProvider) cmd).getPrimaryBitmap();
                    // If any of the three bitmaps is null, the method returns without sending
                    // anything.
                    if (primary != null) {
                        Bitmap secondary = ((BitmapProvider) cmd).getSecondaryBitmap();
                        if (secondary != null) {
                            Bitmap logo = ((BitmapProvider) cmd).getThumbnailBitmap();
                            if (logo != null) {
                                ShareFlightTripStoreCommand cmds;
                                // BitmapTriplet leads to combined share data and BitmapSaveRequest
                                // leads to saving the images. Any other BitmapProvider throws, but
                                // only after all three bitmaps have been found non-null.
                                if (cmd instanceof BitmapTriplet)
                                    cmds = new ShareFlightTripStoreCommand.PrepareCombinedShareData(primary, secondary, logo);
                                else if (cmd instanceof BitmapSaveRequest)
                                    cmds = new ShareFlightTripStoreCommand.SaveImages(primary, secondary, logo);
                                else throw new NoWhenBranchMatchedException();
                                sink.sendCommands(cmds);
                            }
                        }
                    }
                    return;
                } else throw new NoWhenBranchMatchedException();
            }
            case ResultAction ac -> {
                if (ac instanceof ScopedStoreKey) {
                    CallResult er = ((ScopedStoreKey) ac).getUploadResult();
                    if (er instanceof SuccessResult) {
                        // The success value is cast to String as the link url. A value of another
                        // type throws ClassCastException.
                        String url = (String) ((SuccessResult) er).value;
                        String shareText = ((ScopedStoreKey) ac).getShareText();
                        sink.sendEffects(new ShareLinkEffect(url, shareText));
                        // The event records the formatted trip id, the number of flights, the
                        // entry point and the screen. It differs from the save event only in its
                        // last argument: 29 here and 27 after saving.
                        logEvent(new AnalyticsEvent4(TripIds.format(shareSource
                                .getState()
                                .getTrip()
                                .getId()), shareSource.getState().getTrip().getFlights().size(),
                                shareSource.getEntryPoint(),
                                shareSource.getScreen(),
                                29));
                    } else {
                        // Any upload result other than success or CallFailure throws. A failure's
                        // throwable is sent on as an error effect.
                        if (!(er instanceof CallFailure))
                            throw new NoWhenBranchMatchedException();

                        Throwable it = ((CallFailure) er).error;
                        sink.sendEffects(new ErrorState4(it));
                    }
                } else {
                    if (!(ac instanceof SaveResultAction))
                        throw new NoWhenBranchMatchedException();

                    Object combinedFile = ((SaveResultAction) ac).getCombinedResult();
                    // getOrDefault with null turns a failed result into null. A failure of either
                    // the combined file or the logo then ends in the error branch.
                    String combinedUri = (String) ResultHelpers.getOrDefault(combinedFile, null);
                    String logoUri = (String) ResultHelpers.getOrDefault(((SaveResultAction) ac).getLogoResult(), null);
                    if (combinedUri != null && logoUri != null) {
                        sink.sendEffects(new SavedImagesEffect(combinedUri, logoUri));
                        // The saved-images effect is always sent, but the analytics event is
                        // logged only when the launcher reports it is enabled.
                        if (saveSettings.isEnabled()) {
                            logEvent(new AnalyticsEvent4(TripIds.format(shareSource.getState().getTrip().getId()), shareSource.getState().getTrip().getFlights().size(), shareSource.getEntryPoint(), shareSource.getScreen(), 27));
                        }

                    } else {
                        sink.sendEffects(new ErrorState4(new RuntimeException("error while saving images")));
                    }
                }
            }
            // The case null label catches a null action here, so the switch does not throw
            // NullPointerException itself.
            case null, default -> throw new NoWhenBranchMatchedException();
        }
    }
}
