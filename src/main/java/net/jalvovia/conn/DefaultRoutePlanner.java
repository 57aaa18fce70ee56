package net.jalvovia.conn;

import common.Checks;
import context.Context;
import app.coroutines.CoroutineUtils;
import defaults.RouteDefaults;
import params.Params;
import protocol.Host;
import protocol.Request;
import protocol.RoutingException;
import routing.Route;
import routing.RoutePlanner;
import schemes.SchemeRegistry;

import java.net.InetAddress;

@Deprecated
public final class DefaultRoutePlanner implements RoutePlanner {

    public final SchemeRegistry schemeRegistry;

    public DefaultRoutePlanner(  final SchemeRegistry schemeRegistry ) {

        super();

        CoroutineUtils.requireNonNull( schemeRegistry,
                "Scheme registry" );

        this.schemeRegistry = schemeRegistry;
    }

    @Override
    public final Route determineRoute(final Host target,
            final Request request,
            final Context context) throws RoutingException {

        Params params = request.getParams();

        Host SCHEME_LESS_ROUTE = RouteDefaults.NO_PROXY;

        CoroutineUtils.requireNonNull( params,
                "Parameters" );

        Host proxy = null;

        // A forced route in the request parameters takes precedence over any computed route.
        Route route = (Route) params.getParameter(
                "http.route.forced-route");

        // NO_ROUTE marks "no forced route", so it is cleared and planning continues instead of
        // returning it.
        if (route != null
                && RouteDefaults.NO_ROUTE.equals(route)) {
            route = null;
        }

        if (route != null) {

            return route;
        }

        // fetch local address (can be null)
        Checks.checkNotNull( target, "Target host");

        InetAddress local = null;
        params = request.getParams();
        CoroutineUtils.requireNonNull( params, "Parameters" );
        Object param = params.getParameter("http.route.local-address");

        if (param != null) {
            local = (InetAddress) param;
        }

        params = request.getParams();
        CoroutineUtils.requireNonNull( params, "Parameters" );
        param = params.getParameter("http.route.default-proxy");
        if (param != null) {
            proxy = (Host) param;
        }
        // Likewise a default proxy equal to NO_PROXY means connect directly.
        if (proxy != null
                && RouteDefaults.NO_PROXY.equals(proxy)) {
            proxy = null;
        }
        boolean secure;
        try {
            // An IllegalStateException from the scheme lookup is rethrown as RoutingException,
            // keeping only its message.
            secure = this.schemeRegistry.getScheme(
                    target.schemeName)
                    .secure;
        }
        catch (IllegalStateException ise) {
            throw new RoutingException(
                    ise.getMessage());
        }
        // Without a proxy the route is direct; otherwise it goes through the proxy. Both routes
        // carry the scheme's secure flag and optional local address.
        if (proxy == null) {
            route = new Route(target, local, secure);
        }
        else {
            route = new Route(target, local, proxy, secure);
        }

        return route;
    }

}
