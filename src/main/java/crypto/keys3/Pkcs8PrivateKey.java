package crypto.keys3;

import app.common.PrivateKeyInfoEncoder;

import java.io.IOException;
import java.util.Arrays;

import crypto.names.AlgorithmNames;

import crypto.asn1.AttributeSet;

import crypto.keys.SecurityCategoryKey;

import crypto.parsers.PrivateKeyParser;

import crypto.pkcs.PrivateKeyData;

import crypto.util.KeyUtil;

/**
 * PKCS#8 private key kept as its parsed attributes plus a category/key pair. Both fields are
 * transient, so they are not serialized.
 */
public final class Pkcs8PrivateKey
        implements java.security.PrivateKey
{
    
    public transient AttributeSet algorithmIdentifier;
    public transient SecurityCategoryKey privateKeyInfo;
    public Pkcs8PrivateKey(PrivateKeyData keyInfo) throws IOException
    {
        algorithmIdentifier = keyInfo.attributes;
        // The cast throws ClassCastException if the parser yields anything other than a
        // SecurityCategoryKey.
        privateKeyInfo = (SecurityCategoryKey) PrivateKeyParser.parse(keyInfo);
    }
    
    @Override
    public final boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if (other instanceof Pkcs8PrivateKey) {
            Pkcs8PrivateKey otherKey = (Pkcs8PrivateKey) other;
            // Keys are equal when category and key bytes match; hashCode uses the same two values,
            // so the two stay consistent.
            return this.privateKeyInfo.category == otherKey.privateKeyInfo.category &&
                    Arrays.equals(KeyUtil.copy(this.privateKeyInfo.key), KeyUtil.copy(
                            otherKey.privateKeyInfo.key));
        } else {
            return false;
        }
    }
    
    @Override
    public final String getAlgorithm() {
        return AlgorithmNames.getName(privateKeyInfo.category);
    }
    
    @Override
    public final int hashCode()
    {
        return KeyUtil.hash(KeyUtil.copy(this.privateKeyInfo.key)) * 37
                + this.privateKeyInfo.category;
    }

    public final byte[] getEncoded() {
        try {
            // Returns null instead of throwing when encoding fails.
            return PrivateKeyInfoEncoder.encode(privateKeyInfo, algorithmIdentifier).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }
    @Override
    public final String getFormat()
    {
        return "PKCS#8";
    }
    
}
