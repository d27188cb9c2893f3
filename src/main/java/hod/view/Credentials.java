/*
 * Serializable contract for reading and setting a username, password, email and new password,
 * reading a token, and checking login per CardType2.
 */
package hod.view;

import com.lansara.hod.model.impl.CardNumberValidator;
import com.lansara.hod.ws.PatternValidationException;

import java.io.Serializable;

public interface Credentials extends Serializable {

    /**
     * The only setter declared to throw PatternValidationException.
     */
    void setPassword(String s) throws PatternValidationException;

    void setUsername(String s);

    void setEmail(String email);

    String getEmail();

    void setNewPassword(String newPassword);

    boolean canLogin(CardNumberValidator.CardType2 type);

    String getPassword();

    String getUsername();

    String getToken();
}
