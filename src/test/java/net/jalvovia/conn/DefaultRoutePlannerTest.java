/*
 * Checks how DefaultRoutePlanner picks a route from the request's parameters. With no proxy set it
 * goes direct, and with a default proxy it goes through that proxy. With ConnRouteParams.NO_HOST
 * as the proxy it goes direct again, and a forced route is returned as given. A target whose
 * scheme is not registered must fail with HttpException.
 */
package net.jalvovia.conn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.message.BasicHttpRequest;
import org.junit.Test;

public class DefaultRoutePlannerTest {
    @Test
    public void choosesForcedDirectOrProxyRoute() throws Exception {
        SchemeRegistry schemes = new SchemeRegistry();
        schemes.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        DefaultRoutePlanner planner = new DefaultRoutePlanner(schemes);
        HttpHost target = new HttpHost("files.example", 80, "http");

        BasicHttpRequest request = new BasicHttpRequest("GET", "/");
        // The context is null in every call, so these routes come from the request parameters and
        // the scheme registry alone.
        HttpRoute direct = planner.determineRoute(target, request, null);
        assertNull(direct.getProxyHost());
        assertFalse(direct.isSecure());

        HttpHost proxy = new HttpHost("proxy.example", 3128);
        // Parameters stay on the request, so each later call also sees the earlier settings. The
        // forced route comes last because it must win over them.
        request.getParams().setParameter("http.route.default-proxy", proxy);
        assertEquals(proxy, planner.determineRoute(target, request, null).getProxyHost());
        // NO_HOST as default proxy means connect directly.
        request.getParams().setParameter("http.route.default-proxy", ConnRouteParams.NO_HOST);
        assertNull(planner.determineRoute(target, request, null).getProxyHost());

        HttpRoute forced = new HttpRoute(new HttpHost("other.example"));
        request.getParams().setParameter("http.route.forced-route", forced);
        // The same route object comes back even though the target is null.
        assertSame(forced, planner.determineRoute(null, request, null));
    }

    @Test(expected = HttpException.class)
    public void unknownSchemeIsARoutingError() throws Exception {
        // The registry is empty, so the https target's scheme cannot be resolved.
        new DefaultRoutePlanner(new SchemeRegistry())
                .determineRoute(new HttpHost("files.example", 443, "https"), new BasicHttpRequest("GET", "/"), null);
    }
}
