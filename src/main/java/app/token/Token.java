/*
 * Value wrapper for a token string whose equality and hash depend only on that string.
 */
package app.token;

import com.google.android.gms.common.internal.Objects;

public class Token {
	private String value;

	public Token(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object that) {
		if (!(that instanceof Token)) {
			return false;
		}

		Token o = (Token) that;
		// Objects.equal treats two nulls as equal, so two tokens built from null are equal and
		// share one hash.
		return Objects.equal(this.value, o.value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return Objects.toStringHelper(this).add("token", value).toString();
	}
}
