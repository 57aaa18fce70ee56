package net.jalvovia.conn;

import context.Context;
import messages.AbstractMessage;

public class ContextAdapter extends AbstractMessage implements Context {

 
/**
 * No-argument constructor; nothing is set up beyond AbstractMessage.
 */
public ContextAdapter()
{

}

@Override
public final void setAttribute( final Object obj, final String id) {
throw null;
}

@Override
public final Object getAttribute( final String id) {
throw null;

}
}
