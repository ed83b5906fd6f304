// Stand-in for the passenger back end (the taxi company's server): one in-memory server with only the operations
// that the app's repositories call. It starts empty and keeps what it is sent; it refuses with BackendException.
package backend

class BackendException(val code: String) : Exception(code)

class PassengerBackend
