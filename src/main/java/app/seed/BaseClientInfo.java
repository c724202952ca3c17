package app.seed;

import java.util.List;

import app.identity.core.AppContext;

public abstract class BaseClientInfo implements ClientInfo {

  @Override public String getChannel() {
    return AppContext.channel();
  }

  @Override public final int getVersionCode() {
    return AppContext.versionCode();
  }

  @Override public final String getVersionName() {
    return AppContext.versionName();
  }

  @Override public String getSdkName() {
    return AppContext.sdkName();
  }

  @Override public String getAppKey() {
    return "";
  }

  @Override public List<String> getTags() {
    return AppContext.tags();
  }

  @Override public String getUserId() {
    return "";
  }

  @Override public String getDeviceId() {
    return "";
  }

  @Override public String getRegion() {
    return "";
  }

  @Override public final boolean isEnabled() {
    return AppContext.enabled();
  }

  @Override public String getChannelName() {
    return AppContext.channelName();
  }
}
