package app.http;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 from the backend. The token is the one login stored and no endpoint renews it, so
 * the request is not retried: the 401 goes on to CommonParamInterceptor, which turns it into the
 * account-error status.
 */
public class TokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return null;
    }
}
