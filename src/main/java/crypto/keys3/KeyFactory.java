/*
 * Key factory SPI that turns encoded key specs and parsed key infos into Pkcs8PrivateKey and
 * X509PublicKey objects, and turns those keys back into specs. Private keys accept only
 * PKCS8EncodedKeySpec, and public keys only X509EncodedKeySpec. Parsing failures of any kind are
 * rethrown as InvalidKeySpecException carrying the cause's text. The AsymmetricKeyInfoConverter
 * methods skip the byte parsing and build keys straight from infos that are already parsed.
 */
package crypto.keys3;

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

import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

public final class KeyFactory
        extends KeyFactorySpi
        implements AsymmetricKeyInfoConverter
{
    
    /**
     * The bytes are first parsed as an ASN.1 primitive and then read as PrivateKeyInfo. A
     * malformed encoding and a ClassCastException from the key constructor both end up in the
     * catch.
     */
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException
    {
        if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unsupported key specification: "
                    + String.valueOf(keySpec.getClass()) + ".");
        }
        byte[] encoding = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
        try {
            ASN1Primitive keyInfo = ASN1Primitive.fromByteArray(encoding);
            PrivateKeyInfo privateKeyInfo = PrivateKeyInfo.getInstance(keyInfo);
            return new Pkcs8PrivateKey(privateKeyInfo);
        } catch (Exception ex) {
            throw new InvalidKeySpecException(ex.toString());
        }
    }
    
    
    /**
     * A spec of another class is rejected before any parsing, and the message includes the spec's
     * toString.
     */
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException
    {
        if (!(keySpec instanceof X509EncodedKeySpec)) {
            throw new InvalidKeySpecException(
                    ("Unknown key specification: "
                            + keySpec + "."));
        }
        byte[] encoding = ((X509EncodedKeySpec)keySpec).getEncoded();
        try {
            SubjectPublicKeyInfo keyInfo = SubjectPublicKeyInfo.getInstance(encoding);
            return new X509PublicKey(keyInfo);
        } catch (Exception ex) {
            throw new InvalidKeySpecException(ex.toString());
        }
    }
    
    
    
    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo) throws IOException
    {
        return new Pkcs8PrivateKey(privateKeyInfo);
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo publicKeyInfo) throws IOException
    {
        return new X509PublicKey(publicKeyInfo);
    }
    
    
    /**
     * Wraps the key's own encoding in the requested spec class or a superclass of it. A supported
     * key with a mismatched spec, such as an X509PublicKey asked for PKCS8EncodedKeySpec, falls
     * through to the final exception.
     */
    public final KeySpec engineGetKeySpec(Key key, Class keySpec) throws InvalidKeySpecException
    {
        if ((key instanceof Pkcs8PrivateKey)) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if ((key instanceof X509PublicKey)) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: "
                    + String.valueOf(key.getClass()) + ".");
        }
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }
    
    
    
    /**
     * No conversion takes place. A key of either supported class is returned as it is, and
     * anything else is rejected.
     */
    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException
    {
        if ((!(key instanceof Pkcs8PrivateKey)) && (!(key instanceof X509PublicKey))) {
            throw new InvalidKeyException("Unsupported key type");
        }
        return key;
    }
    
}
