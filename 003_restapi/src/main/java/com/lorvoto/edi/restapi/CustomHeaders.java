/*
 * Gathers four lowercase HTTP header names as public string constants so callers share one
 * spelling.
 */
package com.lorvoto.edi.restapi;

public class CustomHeaders
{
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_KEY = "client_key";
    
    public static final String X_API_KEY = "x-api-key";
    public static final String X_FORWARDED_FOR = "x-forwarded-for";
}
