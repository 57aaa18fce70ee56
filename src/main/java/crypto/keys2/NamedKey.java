package crypto.keys2;

import common.KeyBase;

/** Key with a name. */
public class NamedKey extends KeyBase
{
    /** The key's name. */
    public final String name;

    /**
     * Class constructor.
     *
     * @param is_private If this is a private key, not public key (not stored).
     * @param name_   Key's name.
     */
    public NamedKey(boolean is_private, String name_)
    {
        // is_private is not stored. name is not checked, so it may be null.
        name = name_;
    }
}
