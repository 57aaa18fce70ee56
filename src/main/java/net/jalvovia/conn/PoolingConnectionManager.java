/*
 * A ClientConnectionManager whose only state is a shutdown flag. requestConnection returns a
 * request whose getConnection checks the route and the flag while holding the manager's lock, then
 * throws, so no connection is ever handed out. releaseConnection always throws
 * IllegalArgumentException. The idle and expiry sweeps do no closing. shutdown and finalize set
 * the flag, and after that getConnection fails with IllegalStateException.
 */
package net.jalvovia.conn;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.util.Args;
import org.apache.http.util.Asserts;
import app.coroutines.CoroutineUtils;
import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.SchemeRegistry;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

@Deprecated
public final class PoolingConnectionManager implements ClientConnectionManager {
    private static final AtomicLong COUNTER = new AtomicLong();

    public final SchemeRegistry schemeRegistry;

    /**
     * It is written under synchronized(this) in shutdown and read under the same monitor in
     * getConnection. Because it is volatile, readers outside the lock also see the latest value.
     */
    public volatile boolean shutdownRequested;

    public PoolingConnectionManager(final SchemeRegistry registry) {

        super();

        LogFactory.getLog(PoolingConnectionManager.class);

        this.schemeRegistry = registry;

        LogFactory.getLog(ConnectionFactory.class);
    }

    @Override
    public final SchemeRegistry getSchemeRegistry() {
        return this.schemeRegistry;
    }

    @Override
    public final ClientConnectionRequest requestConnection(final HttpRoute route, final Object state) {

        return new ClientConnectionRequest() {

            @Override
            public final ManagedClientConnection getConnection(final long timeout, final TimeUnit tunit) {

                final HttpRoute _route = route;

                CoroutineUtils.requireNonNull(_route, "Route");

                // This locks the outer manager, the same monitor that shutdown takes, so the flag
                // check cannot run in the middle of a shutdown.
                synchronized (PoolingConnectionManager.this) {

                    // Asserts.check throws IllegalStateException with this message when shutdown
                    // has been requested.
                    Asserts.check(!shutdownRequested,
                            "Connection manager has been shut down");

                    // throw null raises a NullPointerException, so a call that passes the checks
                    // still returns nothing.
                    throw null;
                }
            }

            // Nothing blocks in getConnection, so there is nothing to abort.
            @Override
            public final void abortRequest() {
                // do nothing
            }

        };
    }

    /**
     * This manager hands out no connection, so any connection given back was not obtained here.
     */
    @Override
    public final void releaseConnection(final ManagedClientConnection conn, final long keepalive,
            final TimeUnit tunit) {
        throw new IllegalArgumentException(
                "Connection class mismatch, connection not obtained from this manager");
    }

    /**
     * No connection is held, so there is none to close.
     */
    @Override
    public final void closeIdleConnections(final long idletime, final TimeUnit tunit) {
        // A null unit fails with IllegalArgumentException. idletime itself is not used.
        Args.notNull(tunit, "Time unit");
    }

    @Override
    public final void closeExpiredConnections() {
    }

    @Override
    public final void shutdown() {
        // This takes the same monitor that getConnection holds while it checks the flag.
        synchronized ( this ) {
            shutdownRequested = true;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // When an unreferenced manager is collected, it is marked as shut down before the
            // superclass finalizer runs.
            shutdown();
        } finally { // Make sure we call overridden method even on OutOfMemoryError or
                    // equivalent:
            super.finalize();
        }
    }

}
