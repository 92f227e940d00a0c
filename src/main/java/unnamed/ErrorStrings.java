/*
 * Two string constants, built once when ErrorMessages is first loaded and exposed under fixed
 * names.
 */
package unnamed;

public final class ErrorStrings {

	public static final class ErrorMessages {
		public static final String errorMessage = StringDecoder.decryptBytesZeta(-52722321, 829526281, new byte[]{}, -269341667);
		public static final String errorStatus = StringDecoder.decryptBytesKappa(948912207, 1890652096, new byte[]{}, 421136174, 404516961);
	}
}
