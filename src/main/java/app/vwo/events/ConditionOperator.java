/*
 * Ten condition matching modes; OperatorSwitchMap maps their ordinals to switch case numbers.
 */
package app.vwo.events;

/**
 * Operators used when matching condition values.
 */
public enum ConditionOperator {

    LOWER_VALUE,

    STARTING_ENDING_STAR_VALUE,

    STARTING_STAR_VALUE,

    ENDING_STAR_VALUE,

    REGEX_VALUE,

    EQUAL_VALUE,

    GREATER_THAN_VALUE,

    GREATER_THAN_EQUAL_TO_VALUE,

    LESS_THAN_VALUE,

    LESS_THAN_EQUAL_TO_VALUE
}
