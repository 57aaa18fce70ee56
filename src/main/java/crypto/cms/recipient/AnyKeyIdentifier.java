package crypto.cms.recipient;

import selection.RecipientId;

/**
 * Matches only AnyRecipientId recipients. All instances are equal and share hash code 3.
 */
public final class AnyKeyIdentifier extends KeyIdentifier
{
    @Override
    public Object clone()
    {
        return new AnyKeyIdentifier();
    }

    @Override
    public boolean match(RecipientId recipient)
    {
        if ((Object) recipient instanceof AnyRecipientId)
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof AnyKeyIdentifier))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return 3;
    }
}
