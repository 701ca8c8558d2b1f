package t1;

/** Shared instance kept in p, made on first use by MultiplexedCallbacks.b. */
public final class c_2 {
    public static c_2 p;

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
