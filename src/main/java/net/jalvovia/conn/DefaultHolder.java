/*
 * Its constructor reads two shared HttpCore instances into locals, which initializes those
 * classes, but it keeps neither of them.
 */
package net.jalvovia.conn;

import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.message.BasicLineParser;

public final class DefaultHolder {

	
	/**
     * Shared instance of this class.
     */
public static final DefaultHolder 	INSTANCE = new DefaultHolder();


public DefaultHolder()  {


	BasicLineParser PARSER = 

            BasicLineParser.INSTANCE;

      DefaultHttpResponseFactory FACTORY = 

              DefaultHttpResponseFactory.INSTANCE;
}


}
