package crypto.sphincs;

import a3.d;

import ad.a;
import ad.s_2;

import ce.e_2;
import ce.h_2;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

import zb.n_2;
import zb.o_2;

/**
 * Public key identified by its parameter identifier plus the key bytes, matching how the private
 * key class compares.
 */
public final class SphincsPublicKey implements PublicKey, Key {

    public transient o_2 keyParams;
    public transient ie.c keyData;

    public SphincsPublicKey(s_2 keyInfo) throws IOException {
        keyParams = h_2.l(keyInfo.a_4.b).b.a;
        keyData = (ie.c) je.b_2.a(keyInfo);
    }

    public byte[] getEncoded()
    {
        try {
            ie.a params = keyData;
            n_2 result;
            // When params.b is set, d.c produces the encoding; otherwise an X.509 structure is
            // built from the identifier and the key bytes.
            if (params.b != null) {
                result = d.c(params);
            } else {
                result = new s_2(new a(e_2.d,
                        new h_2(new a(keyParams))), we.a.a(keyData.c));
            }
            return result.getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    public String getAlgorithm()
    {
        return "SPHINCS-256";
    }

    public String getFormat()
    {
        return "X.509";
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPublicKey) {
            SphincsPublicKey otherKey = (SphincsPublicKey)o;

            return keyParams.p(otherKey.keyParams) && Arrays.equals(we.a.a(keyData.c), we.a.a(otherKey.keyData.c));
        }

        return false;
    }

    public int hashCode()
    {
        return keyParams.hashCode() + 37 * we.a.e(we.a.a(keyData.c));
    }
}
