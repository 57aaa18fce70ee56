package crypto.oid;

import asn1.ObjectIdentifier;

public interface ObjectIdentifiers {
	static final ObjectIdentifier SM2_OID = new ObjectIdentifier(
			"1.2.410.200004.1.4");

	static final ObjectIdentifier SM_EXTENSIONS_OID = createSmExtensionsOid();

	/**
	 * Fields initialize in textual order, so this runs after SM_EXTENSIONS_OID is set.
	 */
	static final boolean initialized = initialize();

	static ObjectIdentifier createSmExtensionsOid() {
		final ObjectIdentifier SM2 = new ObjectIdentifier(
				"1.2.410.200004.1.7");
		final ObjectIdentifier SM3 = new ObjectIdentifier(
				"1.2.410.200004.1.15");
		return new ObjectIdentifier(
				"1.2.410.200004.7.1.1.1");
	}

	/**
	 * Returns true whenever the identifier constructor completes.
	 */
	static boolean initialize() {
		final ObjectIdentifier PKCS9_OID = new ObjectIdentifier(
				"1.2.840.113549.1.9.16.0.24");
		return true;
	}
}
