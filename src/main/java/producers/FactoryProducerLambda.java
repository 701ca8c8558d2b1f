/*
 * Hands the fragment's activity's default ViewModel factory to whoever asks for it.
 */
package producers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/** Gives the activity's default ViewModelProvider.Factory. */
public final class FactoryProducerLambda implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public FactoryProducerLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // Read on each call. requireActivity throws when the fragment is detached.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
