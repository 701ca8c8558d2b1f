/*
 * Handles the welcome screen's two buttons. Kind 0 navigates to the chapters list. Any other kind
 * launches a coroutine that loads one random verse into the list already on screen.
 */
package listeners;

import android.view.View;

import androidx.lifecycle.LifecycleKt;
import androidx.navigation.fragment.NavHostFragment;

import adapter.VerseAdapter;

import com.obtarel.siswatibible.R;
import com.obtarel.siswatibible.WelcomeFragment;

import java.util.Random;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Kind 0 is Open: the chapters of the selected book. Kind 1 is Random verse: any of the table's 31102 verses, picked anew on each press. */
public final class WelcomeButtonListener implements View.OnClickListener {
    public final WelcomeFragment fragment;
    public final int kind;

    public WelcomeButtonListener(WelcomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 returns right after navigating, so the verse lookup below is never reached.
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_welcome_screen_to_verse);
            return;
        }
        // The adapter is read from the fragment's list at click time, so it is whichever adapter
        // that list holds then.
        VerseAdapter adapter = (VerseAdapter) fragment.recyclerView.getAdapter();
        // nextInt(31102) gives 0 to 31101, so adding 1 makes the range 1 to 31102. For example, 0
        // becomes id 1. The coroutine runs in the fragment's lifecycle scope and is cancelled when
        // that lifecycle is destroyed.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVersesCoroutine(fragment, new Random().nextInt(31102) + 1, adapter, null));
    }
}
