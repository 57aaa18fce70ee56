/*
 * Describes a key-transport recipient. It keeps the KeyTransRecipientInfo and turns its recipient
 * identifier into a KeyIdentifierSelector, so the recipient can be found by subject key id or by
 * issuer and serial number. apply passes the encrypted key and the two inherited algorithm
 * identifiers to a RecipientProcessor, which returns the operator.
 */
package crypto.cms.recipient;

import callback.RecipientCallback;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;

public final class KeyIdRecipient extends AbstractRecipient
{
    public final KeyTransRecipientInfo keyIdentifierInfo;

    public KeyIdRecipient(KeyTransRecipientInfo rid, AlgorithmIdentifier keyEncryptionAlgorithm, RecipientCallback recipientCallback)
    {
        super(rid.getKeyEncryptionAlgorithm(), keyEncryptionAlgorithm, recipientCallback);

        this.keyIdentifierInfo = rid;

        KeyIdentifierSelector selector;
        RecipientIdentifier info = rid.getRecipientIdentifier();

        // a tagged identifier carries a subject key id, otherwise issuer and serial number
        if (info.isTagged())
        {
            ASN1OctetString keyId = ASN1OctetString.getInstance(info.getId());

            // Only the key id is given; issuer and serial number stay null.
            selector = new KeyIdentifierSelector(null, null, keyId.getOctets());
        }
        else
        {
            IssuerAndSerialNumber iAndS = IssuerAndSerialNumber.getInstance(info.getId());

            // getValue turns the ASN.1 serial number into a BigInteger.
            selector = new KeyIdentifierSelector(iAndS.getName(), iAndS.getSerialNumber().getValue(), null);
        }

        this.identifier = selector;
    }

    @Override
    public RecipientOperator apply(Recipient operation) throws CMSException
    {
        // The cast throws ClassCastException unless the Recipient is a RecipientProcessor.
        RecipientProcessor cms = (RecipientProcessor) operation;
        byte[] encodedKey = keyIdentifierInfo.getEncryptedKey().getOctets();
        return cms.processRecipient(keyEncryptionAlgorithm, algorithm, encodedKey);
    }
}
