/*
 * Bundles several unrelated callbacks in one class, with the int variant fixed at construction
 * choosing what the shared entry points do. Transition dispatch in a reads 7 to 10, component
 * building in b reads 12, 15 and 16, and describe reads 2 to 4. In each of these, any other value
 * takes the default branch. The inset, corner-size, length-counter and reward callbacks ignore
 * variant, so every instance handles them the same way.
 */
package app.listeners;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.Transition;

import app.bible.BibleBooks;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Several small callbacks in one class; {@code variant} selects the behaviour. */
public final class MultiplexedCallbacks implements OnApplyWindowInsetsListener, OnUserEarnedRewardListener,
        androidx.transition.x_2, b1.f_2,
        ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {
    public final int variant;

    public MultiplexedCallbacks(int variant) {
        this.variant = variant;
    }

    @Override
    public final void a(Transition.TransitionListener listener, Transition transition, boolean isReverse) {
        // Each event goes to the matching listener method, and only start and end carry isReverse.
        // Any value other than 7 to 10, for example 11, resumes.
        switch (variant) {
            case 7:
                listener.onTransitionStart(transition, isReverse);
                return;
            case 8:
                listener.onTransitionEnd(transition, isReverse);
                return;
            case 9:
                listener.onTransitionCancel(transition);
                return;
            case 10:
                listener.onTransitionPause(transition);
                return;
            default:
                listener.onTransitionResume(transition);
                return;
        }
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        // Only absolute sizes are converted to clamped ones; any other CornerSize is returned as
        // is.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    @Override
    public final Object b(b1.u_2 container) {
        // Variants 12 and 16 delegate to registrar helpers. Variant 15 assembles a j1.b_2 around a
        // provider built from the container's Context, and any other value returns a t1.b_2.
        switch (variant) {
            case 12:
                return TransportRegistrar.a(container);
            case 15: {
                Context context = (Context) container.a(Context.class);
                container.b(j1.c_2.class);
                b1.e_2 provider = new b1.e_2(context, 2);
                b1.p_2 lazyProvider = new b1.p_2(provider);
                TimeUnit unit = TimeUnit.SECONDS;
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                j1.a_2 threadFactory = j1.b_2.b;
                // The executor is created but not kept.
                new ThreadPoolExecutor(0, 1, 30L, unit, queue, threadFactory);
                j1.b_2 component = new j1.b_2();
                component.a = lazyProvider;
                return component;
            }
            case 16:
                return FirebaseInstallationsRegistrar.a(container);
            default: {
                Set set = container.b(t1.a_2.class);
                // Lazily created shared instance, double-checked.
                t1.c_2 instance = t1.c_2.p;
                if (instance == null) {
                    synchronized (t1.c_2.class) {
                        // Reading p again under the lock means a thread that lost the race uses
                        // the instance the winner stored instead of creating a second one.
                        instance = t1.c_2.p;
                        if (instance == null) {
                            instance = new t1.c_2(0);
                            t1.c_2.p = instance;
                        }
                    }
                }
                return new t1.b_2(set, instance);
            }
        }
    }

    /**
     * Returns "" whenever nothing applies. Variant 2 gives the target SDK, 3 the min SDK (only
     * from API 24, where ApplicationInfo exposes it), 4 a device type and any other value the
     * installer package.
     */
    public final String describe(Context context) {
        switch (variant) {
            case 2: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            case 3: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return (applicationInfo != null && Build.VERSION.SDK_INT >= 24) ? String.valueOf(applicationInfo.minSdkVersion) : "";
            }
            case 4: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Checks run in order and the first match wins, so a device with both television
                // and watch features yields "tv". The automotive and embedded checks run only from
                // API 23 and 26 respectively.
                return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                        : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                        : (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? "auto"
                        : (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
            }
            default: {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // No recorded installer gives "". Spaces and slashes become underscores, so "a
                // b/c" becomes "a_b_c".
                return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
            }
        }
    }

    @Override
    public final int countLength(Editable editable) {
        // A null Editable counts as 0; otherwise every character counts, so "abc" gives 3.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 7: status, navigation and caption bars
        Insets systemBars = insets.getInsets(7);
        // Padding the view by the bar insets keeps its content clear of them. The insets are
        // returned as received, so nothing is consumed for other views.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        InterstitialAd interstitialAd = BibleBooks.interstitialAd;
        // Only logs the event; nothing about the reward item is stored.
        Log.d("WelcomeFragment", "User earned the reward");
    }
}
