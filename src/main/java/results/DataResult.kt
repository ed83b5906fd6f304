package results

/**
 * The outcome of a call to the back end.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val exception: Throwable) : DataResult<Nothing>()
}

/** Runs a call to the back end: what it returns as Success, what it throws as Error. */
fun <T> dataResultOf(call: () -> T): DataResult<T> =
    runCatching(call).fold({ DataResult.Success(it) }, { DataResult.Error(it) })
