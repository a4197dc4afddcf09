// Stands in for CameraX's TextureViewImplementation: the surface request it provides its surface to.
package preview;

public class TextureViewBridge {
  public core.SurfaceRequestHolder surfaceRequest;

  public TextureViewBridge(core.SurfaceRequestHolder surfaceRequest) {
    this.surfaceRequest = surfaceRequest;
  }
}
