// Stands in for the consent SDK's request parameters.
package requests;

public final class ConsentRequestParams {
  public boolean tagUnderAge;
  public String appId;
  public Object debugSettings;
}
