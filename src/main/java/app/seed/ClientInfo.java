/*
 * Describes a client to the reporting code: channel, version, SDK name, key, tags, user, device,
 * region and enabled state.
 */
package app.seed;

import java.util.List;

public interface ClientInfo {

  String getChannel();

  int getVersionCode();

  String getVersionName();

  String getSdkName();

  String getAppKey();

  List<String> getTags();

  String getUserId();

  String getDeviceId();

  String getRegion();

  boolean isEnabled();

  String getChannelName();
}
