package crypto.sphincs;

import app.common.x0_2;

import ad.a;

import ce.e_2;
import ce.h_2;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

import zb.n_2;
import zb.o_2;
import zb.w_2;
import zb.y0_2;

/**
 * Private key identified by its parameter identifier plus the key bytes; equals and hashCode both
 * use exactly these two parts.
 */
public final class SphincsPrivateKey implements PrivateKey, Key {

    public transient w_2 parameters;
    public transient o_2 keyParams;
    public transient ie.b_2 keyData;

    public SphincsPrivateKey(tc.c keyInfo) throws IOException {
        parameters = keyInfo.d;
        keyParams = h_2.l(keyInfo.b.b).b.a;

        keyData = (ie.b_2) je.a.a(keyInfo);
    }

    public byte[] getEncoded()
    {
        try {
            ie.a params = keyData;
            n_2 result;
            // When params.b is set, x0_2.c produces the encoding; otherwise a PKCS#8 structure is
            // built from the identifier, the key bytes and parameters.
            if (params.b != null) {
                result = x0_2.c(params, parameters);
            } else {
                result = new tc.c(new a(e_2.d, new h_2(new a(keyParams))),
                        new y0_2(we.a.a(keyData.c)),
                        parameters, null);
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
        return "PKCS#8";
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof SphincsPrivateKey) {
            SphincsPrivateKey otherKey = (SphincsPrivateKey)o;

            return keyParams.p(otherKey.keyParams) && Arrays.equals(we.a.a(keyData.c), we.a.a(otherKey.keyData.c));
        }

        return false;
    }

    public int hashCode()
    {
        return keyParams.hashCode() + 37 * we.a.e(we.a.a(keyData.c));
    }
}
