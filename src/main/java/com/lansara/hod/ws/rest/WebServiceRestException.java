/*
 * Exception for a REST call that returned a non-success status. It keeps the response description,
 * the status code and the error body text, and classifies authentication failures from them.
 */
package com.lansara.hod.ws.rest;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.WebServiceException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * This WebService Exception will contain the error message.
 */
public class WebServiceRestException extends WebServiceException {


    private static final long serialVersionUID = -3723570491411232710L;
    private final String responseDescription;
    private final int statusCode;
    private final String errorBody;


    public WebServiceRestException(Response<?> response)  {
        super(response.toString());
        this.responseDescription = response.toString();
        statusCode = response.code();
        // try-with-resources closes the error body after its single read. A null body or a failed
        // read gets fixed placeholder text instead.
        try (final ResponseBody errorBody = response.errorBody()){
            String errorMessage;
            try {
                errorMessage = (errorBody != null) ? errorBody.string() : "Empty error body";
            }catch (IOException e){
                errorMessage = "Error";
            }
            this.errorBody = errorMessage;

        }
    }


    public int getStatusCode() {
        return statusCode;
    }

    public boolean isAuthError(){
        // For example, a 403 whose body contains "Bad credentials" still counts, while a 500
        // counts only with the roles message.
        return statusCode == 401 || errorBody.contains("Bad credentials") ||
                (statusCode == 500 && errorBody.contains("RolesAttribute should not be null"));
    }

    @NonNull
    @Override
    public String toString() {
        return responseDescription;
    }
}
