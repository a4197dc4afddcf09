// Stands in for the ads SDK's ad size: width and height in dp, adaptive or fixed.
package adsdk;

public final class BannerSize {
  public static final BannerSize INVALID = new BannerSize(0, 0);
  public final int width;
  public final int height;
  public boolean adaptive;

  public BannerSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public boolean isValid() {
    return width > 0 && height > 0;
  }
}
