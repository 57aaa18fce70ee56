package net.jalvovia.conn;

import format.DefaultFormatter;
import logging.Logs;

import java.util.concurrent.atomic.AtomicLong;

public final class ProtocolHolder {

	
	private static final AtomicLong COUNTER = new AtomicLong();
	
    /**
     * Created when the class initializes.
     */
    public static final ProtocolHolder	INSTANCE = new ProtocolHolder();

    public ProtocolHolder()  {

    	Logs.forClass(
    			ContextAdapter.class );

    	Logs.getDefault().init();

    	Logs.getDefault().init();

    	// Reading these shared instances forces DefaultFormatter and DefaultHolder to initialize
    	// during construction.
    	DefaultFormatter FORMATTER =
    			DefaultFormatter.INSTANCE;

    	DefaultHolder DEFAULTS =
    			DefaultHolder.INSTANCE;
    }   // end constructor

}
