package androidx.transition;

/** Forwards one transition event to a listener. */
public interface x_2 {
    void a(Transition.TransitionListener listener, Transition transition, boolean isReverse);
}
