package model

/** One place offered while an address is typed. */
data class AddressSuggestion(val description: String)
