package j1;

/** The component that MultiplexedCallbacks variant 15 builds around its lazy provider. */
public final class b_2 {
    public static final a_2 b = new a_2();

    public Object a;
}
