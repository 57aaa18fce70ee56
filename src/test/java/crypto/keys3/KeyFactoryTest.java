/*
 * Round-trips a qTESLA key pair through the package's own KeyFactory. Bouncy Castle generates the
 * pair and encodes it as PKCS#8 and X.509 bytes. The factory's engine methods turn those specs
 * into keys, which must report the qTESLA-p-I name and encode back to exactly the input bytes. A
 * spec of the wrong kind must be refused.
 */
package crypto.keys3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.qtesla.QTESLAKeyPairGenerator;
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory;
import org.bouncycastle.pqc.crypto.util.PrivateKeyInfoFactory;
import org.bouncycastle.pqc.crypto.util.SubjectPublicKeyInfoFactory;
import org.junit.Test;

public class KeyFactoryTest {
    @Test
    public void qteslaKeySpecsRoundTripThroughTheFactory() throws Exception {
        QTESLAKeyPairGenerator generator = new QTESLAKeyPairGenerator();
        // PROVABLY_SECURE_I is the category that the algorithm-name check below expects.
        generator.init(new QTESLAKeyGenerationParameters(QTESLASecurityCategory.PROVABLY_SECURE_I, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        byte[] pkcs8 = PrivateKeyInfoFactory.createPrivateKeyInfo(pair.getPrivate()).getEncoded();
        byte[] x509 = SubjectPublicKeyInfoFactory.createSubjectPublicKeyInfo(pair.getPublic()).getEncoded();

        // KeyFactory here is the class in this package, because java.security.KeyFactory is not
        // imported.
        KeyFactory factory = new KeyFactory();
        // The engine methods are called directly, without a provider.
        PrivateKey privateKey = factory.engineGeneratePrivate(new PKCS8EncodedKeySpec(pkcs8));
        PublicKey publicKey = factory.engineGeneratePublic(new X509EncodedKeySpec(x509));

        assertEquals("qTESLA-p-I", privateKey.getAlgorithm());
        // The decoded private key data must have exactly this length and be flagged as private.
        assertEquals(5224, ((Pkcs8PrivateKey) privateKey).privateKeyInfo.key.length);
        assertTrue(((Pkcs8PrivateKey) privateKey).privateKeyInfo.isPrivate());
        // Both keys encode back to their input bytes exactly.
        assertArrayEquals(pkcs8, privateKey.getEncoded());
        assertArrayEquals(x509, publicKey.getEncoded());
        // Public keys decoded from the same bytes are equal.
        assertEquals(publicKey, factory.engineGeneratePublic(new X509EncodedKeySpec(x509)));
        try {
            // An X.509 spec given for a private key must raise InvalidKeySpecException; any other
            // outcome fails the test.
            factory.engineGeneratePrivate(new X509EncodedKeySpec(x509));
            fail("an X.509 spec is no private key spec");
        } catch (InvalidKeySpecException expected) {
        }
    }
}
