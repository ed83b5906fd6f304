// Stand-in for the places service that suggests addresses as one types: an in-memory list of places.
package places

class PlacesClient {
    private val places = mutableListOf<String>()

    fun addPlace(description: String) {
        places += description
    }

    /** The places whose description holds the query, ignoring case. */
    fun findPlaces(query: String): List<String> = places.filter { it.contains(query.trim(), ignoreCase = true) }
}
