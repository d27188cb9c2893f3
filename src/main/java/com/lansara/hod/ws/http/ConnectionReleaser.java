/*
 * Hook that frees the underlying connection; DefaultHttpResponse.close calls it last.
 */
package com.lansara.hod.ws.http;

public interface ConnectionReleaser {


	void close();

}
