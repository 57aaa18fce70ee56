/*
 * A Recipient that turns a key-encryption algorithm, an encryption algorithm and an encrypted key
 * into a RecipientOperator; KeyIdRecipient.apply casts to it.
 */
package crypto.cms.recipient;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;

public interface RecipientProcessor extends Recipient
{
    RecipientOperator processRecipient(AlgorithmIdentifier keyEncryptionAlgorithm, AlgorithmIdentifier encryptionAlgorithm,
            byte[] encryptedKey) throws CMSException;
}
