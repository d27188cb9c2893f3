package token;

import com.google.gson.annotations.SerializedName;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import java.util.Calendar;

/**
 * Body of the REST token call: the credentials and the window in which the issued token is valid.
 */
public class TokenRequest extends Validator {

    @SerializedName("userName")
    private final String userName;

    @SerializedName("password")
    private final String password;

    @SerializedName("validAfter")
    private final Calendar validAfter;

    @SerializedName("expires")
    private final Calendar expires;

    /**
     * Every value is required; a missing one throws PatternValidationException.
     */
    public TokenRequest(final String userName, final String password, final Calendar validAfter, final Calendar expires) throws PatternValidationException {
        this.userName = requireNonNull(userName);
        this.password = requireNonNull(password);
        this.validAfter = requireNonNull(validAfter);
        this.expires = requireNonNull(expires);
    }
}
