package crypto.keys;

import app.common.AbstractKey;
import util.KeyUtil;

/**
 * Key material for a particular security category.
 */
public final class SecurityCategoryKeyData extends AbstractKey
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
                throw new IllegalArgumentException(android.support.v4.media.b_2.a("unknown security category: ", category));
        }
        // A length mismatch throws before any field is set. For example, 14880 bytes passes only
        // for category 5.
        if (key.length != expectedKeySize)
        {
            throw new IllegalArgumentException("invalid key size for security category");
        }
        this.category = category;
        this.key = KeyUtil.copyOf(key);
    }
}
