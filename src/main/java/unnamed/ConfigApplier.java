package unnamed;

public final class ConfigApplier implements ResultCallback6 {
    public final ConfigOwner owner;

    public ConfigApplier(ConfigOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(ApiResult result, Timeline value) {
        // The sink is expected to be a MediaFormatSink; a different type throws
        // ClassCastException.
        HandlerHolder handler = ((MediaFormatSink) this.owner.mediaFormatSink).handler;
        // Sets mode before type; result and value are ignored.
        handler.setMode(2);
        handler.setType(22);
    }
}
