/*
 * The constructor fetches loggers for ContextAdapter and for the header and wire categories, then
 * reads two shared instances into locals. It keeps nothing in fields, so building an instance has
 * effects only through those lookups and the class loading they cause.
 */
package net.jalvovia.conn;

import org.apache.commons.logging.LogFactory;
import org.apache.http.impl.io.DefaultHttpRequestWriterFactory;

import java.util.concurrent.atomic.AtomicLong;

public final class ProtocolHolder {

	
	private static final AtomicLong COUNTER = new AtomicLong();
	
    /**
     * Built during static initialization, so loading this class also initializes DefaultHolder and
     * DefaultHttpRequestWriterFactory.
     */
    public static final ProtocolHolder	INSTANCE = new ProtocolHolder();

    public ProtocolHolder()  {

    	LogFactory.getLog(
    			ContextAdapter.class );

    	LogFactory.getLog("org.apache.http.headers");

    	LogFactory.getLog("org.apache.http.wire");

    	// Reading these shared instances forces DefaultHttpRequestWriterFactory and DefaultHolder to initialize
    	// during construction.
    	DefaultHttpRequestWriterFactory FORMATTER =
    			DefaultHttpRequestWriterFactory.INSTANCE;

    	DefaultHolder DEFAULTS =
    			DefaultHolder.INSTANCE;
    }   // end constructor

}
