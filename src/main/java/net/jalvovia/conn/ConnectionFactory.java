package net.jalvovia.conn;

import logging.Logs;
import schemes.SchemeRegistry;

/**
 * Deprecated factory with no state; neither constructor stores anything.
 */
@Deprecated
public final class ConnectionFactory {


	public ConnectionFactory() { }


    public ConnectionFactory( final SchemeRegistry schemes )   {

    	Logs.forClass( ConnectionFactory.class );

    	new ConnectionFactory();

        
    }  // end constructor

}
