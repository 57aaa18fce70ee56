package crypto.asn1.model;

import zb.c1_2;
import zb.e_2;
import zb.f;
import zb.n_2;
import zb.s_2;
import zb.t_2;

/** Sequence of {@link VersionedInfo}. */
public final class VersionedSequence extends n_2
{
    public final t_2 items;
    public t_2 optionalItems;

    /**
     * Builds a new array on every call, wrapping each element that is not already a VersionedInfo;
     * null elements stay null.
     */
    public final VersionedInfo[] getItems()
    {
        VersionedInfo[] objs = new VersionedInfo[items.size()];
        for (int i = 0; i != items.size(); i++)
        {
            final e_2 item = items.A(i);
            objs[i] = item instanceof VersionedInfo
                    ? (VersionedInfo)item
                    : (item != null ? new VersionedInfo(t_2.y(item)) : null);
        }
        return objs;
    }

    public VersionedSequence(t_2 sequence)
    {
        int size = sequence.size();
        // One or two elements are accepted; the second list is optional and is encoded only when
        // present.
        if (size < 1 || size > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + size);
        }

        items = t_2.y(sequence.A(0));

        if (size > 1)
        {
            optionalItems = t_2.y(sequence.A(1));
        }
    }

    @Override
    public final s_2 d()
    {
        f v = new f(2);
        v.a(items);
        if (optionalItems != null)
        {
            v.a(optionalItems);
        }
        return new c1_2(v);
    }
}
