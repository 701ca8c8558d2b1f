package t1;

/** Marker type that a container is asked for. */
public interface a_2 {
}
