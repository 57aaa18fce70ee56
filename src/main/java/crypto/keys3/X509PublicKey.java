package crypto.keys3;

import crypto.encoding.PublicKeyInfoEncoder;

import crypto.x509.PublicKeyData;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

import crypto.names.AlgorithmNames;

import crypto.keys.SecurityCategoryKeyData;

import crypto.util.KeyUtil;

import crypto.parsers.PublicKeyParser;

/**
 * X.509 public key kept as a parsed category/key pair. The field is transient, so it is not
 * serialized.
 */
public final class X509PublicKey implements PublicKey {
    
    public transient SecurityCategoryKeyData publicKeyInfo;
    
    public X509PublicKey(PublicKeyData keyInfo)
            throws IOException
    {
        // The cast throws ClassCastException if the parser yields anything other than
        // SecurityCategoryKeyData.
        publicKeyInfo = (SecurityCategoryKeyData) PublicKeyParser.parse(keyInfo);
    }
    
    public final byte[] getEncoded() {
        try {
            // Returns null instead of throwing when encoding fails.
            return PublicKeyInfoEncoder.encode(publicKeyInfo).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }
    
    @Override
    public final boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if (other instanceof X509PublicKey) {
            X509PublicKey otherKey = (X509PublicKey) other;
            // Equality is category plus key bytes, matching hashCode's inputs.
            return this.publicKeyInfo.category == otherKey.publicKeyInfo.category &&
                    Arrays.equals(KeyUtil.copy(this.publicKeyInfo.key), KeyUtil.copy(
                            otherKey.publicKeyInfo.key));
        } else {
            return false;
        }
    }
    
    @Override
    public final String getAlgorithm()
    {
        return AlgorithmNames.getName(publicKeyInfo.category);
    }
    
    
    @Override
    public final int hashCode()
    {
        return KeyUtil.hash(KeyUtil.copy(this.publicKeyInfo.key)) * 37
                + this.publicKeyInfo.category;
    }
    @Override
    public final String getFormat()
    {
        return "X.509";
    }
    
}
