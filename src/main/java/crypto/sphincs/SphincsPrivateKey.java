/*
 * SPHINCS-256 private key built from a PKCS#8 PrivateKeyInfo. The constructor keeps the info's
 * attributes and the tree digest identifier from the algorithm parameters. It also keeps the tree
 * digest and key bytes from Bouncy Castle's parsed key parameters. getEncoded rebuilds a PKCS#8
 * encoding from these, and equality rests on the digest identifier and the key bytes.
 */
package crypto.sphincs;

import crypto.keys2.NamedKey;
import crypto.keys2.PrivateKeyData;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers;
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

public final class SphincsPrivateKey implements PrivateKey, Key {

    /**
     * Transient, so default Java serialization writes none of the key state.
     */
    public transient ASN1Set parameters;
    public transient ASN1ObjectIdentifier keyParams;
    public transient PrivateKeyData keyData;

    public SphincsPrivateKey(PrivateKeyInfo keyInfo) throws IOException {
        parameters = keyInfo.getAttributes();
        // Reads the tree digest object identifier out of the SPHINCS-256 parameters carried in the
        // algorithm identifier.
        keyParams = SPHINCS256KeyParams.getInstance(keyInfo.getPrivateKeyAlgorithm().getParameters()).getTreeDigest().getAlgorithm();

        // The cast requires key info that describes a SPHINCS key; any other algorithm ends in
        // ClassCastException.
        SPHINCSPrivateKeyParameters params = (SPHINCSPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo);
        keyData = new PrivateKeyData(params.getTreeDigest(), params.getKeyData());
    }

    public byte[] getEncoded()
    {
        try {
            NamedKey params = keyData;
            ASN1Object result;
            // When the tree digest name is set, the key factory produces the encoding; otherwise a
            // PKCS#8 structure is built from the identifier, the key bytes and parameters.
            if (params.name != null) {
                result = PrivateKeyInfoFactory.createPrivateKeyInfo(
                        new SPHINCSPrivateKeyParameters(keyData.encodedKey, params.name), parameters);
            } else {
                result = new PrivateKeyInfo(new AlgorithmIdentifier(PQCObjectIdentifiers.sphincs256, new SPHINCS256KeyParams(new AlgorithmIdentifier(keyParams))),
                        new DEROctetString(keyData.encodedKey.clone()),
                        parameters, null);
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
        return "PKCS#8";
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPrivateKey) {
            SphincsPrivateKey otherKey = (SphincsPrivateKey)o;

            // Attributes are not compared, so two keys with the same digest identifier and key
            // bytes are equal even if their attributes differ.
            return keyParams.equals(otherKey.keyParams) && Arrays.equals(keyData.encodedKey.clone(), otherKey.keyData.encodedKey.clone());
        }

        return false;
    }

    public int hashCode()
    {
        // Built from the same two parts that equals compares, so equal keys always hash alike.
        return keyParams.hashCode() + 37 * org.bouncycastle.util.Arrays.hashCode(keyData.encodedKey.clone());
    }
}
