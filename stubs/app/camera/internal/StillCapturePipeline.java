// Stands in for CameraX's Camera2CapturePipeline.Pipeline: the still-capture run callbacks belong to.
package app.camera.internal;

public final class StillCapturePipeline {
}
