/*
 * An HttpContext whose attributes live in a thread-safe map, with no parent context to fall back
 * on.
 */
package net.jalvovia.conn;

import org.apache.http.protocol.HttpContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContextAdapter implements HttpContext {

/**
 * ConcurrentHashMap rejects null keys and values, so a null id or a null attribute value throws
 * NullPointerException.
 */
private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();

 
/**
 * No-argument constructor; it starts with no attributes.
 */
public ContextAdapter()
{

}

@Override
public final void setAttribute( final String id, final Object obj) {
this.attributes.put(id, obj);
}

@Override
public final Object getAttribute( final String id) {
return this.attributes.get(id);

}

@Override
public final Object removeAttribute( final String id) {
return this.attributes.remove(id);
}
}
