// Stands in for the ads SDK's request-configuration parcel sent to the ad service.
package adclient;

import adsdk.RequestSettings;

public final class SettingsParcel {
  public final int childDirectedFlag;
  public final int underAgeFlag;

  public SettingsParcel(RequestSettings settings) {
    childDirectedFlag = settings.childDirectedFlag;
    underAgeFlag = settings.underAgeFlag;
  }
}
