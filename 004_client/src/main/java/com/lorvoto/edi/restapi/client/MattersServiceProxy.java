/*
 * Declares the Retrofit calls for matter operations: fetching and deleting matters by a list of
 * strings sent as the body, looking up one matter by matter number and office, and paging through
 * matter events and reserve events. Every method takes the same five caller-supplied headers
 * (authorization, content type, accept, date and content MD5) plus a fixed Canonical-Resource
 * header, and returns an unexecuted Call. GET paths are built by joining the path constants, and
 * one path template has a matching format string for producing the concrete path.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.MattersDeleteResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersEventsResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersInformationResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersReservesEventsResponse;
import com.lorvoto.edi.restapi.v1.dto.MattersResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * REST service declarative interface for <code>MATTERS</code> related operations.
 */
public interface MattersServiceProxy {

    /**
     * Prefix joined in front of the GET paths; the two PUT methods use this value and
     * DELETE_MATTERS on their own.
     */
    String MATTERS = "/matters";
    String DELETE_MATTERS = "/matters/delete";
    String GET_MATTTERS_BY_LAW_FIRM_MATTER_NUMBER = "/lawFirmMatterId/{mattterId}/lawFirmOffice/{officeId}";
    /**
     * Produces the same path as the template above from concrete values, for example "M1" and 7
     * give "/lawFirmMatterId/M1/lawFirmOffice/7"; %d needs an integral argument such as the Long
     * office id.
     */
    String GET_MATTTERS_BY_LAW_FIRM_MATTER_NUMBER_URI_PARAM_FORMAT = "/lawFirmMatterId/%s/lawFirmOffice/%d";
    /**
     * Joined as MATTERS + RESERVES + GET_MATTERS_EVENTS to give "/matters/reserves/events".
     */
    String RESERVES = "/reserves";
    String GET_MATTERS_EVENTS = "/events";

	/**
	 * The Canonical-Resource header is fixed for each method and sent alongside the headers passed
	 * in as arguments.
	 */
	@Headers({"Canonical-Resource: Get-Matters"})
	@PUT(MATTERS)
	Call<MattersResponse> getMatters(@Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String xLogoCliIntDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMd5,
            @Body List<String> matters);

	/**
	 * Deletion goes through PUT to "/matters/delete"; deleteReason is a query parameter, which
	 * Retrofit leaves out of the URL when it is null.
	 */
	@Headers({"Canonical-Resource: Delete-Matters"})
	@PUT(DELETE_MATTERS)	
	Call<MattersDeleteResponse> deleteMatters(@Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String xLogoCliIntDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMd5,
            @Body List<String> matters, 
            @Query("deleteReason") String deleteReason);

	/**
	 * Resolves to "/matters/lawFirmMatterId/{mattterId}/lawFirmOffice/{officeId}", with both path
	 * values URL-encoded by Retrofit.
	 */
	@Headers({"Canonical-Resource: Get-Matters-By-Law-Firm-Matter-Number"})
	@GET(MATTERS+GET_MATTTERS_BY_LAW_FIRM_MATTER_NUMBER)
	Call<MattersInformationResponse> getMattersByLawFirmMatterNumber(@Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String xLogoCliIntDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMd5,
            @Path("mattterId") String matterId,
            @Path("officeId") Long officeId);

	/**
	 * Paged by size and cursor from startDate, optionally narrowed by divisionName; any null query
	 * value is left out of the URL.
	 */
	@Headers({"Canonical-Resource: Get-Matters-Events"})
	@GET(MATTERS+GET_MATTERS_EVENTS)	
	Call<MattersEventsResponse> getMattersEvents(
			@Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String xLogoCliIntDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMd5,
            @Query("startDate") String startDate,
            @Query("size") Integer pageSize,
            @Query("cursor") String cursor,
            @Query("divisionName") String divisionName);

	/**
	 * Takes the same paging parameters as getMattersEvents but targets the reserves events path.
	 */
	@Headers({"Canonical-Resource: Get-Matters-Reserves-Events"})
	@GET(MATTERS+RESERVES+GET_MATTERS_EVENTS)
	Call<MattersReservesEventsResponse> getMattersReservesEvents(@Header("Authorization") String authHeader,
            @Header("Content-Type") String contentType,
            @Header("Accept") String accept,
            @Header("x-ln-cl-int-api-date") String xLogoCliIntDate,
            @Header("x-ln-cl-int-api-contentmd5") String contentMd5,
            @Query("startDate") String startDate,
            @Query("size") Integer pageSize,
            @Query("cursor") String cursor,
            @Query("divisionName") String divisionName);
}
