/*
 * Builds a Picasso image loader whose OkHttp client adds a fixed SAML token cookie to every
 * download request it sends.
 */
package app.provision;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PicassoFactory {

    public static Picasso buildPicasso(Context context, String samlToken) {
        // The interceptor captures samlToken once, so a changed token needs a new Picasso
        // instance.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> addSamlCookie(samlToken, chain))
                .build();
        return new Picasso.Builder(context)
                .downloader(new OkHttp3Downloader(client))
                .build();
    }

    private static Response addSamlCookie(String samlToken, Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // addHeader appends, so a request that already has a Cookie header gets a second one; a
        // null token is sent as samlToken0=null.
        Request requestWithCookie = originalRequest.newBuilder()
                .addHeader("Cookie", "samlToken0=" + samlToken)
                .build();
        return chain.proceed(requestWithCookie);
    }
}
