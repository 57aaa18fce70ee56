/*
 * Describes a key-agreement recipient, keeping its KeyAgreeRecipientInfo, the KeyAgreeRecipientId
 * used to find it and the encrypted key meant for it. apply supports only an originator given as a
 * public key. It rebuilds the sender's SubjectPublicKeyInfo and hands it, with the user keying
 * material and the encrypted key, to the KeyAgreeRecipient, which returns the operator. An
 * originator given as issuer and serial number or as a subject key identifier ends in a
 * CMSException.
 */
package crypto.cms.recipient;

import callback.RecipientCallback;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.KeyAgreeRecipientInfo;
import org.bouncycastle.asn1.cms.OriginatorIdentifierOrKey;
import org.bouncycastle.asn1.cms.OriginatorPublicKey;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectKeyIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.KeyAgreeRecipient;
import org.bouncycastle.cms.KeyAgreeRecipientId;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;
import org.bouncycastle.util.Arrays;

public final class OriginatorRecipient extends AbstractRecipient
{
    public final KeyAgreeRecipientInfo recipientInfo;
    /**
     * The key for this one recipient, kept apart from recipientInfo, which can list encrypted keys
     * for several recipients.
     */
    public final ASN1OctetString encryptedKey;

    public OriginatorRecipient(KeyAgreeRecipientInfo recipientInfo, KeyAgreeRecipientId originator,
            ASN1OctetString encryptedKey, AlgorithmIdentifier keyEncryptionAlgorithm, RecipientCallback recipientCallback)
    {
        super(recipientInfo.getKeyEncryptionAlgorithm(), keyEncryptionAlgorithm, recipientCallback);
        this.recipientInfo = recipientInfo;
        this.identifier = originator;
        this.encryptedKey = encryptedKey;
    }

    @Override
    public RecipientOperator apply(Recipient operation) throws CMSException
    {
        // Throws ClassCastException unless the operation is a KeyAgreeRecipient.
        KeyAgreeRecipient processor = (KeyAgreeRecipient) operation;
        // The processor's private key algorithm is used as the algorithm of the sender's public
        // key built below, instead of the one stored in the OriginatorPublicKey.
        AlgorithmIdentifier keyEncryptionAlgorithm = processor.getPrivateKeyAlgorithmIdentifier();
        OriginatorIdentifierOrKey originInfo = recipientInfo.getOriginator();
        ASN1Encodable id = originInfo.getId();
        // tag 1 holds the originator public key
        OriginatorPublicKey opk = null;
        if (id instanceof ASN1TaggedObject)
        {
            ASN1TaggedObject tagged = (ASN1TaggedObject) id;
            if (tagged.getTagNo() == 1)
            {
                // Tag 1 is implicit, so the sequence is read with explicit set to false.
                ASN1Sequence sequence = ASN1Sequence.getInstance(tagged, false);
                // An object that already is an OriginatorPublicKey is used as it is; any other
                // sequence is parsed into one.
                if ((Object) sequence instanceof OriginatorPublicKey)
                {
                    opk = (OriginatorPublicKey) (Object) sequence;
                }
                else if (sequence != null)
                {
                    opk = new OriginatorPublicKey(ASN1Sequence.getInstance(sequence));
                }
            }
        }
        // When an originator public key is found, the processor builds the result from the
        // sender's key, the user keying material and the encrypted key.
        if (opk != null)
        {
            // The bit string bytes of the originator key are joined with the algorithm above into
            // a SubjectPublicKeyInfo.
            SubjectPublicKeyInfo senderKey = new SubjectPublicKeyInfo(keyEncryptionAlgorithm, opk.getPublicKey().getBytes());
            byte[] encKey = encryptedKey.getOctets();
            return processor.getRecipientOperator(this.keyEncryptionAlgorithm, algorithm, senderKey,
                    recipientInfo.getUserKeyingMaterial(), encKey);
        }
        IssuerAndSerialNumber originatorInfo;
        // Issuer and serial number has no tag in the originator choice, so the id itself is
        // tested.
        if (id instanceof IssuerAndSerialNumber)
        {
            originatorInfo = (IssuerAndSerialNumber) id;
        }
        else
        {
            originatorInfo = null;
        }
        if (originatorInfo != null)
        {
            originatorInfo.getSerialNumber().getValue();
        }
        else
        {
            // tag 0 holds the subject key identifier
            SubjectKeyIdentifier subKeyId = null;
            if (id instanceof ASN1TaggedObject)
            {
                ASN1TaggedObject tagged = (ASN1TaggedObject) id;
                if (tagged.getTagNo() == 0)
                {
                    // Tag 0 is implicit as well, so the octet string is read with explicit set to
                    // false.
                    ASN1OctetString octets = ASN1OctetString.getInstance(tagged, false);
                    if ((Object) octets instanceof SubjectKeyIdentifier)
                    {
                        subKeyId = (SubjectKeyIdentifier) (Object) octets;
                    }
                    else if (octets != null)
                    {
                        subKeyId = SubjectKeyIdentifier.getInstance(octets);
                    }
                }
            }
            Arrays.clone(subKeyId.getKeyIdentifier());
        }
        // Both the issuer-and-serial and the subject-key-id forms end here, as only the public-key
        // form returns.
        throw new CMSException(
                "No support for 'originator' as IssuerAndSerialNumber or SubjectKeyIdentifier");
    }
}
