/*
 * Shares one fixed pool of 25 threads that other classes submit background work to.
 */
package app.action;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static final ExecutorService executor =
            Executors.newFixedThreadPool(25);
}
