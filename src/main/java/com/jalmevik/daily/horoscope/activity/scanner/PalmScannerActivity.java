/*
 * Runs the palm scan as a series of fragments driven by the view model's stageSubject: each
 * ScanStage emitted puts a new instance of that stage's fragment class into containerView. A
 * Result on fileSubject either passes the file to ResultCaptureActivity and finishes, or hands the
 * activity and view model to Q0. onCreate picks the first stage from the camera permission on a
 * fresh start, skips one replayed stage after recreation, and logs ScannerStarted only on a fresh
 * start. onResume sends the flow back to PERMISSION while the camera permission is missing. Both
 * subscriptions are kept in disposables, which onDestroy closes.
 */
package com.jalmevik.daily.horoscope.activity.scanner;

import a0.a.a.c.c.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.di.ViewIds;
import app.palm.scanner.BasePalmScannerActivity;
import app.palm.scanner.Result;
import app.palm.scanner.ScanStage;
import app.analytics.events.AnalyticsEvent.ScannerStarted;

import b0.b.a.b.i;
import b0.b.a.e.d;
import b0.b.a.f.e.d.u;

import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.scanner.result.ResultCaptureActivity;

import kotlin.Lazy;
import e0.r.b.j;
import e0.r.b.p;

import java.util.HashMap;

import y.o.d.r;
import y.o.d.z_2;
import y.s.y_2;

public final class PalmScannerActivity extends BasePalmScannerActivity {
    public HashMap viewIdCache;
    public final Lazy viewModel;
    /**
     * Holds the stage and file subscriptions made in onCreate so onDestroy can end them together.
     */
    public final b0.b.a.c.a disposables;

    /**
     * Static accessor that the file-result callback uses to reach the view model.
     */
    public static final PalmScannerViewModel viewModelOf(PalmScannerActivity activity) {
        return activity.getViewModel();
    }

    public final PalmScannerViewModel getViewModel() {
        return (PalmScannerViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palm_scanner);
        // The same cache-then-findViewById lookup that AppRatingActivity.findCachedView uses, done
        // inline for the toolbar.
        int toolbar = ViewIds.toolbar;

        View view;
        if (viewIdCache == null) {
            viewIdCache = new HashMap();
        }
        view = (View) viewIdCache.get(toolbar);
        if (view == null) {
            view = findViewById(toolbar);
            viewIdCache.put(toolbar, view);
        }
        Toolbar toolbar1 = (Toolbar) view;
        z(toolbar1);
        y.b.k.a actionBar = w();
        if (actionBar != null) {
            actionBar.m(true);
        }

        setTitle(getViewModel().getLabel(R.string.palm_scanner));
        b0.b.a.c.a stageDisposables = this.disposables;
        i stageObservable = getViewModel().stageSubject;
        // On recreation the stage replayed by the subject is skipped
        long skipCount;
        // First launch uses the subject as is. After recreation, the count of 1 wraps it in u so
        // the first item delivered is dropped.
        if (savedInstanceState == null) {
            skipCount = 0L;
        } else {
            skipCount = 1L;
        }
        if (stageObservable == null) {
            throw null;
        }
        // skipCount is only 0 or 1 here, so this guard does not fire.
        if (skipCount < 0L) {
            throw new IllegalArgumentException(n.d.b.a.a.n("count >= 0 expected but it was ", skipCount));
        }
        final PalmScannerActivity palmScannerActivity = this;
        // Each stage builds a transaction on the fragment manager from r(), with a new fragment
        // instance tagged by the stage's tag for containerView.
        b0.b.a.c.b stageSubscription = (skipCount != 0L ? new u<>(stageObservable, skipCount) : stageObservable)
                .n(b0.b.a.a.a.a.b()).p(new d() {
            @Override
            public void accept(Object item) {
                // Any failure in this callback, including a fragment class that cannot be
                // instantiated, is rethrown out of accept unchanged.
                try {
                    ScanStage scanStage = (ScanStage) item;
                    r supportFragmentManager = palmScannerActivity.r();
                    if (supportFragmentManager == null) {
                        throw null;
                    }
                    z_2 beginTransaction = new y.o.d.a(supportFragmentManager);
                    beginTransaction.h(R.id.containerView, scanStage.fragmentClass.newInstance(), scanStage.tag);
                    beginTransaction.c();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions from the fragment instantiation unchanged
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
        j.d(stageSubscription, "viewModel.stageSubject\n \u2026  .commit()\n            }");
        c.n0(stageDisposables, stageSubscription);
        // The first stage is pushed only on a fresh start where stageSubject.y() is false:
        // PERMISSION if the camera check is nonzero, else CAMERAX.
        if (savedInstanceState == null && !getViewModel().stageSubject.y()) {
            if (y.k.f.a.a(this, "android.permission.CAMERA") != 0) {
                getViewModel().stageSubject.h(ScanStage.PERMISSION);
            } else {
                getViewModel().stageSubject.h(ScanStage.CAMERAX);
            }
        }
        b0.b.a.c.a fileDisposables = this.disposables;

        // Success starts ResultCaptureActivity with the file under ":param:file" and finishes this
        // screen. Error goes to Q0. Results of any other type are ignored.
        i fileObservable = getViewModel().fileSubject.n(b0.b.a.a.a.a.b());
        final PalmScannerActivity fileOpenActivity = this;
        b0.b.a.c.b fileSubscription = fileObservable.p(new d() {
            @Override
            public void accept(Object item) {
                Result result = (Result) item;
                if (result instanceof Result.Success) {
                    fileOpenActivity.startActivity(
                            new Intent(fileOpenActivity, ResultCaptureActivity.class).putExtra(":param:file", ((Result.Success) result).file)
                    );
                    fileOpenActivity.finish();
                } else if (result instanceof Result.Error) {
                    n.i.a.e.f.s.e.Q0(fileOpenActivity, PalmScannerActivity.viewModelOf(fileOpenActivity));
                }

            }
        }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);
        j.d(fileSubscription, "viewModel.fileSubject\n  \u2026          }\n            }");
        c.n0(fileDisposables, fileSubscription);
        // Logged only when savedInstanceState is null, so recreation does not log the start twice.
        if (savedInstanceState == null) {
            PalmScannerViewModel model = getViewModel();
            ScannerStarted startedEvent = ScannerStarted.INSTANCE;
            if (model == null) {
                throw null;
            } else {
                j.e(startedEvent, "event");
                model.eventController.logEvent(startedEvent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls d() on the container that holds both subscriptions from onCreate.
        disposables.d();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        j.e(menuItem, "item");
        // That item id finishes the activity. The superclass still receives the item, and its
        // return value is passed on.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the camera permission missing, the flow goes back to PERMISSION. It pushes that
        // stage when stageSubject.y() is false, and otherwise only when the current value from x()
        // differs. This avoids building the same permission fragment again on every resume.
        if (y.k.f.a.a(this, "android.permission.CAMERA") != 0) {
            if (!getViewModel().stageSubject.y()) {
                getViewModel().stageSubject.h(ScanStage.PERMISSION);
                return;
            }
            if (getViewModel().stageSubject.y()) {
                b0.b.a.k.a<ScanStage> stageSubject = getViewModel().stageSubject;
                j.d(stageSubject, "viewModel.stageSubject");
                if (((ScanStage) stageSubject.x()) != ScanStage.PERMISSION) {
                    getViewModel().stageSubject.h(ScanStage.PERMISSION);
                }
            }
        }
    }
    /**
     * The view model comes from a Lazy built from the class token, this activity's store provider
     * and factory provider. disposables is created here so onCreate can add to it.
     */
    public PalmScannerActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = new y_2<PalmScannerViewModel>(p.a(PalmScannerViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        this.disposables = new b0.b.a.c.a();
    }

}
