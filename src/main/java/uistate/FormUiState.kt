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
)
