package app.ui;

/**
 * Data required to locate and load a single asset pack.
 */
public final class AssetPackLocation {

  public final String path;

  public final String assetsPath;

  /**
   * Create a new AssetPackLocation
   *
   * @param path        a device storage location for an asset pack
   * @param assetsPath  the path to the assets directory in the asset pack
   */
  public AssetPackLocation(String path, String assetsPath) {
    this.path = path;
    this.assetsPath = assetsPath;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof AssetPackLocation)) {
      return false;
    } else {
      AssetPackLocation assetPackLocation = (AssetPackLocation) obj;
      // A null field matches only null, so two locations with null paths are equal.
      return (this.path == null
                 ? assetPackLocation.path == null
                 : this.path.equals(assetPackLocation.path))
             && (this.assetsPath == null
                 ? assetPackLocation.assetsPath == null
                 : this.assetsPath.equals(assetPackLocation.assetsPath));
    }
  }

  /**
   * The hash mixes only path and assetsPath, which are the two fields equals compares, so equal
   * locations always hash alike.
   */
  @Override
  public final int hashCode() {
    // 0xd5009d89 is (1000003 ^ packStorageMethod 0) * 1000003
    return ((this.path == null ? 0 : this.path.hashCode()) ^ 0xd5009d89) * 1000003
           ^ (this.assetsPath == null ? 0 : this.assetsPath.hashCode());
  }

  @Override
  public final String toString() {
    // packStorageMethod is always printed as 0; this class has no such field.
    return "AssetPackLocation{"
           + "packStorageMethod=0"
           + ", path="
           + this.path
           + ", "
           + "assetsPath="
           + this.assetsPath
           + "}";
  }
}
