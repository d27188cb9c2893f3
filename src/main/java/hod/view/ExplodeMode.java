/*
 * Three modes as enum constants, so values compare by identity and serialize by name.
 */
package hod.view;

public enum ExplodeMode {
    NONE,
    EXPLODE,
    LEFT_RIGHT
}
