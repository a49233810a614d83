package y.o.d;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stands for androidx.fragment.app.DialogFragment. Each framework callback is routed to the short
 * method a subclass overrides (onCreate to V, onCreateView to Y, onViewCreated to p0, onDestroyView
 * to a0, onAttach to R/S, onGetLayoutInflater to c0, onCreateDialog to L0, getContext to t,
 * getDefaultViewModelProviderFactory to u), so those overrides take effect at run time.
 */
public class c extends DialogFragment implements y.s.b0_2 {
    /** Mirrors mCalled for R(Activity): the default R sets it, as the real onAttach(Activity) does. */
    public boolean J;
    /** The root view from Y, like mView; null before onCreateView and after onDestroyView. */
    public View L;
    /** Dialog style (mStyle), applied with setStyle after V. */
    public int g0;
    /** Dialog theme (mTheme), applied with setStyle after V. */
    public int h0;

    public c() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        J = false;
        R(activity);
        if (J) {
            super.onAttach(activity);
        }
    }

    /** onAttach(Activity). */
    public void R(Activity activity) {
        J = true;
    }

    @Override
    public void onAttach(Context context) {
        S(context);
    }

    /** onAttach(Context). */
    public void S(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return c0(savedInstanceState);
    }

    /** onGetLayoutInflater(Bundle). */
    public LayoutInflater c0(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return t();
    }

    /** getContext(). */
    public Context t() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return u();
    }

    /** getDefaultViewModelProviderFactory(). */
    public y.s.z_2.b u() {
        return y.s.z_2.b.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        V(savedInstanceState);
        if (g0 != 0 || h0 != 0) {
            setStyle(g0, h0);
        }
    }

    /** onCreate(Bundle). */
    public void V(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = Y(inflater, container, savedInstanceState);
        L = view;
        return view;
    }

    /** onCreateView(LayoutInflater, ViewGroup, Bundle). */
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        p0(view, savedInstanceState);
    }

    /** onViewCreated(View, Bundle). */
    public void p0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        a0();
        L = null;
    }

    /** onDestroyView(). */
    public void a0() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return L0(savedInstanceState);
    }

    /** onCreateDialog(Bundle). */
    public Dialog L0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss): dismissAllowingStateLoss() or dismiss(). */
    public void K0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** requireArguments(). */
    public final Bundle x0() {
        return requireArguments();
    }

    /** requireContext(). */
    public final Context y0() {
        return requireContext();
    }

    /** requireActivity(); the host must be a y.o.d.e. */
    public final e w0() {
        return (e) requireActivity();
    }

    /** startActivity(intent). */
    public void I0(Intent intent) {
        startActivity(intent);
    }

    /** getViewModelStore(). */
    @Override
    public y.s.a0_2 l() {
        return new y.s.a0_2(getViewModelStore());
    }
}
