/*
 * A deprecated class with no state. Its SchemeRegistry constructor ignores its argument, fetches a
 * logger and builds a discarded instance.
 */
package net.jalvovia.conn;

import org.apache.commons.logging.LogFactory;
import org.apache.http.conn.scheme.SchemeRegistry;

@Deprecated
public final class ConnectionFactory {


	public ConnectionFactory() { }


    public ConnectionFactory( final SchemeRegistry schemes )   {

    	LogFactory.getLog( ConnectionFactory.class );

    	new ConnectionFactory();

        
    }  // end constructor

}
