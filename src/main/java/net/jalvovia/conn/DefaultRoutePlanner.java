/*
 * Chooses the HttpRoute for a request from its HttpParams. A forced route parameter wins unless it
 * is the NO_ROUTE sentinel. Otherwise the route goes to the target, using the optional local
 * address and default proxy parameters. Whether the route is secure depends on whether the
 * registered scheme for the target is layered. The context argument is not read.
 */
package net.jalvovia.conn;

import org.apache.http.util.Asserts;
import org.apache.http.protocol.HttpContext;
import app.coroutines.CoroutineUtils;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.params.HttpParams;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpException;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.conn.scheme.SchemeRegistry;

import java.net.InetAddress;

@Deprecated
public final class DefaultRoutePlanner implements HttpRoutePlanner {

    /**
     * determineRoute looks up the target's scheme name here, and isLayered decides whether the
     * route is secure.
     */
    public final SchemeRegistry schemeRegistry;

    public DefaultRoutePlanner(  final SchemeRegistry schemeRegistry ) {

        super();

        CoroutineUtils.requireNonNull( schemeRegistry,
                "Scheme registry" );

        this.schemeRegistry = schemeRegistry;
    }

    @Override
    public final HttpRoute determineRoute(final HttpHost target,
            final HttpRequest request,
            final HttpContext context) throws HttpException {

        HttpParams params = request.getParams();

        HttpHost SCHEME_LESS_ROUTE = ConnRouteParams.NO_HOST;

        CoroutineUtils.requireNonNull( params,
                "Parameters" );

        HttpHost proxy = null;

        // The value is cast without a type check, so an object of another type under this key
        // throws ClassCastException.
        HttpRoute route = (HttpRoute) params.getParameter(
                "http.route.forced-route");

        // NO_ROUTE means that no route is forced, so it is cleared and the route is built below
        // instead.
        if (route != null
                && ConnRouteParams.NO_ROUTE.equals(route)) {
            route = null;
        }

        if (route != null) {

            return route;
        }

        // fetch local address (can be null)
        Asserts.notNull( target, "Target host");

        InetAddress local = null;
        params = request.getParams();
        CoroutineUtils.requireNonNull( params, "Parameters" );
        // The local address stays null when this parameter is unset, which lets HttpRoute leave
        // the local address unspecified.
        Object param = params.getParameter("http.route.local-address");

        if (param != null) {
            local = (InetAddress) param;
        }

        params = request.getParams();
        CoroutineUtils.requireNonNull( params, "Parameters" );
        // The parameter value is cast directly, so a non-HttpHost value under this key throws
        // ClassCastException.
        param = params.getParameter("http.route.default-proxy");
        if (param != null) {
            proxy = (HttpHost) param;
        }
        // NO_HOST means that no proxy is set, so it becomes null and the route is direct.
        if (proxy != null
                && ConnRouteParams.NO_HOST.equals(proxy)) {
            proxy = null;
        }
        boolean secure;
        try {
            // An IllegalStateException from the scheme lookup is rethrown as HttpException,
            // keeping only its message.
            secure = this.schemeRegistry.getScheme(
                    target.getSchemeName())
                    .isLayered();
        }
        catch (IllegalStateException ise) {
            throw new HttpException(
                    ise.getMessage());
        }
        if (proxy == null) {
            // Example: if the target's scheme is registered as layered and no proxy is set, the
            // result is HttpRoute(target, null, true), a direct secure route.
            route = new HttpRoute(target, local, secure);
        }
        else {
            // With a proxy, this constructor tunnels and layers the route exactly when secure is
            // true.
            route = new HttpRoute(target, local, proxy, secure);
        }

        return route;
    }

}
