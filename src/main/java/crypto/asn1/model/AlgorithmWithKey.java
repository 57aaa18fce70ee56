package crypto.asn1.model;

import zb.c1_2;
import zb.e_2;
import zb.f;
import zb.n_2;
import zb.p_2;
import zb.s_2;
import zb.t_2;
import zb.y0_2;

/** Sequence: algorithm identifier, public key, optional extension. */
public final class AlgorithmWithKey extends n_2
{
    /** Algorithm used when the sequence omits one; it is left out again when encoding. */
    public static final ad.a
            DEFAULT_ALGORITHM = new ad.a(pc.a.a_4);

    public final ad.a algorithm;
    public final byte[] publicKey;
    public ad.n_2 parameters;

    public AlgorithmWithKey(t_2 sequence)
    {
        int size = sequence.size();
        if (size > 3)
        {
            throw new IllegalArgumentException("Bad sequence size: " + size);
        }

        int element = 0;
        e_2 obj = sequence.A(element);

        // A p_2 in the first position means the algorithm was left out, so the default is used and
        // the key is read from index 0.
        if (obj instanceof p_2)
        {
            algorithm = DEFAULT_ALGORITHM;
        }
        else
        {
            algorithm = ad.a.l(obj.d());
            ++element;
        }

        // element is 0 or 1 here, depending on whether an algorithm was present; afterwards it
        // points past the key.
        publicKey = p_2.y(sequence.A(element++).d()).a_4;

        if (size > element)
        {
            obj = sequence.A(element);
            parameters = obj instanceof ad.n_2
                    ? (ad.n_2)obj
                    : (obj != null ? new ad.n_2(t_2.y(obj)) : null);
        }
    }

    @Override
    public final s_2 d()
    {
        f v = new f(3);
        // The default algorithm is left out again, as the constructor expects, so a round trip
        // keeps the same element count.
        if (!algorithm.equals(DEFAULT_ALGORITHM))
        {
            v.a(algorithm);
        }
        v.a(new y0_2(publicKey));
        if (parameters != null)
        {
            v.a(parameters);
        }
        return new c1_2(v);
    }
}
