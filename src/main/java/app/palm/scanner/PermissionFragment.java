/*
 * First scan stage. It fills the prompt and the button text from the view model, and passes
 * ScanStage.CAMERAX to stageSubject once hasCameraPermission is true. If access is missing when
 * the view is created, the button is clicked in code so the system request appears at once. The
 * answer comes back to onRequestPermissionsResult under request code 1.
 */
package app.palm.scanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerViewModel;

import app.di.ViewIds;

import e0.r.b.p;

import java.util.HashMap;

public final class PermissionFragment extends BaseScannerFragment {
  public final kotlin.Lazy viewModel = 
       x.a.b.b.h.G(this, p.a(PalmScannerViewModel.class), new PermissionViewModelOwnerSupplier(this), new PermissionViewModelFactorySupplier(this));
  /**
   * Id-to-view map for findViewCached, created on first use.
   */
  public HashMap viewCache;

  public final PalmScannerViewModel getViewModel() {
    return (PalmScannerViewModel) this.viewModel.getValue();
  }
  /**
   * This is a common function used for getting a stored inflated view in cached list
   */
  public View findViewCached(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(viewId));
    // A cached null is treated as a miss, so an id absent from the layout is searched again on
    // every call. While no view exists, the method returns null without caching.
    if (view == null) {
      View view2 = getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(viewId);
      this.viewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }

  public final boolean hasCameraPermission() {
    // Returns true only when y.k.f.a.a returns 0 for the camera permission string.
    return y.k.f.a.a(requireContext(), "android.permission.CAMERA") == 0;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cache is cleared so that a rebuilt view never gets View objects cached from the old
    // layout.
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    e0.r.b.j.e(permissions, "permissions");
    e0.r.b.j.e(grantResults, "grantResults");
    // Only request code 1, the code the button uses, is handled. If access is still missing
    // afterwards, nothing is sent and the user stays on this screen.
    if (requestCode != 1) {
      return;
    }
    if (hasCameraPermission()) {
      getViewModel().stageSubject.h(ScanStage.CAMERAX);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    e0.r.b.j.e(view, "view");
    TextView textView = (TextView) findViewCached(ViewIds.permissionLabel);
    e0.r.b.j.d(textView, "permissionLabel");
    textView.setText(getViewModel().getLabel(com.jalmevik.daily.horoscope.R.string.label_get_permissions));
    Button button = (MaterialButton) findViewCached(ViewIds.requestPermissionButton);
    e0.r.b.j.d(button, "requestPermissionButton");
    button.setText(getViewModel().getLabel(com.jalmevik.daily.horoscope.R.string.button_get_permission));
    ((MaterialButton) findViewCached(ViewIds.requestPermissionButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // With access already present, the stage goes straight to CAMERAX. Otherwise the system
        // request is raised with code 1, which onRequestPermissionsResult expects.
        if (PermissionFragment.isPermissionGranted(PermissionFragment.this)) {
          PermissionFragment fragment = PermissionFragment.this;
          if (fragment.hasCameraPermission()) {
            fragment.getViewModel().stageSubject.h(ScanStage.CAMERAX);
          }
        } else {
          PermissionFragment.this.requestPermissions(new String[] {"android.permission.CAMERA"}, 1);
        }
      }
    });
    if (!hasCameraPermission()) {
      ((MaterialButton) findViewCached(ViewIds.requestPermissionButton)).performClick();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    e0.r.b.j.e(inflater, "inflater");
    return inflater.inflate(com.jalmevik.daily.horoscope.R.layout.fragment_scanner_permission, container, false);
  }

  public static final boolean isPermissionGranted(PermissionFragment fragment) {
    return fragment.hasCameraPermission();
  }
}
