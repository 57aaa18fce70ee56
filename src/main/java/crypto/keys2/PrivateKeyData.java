package crypto.keys2;

import org.bouncycastle.util.Arrays;

/** Contains Key's encoded byte array and other attributes. */
public final class PrivateKeyData extends NamedKey
{
    public final byte[] encodedKey;

    /**
     * Class constructor.
     *
     * @param name_        Key's name.
     * @param encoded_key Key's encoded byte array.
     */
    public PrivateKeyData(String name_, byte[] encoded_key)
    {
        super(true, name_);
        // The field holds a copy of the given bytes.
        encodedKey = Arrays.clone(encoded_key);
    }
}
