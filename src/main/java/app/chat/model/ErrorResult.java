/*
 * Abstract b0_2 subtype whose only state is a conversation UUID, assigned once in the constructor
 * after the b0_2 constructor runs.
 */
package app.chat.model;

import analytics.b0_2;

import java.util.UUID;

public abstract class ErrorResult extends b0_2 {
    public final UUID conversationId;

    public ErrorResult(UUID conversationId) {
        super();

        this.conversationId = conversationId;
    }
}
