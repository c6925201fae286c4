/*
 * Checked base type for the client failures, carrying only a message.
 */
package app.network;

public abstract class ClientException extends Exception {
    public ClientException(String str) {
        super(str);
    }
}
