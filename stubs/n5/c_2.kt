// Stand-in for a minified Kotlin name: NoWhenBranchMatchedException, thrown by a `when` that matched no branch.
package n5

class c_2(@Suppress("UNUSED_PARAMETER") unused: Int) : NoWhenBranchMatchedException()
