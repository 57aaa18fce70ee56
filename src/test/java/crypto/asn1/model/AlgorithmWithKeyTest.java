/*
 * Checks AlgorithmWithKey and AlgorithmSequence against encodings built by Bouncy Castle's
 * ESSCertIDv2. Each parsed object must expose the digest algorithm, the hash in publicKey and the
 * issuer serial in parameters. It must also re-encode to exactly the input bytes. The sequence
 * parser is then fed both IDs inside one outer sequence.
 */
package crypto.asn1.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ess.ESSCertIDv2;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.junit.Test;

public class AlgorithmWithKeyTest {
    @Test
    public void parsesAndEncodesSigningCertificateIds() throws Exception {
        byte[] hash = {1, 2, 3, 4};
        // Issuer serial number 10, read back after parsing through parameters.
        IssuerSerial issuer = new IssuerSerial(new GeneralNames(new GeneralName(new X500Name("CN=Firm"))), BigInteger.TEN);
        // The default SHA-256 algorithm is left out of the encoding, another one is kept.
        ESSCertIDv2 byDefault = new ESSCertIDv2(hash, issuer);
        // Built with the SHA-1 algorithm and no issuer serial.
        ESSCertIDv2 bySha1 = new ESSCertIDv2(new AlgorithmIdentifier(OIWObjectIdentifiers.idSHA1), hash);

        AlgorithmWithKey first = new AlgorithmWithKey(ASN1Sequence.getInstance(byDefault.getEncoded()));
        // With no algorithm in the encoding, the parser uses the shared DEFAULT_ALGORITHM instance
        // itself, not an equal copy.
        assertSame(AlgorithmWithKey.DEFAULT_ALGORITHM, first.algorithm);
        assertArrayEquals(hash, first.publicKey);
        assertEquals(BigInteger.TEN, first.parameters.getSerial().getValue());
        // Re-encoding gives the input bytes back, so the default stays omitted on output too.
        assertArrayEquals(byDefault.getEncoded(), first.getEncoded());

        AlgorithmWithKey second = new AlgorithmWithKey(ASN1Sequence.getInstance(bySha1.getEncoded()));
        assertEquals(OIWObjectIdentifiers.idSHA1, second.algorithm.getAlgorithm());
        assertArrayEquals(bySha1.getEncoded(), second.getEncoded());

        // The outer sequence holds a single element, the sequence of both IDs. getItems yields
        // them in order, so items[1] is the SHA-1 one.
        AlgorithmSequence sequence = new AlgorithmSequence(new DERSequence(new DERSequence(new ESSCertIDv2[] {byDefault, bySha1})));
        AlgorithmWithKey[] items = sequence.getItems();
        assertEquals(2, items.length);
        assertArrayEquals(hash, items[1].publicKey);
    }
}
