/*
 * Pools connections per route, with at most 2 per route and 20 in total, and marks each entry with
 * a counter id.
 */
package net.jalvovia.conn;

import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.OperatedClientConnection;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.pool.AbstractConnPool;
import org.apache.http.pool.ConnFactory;
import org.apache.http.pool.PoolEntry;

import java.io.IOException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Pool keyed by route; the connection factory is handed to AbstractConnPool, and each entry it
 * makes lives for the given time to live.
 */
public final class ConnectionPool extends AbstractConnPool<HttpRoute, OperatedClientConnection,
        PoolEntry<HttpRoute, OperatedClientConnection>>     {

    /**
     * Static, so ids keep counting up across every pool in the JVM and are never reused: the first
     * entry gets "0", the next "1".
     */
    private static final AtomicLong COUNTER = new AtomicLong();


    private final long timeToLive;
    private final TimeUnit tunit;

    public ConnectionPool(final ConnFactory<HttpRoute, OperatedClientConnection> connFactory, final long timeToLive,
            final TimeUnit tunit) {
        // AbstractConnPool takes defaultMaxPerRoute and then maxTotal, so these are 2 per route
        // and 20 overall.
        super( connFactory, 2, 20);


        LogFactory.getLog(  ConnectionPool.class );
        this.timeToLive = timeToLive;
        this.tunit = tunit;
    }

    @Override
    protected PoolEntry<HttpRoute, OperatedClientConnection> createEntry(final HttpRoute route,
            final OperatedClientConnection conn) {
        final String id = Long.toString(COUNTER.getAndIncrement());
        // Entries expire after timeToLive in tunit, counted from their creation.
        return new PoolEntry<HttpRoute, OperatedClientConnection>(id, route, conn, this.timeToLive, this.tunit) {
            @Override
            public boolean isClosed() {
                // An entry counts as closed as soon as its connection stops reporting open, so the
                // pool can drop entries whose sockets were shut elsewhere.
                return !getConnection().isOpen();
            }

            @Override
            public void close() {
                // The IOException is swallowed, so closing an entry never fails and the pool can
                // still discard it.
                try {
                    getConnection().close();
                } catch (final IOException ignore) {
                }
            }
        };
    }

}
