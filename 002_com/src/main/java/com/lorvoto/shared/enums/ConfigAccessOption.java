/*
 * Pairs each access option with an int code from 0 to 3, and fromInt turns a stored code back into
 * its constant.
 */
package com.lorvoto.shared.enums;

public enum ConfigAccessOption {
	NONE(0), 
	CLIENT_ONLY(1),
	LAWFIRM_ONLY(2),
	BOTH(3); 
	
	private ConfigAccessOption(int accessOption) {
		this.accessOption = accessOption;
	}
	
	public int getAccessOption() {
		return this.accessOption;
	}
	
	private int accessOption;

	/**
	 * Codes outside 0 to 3, such as 4 or -1, return null.
	 */
	public static ConfigAccessOption fromInt(int accessOption) {
		for (ConfigAccessOption configAccessOption : ConfigAccessOption.values()) {
			if (configAccessOption.getAccessOption() == accessOption) {
				return configAccessOption;
			}
		}
		
		return null;
	}

}
