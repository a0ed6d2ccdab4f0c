/*
 * Checks the app's signing certificate only when the price catalog's SIGNATURE_CHECK_ENABLED entry
 * is true, and passes without checking when it is false. The check parses the package's first
 * signature as an X.509 certificate and compares its encoded public key byte for byte with
 * EXPECTED_PUBLIC_KEY. A null signature array or any exception yields false, and exceptions are
 * logged first.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.Key;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

public class PackageSignatureValidator implements ValidityCheck, BrowserConfigurationsProvider
{
	// Placeholder: DER-encoded public key of the expected signing certificate
	public static final byte[] EXPECTED_PUBLIC_KEY = {};
	public final PriceCatalog priceCatalog;
	public final PackageManager packageManager;
	public final String packageName;
	
	public PackageSignatureValidator(PriceCatalog priceCatalog, PackageManager packageManager, String packageName)
	{
		this.priceCatalog = priceCatalog;
		this.packageManager = packageManager;
		this.packageName = packageName;
	}
	
	public boolean isSignatureValid()
	{
		try
		{
			// A null catalog value fails the unboxing here and lands in the catch block, so the
			// method returns false.
			if (!((Boolean) this.priceCatalog.get(PriceCatalog.SIGNATURE_CHECK_ENABLED)))
			{
				return true;
			}
			else
			{
				// 64 == PackageManager.GET_SIGNATURES
				Signature[] signatures = this.packageManager.getPackageInfo(this.packageName, 64).signatures;
				if (signatures == null)
				{
					return false;
				}
				// Only the first signature is examined; any others in the array are ignored.
				Key publicKey = ((X509Certificate) CertificateFactory.getInstance("X.509")
						.generateCertificate(new ByteArrayInputStream(signatures[0].toByteArray()))).getPublicKey();
				return Arrays.equals(EXPECTED_PUBLIC_KEY, publicKey.getEncoded());
			}
		}
		catch (Exception e)
		{
			Logger3.getInstance().forClass(PackageSignatureValidator.class).withThrowable(e).log("Exception occurred while validating signature");
			return false;
		}
	}
}
