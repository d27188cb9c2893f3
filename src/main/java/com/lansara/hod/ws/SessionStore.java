package com.lansara.hod.ws;

import android.util.Base64;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * A simple session store that holds the user name, the Base64-encoded session token and whether
 * the session counts as logged in.
 */
public class SessionStore implements Serializable{

	/**
	 * Keep this value unchanged so that previously serialized sessions still deserialize.
	 */
	private static final long serialVersionUID = -7083341718169801619L;
	private String userName;
	private String token;
	private boolean loggedIn;

	public SessionStore() {
	}

	public void clear() {
		this.userName = null;
		this.token = null;
		this.loggedIn = false;
	}

	/**
	 * Returns base64-encoded token if logged in; otherwise null.
	 */
	public String getToken() {
		// A stored token stays hidden until the session is marked logged in.
		if (isLoggedIn()) {
			return token;
		}
		return null;
	}

	/**
	 * Returns the decoded (plain text) version of the stored token, or null if
	 * not available.
	 */
	public String getDecodedToken() {
		if (token == null) {
			return null;
		}
		// Malformed Base64 yields null, the same as no token. For example, "YWJj" decodes to
		// "abc".
		try {
			byte[] bytes = Base64.decode(this.token, Base64.DEFAULT);
			return new String(bytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns the raw token as stored (may be null).
	 */
	public String getRawToken() {
		return token;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isLoggedIn() {
		// Both conditions are needed, so clear() or saving a null token ends the login.
		return loggedIn && token != null;
	}

	public void saveCredentials(String userName, String token, boolean loggedIn) {
		this.userName = userName;
		this.token = token;
		this.loggedIn = loggedIn;
	}
}
