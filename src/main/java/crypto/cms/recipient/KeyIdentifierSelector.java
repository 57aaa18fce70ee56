/*
 * A key-transport recipient id that wraps an X509CertificateHolderSelector built from an issuer
 * name, a serial number and a subject key id, any of which may be null. equals and hashCode both
 * come from that holder selector, which keeps them consistent. match treats a KeyIdRecipient
 * specially and hands anything else to the holder selector's match.
 */
package crypto.cms.recipient;

import java.math.BigInteger;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.selector.X509CertificateHolderSelector;
import org.bouncycastle.cms.RecipientId;

public final class KeyIdentifierSelector extends RecipientId
{
    public final X509CertificateHolderSelector identifier;

    public KeyIdentifierSelector(X509CertificateHolderSelector identifier)
    {
        super(keyTrans);
        this.identifier = identifier;
    }

    public KeyIdentifierSelector(X500Name issuerName, BigInteger serialNumber, byte[] subjectKeyId)
    {
        this(new X509CertificateHolderSelector(issuerName, serialNumber, subjectKeyId));
    }

    @Override
    public Object clone()
    {
        return new KeyIdentifierSelector(identifier);
    }

    @Override
    public boolean match(final Object recipient)
    {
        if (recipient instanceof KeyIdRecipient)
        {
            // A KeyIdRecipient is matched by asking its own identifier whether it equals this
            // selector.
            return ((KeyIdRecipient) recipient).identifier.equals(this);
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
