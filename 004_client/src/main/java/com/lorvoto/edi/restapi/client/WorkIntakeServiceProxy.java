/*
 * Declares the Work Intake HTTP calls for Retrofit, which generates the request-building code when
 * WorkIntakeClient calls create with this interface. Each method binds five header parameters
 * (authorization, Content-Type, Accept, date and content MD5 digest) and adds a fixed
 * Canonical-Resource header naming the operation. A body or a path value follows where the call
 * needs one. The path constants are joined inside the annotations and are also used by
 * WorkIntakeClient to build the path it signs, so changing a constant changes both. Each method
 * returns a Call that has not yet run.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.Location;
import com.lorvoto.edi.restapi.v1.dto.LocationResponse;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.WorkIntake;
import com.lorvoto.edi.restapi.v1.dto.WorkIntakeRequestType;
import com.lorvoto.edi.restapi.v1.dto.WorkIntakeRequestTypeResponse;
import com.lorvoto.edi.restapi.v1.dto.WorkIntakeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit proxy interface for WorkIntake service.
 */
public interface WorkIntakeServiceProxy
{
    /**
     * Root of every request path here; each other path constant is appended to it.
     */
    String BASE_WORK_INTAKE = "/workIntake";
    String REQUEST_TYPE = "/requestType";
    String LOCATIONS = "/locations";
    String REQUEST_TYPES = "/requestTypes";
    String WORK_INTAKE_GUID = "/{workIntakeGuid}";
    /**
     * Already includes "/locations", so it is appended to BASE_WORK_INTAKE alone; its placeholder
     * is filled from addLocation's locationName.
     */
    String LOCATION = "/locations/{locationName}";
    /**
     * Suffix placed after the GUID segment, giving "/workIntake/{workIntakeGuid}/close".
     */
    String WORK_INTAKE_CLOSE = "/close";
    String WORK_INTAKE_REOPEN = "/reOpen";
    
    /**
     * The fixed Canonical-Resource header is sent alongside the parameter headers. Each of the
     * eleven methods carries a distinct value, even where two share a path, as createIntake and
     * updateWorkIntakeBasicInfo do.
     */
    @Headers("Canonical-Resource: WorkIntake-Post")
    @POST(WorkIntakeServiceProxy.BASE_WORK_INTAKE)
    Call<WorkIntakeResponse> createIntake(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader,
        @Body final WorkIntake workIntake);
    
    /**
     * The body is written by the converter factory the client gave to Retrofit.
     */
    @Headers("Canonical-Resource: WorkIntake-Post-RequestType")
    @POST(WorkIntakeServiceProxy.BASE_WORK_INTAKE + WorkIntakeServiceProxy.REQUEST_TYPE)
    Call<WorkIntakeRequestTypeResponse> createIntakeRequestType(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader,
        @Body final WorkIntakeRequestType workIntakeRequestType);
    
    /**
     * Retrofit leaves out a header whose parameter value is null, so a null content type from the
     * client sends no Content-Type or Accept header.
     */
    @Headers("Canonical-Resource: WorkIntake-Get-Locations")
    @GET(WorkIntakeServiceProxy.BASE_WORK_INTAKE + WorkIntakeServiceProxy.LOCATIONS)
    Call<List<Location>> getLocations(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader);
    
    /**
     * Returns the whole list in one response; there are no paging or filter parameters.
     */
    @Headers("Canonical-Resource: WorkIntake-Get-RequestType")
    @GET(WorkIntakeServiceProxy.BASE_WORK_INTAKE + WorkIntakeServiceProxy.REQUEST_TYPES)
    Call<List<WorkIntakeRequestType>> getRequestTypes(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader);
    
    /**
     * Shares its path with createIntakeRequestType; only the verb and the Canonical-Resource value
     * differ.
     */
    @Headers("Canonical-Resource: WorkIntake-Put-RequestType")
    @PUT(WorkIntakeServiceProxy.BASE_WORK_INTAKE + WorkIntakeServiceProxy.REQUEST_TYPE)
    Call<Notification> updateRequestType(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader,
        @Body final WorkIntakeRequestType workIntakeRequestType);
    
    @Headers("Canonical-Resource: WorkIntake-Delete")
    @DELETE(WorkIntakeServiceProxy.BASE_WORK_INTAKE + WorkIntakeServiceProxy.WORK_INTAKE_GUID)
    Call<Notification> deleteWorkIntake(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader,
        @Path("workIntakeGuid") final String workIntakeGuid);
    
    @Headers("Canonical-Resource: WorkIntake-Post-Location")
    @POST(WorkIntakeServiceProxy.BASE_WORK_INTAKE + WorkIntakeServiceProxy.LOCATION)
    Call<LocationResponse> addLocation(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader,
        @Path("locationName") final String locationName);
    
    @Headers("Canonical-Resource: WorkIntake-Put-Close")
    @PUT(WorkIntakeServiceProxy.BASE_WORK_INTAKE +
        WorkIntakeServiceProxy.WORK_INTAKE_GUID + WorkIntakeServiceProxy.WORK_INTAKE_CLOSE)
    Call<Notification> closeWorkIntake(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader,
        @Path("workIntakeGuid") final String workIntakeGuid);
    
    /**
     * Same template as close with "/reOpen" as the suffix.
     */
    @Headers("Canonical-Resource: WorkIntake-Put-ReOpen")
    @PUT(WorkIntakeServiceProxy.BASE_WORK_INTAKE +
        WorkIntakeServiceProxy.WORK_INTAKE_GUID + WorkIntakeServiceProxy.WORK_INTAKE_REOPEN)
    Call<Notification> reOpenWorkIntake(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader,
        @Path("workIntakeGuid") final String workIntakeGuid);
    
    /**
     * Same template as deleteWorkIntake; the GET verb and the Canonical-Resource value set the two
     * apart.
     */
    @Headers("Canonical-Resource: WorkIntake-Get")
    @GET(WorkIntakeServiceProxy.BASE_WORK_INTAKE + WorkIntakeServiceProxy.WORK_INTAKE_GUID)
    Call<WorkIntake> getWorkIntakeByGuid(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader,
        @Path("workIntakeGuid") final String workIntakeGuid);
    
    /**
     * PUT to the bare base path with the whole WorkIntake as the body; the reply is a
     * Notification.
     */
    @Headers("Canonical-Resource: WorkIntake-Put")
    @PUT(WorkIntakeServiceProxy.BASE_WORK_INTAKE)
    Call<Notification> updateWorkIntakeBasicInfo(
        @Header("Authorization") final String authHeader,
        @Header("Content-Type") final String contentType,
        @Header("Accept") final String accept,
        @Header("x-ln-cl-int-api-date") final String date,
        @Header("x-ln-cl-int-api-contentmd5") final String digestHeader,
        @Body final WorkIntake workIntake);
}
