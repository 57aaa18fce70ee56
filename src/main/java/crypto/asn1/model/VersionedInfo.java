/*
 * ASN.1 wrapper for a one- or two-element sequence: a required octet-string version and an
 * optional IssuerSerial. toASN1Primitive writes them back as a DER sequence and leaves out
 * extensions when null.
 */
package crypto.asn1.model;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.IssuerSerial;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

/** Sequence: version and extensions. */
public final class VersionedInfo extends ASN1Object
{
    public final ASN1OctetString version;
    /**
     * Not final: it is set only when a second element is present and may be reassigned after
     * parsing.
     */
    public IssuerSerial extensions;

    public VersionedInfo(ASN1Sequence sequence)
    {
        int size = sequence.size();
        // A sequence of zero, or of three or more, elements is rejected; for example, size 3
        // throws "Bad sequence size: 3".
        if (size < 1 || size > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + size);
        }

        // The first element must be an octet string, or getInstance throws.
        version = ASN1OctetString.getInstance(sequence.getObjectAt(0));

        if (size > 1)
        {
            ASN1Encodable object = sequence.getObjectAt(1);
            // An element that is already IssuerSerial is kept as is, any other element is wrapped, and a
            // null element leaves extensions null.
            extensions = object instanceof IssuerSerial
                    ? (IssuerSerial)object
                    : (object != null ? IssuerSerial.getInstance(ASN1Sequence.getInstance(object)) : null);
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(version);
        if (extensions != null)
        {
            v.add(extensions);
        }
        return new DERSequence(v);
    }
}
