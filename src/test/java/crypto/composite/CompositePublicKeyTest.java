/*
 * Checks that CompositePublicKey keeps its component keys in the order given. Equality and hash
 * code follow the keys and their order. The encoding is a SubjectPublicKeyInfo with the composite
 * algorithm identifier, and its key bits hold a sequence of each component key's own info.
 */
package crypto.composite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.security.KeyPairGenerator;
import java.security.PublicKey;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.misc.MiscObjectIdentifiers;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.junit.Test;

public class CompositePublicKeyTest {
    @Test
    public void holdsItsKeysInOrder() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        PublicKey a = generator.generateKeyPair().getPublic();
        PublicKey b = generator.generateKeyPair().getPublic();

        CompositePublicKey key = new CompositePublicKey(a, b);
        // Two keys built from the same pair in the same order are equal and have equal hash codes.
        assertEquals(new CompositePublicKey(a, b), key);
        assertEquals(new CompositePublicKey(a, b).hashCode(), key.hashCode());
        // Swapping the order gives a different key.
        assertNotEquals(new CompositePublicKey(b, a), key);

        SubjectPublicKeyInfo info = SubjectPublicKeyInfo.getInstance(key.getEncoded());
        assertEquals(MiscObjectIdentifiers.id_alg_composite, info.getAlgorithm().getAlgorithm());
        // The key bits parse as a sequence; element 1 is the second key given, b.
        ASN1Sequence parts = ASN1Sequence.getInstance(info.getPublicKeyData().getBytes());
        assertEquals(SubjectPublicKeyInfo.getInstance(b.getEncoded()), SubjectPublicKeyInfo.getInstance(parts.getObjectAt(1)));
    }
}
