/*
 * An IllegalStateException subtype that adds no fields and no constructors, so it carries no
 * message.
 */
package net.jalvovia.conn;

public final class ConnectionStateException extends IllegalStateException {

}
