// Stands in for the ads SDK's request configuration: child-directed and under-age tags, -1 unset.
package adsdk;

public final class RequestSettings {
  public int childDirectedFlag = -1;
  public int underAgeFlag = -1;
}
