package crypto.keys;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.util.Arrays;

/**
 * Key material for a particular security category.
 */
public final class SecurityCategoryKey extends AsymmetricKeyParameter
{
    public final int category;
    public final byte[] key;

    /**
     * Base constructor.
     *
     * @param category the security category the keys are intended for.
     * @param key binary blob containing key material.
     */
    public SecurityCategoryKey(int category, byte[] key)
    {
        super(true);
        // Only categories 5 and 6 are accepted, each with one fixed key length in bytes. Any other
        // category throws.
        int expectedKeySize;
        switch (category)
        {
        case 6:
            expectedKeySize = 12392;
            break;
        case 5:
            expectedKeySize = 5224;
            break;
        default:
            throw new IllegalArgumentException("unknown security category: " + category);
        }

        // The length must match exactly: 5224 bytes passes only for category 5, and 12392 only for
        // category 6.
        if (key.length != expectedKeySize)
        {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.category = category;
        this.key = Arrays.clone(key);
    }
}
