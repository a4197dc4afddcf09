// Stands in for the ads SDK's service-side init listener: tells the settings manager that init is done.
package adclient;

public final class InitStatusListener implements InitListener {
  public final AdSettingsManager manager;

  public InitStatusListener(AdSettingsManager manager) {
    this.manager = manager;
  }

  @Override
  public void onInitialized(Object status) {
    manager.complete();
  }
}
