/*
 * Supplies a ViewModel owner part from the fragment's activity. Kind 12 gives the ViewModelStore,
 * and every other kind gives the default CreationExtras.
 */
package listeners;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Kind 12 gives the activity's ViewModelStore, kind 13 its default CreationExtras. */
public final class OwnerProducerLambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public OwnerProducerLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is not attached.
        return kind == 12 ? fragment.requireActivity().getViewModelStore() : fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
