package net.jalvovia.conn;

/**
 * Deprecated holder type with no fields, constructors or methods declared.
 */
@Deprecated
public final class LegacyHolder {

}
