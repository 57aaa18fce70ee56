package crypto.composite;

import java.security.PublicKey;

/**
 * Key holding only identity: algorithm "Composite", format "X.509". Equality holds only for the
 * same instance; any non-composite object compares unequal.
 */
public final class CompositePublicKey
        implements PublicKey
{
    
    public final boolean equals(final Object o)
    {
        if (o == this) {
            return true;
        }
        
        if (o instanceof CompositePublicKey) {
            // Comparing two distinct composite keys always fails with a NullPointerException.
            throw null;
        }
        
        return false;
    }
    
    
    @Override
    public final String getAlgorithm() {
        return "Composite";
    }
    
    public final byte[] getEncoded() {
        throw null;
    }
    
    
    @Override
    public final String getFormat() {
        return "X.509";
    }
    
    
    public final int hashCode() {
        throw null;
    }
    
}
