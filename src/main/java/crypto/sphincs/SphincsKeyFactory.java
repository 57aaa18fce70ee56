/*
 * Key factory for the SPHINCS-256 key classes, used both as a JCA KeyFactorySpi and as a Bouncy
 * Castle key-info converter. It turns PKCS#8 bytes into SphincsPrivateKey and X.509 bytes into
 * SphincsPublicKey. It gives keys back as the matching encoded spec, and the spec-based methods
 * wrap any parse failure in InvalidKeySpecException.
 */
package crypto.sphincs;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

public final class SphincsKeyFactory extends KeyFactorySpi implements AsymmetricKeyInfoConverter {

    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
            throws InvalidKeySpecException
    {
        // Private keys export only as PKCS#8 and public keys only as X.509. A supported key asked
        // for another spec class falls through to the final throw.
        if (key instanceof SphincsPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof SphincsPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    public final Key engineTranslateKey(Key key)
            throws InvalidKeyException
    {
        // No conversion takes place: keys of these two classes come back as the same instance, and
        // any other key is refused.
        if (key instanceof SphincsPrivateKey || key instanceof SphincsPublicKey) {
            return key;
        }

        throw new InvalidKeyException("Unsupported key type");
    }

    public final PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException
    {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoding = ((PKCS8EncodedKeySpec)keySpec).getEncoded();

            try {
                // The bytes are parsed first as a DER object, then read as PrivateKeyInfo. A
                // malformed encoding or an error in the key constructor surfaces as
                // InvalidKeySpecException carrying the cause's text.
                return new SphincsPrivateKey(PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(encoding)));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unsupported key specification: "
                + keySpec.getClass() + ".");
    }

    public final PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException
    {
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoding = ((X509EncodedKeySpec)keySpec).getEncoded();

            try {
                // Unlike the private path, the raw bytes go straight to
                // SubjectPublicKeyInfo.getInstance; failures are wrapped the same way.
                return new SphincsPublicKey(SubjectPublicKeyInfo.getInstance(encoding));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        // On the converter path, errors from the key constructor propagate as IOException instead
        // of being wrapped.
        return new SphincsPrivateKey(keyInfo);
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo keyInfo) throws IOException {
        return new SphincsPublicKey(keyInfo);
    }
}
