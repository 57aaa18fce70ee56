/*
 * ASN.1 wrapper for a sequence of one or two elements. The first is a required sequence of
 * AlgorithmWithKey entries and the second an optional sequence. Both are kept as ASN1Sequence
 * objects and written back as DER in the same order.
 */
package crypto.asn1.model;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

/** Sequence of {@link AlgorithmWithKey}. */
public final class AlgorithmSequence extends ASN1Object
{
    public final ASN1Sequence items;
    public ASN1Sequence optionalItems;

    /**
     * Entries are converted on each call. Existing AlgorithmWithKey objects are returned as is,
     * null elements stay null, and any other element is parsed as a sequence, so a malformed entry
     * throws here rather than in the constructor.
     */
    public final AlgorithmWithKey[] getItems()
    {
        AlgorithmWithKey[] objs = new AlgorithmWithKey[items.size()];
        for (int i = 0; i != items.size(); i++)
        {
            final ASN1Encodable item = items.getObjectAt(i);
            objs[i] = item instanceof AlgorithmWithKey
                    ? (AlgorithmWithKey)item
                    : (item != null ? new AlgorithmWithKey(ASN1Sequence.getInstance(item)) : null);
        }
        return objs;
    }

    public AlgorithmSequence(ASN1Sequence sequence)
    {
        int size = sequence.size();
        if (size < 1 || size > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + size);
        }

        items = ASN1Sequence.getInstance(sequence.getObjectAt(0));

        if (size > 1)
        {
            optionalItems = ASN1Sequence.getInstance(sequence.getObjectAt(1));
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(items);
        if (optionalItems != null)
        {
            v.add(optionalItems);
        }
        return new DERSequence(v);
    }
}
