// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk, not served): a splash request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {

    public int timeOut;
    public int splashButtonType;
    public int downloadType;
    public boolean forceLoadBottom;
    public boolean splashShakeButton;
    public boolean splashPreLoad;

    public static class Builder extends GMAdSlotBase.Builder<Builder, GMAdSlotSplash> {

        public Builder() {
            super(new GMAdSlotSplash());
        }

        public Builder setTimeOut(int timeOut) {
            slot.timeOut = timeOut;
            return this;
        }

        public Builder setSplashButtonType(int type) {
            slot.splashButtonType = type;
            return this;
        }

        public Builder setDownloadType(int type) {
            slot.downloadType = type;
            return this;
        }

        public Builder setForceLoadBottom(boolean force) {
            slot.forceLoadBottom = force;
            return this;
        }

        public Builder setSplashShakeButton(boolean shake) {
            slot.splashShakeButton = shake;
            return this;
        }

        public Builder setSplashPreLoad(boolean preload) {
            slot.splashPreLoad = preload;
            return this;
        }
    }
}
