package crypto.cms.recipient;

import result.RecipientResult;
import x509.AlgorithmIdentifier;

/**
 * Turns a recipient's two algorithms and its encrypted key octets into a result.
 */
public interface RecipientProcessor extends RecipientOperation
{
    RecipientResult processRecipient(AlgorithmIdentifier keyEncryptionAlgorithm, AlgorithmIdentifier encryptionAlgorithm,
            byte[] encryptedKey) throws SummaryCallback;
}
