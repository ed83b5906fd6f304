package config

/**
 * The build's configuration: the environment it runs against and the brand it shows.
 */
class Settings {

    fun environment(): String = "prod"

    fun brand(): String = "acmeride"

}
