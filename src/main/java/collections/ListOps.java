package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    public static <T> List<T> toMutableList(Iterable<T> items) {
        return CollectionsKt.toMutableList(items);
    }

    public static <T> T first(List<T> list) {
        return CollectionsKt.first(list);
    }
}
