/*
 * Stores and reads a device id through a DeviceIdDelegate built from the checker's store context
 * and scope.
 */
package unnamed;

public final class DeviceIdRepository implements DeviceIdSource {

    public final DeviceIdDelegate delegate;

    public DeviceIdRepository(PermissionChecker ctx) {
        // Fixes the preference file and key names under which the id is kept.
        this.delegate = new DeviceIdDelegate("prefs_device_id_local", "key_device_id_local", ctx.getStoreContext(), "", ctx.getStoreScope());
    }

    @Override
    public final r48 getScope() {
        return this.delegate.source.getData();
    }

    @Override
    public final Object invoke(d84 continuation, Object data) {
        // Data must be a String; any other type throws ClassCastException.
        String deviceId = (String) data;
        return this.delegate.source.save(continuation, deviceId);
    }

}
