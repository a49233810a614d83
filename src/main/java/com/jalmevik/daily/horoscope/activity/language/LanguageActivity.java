/*
 * Shows a list of languages and saves the chosen one when the continue button is pressed. The view
 * model's selection processor is the shared state. Row taps go through handle, which pushes a new
 * selection. Two subscriptions made in onCreate then redraw the list with a diff and set the
 * continue button's enabled state from that same processor. Pressing continue writes the selected
 * language into the locale repository and finishes, first starting the main screen when the intent
 * flag asks for it. The subscriptions are collected in one CompositeDisposable and cleared in
 * onDestroy.
 */
package com.jalmevik.daily.horoscope.activity.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import app.language.model.Language;
import app.language.model.LocaleRepository;
import app.language.LanguageAdapter;
import app.language.LanguageBaseActivity;
import app.language.LanguageDiffCallback;
import app.language.LanguageEvent;
import app.language.LanguageListItem;
import app.language.LanguageSelection;
import app.language.LanguageSelectionListener;

import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.processors.BehaviorProcessor;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The activity is the LanguageSelectionListener handed to the adapter, so row taps from
 * LanguageViewHolder reach handle.
 */
public final class LanguageActivity extends LanguageBaseActivity implements LanguageSelectionListener {
    /**
     * Created lazily by _$_findCachedViewById and keyed by view id.
     */
    public HashMap viewCache;
    /**
     * Resolved through the activity's ViewModelStore, so the same LanguageViewModel and its
     * current selection survive configuration changes.
     */
    public final Lazy viewModelLazy;
    /**
     * Holds the list and button subscriptions made in onCreate, so that onDestroy can stop them
     * from touching the views.
     */
    public final CompositeDisposable disposables;

    @Override
    public void handle(LanguageEvent languageEvent) {
        // Builds the next selection from the processor's current value. Tapping a language other
        // than the selected one selects it, and tapping the selected one gives a null locale. For
        // example, with ENGLISH selected, tapping ENGLISH emits LanguageSelection(null): the check
        // mark disappears and the continue button is disabled. Tapping any other language then
        // emits that language.
        LanguageViewModel viewModel = getViewModel();
        // The event is cast to SelectionChanged, which is the event type LanguageViewHolder sends.
        LanguageEvent.SelectionChanged action = (LanguageEvent.SelectionChanged) languageEvent;
        BehaviorProcessor<LanguageSelection> selectionSubject = viewModel.selectionSubject;
        LanguageSelection current = selectionSubject.getValue();
        // Choosing the already selected language clears the selection.
        LanguageSelection selection = new LanguageSelection((current != null ? current.locale : null) != action.locale ? action.locale : null);
        // This emission drives both subscriptions from onCreate: localesFlowable rebuilds the list
        // and SelectedLocaleFilter sets the button's enabled state.
        selectionSubject.onNext(selection);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_language);
        setSupportActionBar((Toolbar) _$_findCachedViewById(ViewIds.toolbar));
        setTitle(getString(R.string.activity_language));
        // The up arrow is shown only when the launch-main flag is absent or false.
        if (!getIntent().getBooleanExtra(":app:launch:main", false)) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // With change animations off, toggling the check mark rebinds rows in place instead of
        // cross-fading them.
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The adapter receives this activity as its selection listener.
        final LanguageAdapter languageAdapter = new LanguageAdapter(this);
        RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(ViewIds.recyclerView);
        recyclerView3.setAdapter(languageAdapter);
        CompositeDisposable compositeDisposable = this.disposables;
        Disposable localesDisposable = getViewModel().localesFlowable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<LanguageListItem>>() {
            @Override
            public void accept(List<LanguageListItem> list) {
                // The diff must be computed against the old items before they are cleared, because
                // clearing first would leave nothing to compare. Passing true turns on move
                // detection.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LanguageDiffCallback(languageAdapter.items, list), true);
                languageAdapter.items.clear();
                languageAdapter.items.addAll(list);
                // Updates are dispatched after the swap, so the adapter already holds the new list
                // when it rebinds the changed rows.
                diffResult.dispatchUpdatesTo(languageAdapter);
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        a0.a.a.c.c.c.n0(compositeDisposable, localesDisposable);
        CompositeDisposable compositeDisposable2 = this.disposables;
        // Maps each selection to whether a locale is set. Because the processor starts with a null
        // selection, the continue button starts disabled and stays so until a language is chosen.
        Disposable selectionDisposable = getViewModel().selectionSubject.map(SelectedLocaleFilter.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean bool) {
                MaterialButton materialButton = (MaterialButton) LanguageActivity.this._$_findCachedViewById(ViewIds.buttonContinue);
                materialButton.setEnabled(bool.booleanValue());
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        a0.a.a.c.c.c.n0(compositeDisposable2, selectionDisposable);
        ((MaterialButton) _$_findCachedViewById(ViewIds.buttonContinue)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                boolean changed;
                // Continue commits only when a language is selected. With no selection, changed
                // stays false and the screen stays open.
                LanguageViewModel viewModel = LanguageActivity.this.getViewModel();
                BehaviorProcessor<LanguageSelection> selectionSubject = viewModel.selectionSubject;
                LanguageSelection current = selectionSubject.getValue();
                Language language = current != null ? current.locale : null;
                if (language != null) {
                    LocaleRepository localeRepository = viewModel.localeRepository;
                    String code = language.code;
                    // The code, the locale and the localized context are set in this order because
                    // the context is built from the languageCode that was just stored.
                    localeRepository.languageCode = code;
                    localeRepository.locale = new Locale(code, "");
                    Context context = localeRepository.context;
                    String languageCode = localeRepository.languageCode;
                    localeRepository.localizedContext = LocaleRepository.createLocalizedContext(context, languageCode);
                    MutableStateFlow<Language> selectedLanguage = localeRepository.selectedLanguage;
                    Language match = null;
                    // Finds the Language whose code equals the stored code by string comparison.
                    for (Language value : Language.values()) {
                        if (Intrinsics.areEqual(value.code, code)) {
                            match = value;
                            break;
                        }
                    }
                    // Unknown codes fall back to English.
                    selectedLanguage.setValue(match != null ? match : Language.ENGLISH);
                    // apply stores the code under :app:core:language without blocking for the disk
                    // write.
                    localeRepository.preferences.edit().putString(":app:core:language", code).apply();
                    localeRepository.languageUpdater.h(code);
                    changed = true;
                } else {
                    changed = false;
                }
                if (changed) {
                    // With the launch-main flag set, the main screen is started before this one
                    // finishes. Without the flag, finishing just returns to the previous screen.
                    if (LanguageActivity.this.getIntent().getBooleanExtra(":app:launch:main", false)) {
                        LanguageActivity languageActivity = LanguageActivity.this;
                        languageActivity.startActivity(new Intent(languageActivity, MainActivity.class));
                    }
                    LanguageActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription but leaves the container usable.
        this.disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // For this one item id the screen finishes, and the item is still passed on to the
        // superclass.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Looks up views by id once and caches them.
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A missing entry and a stored null both lead to a fresh findViewById.
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    public final LanguageViewModel getViewModel() {
        // The lazy creates or fetches the view model on the first call, not when the activity is
        // constructed.
        return (LanguageViewModel) this.viewModelLazy.getValue();
    }

    public LanguageActivity() {
        // This producer and the factory producer below run only on the lazy's first getValue, not
        // inside the constructor.
        Function0<ViewModelStore> storeProducer = new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                return LanguageActivity.this.getViewModelStore();
            }
        };
        Function0<ViewModelProvider.Factory> factoryGetter = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return LanguageActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        // Reflection.getOrCreateKotlinClass converts the Java class into the Kotlin class
        // reference that ViewModelLazy expects.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanguageViewModel.class), storeProducer, factoryGetter);
        this.disposables = new CompositeDisposable();
    }
}
