/*
 * Combines several public keys into one PublicKey. Its encoding nests each member key's X.509
 * SubjectPublicKeyInfo inside an outer one. The key list is fixed at construction, and both equals
 * and hashCode follow that list, so they agree.
 */
package crypto.composite;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.misc.MiscObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

/**
 * Key made of several public keys: algorithm "Composite", format "X.509". Two composite keys are
 * equal when they hold equal keys in the same order; any non-composite object compares unequal.
 */
public final class CompositePublicKey
        implements PublicKey
{
    private final List<PublicKey> keys;

    public CompositePublicKey(PublicKey... keys)
    {
        if (keys == null || keys.length == 0) {
            throw new IllegalArgumentException("at least one public key must be provided");
        }
        // The array is cloned and wrapped as unmodifiable, so later changes to the caller's array
        // do not alter the key. The order given is the order that is compared and encoded.
        this.keys = Collections.unmodifiableList(Arrays.asList(keys.clone()));
    }
    
    public final boolean equals(final Object o)
    {
        if (o == this) {
            return true;
        }
        
        if (o instanceof CompositePublicKey) {
            return keys.equals(((CompositePublicKey) o).keys);
        }
        
        return false;
    }
    
    
    @Override
    public final String getAlgorithm() {
        return "Composite";
    }
    
    public final byte[] getEncoded() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        for (PublicKey key : keys) {
            // Each member key's getEncoded must return bytes that parse as SubjectPublicKeyInfo.
            v.add(SubjectPublicKeyInfo.getInstance(key.getEncoded()));
        }
        try {
            // The outer algorithm is id_alg_composite, and its key data is the DER sequence of the
            // member infos in list order.
            return new SubjectPublicKeyInfo(new AlgorithmIdentifier(MiscObjectIdentifiers.id_alg_composite),
                    new DERSequence(v)).getEncoded(ASN1Encoding.DER);
        } catch (IOException e) {
            throw new IllegalStateException("unable to encode composite key: " + e.getMessage());
        }
    }
    
    
    @Override
    public final String getFormat() {
        return "X.509";
    }
    
    
    public final int hashCode() {
        // List.hashCode depends on element order, matching the order-sensitive equals.
        return keys.hashCode();
    }
    
}
