package app.token;

import util.ObjectsHelper;

/**
 * Equality and hash use only the value, so two tokens with equal values behave as the same key.
 */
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
		return ObjectsHelper.equal(this.value, o.value);
	}

	@Override
	public int hashCode() {
		return ObjectsHelper.hash(value);
	}

	@Override
	public String toString() {
		return ObjectsHelper.toStringHelper(this).add("token", value).toString();
	}
}
