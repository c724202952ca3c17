package app.device.util;

import app.device.core.util.DeviceRiskChecks;
import app.identity.AppContext;

/**
 * Whether this device is one the app doesn't trust: its environment shows signs of tampering.
 */
public final class DeviceChecks {

    public static boolean isRiskyDevice() {
        return DeviceRiskChecks.checkTampered(AppContext.getContext());
    }

    private DeviceChecks() {
    }
}
