/*
 * Declares a Recipient that also exposes key bytes, a key size and a RecipientOperator. It nests
 * WrapAlgorithm, a holder for one algorithm identifier with ready-made instances built from
 * PKCSObjectIdentifiers.
 */
package crypto.cms.recipient;

import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;

public interface KeyWrapRecipient extends Recipient
{
    byte[] getKeyData();

    int getKeySize();

    RecipientOperator getRecipientResult();

    /**
     * wrap algorithms: the PKCS#5 HMAC pseudo-random functions
     */
    final class WrapAlgorithm
    {
        /**
         * Each constant pairs an HMAC OID from PKCSObjectIdentifiers with explicit NULL parameters. They are
         * built once when the class loads and then shared.
         */
        public final static WrapAlgorithm wrapAlgorithmOne = new WrapAlgorithm(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA1, DERNull.INSTANCE));
        /**
         * The constants differ only in the digest inside the HMAC OID, from SHA-224 here up to
         * SHA-512.
         */
        public final static WrapAlgorithm wrapAlgorithmTwo = new WrapAlgorithm(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA224, DERNull.INSTANCE));
        public final static WrapAlgorithm wrapAlgorithmThree = new WrapAlgorithm(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA256, DERNull.INSTANCE));
        public final static WrapAlgorithm wrapAlgorithmFour = new WrapAlgorithm(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA384, DERNull.INSTANCE));
        public final static WrapAlgorithm wrapAlgorithmFive = new WrapAlgorithm(new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA512, DERNull.INSTANCE));

        public final AlgorithmIdentifier algorithm;

        /**
         * The constructor is public, so identifiers other than the five constants can be wrapped
         * as well; the identifier cannot change afterwards.
         */
        public WrapAlgorithm(AlgorithmIdentifier algorithm)
        {
            this.algorithm = algorithm;
        }
    }
}
