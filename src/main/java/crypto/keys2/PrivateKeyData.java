package crypto.keys2;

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
        // The field holds what we.a.a returns for the given bytes.
        encodedKey = we.a.a(encoded_key);
    }
}
