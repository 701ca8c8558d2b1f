/*
 * Passes Java-side null checks to Kotlin's Intrinsics. Each check throws when the value is null,
 * and throwNotInitialized always throws.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks, for the Java screens. */
public final class Checks {
    public static void checkParameterIsNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwNotInitialized(String name) {
        // Throws UninitializedPropertyAccessException naming the property.
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
