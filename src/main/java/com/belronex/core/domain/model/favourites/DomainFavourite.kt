package com.belronex.core.domain.model.favourites

import java.io.Serializable

/** A saved place of the passenger; passed to the edit screen as its argument. */
data class DomainFavourite(
    val id: String,
    val name: String,
    val address: DomainAddress,
    val type: DomainFavouriteType,
) : Serializable

data class DomainAddress(val description: String) : Serializable

enum class DomainFavouriteType { HOME, WORK, CUSTOM }
