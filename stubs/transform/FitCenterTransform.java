// Stands in for Glide's FitCenter transformation.
package transform;

public final class FitCenterTransform {
}
