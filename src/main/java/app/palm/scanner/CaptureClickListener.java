/*
 * Handles a tap on the capture button. It shows the progress overlay, then hands the camera module
 * an output file named by a random UUID plus ".jpg" in the app cache directory. The outcome is
 * reported to the view model's fileSubject as a Result.Error or Result.Success. The callback runs
 * on the executor from y.k.f.a.f. Success carries only the file name, for example "<uuid>.jpg", so
 * readers must resolve it against getCacheDir().
 */
package app.palm.scanner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.CameraView;
import androidx.camera.view.CameraXModule;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.Executor;

import y.e.b.i2;
import y.e.b.o2;

import app.di.ViewIds;

public final class CaptureClickListener implements View.OnClickListener {
  public CaptureClickListener(ScanningFragment fragment) {
    this.scanningFragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    String fileName;
    fileName = UUID.randomUUID().toString() + ".jpg";
    FrameLayout frameLayout = (FrameLayout) this.scanningFragment.findViewCached(ViewIds.progressBar);
    e0.r.b.j.d(frameLayout, "progressBar");
    boolean frontFacing = true;
    frameLayout.setVisibility(View.VISIBLE);
    ((FrameLayout) this.scanningFragment.findViewCached(ViewIds.progressBar)).setOnClickListener(NoOpClickListener.INSTANCE);
    CameraView cameraView = (CameraView) this.scanningFragment.findViewCached(ViewIds.surfaceView);
    Context context = this.scanningFragment.requireContext();
    e0.r.b.j.d(context, "requireContext()");
    File cacheDir = context.getCacheDir();
    File file = new File(cacheDir, fileName);
    i2.n_2 outputOptions = new i2.n_2(file, null, null, null, null, null);
    Executor executor = y.k.f.a.f(this.scanningFragment.requireContext());
    i2.m callback = new i2.m() {
      @Override
      public void b(o2 exception) {
        e0.r.b.j.e(exception, "exception");
        ScanningFragment.viewModelOf(CaptureClickListener.this.scanningFragment).fileSubject.h(new Result.Error(exception));
      }

      @Override
      public void a(i2.o outputFileResults) {
        e0.r.b.j.e(outputFileResults, "outputFileResults");
        ScanningFragment.viewModelOf(CaptureClickListener.this.scanningFragment).fileSubject.h(new Result.Success(fileName));
      }
    };
    CameraXModule cameraXModule = cameraView.j;
    // If cameraXModule.j is null, nothing is captured and nothing is sent to fileSubject.
    if (cameraXModule.j != null) {
      if (cameraXModule.e != CameraView.c.VIDEO) {
        i2.k metadata = outputOptions.f;
        Integer lensFacing = cameraXModule.p;
        // metadata.a ends up true only when p is exactly 0; a null p or any other value gives
        // false.
        if (lensFacing == null || lensFacing.intValue() != 0) {
          frontFacing = false;
        }
        metadata.a = frontFacing;
        cameraXModule.j.Y(outputOptions, executor, callback);
        return;
      }
      // In VIDEO mode no capture is made and an exception is thrown instead of a result.
      throw new IllegalStateException("Can not take picture under VIDEO capture mode.");
    }
  }

  /**
   * This is the source of the views, context and view model the listener uses, kept for the
   * listener's lifetime.
   */
  public final ScanningFragment scanningFragment;
}
