package net.jalvovia.conn;

import app.coroutines.CoroutineUtils;
import logging.Logs;
import registry.Registry;

public final class SocketFactoryHolder {

		public final Registry<Object> socketFactoryRegistry;

public SocketFactoryHolder(
final Registry socketFactoryRegistry ) {

	Logs.forClass(
			SocketFactoryHolder.class	);

	// Validated before assignment; the final field is set exactly once here.
	CoroutineUtils.requireNonNull(  socketFactoryRegistry, 
			"Socket factory registry" );

	this.socketFactoryRegistry = socketFactoryRegistry;

}

}
