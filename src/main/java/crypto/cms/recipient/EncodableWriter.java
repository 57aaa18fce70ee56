package crypto.cms.recipient;

import asn1.Asn1Encodable;
import asn1.Asn1Sequence;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the DER encoding of each element of a sequence, or the encoding of any other object
 * with its leading identifier and length octets skipped.
 */
public final class EncodableWriter implements StreamWritable
{
    public final Asn1Encodable encodable;

    public EncodableWriter(Asn1Encodable encodable)
    {
        this.encodable = encodable;
    }

    @Override
    public void writeTo(OutputStream outStr) throws IOException
    {
        if (encodable instanceof Asn1Sequence)
        {
            // Each element is written whole, with its own tag and length; the outer sequence
            // header is not written.
            for (Asn1Encodable o : (Iterable<Asn1Encodable>) Asn1Sequence.fromObject(encodable))
            {
                outStr.write(o.toPrimitive().getEncoded("DER"));
            }
        }
        else
        {
            byte[] bytes = encodable.toPrimitive().getEncoded("DER");

            // Index 1 is the first length octet, so this assumes a one-octet tag.
            int index = 1;
            // Skips octets with the high bit set, then one more. For 04 03 AA BB CC, index ends at
            // 2 and 3 content bytes are written.
            while ((bytes[index] & 0xff) > 127)
            {
                index++;
            }

            index++;

            outStr.write(bytes, index, bytes.length - index);
        }
    }
}
