/*
 * Serializable view that exposes one string code and nothing else.
 */
package hod.view;

import java.io.Serializable;

public interface Coded extends Serializable {
    String getCode();
}
