// Stands in for the consent SDK's consent-info-update success listener.
package consentupdate;

public interface UpdateSuccessListener {
  void onUpdateSuccess();
}
