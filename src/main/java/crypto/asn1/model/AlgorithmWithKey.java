package crypto.asn1.model;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;

/** Sequence: algorithm identifier, public key, optional extension. */
public final class AlgorithmWithKey extends ASN1Object
{
    /** Algorithm used when the sequence omits one; it is left out again when encoding. */
    public static final AlgorithmIdentifier
            DEFAULT_ALGORITHM = new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256);

    public final AlgorithmIdentifier algorithm;
    public final byte[] publicKey;
    public IssuerSerial parameters;

    public AlgorithmWithKey(ASN1Sequence sequence)
    {
        int size = sequence.size();
        if (size > 3)
        {
            throw new IllegalArgumentException("Bad sequence size: " + size);
        }

        int element = 0;
        ASN1Encodable obj = sequence.getObjectAt(element);

        // An octet string in the first position means the algorithm was left out, so the default is used and
        // the key is read from index 0.
        if (obj instanceof ASN1OctetString)
        {
            algorithm = DEFAULT_ALGORITHM;
        }
        else
        {
            algorithm = AlgorithmIdentifier.getInstance(obj.toASN1Primitive());
            ++element;
        }

        // element is 0 or 1 here, depending on whether an algorithm was present; afterwards it
        // points past the key.
        publicKey = ASN1OctetString.getInstance(sequence.getObjectAt(element++).toASN1Primitive()).getOctets();

        if (size > element)
        {
            obj = sequence.getObjectAt(element);
            parameters = obj instanceof IssuerSerial
                    ? (IssuerSerial)obj
                    : (obj != null ? IssuerSerial.getInstance(ASN1Sequence.getInstance(obj)) : null);
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        // The default algorithm is left out again, as the constructor expects, so a round trip
        // keeps the same element count.
        if (!algorithm.equals(DEFAULT_ALGORITHM))
        {
            v.add(algorithm);
        }
        v.add(new DEROctetString(publicKey));
        if (parameters != null)
        {
            v.add(parameters);
        }
        return new DERSequence(v);
    }
}
