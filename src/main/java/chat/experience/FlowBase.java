/*
 * Adds no members to EntityAdapter; ExperienceFlow extends it as a named base type.
 */
package chat.experience;

import persistence.EntityAdapter;

public abstract class FlowBase extends EntityAdapter {
}
