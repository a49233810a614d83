/*
 * InjectableFragmentBase casts its component to this type and passes itself, as a TaroFragment, to
 * inject.
 */
package app.taro.ui;

public interface FragmentInjector {

    public void inject(TaroFragment fragment);
}
