// Stands in for Glide's CenterInside transformation.
package transform;

public final class CenterInsideTransform {
}
