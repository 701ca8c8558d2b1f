package F1;

/** A pair: n the first value, o the second. */
public final class g_2 {
    public final Object n;
    public final Object o;

    public g_2(Object n, Object o) {
        this.n = n;
        this.o = o;
    }
}
