// Written from ApiFactoryReference (which exposes the API constructor as a factory); nothing else names
// the class or says what it holds, so it has only its constructor.
package app.network

/**
 * Has no members beyond its no-argument constructor.
 */
class API
