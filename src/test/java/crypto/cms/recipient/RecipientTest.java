/*
 * Checks the recipient wrappers that hand CMS key data to callbacks, and a writer that emits an
 * element's content octets. KeyIdRecipient is matched by key identifier through
 * KeyIdentifierSelector and passes its key algorithm, content algorithm and encrypted key to a
 * RecipientProcessor. OriginatorRecipient turns the originator's public key into a
 * SubjectPublicKeyInfo. It passes that key, the keying material and its own encrypted key to a
 * KeyAgreeRecipient and returns the callback's result.
 */
package crypto.cms.recipient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.cms.KeyAgreeRecipientInfo;
import org.bouncycastle.asn1.cms.KeyTransRecipientInfo;
import org.bouncycastle.asn1.cms.OriginatorIdentifierOrKey;
import org.bouncycastle.asn1.cms.OriginatorPublicKey;
import org.bouncycastle.asn1.cms.RecipientIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.cms.KeyAgreeRecipient;
import org.bouncycastle.cms.KeyAgreeRecipientId;
import org.bouncycastle.cms.RecipientOperator;
import org.junit.Test;

public class RecipientTest {
    /**
     * The key encryption algorithm given to both recipient infos.
     */
    private static final AlgorithmIdentifier RSA = new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption);
    /**
     * The content algorithm, handed to the recipients directly rather than through the infos.
     */
    private static final AlgorithmIdentifier AES = new AlgorithmIdentifier(PKCSObjectIdentifiers.des_EDE3_CBC);

    @Test
    public void keyTransportRecipientIsSelectedByKeyIdAndHandsItsKeyOn() throws Exception {
        byte[] keyId = {7, 7, 7};
        byte[] encryptedKey = {1, 2, 3};
        KeyTransRecipientInfo info = new KeyTransRecipientInfo(
                new RecipientIdentifier(new DEROctetString(keyId)), RSA, new DEROctetString(encryptedKey));
        KeyIdRecipient recipient = new KeyIdRecipient(info, AES, null);

        // With the first two arguments null, a selector carrying keyId matches, and one carrying
        // {8} does not.
        assertTrue(new KeyIdentifierSelector(null, null, keyId).match(recipient));
        assertFalse(new KeyIdentifierSelector(null, null, new byte[] {8}).match(recipient));

        // Collects the callback's arguments so they can be checked after apply returns.
        Object[] seen = new Object[3];
        // The cast picks the RecipientProcessor form for the lambda.
        recipient.apply((RecipientProcessor) (keyAlg, contentAlg, key) -> {
            seen[0] = keyAlg;
            seen[1] = contentAlg;
            seen[2] = key;
            return null;
        });
        assertEquals(RSA, seen[0]);
        assertEquals(AES, seen[1]);
        assertArrayEquals(encryptedKey, (byte[]) seen[2]);
    }

    @Test
    public void keyAgreementRecipientHandsTheSenderKeyOn() throws Exception {
        AlgorithmIdentifier ecKey = new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey);
        byte[] senderKey = {4, 9, 9};
        DEROctetString ukm = new DEROctetString(new byte[] {5});
        KeyAgreeRecipientInfo info = new KeyAgreeRecipientInfo(
                new OriginatorIdentifierOrKey(new OriginatorPublicKey(ecKey, senderKey)), ukm, RSA, new DERSequence());
        // The recipient's own encrypted key, {6, 6}, comes in here next to the info, not from it.
        OriginatorRecipient recipient = new OriginatorRecipient(info, new KeyAgreeRecipientId(new byte[] {1}),
                new DEROctetString(new byte[] {6, 6}), AES, null);

        Object[] seen = new Object[5];
        RecipientOperator result = recipient.apply(new KeyAgreeRecipient() {
            @Override
            public RecipientOperator getRecipientOperator(AlgorithmIdentifier keyEncAlg, AlgorithmIdentifier contentAlg,
                    SubjectPublicKeyInfo sender, org.bouncycastle.asn1.ASN1OctetString userKeyingMaterial, byte[] key) {
                seen[0] = keyEncAlg;
                seen[1] = contentAlg;
                seen[2] = sender;
                seen[3] = userKeyingMaterial;
                seen[4] = key;
                return null;
            }

            @Override
            public AlgorithmIdentifier getPrivateKeyAlgorithmIdentifier() {
                return ecKey;
            }
        });
        // apply returns whatever the callback returned, null here.
        assertEquals(null, result);
        assertEquals(RSA, seen[0]);
        assertEquals(AES, seen[1]);
        // The sender's key reaches the callback as a SubjectPublicKeyInfo rebuilt from the
        // originator's algorithm and key bytes.
        assertEquals(ecKey, ((SubjectPublicKeyInfo) seen[2]).getAlgorithm());
        assertArrayEquals(senderKey, ((SubjectPublicKeyInfo) seen[2]).getPublicKeyData().getBytes());
        // The keying material is passed on as the same object.
        assertSame(ukm, seen[3]);
        assertArrayEquals(new byte[] {6, 6}, (byte[]) seen[4]);
    }

    @Test
    public void writerSkipsLongFormLengthOctets() throws Exception {
        // 200 content bytes need a DER long-form length, so the encoding is tag 0x04, then 0x81
        // 0xC8, then the bytes. The marks at index 0 and 199 show that the writer drops those
        // three header octets and keeps the content whole.
        byte[] content = new byte[200];
        content[0] = 42;
        content[199] = 43;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new EncodableWriter(new DEROctetString(content)).write(out);
        assertArrayEquals(content, out.toByteArray());

        // Reset so the second check sees only the next write.
        out.reset();
        DERUTF8String element = new DERUTF8String("a");
        // For a sequence, the output is its content, the encoded UTF8String, without the
        // sequence's own tag and length.
        new EncodableWriter(new DERSequence(element)).write(out);
        assertArrayEquals(element.getEncoded(), out.toByteArray());
    }
}
