package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayOps {
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
