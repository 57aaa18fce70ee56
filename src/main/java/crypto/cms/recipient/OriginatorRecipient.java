package crypto.cms.recipient;

import asn1.Asn1Object;
import asn1.Asn1OctetString;
import asn1.Asn1Sequence;
import asn1.Asn1TaggedObject;
import callback.RecipientCallback;
import cms.IssuerAndSerial;
import cms.OriginatorData;
import cms.OriginatorInfo;
import cms.OriginatorPublicKey;
import result.RecipientResult;
import util.KeyUtil;
import x509.AlgorithmIdentifier;
import x509.KeyAgreementHolder;
import x509.SubjectKeyHolder;

/**
 * Recipient identified by its originator info. Only the originator-public-key form returns a
 * result; issuer-and-serial and subject-key-id forms both end in the exception below.
 */
public final class OriginatorRecipient extends AbstractRecipient
{
    public final OriginatorData recipientInfo;
    public final Asn1OctetString encryptedKey;

    public OriginatorRecipient(OriginatorData recipientInfo, OriginatorIdentifier originator,
            Asn1OctetString encryptedKey, AlgorithmIdentifier keyEncryptionAlgorithm, RecipientCallback recipientCallback)
    {
        // The base class receives the info's own key encryption algorithm first, then the one
        // passed in.
        super(recipientInfo.keyEncryptionAlgorithm, keyEncryptionAlgorithm, recipientCallback);
        this.recipientInfo = recipientInfo;
        this.identifier = originator;
        this.encryptedKey = encryptedKey;
    }

    @Override
    public RecipientResult apply(RecipientOperation operation) throws SummaryCallback
    {
        // Throws ClassCastException unless the operation is a SummaryListener.
        SummaryListener processor = (SummaryListener) operation;
        AlgorithmIdentifier keyEncryptionAlgorithm = processor.getAlgorithm();
        OriginatorInfo originInfo = recipientInfo.originatorInfo;
        Asn1Object id = originInfo.id;
        // tag 1 holds the originator public key
        OriginatorPublicKey opk = null;
        if (id instanceof Asn1TaggedObject)
        {
            Asn1TaggedObject tagged = (Asn1TaggedObject) id;
            // Tag 1 is read with implicit tagging, so the tagged content is the sequence itself.
            if (tagged.tagNo == 1)
            {
                Asn1Sequence sequence = Asn1Sequence.fromTagged(tagged, false);
                // A value that is already an OriginatorPublicKey is reused; any other non-null
                // sequence is wrapped.
                if ((Object) sequence instanceof OriginatorPublicKey)
                {
                    opk = (OriginatorPublicKey) (Object) sequence;
                }
                else if (sequence != null)
                {
                    opk = new OriginatorPublicKey(Asn1Sequence.fromObject(sequence));
                }
            }
        }
        // When an originator public key is found, the result comes straight from the processor.
        if (opk != null)
        {
            new KeyAgreementHolder(keyEncryptionAlgorithm, opk.publicKey.toAsn1());
            byte[] encKey = encryptedKey.octets;
            return processor.getResult();
        }
        IssuerAndSerial originatorInfo;
        if (id instanceof IssuerAndSerial)
        {
            originatorInfo = (IssuerAndSerial) id;
        }
        else
        {
            originatorInfo = null;
        }
        // This branch and the subject-key-id branch both fall through to the exception.
        if (originatorInfo != null)
        {
            originatorInfo.serialNumber.getValue();
        }
        else
        {
            // tag 0 holds the subject key identifier
            SubjectKeyHolder subKeyId = null;
            if (id instanceof Asn1TaggedObject)
            {
                Asn1TaggedObject tagged = (Asn1TaggedObject) id;
                if (tagged.tagNo == 0)
                {
                    Asn1OctetString octets = Asn1OctetString.fromTagged(tagged, false);
                    if ((Object) octets instanceof SubjectKeyHolder)
                    {
                        subKeyId = (SubjectKeyHolder) (Object) octets;
                    }
                    else if (octets != null)
                    {
                        subKeyId = new SubjectKeyHolder(Asn1OctetString.fromObject(octets));
                    }
                }
            }
            // Reached only when id is not an IssuerAndSerial.
            KeyUtil.copyOf(subKeyId.keyIdentifier);
        }
        // Every path that does not return above ends here.
        throw new SummaryCallback(
                "No support for 'originator' as IssuerAndSerialNumber or SubjectKeyIdentifier");
    }
}
