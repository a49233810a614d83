/*
 * Bottom sheet that lets the user pick a zodiac sign and reports the choice to its host.
 * newInstance stores a tag that onCreate reads back, and onAttach keeps the host as listener when
 * it implements SignSelectionListener. onViewCreated sets the texts and builds a one-delegate
 * CompositeListAdapter whose row taps store the sign in SignSelectionViewModel. The view model's
 * items then flow through SignListObserver into that adapter. The confirm button passes the
 * selected sign and the tag to the listener and always dismisses. Views are looked up through
 * findCachedView, whose cache onDestroyView clears.
 */
package app.ui.selection.highlight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import app.zodiac.WesternZodiac;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.fragment.sign.SignSelectionViewModel;

import e0.r.b.j;
import e0.r.b.p;

import java.util.Optional;

import java.util.HashMap;
import java.util.Locale;

import y.w.d.c0_2;

public final class SignSelectionFragment extends HiltBottomSheetFragment {
    public final b0.b.a.c.a disposables;
    /**
     * Host callback. It is null when the attach context does not implement SignSelectionListener
     * and again after onDetach; confirming then only dismisses.
     */
    public SignSelectionListener listener;
    /**
     * Echoed unchanged in onSignSelected; empty until onCreate reads the :tag argument.
     */
    public String tag;
    /**
     * Maps view id to view for findCachedView; created on first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache;
    public final kotlin.Lazy viewModelLazy;

    public SignSelectionFragment() {
        FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
        // The view model is scoped to this fragment's own ViewModelStore. FragmentOwnerProvider
        // returns this fragment, and ViewModelStoreProvider reads its store when the lazy value is
        // first resolved.
        this.viewModelLazy = x.a.b.b.h.G(this, p.a(SignSelectionViewModel.class), new ViewModelStoreProvider(fragmentOwnerProvider), null);
        this.tag = "";
        this.disposables = new b0.b.a.c.a();
    }

    /**
     * Static accessor used by the nested callbacks; gives the same result as getViewModel().
     */
    public static final /* synthetic */ SignSelectionViewModel access$getViewModel$p(SignSelectionFragment signSelectionFragment) {
        return signSelectionFragment.getViewModel();
    }

    public final SignSelectionViewModel getViewModel() {
        // The first call resolves the fragment's ViewModelStore, so it has to happen while the
        // fragment is attached.
        return (SignSelectionViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The fragment has to be created here, because onCreate calls requireArguments(), which throws
     * when no arguments were set.
     */
    public static final SignSelectionFragment newInstance(String tag) {
        j.e(tag, "tag");
        SignSelectionFragment signSelectionFragment = new SignSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(":tag", tag);
        signSelectionFragment.setArguments(bundle);
        return signSelectionFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this.requireContext(), getTheme());
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = dialog.getBehavior();
        j.d(bottomSheetBehavior, "behavior");
        bottomSheetBehavior.setState(3);
        // The sheet opens with a peek height of the full screen height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = this.requireActivity();
        j.d(activity, "requireActivity()");
        WindowManager windowManager = activity.getWindowManager();
        j.d(windowManager, "requireActivity().windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior2 = dialog.getBehavior();
        j.d(bottomSheetBehavior2, "behavior");
        // Example: a display 2400 pixels high gives a peek height of 2400, so even when collapsed
        // the sheet shows up to that height.
        bottomSheetBehavior2.setPeekHeight(displayMetrics.heightPixels);
        return dialog;
    }

    /**
     * Returns null when there is no root view, before creation or after destruction. An id that
     * findViewById misses is stored as null and looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onAttach(Context context) {
        j.e(context, "context");
        // super runs first so injection is done before the listener is picked up.
        super.onAttach(context);
        if (context instanceof SignSelectionListener) {
            this.listener = (SignSelectionListener) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing key falls back to an empty tag.
        String argumentTag = this.requireArguments().getString(":tag", "");
        j.d(argumentTag, "requireArguments().getString(PARAM_TAG, \"\")");
        this.tag = argumentTag;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j.e(layoutInflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view itself, not the
        // inflater.
        return layoutInflater.inflate(R.layout.fragment_sign_selection, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        this.disposables.d();
        super.onDestroyView();
        // Cleared so the next view hierarchy is not served views from the destroyed one.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once detached.
        this.listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        j.e(view, "view");
        TextView textView = (TextView) this.findCachedView(ViewIds.titleLabel);
        j.d(textView, "titleLabel");
        // The label comes from the view model by string resource id.
        String title = SignSelectionFragment.access$getViewModel$p(this).getLabel(R.string.label_chooseyour_sign);
        j.e(title, "$this$capitalize");
        Locale locale = Locale.getDefault();
        j.d(locale, "Locale.getDefault()");
        j.e(title, "$this$capitalize");
        j.e(locale, "locale");
        // Capitalizes the first letter of the title
        if (title.length() > 0) {
            // Reached only for non-empty titles, and only a lowercase first letter changes
            // anything. Example: "choose your sign" becomes "Choose your sign".
            char firstChar = title.charAt(0);
            if (Character.isLowerCase(firstChar)) {
                StringBuilder stringBuilder = new StringBuilder();
                char titleCaseChar = Character.toTitleCase(firstChar);
                // Title case is used when it differs from upper case, as for digraph letters.
                // Otherwise the first letter is upper-cased with the default locale.
                if (titleCaseChar != Character.toUpperCase(firstChar)) {
                    stringBuilder.append(titleCaseChar);
                } else {
                    String firstLetter = title.substring(0, 1);
                    j.d(firstLetter, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    String upperFirstLetter = firstLetter.toUpperCase(locale);
                    j.d(upperFirstLetter, "(this as java.lang.String).toUpperCase(locale)");
                    stringBuilder.append(upperFirstLetter);
                }
                String rest = title.substring(1);
                j.d(rest, "(this as java.lang.String).substring(startIndex)");
                stringBuilder.append(rest);
                String capitalized = stringBuilder.toString();
                j.d(capitalized, "StringBuilder().apply(builderAction).toString()");
                title = capitalized;
            }
        }
        textView.setText(title);
        MaterialButton materialButton = (MaterialButton) this.findCachedView(ViewIds.selectButton);
        j.d(materialButton, "selectButton");
        materialButton.setText(SignSelectionFragment.access$getViewModel$p(this).getLabel(R.string.button_confirm));
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.recyclerView);
        j.d(recyclerView, "recyclerView");
        c0_2 itemAnimator = new y.w.d.m();
        itemAnimator.g = false;
        recyclerView.setItemAnimator(itemAnimator);
        this.requireContext();
        // Not reversed. This same instance goes to SignListObserver, which saves and restores its
        // state around each diff.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
        RecyclerView recyclerView2 = (RecyclerView) this.findCachedView(ViewIds.recyclerView);
        j.d(recyclerView2, "recyclerView");
        recyclerView2.setLayoutManager(linearLayoutManager);
        // One delegate: SignItem rows match SignChangePredicate, get item_select_sign inflated by
        // SignItemViewFactory and are set up by SignItemBindingAction.
        lib.common.android.app.base.adapter.AdapterBase[] delegates = new lib.common.android.app.base.adapter.AdapterBase[1];

        // Stores the tapped sign as the current selection
        final class SignSelectedCallback extends e0.r.b.k implements e0.r.a.l {
            SignSelectedCallback() {
                super(1);
            }

            @Override
            public Object m(Object signObject) {
                WesternZodiac westernZodiac = (WesternZodiac) signObject;
                j.e(westernZodiac, "sign");
                SignSelectionViewModel signSelectionViewModel = SignSelectionFragment.access$getViewModel$p(SignSelectionFragment.this);
                // selectedSign is what the confirm button reads; selectionState carries the same
                // sign wrapped in an Optional.
                signSelectionViewModel.selectedSign = westernZodiac;
                signSelectionViewModel.selectionState.setValue(Optional.ofNullable(westernZodiac));
                return e0.m.a;
            }
        }

        SignItemBindingAction bindingAction = new SignItemBindingAction(new SignSelectedCallback());
        delegates[0] = new lib.common.android.app.base.adapter.ViewTypeDelegate<>(R.layout.item_select_sign, SignChangePredicate.INSTANCE, bindingAction, SignItemViewFactory.INSTANCE);
        lib.common.android.app.base.adapter.CompositeListAdapter compositeListAdapter = new lib.common.android.app.base.adapter.CompositeListAdapter<>(delegates);
        RecyclerView recyclerView3 = (RecyclerView) this.findCachedView(ViewIds.recyclerView);
        j.d(recyclerView3, "recyclerView");
        recyclerView3.setAdapter(compositeListAdapter);
        ((MaterialButton) this.findCachedView(ViewIds.selectButton)).setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // With no selection or no listener nothing is reported, but the sheet is still
                // dismissed below.
                if (SignSelectionFragment.access$getViewModel$p(SignSelectionFragment.this).selectedSign != null) {
                    SignSelectionListener signSelectionListener = SignSelectionFragment.this.listener;
                    if (signSelectionListener != null) {
                        WesternZodiac selectedSign = SignSelectionFragment.this.getViewModel().selectedSign;
                        // selectedSign is read again here; AQUARIUS is used only if that read
                        // returns null.
                        signSelectionListener.onSignSelected(selectedSign == null ? WesternZodiac.AQUARIUS : selectedSign, SignSelectionFragment.this.tag);
                    }
                }
                SignSelectionFragment.this.dismiss();
            }
        });
        // Uses the view's lifecycle owner, matching the views and adapter created in this call.
        this.getViewModel().items.e(this.getViewLifecycleOwner(), new SignListObserver<>(compositeListAdapter, linearLayoutManager));
    }

}
