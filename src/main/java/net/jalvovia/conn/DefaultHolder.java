package net.jalvovia.conn;

import messages.ResponseFactory;

public final class DefaultHolder {

	
	/**
     * Shared instance of this class.
     */
public static final DefaultHolder 	INSTANCE = new DefaultHolder();


/**
 * Reads the shared parser and response factory instances into locals.
 */
public DefaultHolder()  {


	org.apache.http.message.g_2 PARSER = 

            org.apache.http.message.g_2.a;

      ResponseFactory FACTORY = 

              ResponseFactory.INSTANCE;
}


}
