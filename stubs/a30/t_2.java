// Stand-in for a minified Compose runtime call: updateChangedFlags (internal to Kotlin, public to Java).
package a30;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class t_2 {
    private t_2() {}

    /** updateChangedFlags(flags) */
    public static int H0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
