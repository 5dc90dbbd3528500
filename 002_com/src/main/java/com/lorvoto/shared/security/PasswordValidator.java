package com.lorvoto.shared.security;

/**
 * The minimum rules a new password must meet: at least eight characters, with an upper-case
 * letter, a lower-case letter and a digit, and no white space.
 */
public final class PasswordValidator {

	private static final int MIN_LENGTH = 8;

	private PasswordValidator() {
	}

	public static boolean isValidPassword(String password) {
		return password != null
				&& password.length() >= MIN_LENGTH
				&& password.chars().anyMatch(Character::isUpperCase)
				&& password.chars().anyMatch(Character::isLowerCase)
				&& password.chars().anyMatch(Character::isDigit)
				&& password.chars().noneMatch(Character::isWhitespace);
	}
}
