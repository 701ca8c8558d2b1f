package runtime;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ClassReferences {
    public static KClass get(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
