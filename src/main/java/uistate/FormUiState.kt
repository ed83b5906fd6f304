package uistate

/**
 * A form's action button: its text and action, whether it runs (loading) and may be pressed, and a form error.
 */
data class FormUiState(
    val isLoading: Boolean = false,
    val isActionEnabled: Boolean = true,
    val error: String? = null,
    val actionText: String? = null,
    val action: (() -> Unit)? = null,
) {
    companion object {
        /** The compiled copy: sets loading, enabled and error; mask is its default mask, the rest stays. */
        @JvmStatic
        fun copy(state: FormUiState, isLoading: Boolean, isActionEnabled: Boolean, error: String?, @Suppress("UNUSED_PARAMETER") mask: Int) =
            state.copy(isLoading = isLoading, isActionEnabled = isActionEnabled, error = error)
    }
}
