package crypto.cms.recipient;

import callback.RecipientCallback;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientId;
import org.bouncycastle.cms.RecipientOperator;

/**
 * A recipient of enveloped data: its identifier, the algorithm its content key was encrypted
 * with and the content's own algorithm.
 */
public abstract class AbstractRecipient
{
    public RecipientId identifier;
    public final AlgorithmIdentifier keyEncryptionAlgorithm;
    public final AlgorithmIdentifier algorithm;
    public final RecipientCallback callback;

    protected AbstractRecipient(AlgorithmIdentifier keyEncryptionAlgorithm, AlgorithmIdentifier algorithm,
            RecipientCallback callback)
    {
        this.keyEncryptionAlgorithm = keyEncryptionAlgorithm;
        this.algorithm = algorithm;
        this.callback = callback;
    }

    /** Returns the operator that recovers this recipient's content key through the given recipient. */
    public abstract RecipientOperator apply(Recipient operation) throws CMSException;
}
