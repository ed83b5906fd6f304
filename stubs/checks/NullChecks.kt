// Stand-in for a minified name of kotlin.jvm.internal.Intrinsics: its parameter check hands on to the real one.
package checks

import kotlin.jvm.internal.Intrinsics

object NullChecks {
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
}
