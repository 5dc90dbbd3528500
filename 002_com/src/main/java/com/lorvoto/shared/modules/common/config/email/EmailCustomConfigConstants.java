/*
 * String constants; interface fields are implicitly public, static and final.
 */
package com.lorvoto.shared.modules.common.config.email;

public interface EmailCustomConfigConstants {

	String NO_ONE = "NO_ONE";
	String ALL = "ALL";
}
