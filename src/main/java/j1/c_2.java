package j1;

/** Marker type that a container is asked for. */
public interface c_2 {
}
