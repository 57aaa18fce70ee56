package net.jalvovia.conn;

import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.conn.SchemePortResolver;
import org.apache.http.protocol.HttpContext;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

/**
 * Overrides determineProxy to ask a java.net.ProxySelector for the target URI. It returns an
 * HttpHost for the first usable HTTP proxy, or null for a direct connection, and the inherited
 * planner builds the route from that result.
 */
public final class ProxySelectorRoutePlanner extends org.apache.http.impl.conn.DefaultRoutePlanner {

    public final ProxySelector proxySelector;


    public ProxySelectorRoutePlanner(
            final SchemePortResolver pcf,
            final ProxySelector selector) {
         super( pcf );
        this.proxySelector = selector;
    }


    @Override
    public final HttpHost determineProxy( final HttpHost target, final HttpRequest request,
            final HttpContext context ) throws HttpException {


        URI targetURI = null;
        try {
            targetURI = new URI(target.toURI());
        }
        catch (URISyntaxException usx) {
            throw new HttpException(
                            "Cannot convert host to URI: " + target,
                            usx);
        }

        ProxySelector psel = this.proxySelector;
        // With no selector given, the JVM-wide default is used. That default can also be null, and
        // then the connection is direct.
        if (psel == null) {
            psel = ProxySelector.getDefault();
        }
        if (psel == null) {

            return null;
        }

        HttpHost proxy = null;
        final List<Proxy> proxies = psel.select(targetURI);
        Proxy p = null;
        // The loop stops at the first DIRECT or HTTP entry and skips SOCKS entries. Example: for
        // [SOCKS, HTTP, DIRECT] it picks index 1.
        for (int i = 0; p == null && i < proxies.size(); i++) {
            final Proxy px = proxies.get(i);
            switch (px.type()) {
                case DIRECT:
                case HTTP:
                    p = px;
                    break;
            }
        }

        if (p == null) {

            // NO_PROXY has type DIRECT, so when nothing usable is found the method returns null.
            p = Proxy.NO_PROXY;
        }

        if (p.type() == Proxy.Type.HTTP) {

            if (!(p.address() instanceof InetSocketAddress)) {
                throw new HttpException(
                        "Unable to handle non-Inet proxy address: "
                                + p.address());
            }
            final InetSocketAddress isa = (InetSocketAddress) p.address();

            // An unresolved address keeps its host name, and a resolved one becomes its IP
            // literal. A null scheme makes HttpHost default to "http".
            proxy = new HttpHost(
                    isa.isUnresolved() ? isa.getHostName() : isa
                            .getAddress().getHostAddress(),
                    isa.getPort(),
                    null);
        }

        return proxy;
    }


}
