/*
 * Read access to an Integer code and a name; not Serializable.
 */
package hod.view;

public interface CodedItem {
    Integer getCode();

    String getName();
}
