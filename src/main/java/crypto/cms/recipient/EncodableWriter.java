package crypto.cms.recipient;

import java.io.IOException;
import java.io.OutputStream;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.cms.CMSProcessable;

/**
 * Writes the DER encoding of each element of a sequence, or the encoding of any other object
 * with its leading identifier and length octets skipped.
 */
public final class EncodableWriter implements CMSProcessable
{
    public final ASN1Encodable encodable;

    public EncodableWriter(ASN1Encodable encodable)
    {
        this.encodable = encodable;
    }

    @Override
    public Object getContent()
    {
        return encodable;
    }

    @Override
    public void write(OutputStream outStr) throws IOException
    {
        if (encodable instanceof ASN1Sequence)
        {
            // Each element is written whole, with its own tag and length; the outer sequence
            // header is not written.
            for (ASN1Encodable o : (Iterable<ASN1Encodable>) ASN1Sequence.getInstance(encodable))
            {
                outStr.write(o.toASN1Primitive().getEncoded("DER"));
            }
        }
        else
        {
            byte[] bytes = encodable.toASN1Primitive().getEncoded("DER");

            // Index 1 is the first length octet, so this assumes a one-octet tag.
            int index = 1;
            // A first length octet with the high bit set gives the count of length octets that
            // follow. For 04 03 AA BB CC, index ends at 2 and 3 content bytes are written; for
            // 04 81 80 ..., index ends at 3.
            if ((bytes[index] & 0xff) > 127)
            {
                index += bytes[index] & 0x7f;
            }

            index++;

            outStr.write(bytes, index, bytes.length - index);
        }
    }
}
