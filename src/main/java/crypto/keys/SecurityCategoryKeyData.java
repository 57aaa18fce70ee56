package crypto.keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

/**
 * Key material for a particular security category.
 */
public final class SecurityCategoryKeyData extends AsymmetricKeyParameter
{
    public final int category;
    public final byte[] key;

    /**
     * Base constructor.
     *
     * @param category the security category the keys are intended for.
     * @param key binary blob containing key material.
     */
    public SecurityCategoryKeyData(int category, byte[] key)
    {
        super(false);
        // Categories 5 and 6 map to fixed lengths that differ from SecurityCategoryKey's, so the
        // two classes take different key material.
        int expectedKeySize;
        switch (category)
        {
            case 6:
                expectedKeySize = 38432;
                break;
            case 5:
                expectedKeySize = 14880;
                break;
            default:
                throw new IllegalArgumentException("unknown security category: " + category);
        }
        // A length mismatch throws before any field is set. For example, 14880 bytes passes only
        // for category 5.
        if (key.length != expectedKeySize)
        {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.category = category;
        this.key = Arrays.clone(key);
    }
}
