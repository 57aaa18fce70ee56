package crypto.keys2;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/** Key with a name. */
public class NamedKey extends AsymmetricKeyParameter
{
    /** The key's name. */
    public final String name;

    /**
     * Class constructor.
     *
     * @param is_private If this is a private key, not public key.
     * @param name_   Key's name.
     */
    public NamedKey(boolean is_private, String name_)
    {
        super(is_private);
        // name is not checked, so it may be null.
        name = name_;
    }
}
