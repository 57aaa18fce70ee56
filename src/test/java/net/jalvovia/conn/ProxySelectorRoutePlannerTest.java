/*
 * Checks that ProxySelectorRoutePlanner turns a java.net.ProxySelector's list into an HttpRoute.
 * It skips a SOCKS entry, routes through the first HTTP proxy and keeps the target as it was. When
 * the selector gives only Proxy.NO_PROXY, it gives no proxy.
 */
package net.jalvovia.conn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpHost;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.conn.DefaultSchemePortResolver;
import org.apache.http.message.BasicHttpRequest;
import org.apache.http.protocol.BasicHttpContext;
import org.junit.Test;

public class ProxySelectorRoutePlannerTest {
    /**
     * Every URI gets the same proxies in the given order, and connection failures are ignored. The
     * planner's choice therefore rests only on that order.
     */
    private static ProxySelector selector(Proxy... proxies) {
        return new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Arrays.asList(proxies);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        };
    }

    @Test
    public void routesThroughTheFirstHttpProxyTheSelectorGives() throws Exception {
        HttpHost target = new HttpHost("files.example", 80, "http");
        // createUnresolved keeps the host name without a lookup, so the expected proxy compares by
        // name and port, as proxy.example:3128.
        Proxy socks = new Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved("socks.example", 1080));
        Proxy http = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.example", 3128));
        ProxySelectorRoutePlanner planner = new ProxySelectorRoutePlanner(DefaultSchemePortResolver.INSTANCE, selector(socks, http));

        HttpRoute route = planner.determineRoute(target, new BasicHttpRequest("GET", "/"), new BasicHttpContext());
        assertEquals(new HttpHost("proxy.example", 3128), route.getProxyHost());
        assertEquals(target, route.getTargetHost());

        ProxySelectorRoutePlanner direct = new ProxySelectorRoutePlanner(DefaultSchemePortResolver.INSTANCE, selector(Proxy.NO_PROXY));
        // determineProxy is called on its own with a null request and null context.
        assertNull(direct.determineProxy(target, null, null));
    }
}
