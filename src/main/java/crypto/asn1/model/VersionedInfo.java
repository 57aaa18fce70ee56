package crypto.asn1.model;

import zb.c1_2;
import zb.e_2;
import zb.f;
import zb.n_2;
import zb.p_2;
import zb.s_2;
import zb.t_2;

/** Sequence: version and extensions. */
public final class VersionedInfo extends n_2
{
    public final p_2 version;
    public ad.n_2 extensions;

    public VersionedInfo(t_2 sequence)
    {
        int size = sequence.size();
        // Only one or two elements are accepted: the version, then the optional extensions.
        if (size < 1 || size > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + size);
        }

        version = p_2.y(sequence.A(0));

        if (size > 1)
        {
            e_2 object = sequence.A(1);
            // An element that is already ad.n_2 is kept as is, any other element is wrapped, and a
            // null element leaves extensions null.
            extensions = object instanceof ad.n_2
                    ? (ad.n_2)object
                    : (object != null ? new ad.n_2(t_2.y(object)) : null);
        }
    }

    @Override
    public final s_2 d()
    {
        // Extensions are written only when set.
        f v = new f(2);
        v.a(version);
        if (extensions != null)
        {
            v.a(extensions);
        }
        return new c1_2(v);
    }
}
