/*
 * Read access to an Integer sequence value and a name; not Serializable.
 */
package hod.view;

public interface SequencedItem {
    Integer getSequence();

    String getName();
}
