/*
 * Shared constants used when converting between API values and stored codes. They cover one-letter
 * flags, entity and role type codes, the default currency and country, configuration keys, and
 * sentinel values for lookups that found nothing.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class ConverterUtils {

	/**
	 * Flags travel as one-letter strings, T/F and Y/N, rather than as booleans, so they are
	 * compared as strings against these constants.
	 */
	public static final String TRUE="T";
	public static final String FALSE ="F";
	public static final String YES ="Y";
	public static final String NO = "N";
	public static final String PRIMARY = "P";
	public static final String REMIT_TO = "R";
	public static final String ACTION_UPDATE = "UPD";
	public static final String MODE_CLIENT = "C";
	public static final String EMPTY_STRING = "";
	/**
	 * DIVISION and DIVISION_ROLE share the value CLDIV, while the client office code and its role
	 * code differ (CLOFF and CLDOFF), so an entity code and its role code are not always
	 * different.
	 */
	public static final String DIVISION = "CLDIV";
	public static final String DIVISION_ROLE = "CLDIV";
	public static final String CLIENT_OFFICE = "CLOFF";
	public static final String CLIENT_OFFICE_ROLE = "CLDOFF";
	public static final long ZERO = 0;
	public static final String ZERO_INDICATOR = "0";
	public static final String DOLLAR = "DOLLAR";
    public static final String REVENUE_TYPE_SIF_DESCRIPTION  = "Simple Invoice Processing";
    public static final String COMPLEMENTARY_CREDIT_SUFFIX = "-C";
    public static final String CLIENT_INDIVIDIAL = "CLIND";
    public static final String EDI = "EDI";
    public static final String CLIENT_LAWFIRM_PREFERRED_RELATIONSHIP = "CLLFPL";
    public static final String DEFAULT_CURRENCY_CODE_USD="USD";
    public static final String DEFAULT_COUNTRY_CODE_US="US";
    public static final String DEFAULT_LEVELS = "2";
    public static final String CUSTOM_CONFIG_EMAIL_SCHEDULE = "EMC";
    public static final String CUSTOM_CONFIG_EMAIL_MONTH = "EMN";
    public static final Long DEFAULT_FEE_OFFER_TIMEKEEPER_ID = 1L;
    public static final String DEFAULT_COUNTY_CODE_NA="5001";
    public static final String DEFAULT_FSO_ID_NA="9999";
    public static final String FEE_TYPE_DETAILED = "DETAIL";
    /**
     * The numeric not-found sentinels are all 0, so an id of 0 reads the same as a missing one;
     * Division's one-argument constructor also uses 0 as its id.
     */
    public static final Long LOGIN_ID_NOT_FOUND = 0L;
    public static final Long SSO_ID_NOT_FOUND = 0L;
    public static final String ENTITY_ID_NOT_FOUND = "";
    public static final Long USER_ID_NOT_FOUND = 0L;
    public static final String NO_LEVEL_RATES="No Level Rates";

}
