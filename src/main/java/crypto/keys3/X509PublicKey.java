/*
 * Public key for qTESLA that stores the security category and public data parsed from an X.509
 * SubjectPublicKeyInfo. getEncoded rebuilds the SubjectPublicKeyInfo from those two parts. Java
 * serialization stores that encoding, and readObject parses it back through the same steps as the
 * constructor.
 */
package crypto.keys3;

import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;
import java.util.Arrays;

import org.bouncycastle.pqc.crypto.qtesla.QTESLAPublicKeyParameters;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;

import crypto.keys.SecurityCategoryKeyData;

import org.bouncycastle.pqc.crypto.util.PublicKeyFactory;

/**
 * X.509 public key kept as a parsed category/key pair. The field is transient; it is
 * serialized in its encoded form.
 */
public final class X509PublicKey implements PublicKey {
    
    /**
     * Holds the category and the public key bytes. equals, hashCode, getAlgorithm and getEncoded
     * all read from it.
     */
    public transient SecurityCategoryKeyData publicKeyInfo;
    
    public X509PublicKey(SubjectPublicKeyInfo keyInfo)
            throws IOException
    {
        // The cast throws ClassCastException if the parser yields anything other than a qTESLA
        // public key.
        QTESLAPublicKeyParameters params = (QTESLAPublicKeyParameters) PublicKeyFactory.createKey(keyInfo);
        publicKeyInfo = new SecurityCategoryKeyData(params.getSecurityCategory(), params.getPublicData());
    }
    
    public final byte[] getEncoded() {
        try {
            // A new SubjectPublicKeyInfo is built on every call, and the method returns null if
            // encoding throws IOException.
            return SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(
                    new QTESLAPublicKeyParameters(publicKeyInfo.category, publicKeyInfo.key)).getEncoded();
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
            // Two keys are equal when both category and key bytes match. Copies of the arrays are
            // compared, so the stored ones are never touched.
            return this.publicKeyInfo.category == otherKey.publicKeyInfo.category &&
                    Arrays.equals(this.publicKeyInfo.key.clone(),
                            otherKey.publicKeyInfo.key.clone());
        } else {
            return false;
        }
    }
    
    @Override
    public final String getAlgorithm()
    {
        // The reported name comes from the stored category rather than a fixed string.
        return QTESLASecurityCategory.getName(publicKeyInfo.category);
    }
    
    
    @Override
    public final int hashCode()
    {
        // The hash uses the same two parts as equals, so equal keys hash alike.
        return org.bouncycastle.util.Arrays.hashCode(this.publicKeyInfo.key.clone()) * 37
                + this.publicKeyInfo.category;
    }
    @Override
    public final String getFormat()
    {
        return "X.509";
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        out.defaultWriteObject();
        // Writes exactly one object after the default fields, and readObject expects that layout.
        out.writeObject(this.getEncoded());
    }
    
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        byte[] encoded = (byte[]) in.readObject();
        // The stored bytes are parsed as SubjectPublicKeyInfo, and the cast fails if they do not
        // describe a qTESLA public key.
        QTESLAPublicKeyParameters params = (QTESLAPublicKeyParameters) PublicKeyFactory.createKey(
                SubjectPublicKeyInfo.getInstance(encoded));
        publicKeyInfo = new SecurityCategoryKeyData(params.getSecurityCategory(), params.getPublicData());
    }
    
}
