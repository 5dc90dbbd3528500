/*
 * Holds the fixed names used across authentication: request header names, session and claim keys,
 * cache key suffixes and the refresh token lifetime. Several claim keys are short three-letter
 * strings; USER_NAME uses sub, the registered JWT subject claim name. Values are plain strings and
 * numbers with no behaviour of their own.
 */
package com.lorvoto.shared.constants;

public class AuthConstants {
    public static final String CL_AUTH_API_CL_KEY = "CLAUTH-API-CL-KEY";
    public static final String CL_AUTH_API_CL_VALUE = "CL_AUTH_API_CL_KEY_VALUE";
    public static final String REFRESH_TOKEN = "refreshToken";
    /**
     * Both cache key values begin with a hyphen, so they read as suffixes for a cache key rather
     * than whole keys.
     */
    public static final String CACHE_KEY_REFRESH_TOKEN = "-refreshToken";
    public static final String CACHE_KEY_ACCESS_TOKEN = "-accessToken";

    public static final String CL_AUTH_ENTITY_ID = "CLAUTH-ENTITY-ID";
    public static final String USER_AUTH_METHOD = "userAuthMethod";
    /** 
     * The value is in seconds, which translates to 1 day
     */
    public static final long REFRESH_TOKEN_VALIDITY_MS = 24L*60L*60L;
    public static final String WAM_PERM_USER_ID = "wamPermUserId";

    public static final String ID_TOKEN_ISSUED_AT = "idTokenIssuedAt";

    public static final String ID_TOKEN_EXPIRES_AT = "idTokenExpiresAt";

    public static final String ACCESS_TOKEN_CLAIM_ID = "accessTokenClaimId";

	public static final String REDIS_SESSION_ID = "redisSessionId";
  public static final String ENTITY_ID = "usr";
	public static final String CLIENT_ID = "cli";
	public static final String EMAIL = "eml";
	public static final String PHASE_2_ENABLED = "phase2Enabled";
	public static final String AI_EXTRACTION_ENABLED = "aiExtractionEnabled";
	public static final String TENANT_ID = "tnt";
	public static final String USER_ADMIN_CORP_LEVEL = "uac";

  public static final String IS_ALIASED_USER = "isAliasedUser";
  public static final String TRUE_USER_ID = "trueUserId";
  public static final String ROLES = "roles";
  public static final String USER_NAME = "sub";
  public static final String JIT_WAM_SSO_USER = "JIT_WAM_SSO_USER";
  /**
   * A login id prefix; the value is four characters including the underscore.
   */
  public static final String JIT_LOGIN_ID_PREFIX = "JIT_";
}
