/*
 * Declares the single Retrofit GET call that fetches the Timekeepers of a law firm by id, with a
 * path template and a matching format string for producing the concrete path that gets signed.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.Timekeepers;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Retrofit service declarative interface for <code>Timekeepers</code> related services Lookup.
 */
public interface TimekeepersServiceProxy {
	String TIMEKEEPERS = "/timekeepers";
	String LAWFIRM_ID = "id";
	String GET_TIMEKEEPERS_BY_LAW_FIRM = "/lawfirm/{" + LAWFIRM_ID + "}";
	/**
	 * Mirrors GET_TIMEKEEPERS_BY_LAW_FIRM with %d in place of the placeholder.
	 */
	String GET_TIMEKEEPERS_BY_LAW_FIRM_URI_PARAM_FORMAT = "/lawfirm/%d";

	/**
	 * The Canonical-Resource value is fixed for this method.
	 */
	@Headers({"Canonical-Resource: Get-Timekeepers By Law Firm"})
	@GET(TIMEKEEPERS+GET_TIMEKEEPERS_BY_LAW_FIRM)
	Call<Timekeepers> getTimekeepersByLawFirm(@Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String xLogoCliIntDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMd5,
            @Path(LAWFIRM_ID) Long firmId);

 }
