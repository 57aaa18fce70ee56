/*
 * SPHINCS-256 public key built from an X.509 SubjectPublicKeyInfo. The constructor keeps the tree
 * digest identifier from the algorithm parameters. It also keeps the tree digest and key bytes
 * from Bouncy Castle's parsed key. getEncoded rebuilds an X.509 encoding, and equality rests on
 * the digest identifier and the key bytes.
 */
package crypto.sphincs;

import crypto.keys2.NamedKey;
import crypto.keys2.PublicKeyData;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPublicKeyParameters;
import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

public final class SphincsPublicKey implements PublicKey, Key {

    /**
     * Transient, so default Java serialization writes none of the key state.
     */
    public transient ASN1ObjectIdentifier keyParams;
    public transient PublicKeyData keyData;

    public SphincsPublicKey(SubjectPublicKeyInfo keyInfo) throws IOException {
        keyParams = SPHINCS256KeyParams.getInstance(keyInfo.getAlgorithm().getParameters()).getTreeDigest().getAlgorithm();
        // The cast requires key info for a SPHINCS key; any other algorithm throws
        // ClassCastException.
        SPHINCSPublicKeyParameters params = (SPHINCSPublicKeyParameters) PublicKeyFactory.createKey(keyInfo);
        keyData = new PublicKeyData(params.getTreeDigest(), params.getKeyData());
    }

    public byte[] getEncoded()
    {
        try {
            NamedKey params = keyData;
            ASN1Object result;
            // When the tree digest name is set, the key factory produces the encoding; otherwise an
            // X.509 structure is built from the identifier and the key bytes.
            if (params.name != null) {
                result = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(
                        new SPHINCSPublicKeyParameters(keyData.encodedKey, params.name));
            } else {
                // No attributes are carried here, unlike the private key; the key bytes become the
                // structure's bit string.
                result = new SubjectPublicKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256,
                        new SPHINCS256KeyParams(new AlgorithmIdentifier(keyParams))), keyData.encodedKey.clone());
            }
            return result.getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    public String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    public String getFormat()
    {
        return "X.509";
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPublicKey) {
            SphincsPublicKey otherKey = (SphincsPublicKey)o;

            // Two keys are equal when both the digest identifier and the key bytes match.
            return keyParams.equals(otherKey.keyParams) && Arrays.equals(keyData.encodedKey.clone(), otherKey.keyData.encodedKey.clone());
        }

        return false;
    }

    public int hashCode()
    {
        // Matches equals: the same identifier and bytes give the same hash.
        return keyParams.hashCode() + 37 * org.bouncycastle.util.Arrays.hashCode(keyData.encodedKey.clone());
    }
}
