/*
 * Ignores the Long it receives. Each call first runs TaroFragment.launchLifecycleCoroutine on the
 * holder's fragment, then passes UiEvent.EventC.INSTANCE to the view model's actionSubject.h.
 */
package app.taro.ui;

public final class NavigationConsumer<T> implements b0.b.a.e.d<Long> {

    public final FragmentHolder holder;

    public NavigationConsumer(FragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Long l) {
        Long long1 = l;
        TaroFragment.launchLifecycleCoroutine(this.holder.this$0.fragment);

        holder.this$0.fragment.getViewModel().actionSubject.h(UiEvent.EventC.INSTANCE);
    }
}
