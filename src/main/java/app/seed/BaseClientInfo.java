/*
 * Supplies ClientInfo defaults: channel, version, SDK name, tags, channel name and enabled state
 * come from ClientInfoDefaults, while key and identity values are empty.
 */
package app.seed;

import java.util.List;

import app.identity.core.ClientInfoDefaults;

public abstract class BaseClientInfo implements ClientInfo {

  @Override public String getChannel() {
    return ClientInfoDefaults.channel();
  }

  /**
   * Final, as are getVersionName and isEnabled, so subclasses cannot change them.
   */
  @Override public final int getVersionCode() {
    return ClientInfoDefaults.versionCode();
  }

  @Override public final String getVersionName() {
    return ClientInfoDefaults.versionName();
  }

  @Override public String getSdkName() {
    return ClientInfoDefaults.sdkName();
  }

  /**
   * Empty unless a subclass overrides it, and the same holds for user, device and region.
   */
  @Override public String getAppKey() {
    return "";
  }

  @Override public List<String> getTags() {
    return ClientInfoDefaults.tags();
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
    return ClientInfoDefaults.enabled();
  }

  @Override public String getChannelName() {
    return ClientInfoDefaults.channelName();
  }
}
