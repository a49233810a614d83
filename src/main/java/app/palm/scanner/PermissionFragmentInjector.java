/*
 * Injection contract that BaseScannerFragment expects from the object its f() returns.
 */
package app.palm.scanner;

public interface PermissionFragmentInjector {
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
