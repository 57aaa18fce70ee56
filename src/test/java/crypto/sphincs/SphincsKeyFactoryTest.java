/*
 * Round-trips a SPHINCS-256 key pair through SphincsKeyFactory. Bouncy Castle generates the pair
 * and encodes it to PKCS#8 and X.509 bytes. The factory must decode both specs, report the
 * algorithm name and encode back to the same bytes. It must also return the PKCS#8 spec again from
 * a private key and give keys whose equality and hash codes follow their encoded content.
 */
package crypto.sphincs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.digests.SHA512tDigest;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCS256KeyGenerationParameters;
import org.bouncycastle.pqc.crypto.sphincs.SPHINCS256KeyPairGenerator;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.junit.Test;

public class SphincsKeyFactoryTest {
    @Test
    public void keySpecsRoundTripThroughTheFactory() throws Exception {
        SPHINCS256KeyPairGenerator generator = new SPHINCS256KeyPairGenerator();
        // The generator is configured with SHA-512/256, the truncated form that SHA512tDigest(256)
        // builds.
        generator.init(new SPHINCS256KeyGenerationParameters(new SecureRandom(), new SHA512tDigest(256)));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        byte[] pkcs8 = PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()).getEncoded();
        byte[] x509 = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(pair.getPublic()).getEncoded();

        SphincsKeyFactory factory = new SphincsKeyFactory();
        PrivateKey privateKey = factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(pkcs8));
        PublicKey publicKey = factory.engineGeneratePublic(new X509EncodedKeySpec(x509));

        assertEquals("SPHINCS-256", privateKey.getAlgorithm());
        // Each key encodes back to exactly its input bytes.
        assertArrayEquals(pkcs8, privateKey.getEncoded());
        assertArrayEquals(x509, publicKey.getEncoded());
        // Asking for a PKCS#8 spec returns the same bytes the key was built from.
        assertArrayEquals(pkcs8, ((PKCS8EncodedKeySpec) factory.engineGetKeySpec(privateKey, PKCS8EncodedKeySpec.class)).getEncoded());
        // Decoding the same bytes twice gives equal private keys.
        assertEquals(privateKey, factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(pkcs8)));
        // Public keys from the same bytes share a hash code.
        assertEquals(publicKey.hashCode(), factory.engineGeneratePublic(new X509EncodedKeySpec(x509)).hashCode());
        // The private key is not equal to the public key of its pair.
        assertNotEquals(privateKey, publicKey);
    }
}
