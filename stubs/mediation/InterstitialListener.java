// Stands in for the ads SDK's mediation interstitial listener type.
package mediation;

public interface InterstitialListener {
}
