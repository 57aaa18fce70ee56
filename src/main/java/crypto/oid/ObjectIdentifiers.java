/*
 * Holds object identifier constants built with Bouncy Castle from dotted strings. Interface fields
 * are implicitly static and final, so they are set when the interface initializes:
 * SM_EXTENSIONS_OID comes from createSmExtensionsOid, and initialized takes the true returned by
 * initialize.
 */
package crypto.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers {
	static final ASN1ObjectIdentifier SM2_OID = new ASN1ObjectIdentifier(
			"1.2.410.200004.1.4");

	static final ASN1ObjectIdentifier SM_EXTENSIONS_OID = createSmExtensionsOid();

	static final boolean initialized = initialize();

	static ASN1ObjectIdentifier createSmExtensionsOid() {
		final ASN1ObjectIdentifier SM2 = new ASN1ObjectIdentifier(
				"1.2.410.200004.1.7");
		final ASN1ObjectIdentifier SM3 = new ASN1ObjectIdentifier(
				"1.2.410.200004.1.15");
		return new ASN1ObjectIdentifier(
				"1.2.410.200004.7.1.1.1");
	}

	static boolean initialize() {
		final ASN1ObjectIdentifier PKCS9_OID = new ASN1ObjectIdentifier(
				"1.2.840.113549.1.9.16.0.24");
		return true;
	}
}
