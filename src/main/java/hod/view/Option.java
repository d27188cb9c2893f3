/*
 * Read access to an option's Long id, code, description and name.
 */
package hod.view;

public interface Option {
    Long getId();

    String getCode();

    String getDescription();

    String getName();
}
