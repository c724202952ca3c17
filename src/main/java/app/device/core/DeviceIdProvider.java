package app.device.core;

import app.device.util.DeviceInfo;

/**
 * The device's own id, as the rollout buckets hash it: its Android id.
 */
public final class DeviceIdProvider {

    public static String getId() {
        String id = DeviceInfo.getDeviceId(app.identity.AppContext.getContext());
        return id == null ? "" : id;
    }

    private DeviceIdProvider() {
    }
}
