package b1;

/** Lazy around a provider. */
public final class p_2 {
    public final e_2 provider;

    public p_2(e_2 provider) {
        this.provider = provider;
    }
}
