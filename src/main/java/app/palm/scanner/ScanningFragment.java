/*
 * Camera stage of the scanner. When the view is created with camera access, it configures the
 * CameraView, passes the view lifecycle owner to its camera module, fades in a hand image and
 * starts a 700 ms timer chain ending in TimerTickConsumer. Every animator and the chain's result
 * are tracked so onDestroyView can cancel them. The capture button is hidden when the profile's
 * scanningTime is today, and a snackbar then offers to close the screen; otherwise taps go to
 * CaptureClickListener. Without access, it can send PERMISSION back to stageSubject, and onResume
 * reruns setup once access arrives.
 */
package app.palm.scanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.CameraView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.jalmevik.daily.horoscope.activity.scanner.PalmScannerViewModel;
import com.jalmevik.daily.horoscope.views.RoundedFrameLayout;

import app.di.ViewIds;
import app.ui.CalendarUtils;

import e0.r.b.p;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.HandAnimationFunction;

public final class ScanningFragment extends BaseCameraFragment {
  public final kotlin.Lazy viewModel = 
       x.a.b.b.h.G(this, p.a(PalmScannerViewModel.class), new ScanningViewModelOwnerSupplier(this), new ScanningViewModelFactorySupplier(this));
  /**
   * Receives the timer chain's result through n0; onDestroyView calls d() on it.
   */
  public final b0.b.a.c.a disposables = new b0.b.a.c.a();
  /**
   * Every ViewPropertyAnimator started here or in TimerTickConsumer is added to this list so
   * onDestroyView can cancel it.
   */
  public final List<ViewPropertyAnimator> animators = new ArrayList<>();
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

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    e0.r.b.j.e(inflater, "inflater");
    return inflater.inflate(com.jalmevik.daily.horoscope.R.layout.fragment_scanning, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Animators are cancelled before clear() so none keeps running against views of the destroyed
    // layout.
    Iterator<ViewPropertyAnimator> it = this.animators.iterator();
    while (it.hasNext()) {
      it.next().cancel();
    }
    this.animators.clear();
    this.disposables.d();
    HashMap viewCache = this.viewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    e0.r.b.j.e(view, "view");
    ImageView imageView = (ImageView) findViewCached(ViewIds.handView);
    e0.r.b.j.d(imageView, "handView");
    // The hand is hidden and the capture row shown as a base state. With camera access, both are
    // reset to transparent and faded in below.
    imageView.setVisibility(View.GONE);
    LinearLayout linearLayout = (LinearLayout) findViewCached(ViewIds.captureLayout);
    e0.r.b.j.d(linearLayout, "captureLayout");
    linearLayout.setVisibility(View.VISIBLE);
    if (y.k.f.a.a(requireContext(), "android.permission.CAMERA") == 0) {
      CameraView cameraView = (CameraView) findViewCached(ViewIds.surfaceView);
      e0.r.b.j.d(cameraView, "surfaceView");
      // Lens, capture mode and flash are set before the camera module gets the lifecycle owner.
      // IMAGE mode is required because CaptureClickListener throws in VIDEO mode.
      cameraView.setCameraLensFacing(1);
      CameraView cameraView2 = (CameraView) findViewCached(ViewIds.surfaceView);
      e0.r.b.j.d(cameraView2, "surfaceView");
      cameraView2.setCaptureMode(CameraView.c.IMAGE);
      CameraView cameraView3 = (CameraView) findViewCached(ViewIds.surfaceView);
      e0.r.b.j.d(cameraView3, "surfaceView");
      cameraView3.setFlash(2);
      if (y.k.f.a.a(requireContext(), "android.permission.CAMERA") == 0) {
        CameraView cameraView4 = (CameraView) findViewCached(ViewIds.surfaceView);
        androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // The view lifecycle owner is used rather than the fragment because the view can be
        // destroyed and rebuilt while the fragment itself lives on.
        cameraView4.j.a(lifecycleOwner);
        ((RoundedFrameLayout) findViewCached(ViewIds.scanFrameView)).setWillDrawBorder(false);
        ImageView imageView2 = (ImageView) findViewCached(ViewIds.handView);
        e0.r.b.j.d(imageView2, "handView");
        imageView2.setAlpha(0.0f);
        ImageView imageView3 = (ImageView) findViewCached(ViewIds.handView);
        e0.r.b.j.d(imageView3, "handView");
        imageView3.setVisibility(View.VISIBLE);
        LinearLayout linearLayout2 = (LinearLayout) findViewCached(ViewIds.captureLayout);
        e0.r.b.j.d(linearLayout2, "captureLayout");
        // The capture row starts invisible; TimerTickConsumer later fades it to full alpha over
        // 300 ms.
        linearLayout2.setAlpha(0.0f);
        ViewPropertyAnimator duration = ((ImageView) findViewCached(ViewIds.handView)).animate().alpha(1.0f)
                  .setDuration(700L).setInterpolator(new DecelerateInterpolator());
        e0.r.b.j.d(duration, "it");
        this.animators.add(duration);
        duration.start();
        b0.b.a.c.a disposables = this.disposables;
        // The chain starts from a 700 ms timer, the same length as the hand fade. It is given
        // three HandAnimationFunction objects with indexes 0, 1 and 2 and the values 400, 700 and
        // 400 ms. TimerTickConsumer and ErrorLogConsumer are passed as the final pair.
        b0.b.a.c.b disposable = b0.b.a.b.o.j(700L, TimeUnit.MILLISECONDS).f(b0.b.a.a.a.a.b())
                  .e(new HandAnimationFunction<>(0, 400L, this))
                  .e(new HandAnimationFunction<>(1, 700L, this))
                  .e(new HandAnimationFunction<>(2, 400L, this))
                  .g(new TimerTickConsumer<>(this), ErrorLogConsumer.INSTANCE);
        e0.r.b.j.d(disposable, "Single.timer(showTiming,\u2026art()\n\n            }, {})");
        a0.a.a.c.c.c.n0(disposables, disposable);
        // This button's click listener, set at the end of this block, also marks setup as done,
        // because onResume reruns onViewCreated only while the button has none.
        Button button = (MaterialButton) findViewCached(ViewIds.captureButton);
        e0.r.b.j.d(button, "captureButton");
        PalmScannerViewModel model = getViewModel();
        // 0 is View.VISIBLE and 8 is View.GONE. For example, if scanningTime falls earlier today,
        // the button is GONE and the snackbar below is shown.
        button.setVisibility(!CalendarUtils.isToday(model.profileRepository.scanningTime) ? 0 : 8);
        PalmScannerViewModel model2 = getViewModel();
        if (CalendarUtils.isToday(model2.profileRepository.scanningTime)) {
          // A duration of 0 is Snackbar.LENGTH_LONG, and the OK action finishes the activity
          // through CloseScannerListener.
          Snackbar snackbar = Snackbar.make(requireActivity().findViewById(android.R.id.content),
                    getViewModel().getLabel(com.jalmevik.daily.horoscope.R.string.oracle_coordinative_finish), 0);
          snackbar.setAction(getViewModel().getLabel(android.R.string.ok), new CloseScannerListener(this));
          snackbar.show();
        }
        ((MaterialButton) findViewCached(ViewIds.captureButton)).setOnClickListener(new CaptureClickListener(this));
      }
    } else if (getViewModel().stageSubject.y()) {
      // This branch is reached only without access and only when stageSubject.y() is true.
      // PERMISSION is sent unless x() already returns it, so the same stage is not sent twice.
      b0.b.a.k.a<ScanStage> stageSubject = getViewModel().stageSubject;
      e0.r.b.j.d(stageSubject, "viewModel.stageSubject");
      if ((ScanStage) stageSubject.x() != ScanStage.PERMISSION) {
        getViewModel().stageSubject.h(ScanStage.PERMISSION);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // A page made ready before the camera was allowed (a pager's next page) is set up once it is.
    if (!findViewCached(ViewIds.captureButton).hasOnClickListeners() && y.k.f.a.a(requireContext(), "android.permission.CAMERA") == 0) {
      // savedInstanceState is null here, and onViewCreated does not read it, so a rerun behaves
      // like a first setup.
      onViewCreated(requireView(), null);
    }
  }

  /**
   * Static accessor that CaptureClickListener's callbacks use to reach the view model.
   */
  public static final PalmScannerViewModel viewModelOf(ScanningFragment fragment) {
    return fragment.getViewModel();
  }
}
