package b1;

import java.util.Set;

/** A component container as MultiplexedCallbacks.b receives it: one instance, or every instance, of a type. */
public interface u_2 {
    Object a(Class type);

    Set b(Class type);
}
