package lazy;

import kotlin.Lazy;

/** A value made on the first getValue() call. */
public final class LazyValue {
    private final Lazy<?> lazy;

    public LazyValue(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
