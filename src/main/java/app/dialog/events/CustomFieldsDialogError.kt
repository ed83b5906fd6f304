/*
 * Stateless singleton event that pairs the generic error title with the custom-fields error
 * message resource.
 */
package app.dialog.events

import com.haulmont.sherlock.mobile.client.cabssmart.R

object CustomFieldsDialogError : DialogEvent(
    titleRes = R.string.generic_error_title,
    messageRes = R.string.custom_fields_dialog_text_error
)
