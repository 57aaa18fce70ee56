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

import ud.b_2;

import zb.s_2;

/**
 * Key factory that accepts only PKCS#8 specs for private keys and X.509 specs for public keys. It
 * does not convert keys from other providers.
 */
public final class SphincsKeyFactory extends KeyFactorySpi implements b_2 {

    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
            throws InvalidKeySpecException
    {
        // A supported key asked for a mismatched spec class falls through to the "Unknown key
        // specification" exception at the end.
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
        // Keys of these two classes are returned as they are; any other key is rejected.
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
                return new SphincsPrivateKey(tc.c.l(s_2.q(encoding)));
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
                return new SphincsPublicKey(ad.s_2.l(encoding));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }

        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final PublicKey a(ad.s_2 keyInfo) throws IOException {
        return new SphincsPublicKey(keyInfo);
    }
}
