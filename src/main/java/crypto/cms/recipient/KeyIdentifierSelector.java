package crypto.cms.recipient;

import java.math.BigInteger;
import names.IssuerName;
import selection.RecipientId;
import selectors.KeyIdentifierData;

/**
 * Selects recipients by issuer, serial number or subject key id. Equality and hash depend only on
 * the wrapped identifier data.
 */
public final class KeyIdentifierSelector extends KeyIdentifier
{
    public final KeyIdentifierData identifier;

    public KeyIdentifierSelector(KeyIdentifierData identifier)
    {
        this.identifier = identifier;
    }

    public KeyIdentifierSelector(IssuerName issuerName, BigInteger serialNumber, byte[] subjectKeyId)
    {
        this(new KeyIdentifierData(issuerName, serialNumber, subjectKeyId));
    }

    @Override
    public Object clone()
    {
        // The new selector shares the same identifier data object.
        return new KeyIdentifierSelector(identifier);
    }

    @Override
    public boolean match(final RecipientId recipient)
    {
        // A KeyIdRecipient matches when its selector equals this one. Any other recipient is
        // matched by the identifier data.
        if ((Object) recipient instanceof KeyIdRecipient)
        {
            return ((KeyIdRecipient) (Object) recipient).identifier.equals(this);
        }
        return identifier.match(recipient);
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof KeyIdentifierSelector))
        {
            return false;
        }

        KeyIdentifierSelector other = (KeyIdentifierSelector) o;

        return this.identifier.equals(other.identifier);
    }

    @Override
    public int hashCode()
    {
        return identifier.hashCode();
    }
}
