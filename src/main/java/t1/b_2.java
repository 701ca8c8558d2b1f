package t1;

import java.util.Set;

/** The default component of MultiplexedCallbacks.b: the set found in the container and the shared c_2. */
public final class b_2 {
    public final Set set;
    public final c_2 shared;

    public b_2(Set set, c_2 shared) {
        this.set = set;
        this.shared = shared;
    }
}
