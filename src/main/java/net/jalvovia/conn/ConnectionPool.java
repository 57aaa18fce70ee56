package net.jalvovia.conn;

import logging.Logs;
import pool.AbstractPool;
import routing.Route;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Pool keyed by Route; the connection factory is handed to AbstractPool.
 */
public final class ConnectionPool extends AbstractPool<Route, Object, Object>     {

    private static final AtomicLong COUNTER = new AtomicLong();


    public ConnectionPool(final PooledConnections.Factory connFactory, final long timeToLive,
            final TimeUnit tunit) {
        super( connFactory);


        Logs.forClass(  ConnectionPool.class );
    }

}
