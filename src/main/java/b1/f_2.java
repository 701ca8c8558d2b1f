package b1;

/** Builds a component from the container it is handed. */
public interface f_2 {
    Object b(u_2 container);
}
