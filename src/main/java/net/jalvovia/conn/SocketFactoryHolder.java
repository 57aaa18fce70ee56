/*
 * Keeps the socket factory registry it is given, after fetching a logger and passing the registry
 * to CoroutineUtils.requireNonNull. The raw Registry argument is assigned to a Registry<Object>
 * field.
 */
package net.jalvovia.conn;

import app.coroutines.CoroutineUtils;
import org.apache.commons.logging.LogFactory;
import org.apache.http.config.Registry;

public final class SocketFactoryHolder {

		public final Registry<Object> socketFactoryRegistry;

public SocketFactoryHolder(
final Registry socketFactoryRegistry ) {

	LogFactory.getLog(
			SocketFactoryHolder.class	);

	CoroutineUtils.requireNonNull(  socketFactoryRegistry, 
			"Socket factory registry" );

	this.socketFactoryRegistry = socketFactoryRegistry;

}

}
