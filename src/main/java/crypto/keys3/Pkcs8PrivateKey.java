/*
 * Private key for qTESLA that stores the security category and secret parsed from a PKCS#8
 * PrivateKeyInfo, together with that info's attributes. getEncoded rebuilds a PrivateKeyInfo from
 * those three parts. readObject repeats the constructor's parsing steps on the bytes that
 * writeObject stored.
 */
package crypto.keys3;

import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.qtesla.QTESLAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;

import org.bouncycastle.asn1.ASN1Set;

import crypto.keys.SecurityCategoryKey;

import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

/**
 * PKCS#8 private key kept as its parsed attributes plus a category/key pair. Both fields are
 * transient; serialization writes and reads the encoded key instead.
 */
public final class Pkcs8PrivateKey
        implements java.security.PrivateKey
{
    
    /**
     * Holds the attributes of the PrivateKeyInfo, which are passed back when the key is
     * re-encoded.
     */
    public transient ASN1Set algorithmIdentifier;
    public transient SecurityCategoryKey privateKeyInfo;
    public Pkcs8PrivateKey(PrivateKeyInfo keyInfo) throws IOException
    {
        algorithmIdentifier = keyInfo.getAttributes();
        // The cast throws ClassCastException if the parser yields anything other than a
        // qTESLA private key.
        QTESLAPrivateKeyParameters params = (QTESLAPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo);
        privateKeyInfo = new SecurityCategoryKey(params.getSecurityCategory(), params.getSecret());
    }
    
    @Override
    public final boolean equals(Object other)
    {
        if (other == this) {
            return true;
        }
        if (other instanceof Pkcs8PrivateKey) {
            Pkcs8PrivateKey otherKey = (Pkcs8PrivateKey) other;
            // Two keys are equal when both category and secret bytes match. Copies of the arrays
            // are compared, so the stored ones are never touched.
            return this.privateKeyInfo.category == otherKey.privateKeyInfo.category &&
                    Arrays.equals(this.privateKeyInfo.key.clone(),
                            otherKey.privateKeyInfo.key.clone());
        } else {
            return false;
        }
    }
    
    @Override
    public final String getAlgorithm() {
        // The reported name comes from the stored category rather than a fixed string.
        return QTESLASecurityCategory.getName(privateKeyInfo.category);
    }
    
    @Override
    public final int hashCode()
    {
        // The hash uses the same two parts as equals, so equal keys hash alike.
        return org.bouncycastle.util.Arrays.hashCode(this.privateKeyInfo.key.clone()) * 37
                + this.privateKeyInfo.category;
    }

    /**
     * Builds a fresh encoding on every call. It returns null if PrivateKeyInfoFactory throws
     * IOException.
     */
    public final byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(
                    new QTESLAPrivateKeyParameters(privateKeyInfo.category, privateKeyInfo.key),
                    algorithmIdentifier).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }
    @Override
    public final String getFormat()
    {
        return "PKCS#8";
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        // Reading must mirror writeObject: after the default fields, exactly one object, the
        // encoded byte array, is read.
        PrivateKeyInfo keyInfo = PrivateKeyInfo.getInstance((byte[]) in.readObject());
        algorithmIdentifier = keyInfo.getAttributes();
        QTESLAPrivateKeyParameters params = (QTESLAPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo);
        privateKeyInfo = new SecurityCategoryKey(params.getSecurityCategory(), params.getSecret());
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }
    
}
