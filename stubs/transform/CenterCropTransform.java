// Stands in for Glide's CenterCrop transformation.
package transform;

public final class CenterCropTransform {
}
