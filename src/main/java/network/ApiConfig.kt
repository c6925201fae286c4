// Written from app/ui/ComposeLambda2.kt case 4: the API configuration whose base URL the deposit status URL starts with.
package network

/**
 * Holds only the base URL, and nothing here checks or normalizes it.
 */
class ApiConfig(val baseUrl: String)
