package w2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** androidx.lifecycle.ViewModelProvider under its short name; q = get. */
public class s_2 extends ViewModelProvider {
    public s_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** ViewModelProvider.get. */
    public final <T extends ViewModel> T q(Class<T> modelClass) {
        return get(modelClass);
    }
}
