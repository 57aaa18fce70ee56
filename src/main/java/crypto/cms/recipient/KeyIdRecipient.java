package crypto.cms.recipient;

import asn1.Asn1OctetString;
import asn1.Asn1TaggedObject;
import callback.RecipientCallback;
import cms.IssuerAndSerial;
import cms.KeyIdRecipientData;
import cms.RecipientIdentifierInfo;
import result.RecipientResult;
import x509.AlgorithmIdentifier;

public final class KeyIdRecipient extends AbstractRecipient
{
    public final KeyIdRecipientData keyIdentifierInfo;

    public KeyIdRecipient(KeyIdRecipientData rid, AlgorithmIdentifier keyEncryptionAlgorithm, RecipientCallback recipientCallback)
    {
        // The base class receives the rid's key encryption algorithm first, then the one passed
        // in.
        super(rid.keyEncryptionAlgorithm, keyEncryptionAlgorithm, recipientCallback);

        this.keyIdentifierInfo = rid;

        KeyIdentifierSelector selector;
        RecipientIdentifierInfo info = rid.rid;

        // a tagged identifier carries a subject key id, otherwise issuer and serial number
        if (info.value instanceof Asn1TaggedObject)
        {
            // Only the subject key id is set here; issuer and serial number stay null.
            Asn1OctetString keyId = Asn1OctetString.fromObject(info.toAsn1Object());

            selector = new KeyIdentifierSelector(null, null, keyId.octets);
        }
        else
        {
            // Only issuer and serial number are set here; the subject key id stays null.
            IssuerAndSerial iAndS = IssuerAndSerial.fromObject(info.toAsn1Object());

            selector = new KeyIdentifierSelector(iAndS.issuer, iAndS.serialNumber.getValue(), null);
        }

        // This selector is the recipient's identifier, compared by KeyIdentifierSelector.match.
        this.identifier = selector;
    }

    @Override
    public RecipientResult apply(RecipientOperation operation) throws SummaryCallback
    {
        // Throws ClassCastException unless the operation is a RecipientProcessor.
        RecipientProcessor cms = (RecipientProcessor) operation;
        byte[] encodedKey = keyIdentifierInfo.encryptedKey.octets;
        return cms.processRecipient(keyEncryptionAlgorithm, algorithm, encodedKey);
    }
}
