/*
 * Scan steps in order, PERMISSION before CAMERAX, each pairing a tag string with the fragment
 * class shown for that step.
 */
package app.palm.scanner;

import androidx.fragment.app.Fragment;

public enum ScanStage {
  PERMISSION(0, "permission", PermissionFragment.class),
  CAMERAX(1, "camerax", ScanningFragment.class);

  public final String tag;
  public final Class<? extends Fragment> fragmentClass;

    ScanStage(int pos, String tag, Class<? extends Fragment> fragmentClass) {
    this.tag = tag;
    this.fragmentClass = fragmentClass;
  }
}
