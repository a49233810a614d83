package y.s;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Stands for androidx.lifecycle.ViewModelProvider (only its nested Factory type is used). */
public final class z_2 {
    private z_2() {
    }

    /** Stands for androidx.lifecycle.ViewModelProvider.Factory. */
    public interface b extends ViewModelProvider.Factory {

        /** The given factory as this type: itself where it already is one, else a wrapper handing on to it. */
        static b of(final ViewModelProvider.Factory factory) {
            if (factory instanceof b) {
                return (b) factory;
            }
            return new b() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    return factory.create(modelClass);
                }

                @Override
                public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                    return factory.create(modelClass, extras);
                }
            };
        }
    }
}
