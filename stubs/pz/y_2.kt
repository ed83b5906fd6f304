// Stand-in for a minified name of Kotlin's CollectionsKt: y1 is toList, handing on to it.
package pz

object y_2 {
    @JvmStatic
    fun <T> y1(items: Iterable<T>): List<T> = items.toList()
}
