package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder for the request sender, product codes and country provider used to build
 * product requests.
 */
public final class ProductRequestParams {
	public final RequestExecutor requestSender;
	public final ProductCodes productCodes;
	public final CountryProvider countryDetector;

	/**
	 * Constructs a new {@code ProductRequestParams} with the specified parameters.
	 *
	 * @param requestSender
	 * 		{@link RequestExecutor}
	 * @param productCodes
	 * 		{@link ProductCodes}
	 * @param countryDetector
	 * 		{@link CountryProvider}
	 */
	public ProductRequestParams(RequestExecutor requestSender,
															ProductCodes productCodes,
															CountryProvider countryDetector) {
		// All three dependencies are required. A null argument fails here, so the fields are never
		// null.
		Intrinsics.checkNotNullParameter(requestSender, "requestSender");
		Intrinsics.checkNotNullParameter(productCodes, "productCodes");
		Intrinsics.checkNotNullParameter(countryDetector, "countryDetector");
		this.requestSender = requestSender;
		this.productCodes = productCodes;
		this.countryDetector = countryDetector;
	}
}
