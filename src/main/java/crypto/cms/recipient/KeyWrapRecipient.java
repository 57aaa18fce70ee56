package crypto.cms.recipient;

import asn1.NullParameters;
import oids.AlgorithmOids;
import result.RecipientResult;
import x509.AlgorithmIdentifier;

/**
 * Supplies key data, key size and the final result for wrap-based recipients.
 */
public interface KeyWrapRecipient extends RecipientOperation
{
    byte[] getKeyData();

    int getKeySize();

    RecipientResult getRecipientResult();

    /**
     * wrap algorithms, as defined by AlgorithmOids
     */
    final class WrapAlgorithm
    {
        /**
         * Each constant pairs an OID from AlgorithmOids with explicit NULL parameters. They are
         * built once when the class loads and then shared.
         */
        public final static WrapAlgorithm wrapAlgorithmOne = new WrapAlgorithm(new AlgorithmIdentifier(AlgorithmOids.WRAP_ONE, NullParameters.INSTANCE));
        public final static WrapAlgorithm wrapAlgorithmTwo = new WrapAlgorithm(new AlgorithmIdentifier(AlgorithmOids.WRAP_TWO, NullParameters.INSTANCE));
        public final static WrapAlgorithm wrapAlgorithmThree = new WrapAlgorithm(new AlgorithmIdentifier(AlgorithmOids.WRAP_THREE, NullParameters.INSTANCE));
        public final static WrapAlgorithm wrapAlgorithmFour = new WrapAlgorithm(new AlgorithmIdentifier(AlgorithmOids.WRAP_FOUR, NullParameters.INSTANCE));
        public final static WrapAlgorithm wrapAlgorithmFive = new WrapAlgorithm(new AlgorithmIdentifier(AlgorithmOids.WRAP_FIVE, NullParameters.INSTANCE));

        public final AlgorithmIdentifier algorithm;

        public WrapAlgorithm(AlgorithmIdentifier algorithm)
        {
            this.algorithm = algorithm;
        }
    }
}
