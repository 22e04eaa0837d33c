package checks;

import core.FailureResult;
import kotlin.jvm.internal.Intrinsics;

// Stand-in for Kotlin's null checks and equality helpers, handing on to kotlin.jvm.internal.Intrinsics.
public final class Checks {
    private Checks() {
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areSame(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Object toFailure(Throwable throwable) {
        return new FailureResult(throwable);
    }
}
