package y.s;

/** Stands for androidx.lifecycle.ViewModelStoreOwner (l = getViewModelStore). */
public interface b0_2 {
    a0_2 l();
}
