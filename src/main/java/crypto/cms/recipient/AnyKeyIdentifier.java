/*
 * A recipient id of the password type whose match accepts a PasswordRecipientInformation without
 * looking at its contents, so one instance selects every password recipient it is tested against.
 */
package crypto.cms.recipient;

import org.bouncycastle.cms.PasswordRecipientInformation;
import org.bouncycastle.cms.RecipientId;

/**
 * Matches only password recipients. All instances are equal and share hash code 3.
 */
public final class AnyKeyIdentifier extends RecipientId
{
    public AnyKeyIdentifier()
    {
        super(password);
    }

    @Override
    public Object clone()
    {
        // A new instance is as good as a copy, since the class adds no state.
        return new AnyKeyIdentifier();
    }

    @Override
    public boolean match(Object recipient)
    {
        if (recipient instanceof PasswordRecipientInformation)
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
