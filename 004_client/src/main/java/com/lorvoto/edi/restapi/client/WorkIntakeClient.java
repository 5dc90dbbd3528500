/*
 * Wraps the Work Intake REST endpoints in typed Java methods that each sign their request and
 * return the outcome in a ResponseData. The constructor builds one Retrofit instance from the
 * endpoint, HTTP client and converter held by BaseClient, and keeps the generated
 * WorkIntakeServiceProxy for all later calls. Every request method follows the same order. First,
 * hmacData is given the HTTP verb, the request path and a content type. The returned
 * HmacClientData then fills the authorization, type, date and digest headers of the proxy call,
 * Utils.execute runs that call into a new ResponseData, and any IOException is rethrown as a
 * ServiceException. Instances are created through the nested Builder.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.Location;
import com.lorvoto.edi.restapi.v1.dto.LocationResponse;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.WorkIntake;
import com.lorvoto.edi.restapi.v1.dto.WorkIntakeRequestType;
import com.lorvoto.edi.restapi.v1.dto.WorkIntakeRequestTypeResponse;
import com.lorvoto.edi.restapi.v1.dto.WorkIntakeResponse;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Work Intake client class that provides access to the Work Intake API.
 *
 * @see WorkIntakeServiceProxy
 */
public class WorkIntakeClient extends BaseClient
{
    /**
     * Retrofit-generated implementation used by every request method; it is assigned once in the
     * constructor, so all calls from one client share the same HTTP client, base URL and
     * converter.
     */
    private final WorkIntakeServiceProxy intakeServiceProxy;
    
    /**
     * Builder to construct WorkIntakeClient object.
     */
    public static class Builder extends BaseClient.Builder
    {
        
        /**
         * Construct a WorkIntakeClient.
         *
         * @return Ready instance of a WorkIntakeClient
         */
        @Override
        public WorkIntakeClient build()
        {
            // Passes the builder itself so the constructor, through BaseClient, can read the
            // settings the builder collected.
            return new WorkIntakeClient(this);
        }
    }
    
    /**
     * Builds the Retrofit proxy once the BaseClient constructor has run; endpoint, okHttpClient
     * and config are BaseClient state read right after super(builder).
     */
    public WorkIntakeClient(Builder builder)
    {
        super(builder);
    
        // Every proxy path starts with a slash, so Retrofit resolves it against the host of this
        // endpoint; the converter from config writes the DTO bodies and parses the responses.
        final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(endpoint)
            .client(okHttpClient)
            .addConverterFactory(config.getConverter())
            .build();
    
        intakeServiceProxy = retrofit.create(WorkIntakeServiceProxy.class);
    }
    
    /**
     * Create new Work Intake Request Type.
     *
     * @param intakeRequestType {@link WorkIntakeRequestType}
     * @return {@link ResponseData} with work intake request type or notification containing errors or information.
     */
    public ResponseData<WorkIntakeRequestTypeResponse, Notification> createIntakeRequestType(
        final WorkIntakeRequestType intakeRequestType)
    {
        // The signed path names the same resource the proxy calls: BASE_WORK_INTAKE + REQUEST_TYPE
        // gives "/workIntake/requestType", the path of the @POST on createIntakeRequestType. The
        // versioned JSON media type passed here comes back from getContentType below.
        HmacClientData hmacClientData = hmacData("POST", WorkIntakeServiceProxy.BASE_WORK_INTAKE +
            WorkIntakeServiceProxy.REQUEST_TYPE, "application/vnd.cl.int.api.v1.0.0+json");
    
        // Starts empty and is filled by Utils.execute; per the return documentation, callers find
        // either the created request type or a Notification in it.
        ResponseData<WorkIntakeRequestTypeResponse, Notification> responseData = new ResponseData<>();
    
        // Arguments must follow the proxy signature: authorization, Content-Type, Accept, date,
        // MD5 digest, then the body. getContentType is passed twice because the same value is sent
        // as both Content-Type and Accept.
        Call<WorkIntakeRequestTypeResponse>
            call = intakeServiceProxy
            .createIntakeRequestType(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                intakeRequestType);
        try
        {
            // Only IOException is caught here; anything else Utils.execute throws reaches the
            // caller unchanged.
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            // This method declares no throws clause, so ServiceException must be unchecked; the
            // I/O failure is kept as its cause.
            throw new ServiceException("Error:", ioException);
        }
        return responseData;
    }
    
    /**
     * Get all the locations.
     *
     * @return {@link ResponseData} with the list of all locations or error notification.
     * @throws Exception If an error occurs.
     */
    public ResponseData<List<Location>, Notification> getLocations() throws Exception
    {
        // A GET has no body, so null is passed as the content type. Whatever HmacClientData then
        // returns for it is still handed to the Content-Type and Accept parameters. The path
        // "/workIntake/locations" matches the proxy's @GET.
        HmacClientData hmacClientData = hmacData("GET", WorkIntakeServiceProxy.BASE_WORK_INTAKE +
            WorkIntakeServiceProxy.LOCATIONS, null);
        
        ResponseData<List<Location>, Notification> responseData = new ResponseData<>();
        
        // No body argument: this proxy method takes only the five header values.
        Call<List<Location>>
            call = intakeServiceProxy
            .getLocations(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5());
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
        return responseData;
    }
    
    /**
     * Retrieve a list of all Request Types.
     *
     * @return {@link ResponseData} with work intake request types or error notification.
     * @throws Exception If an error occurs.
     */
    public ResponseData<List<WorkIntakeRequestType>, Notification> getRequestTypes()
        throws Exception
    {
        // Signs the plural "/workIntake/requestTypes" list path, while create and update use the
        // singular "/workIntake/requestType".
        HmacClientData hmacClientData = hmacData("GET", WorkIntakeServiceProxy.BASE_WORK_INTAKE +
            WorkIntakeServiceProxy.REQUEST_TYPES, null);
    
        ResponseData<List<WorkIntakeRequestType>, Notification> responseData = new ResponseData<>();
    
        Call<List<WorkIntakeRequestType>>
            call = intakeServiceProxy
            .getRequestTypes(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5());
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
        return responseData;
    }
    
    /**
     * Update an existing Request Type.
     *
     * @param workIntakeRequestType Work Intake Request Type object.
     * @return {@link ResponseData} with notification containing information or error message.
     */
    public ResponseData<Notification, Notification> updateRequestType(
        final WorkIntakeRequestType workIntakeRequestType)
    {
        // Same path and media type as createIntakeRequestType, but the verb given here is PUT to
        // match the @PUT on updateRequestType.
        HmacClientData hmacClientData = hmacData("PUT", WorkIntakeServiceProxy.BASE_WORK_INTAKE +
            WorkIntakeServiceProxy.REQUEST_TYPE, "application/vnd.cl.int.api.v1.0.0+json");
    
        // Both type arguments are Notification because the proxy declares a Notification as the
        // reply body for this update.
        ResponseData<Notification, Notification> responseData = new ResponseData<>();
    
        Call<Notification>
            call = intakeServiceProxy
            .updateRequestType(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                workIntakeRequestType);
    
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
        return responseData;
    }
    
    /**
     * Create a new Work Intake.
     *
     * @param workIntake {@link WorkIntake}
     * @return {@link ResponseData}  with a {@link WorkIntakeResponse} or error notification.
     */
    public ResponseData<WorkIntakeResponse, Notification> createIntake(final WorkIntake workIntake)
    {
        // Signs the bare "/workIntake" path; updateIntake signs the same path with PUT.
        HmacClientData hmacClientData = hmacData("POST", WorkIntakeServiceProxy.BASE_WORK_INTAKE,
            "application/vnd.cl.int.api.v1.0.0+json");
    
        ResponseData<WorkIntakeResponse, Notification> responseData = new ResponseData<>();
    
        Call<WorkIntakeResponse>
            call = intakeServiceProxy
            .createIntake(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                workIntake);
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
        
        return responseData;
    }
    
    /**
     * Delete a Work Intake.
     *
     * @param workIntakeGuid GUID of the Work Intake.
     * @return {@link ResponseData} error notification.
     */
    public ResponseData<Notification, Notification> deleteWorkIntake(final String workIntakeGuid)
    {
        // The GUID is placed into the signed path by hand. For GUID "abc" the path is
        // "/workIntake/abc", the same path Retrofit builds from the proxy template
        // "/workIntake/{workIntakeGuid}".
        HmacClientData hmacClientData = hmacData("DELETE",
        
            WorkIntakeServiceProxy.BASE_WORK_INTAKE +
                String.format("/%s", workIntakeGuid),
        
            "application/vnd.cl.int.api.v1.0.0+json");
    
        ResponseData<Notification, Notification> responseData = new ResponseData<>();
    
        // The GUID is passed as the @Path value that fills the template; no body is sent.
        Call<Notification>
            call = intakeServiceProxy
            .deleteWorkIntake(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                workIntakeGuid);
    
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
    
        return responseData;
    }
    
    /**
     * Add a new Location.
     *
     * @param locationName Location name.
     * @return {@link ResponseData}  with a {@link LocationResponse} or error notification.
     */
    public ResponseData<LocationResponse, Notification> addLocation(final String locationName)
    {
        // The location name becomes a path segment, not a body. The name "North" gives
        // "/workIntake/locations/North", which matches the proxy's LOCATION template after
        // substitution.
        HmacClientData hmacClientData = hmacData("POST", WorkIntakeServiceProxy.BASE_WORK_INTAKE +
            WorkIntakeServiceProxy.LOCATIONS + String.format("/%s", locationName),
            "application/vnd.cl.int.api.v1.0.0+json");
        
        ResponseData<LocationResponse, Notification> responseData = new ResponseData<>();
        
        Call<LocationResponse>
            call = intakeServiceProxy
            .addLocation(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                locationName);
        
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
        return responseData;
    }
    
    /**
     * Close a Work Intake.
     *
     * @param workIntakeGuid GUID of the Work Intake.
     * @return {@link ResponseData} error notification.
     */
    public ResponseData<Notification, Notification> closeWorkIntake(final String workIntakeGuid)
    {
        // Appends WORK_INTAKE_CLOSE after the GUID, so "abc" gives "/workIntake/abc/close".
        // reOpenWorkIntake differs only in its suffix.
        HmacClientData hmacClientData = hmacData("PUT",
        
            WorkIntakeServiceProxy.BASE_WORK_INTAKE +
                String.format("/%s", workIntakeGuid) +
                WorkIntakeServiceProxy.WORK_INTAKE_CLOSE,
            
            "application/vnd.cl.int.api.v1.0.0+json");
    
        ResponseData<Notification, Notification> responseData = new ResponseData<>();
    
        Call<Notification>
            call = intakeServiceProxy
            .closeWorkIntake(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                workIntakeGuid);
    
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
    
        return responseData;
    }
    
    /**
     * Re-open a Work Intake.
     *
     * @param workIntakeGuid GUID of the Work Intake.
     * @return {@link ResponseData} error notification.
     */
    public ResponseData<Notification, Notification> reOpenWorkIntake(final String workIntakeGuid)
    {
        // Same shape as closeWorkIntake with "/reOpen" as the suffix, so "abc" signs
        // "/workIntake/abc/reOpen".
        HmacClientData hmacClientData = hmacData("PUT",
        
            WorkIntakeServiceProxy.BASE_WORK_INTAKE +
                String.format("/%s", workIntakeGuid) +
                WorkIntakeServiceProxy.WORK_INTAKE_REOPEN,
        
            "application/vnd.cl.int.api.v1.0.0+json");
    
        ResponseData<Notification, Notification> responseData = new ResponseData<>();
    
        Call<Notification>
            call = intakeServiceProxy
            .reOpenWorkIntake(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                workIntakeGuid);
    
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
    
        return responseData;
    }
    
    /**
     * Fetch a Work Intake by its GUID.
     *
     * @param workIntakeGuid GUID of the Work Intake.
     * @return {@link ResponseData} with a {@link WorkIntake} object or an error Notification.
     */
    public ResponseData<WorkIntake, Notification> getWorkIntakeByGuid(final String workIntakeGuid)
    {
        // Same path as deleteWorkIntake but with GET; the verb alone decides between fetching and
        // deleting.
        HmacClientData hmacClientData = hmacData("GET",
            WorkIntakeServiceProxy.BASE_WORK_INTAKE +
                String.format("/%s", workIntakeGuid), "application/vnd.cl.int.api.v1.0.0+json");
    
        // On success this holds the WorkIntake itself, not the WorkIntakeResponse that
        // createIntake returns.
        ResponseData<WorkIntake, Notification> responseData = new ResponseData<>();
    
        Call<WorkIntake>
            call = intakeServiceProxy
            .getWorkIntakeByGuid(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                workIntakeGuid);
    
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
    
        return responseData;
    }
    
    /**
     * Update a Work Intake.
     *
     * @param workIntake {@link WorkIntake}
     * @return {@link ResponseData} with error notification.
     */
    public ResponseData<Notification, Notification> updateIntake(final WorkIntake workIntake)
    {
        // Signs PUT on the bare "/workIntake" path; no GUID appears in the path, so the WorkIntake
        // body is the only argument naming the intake to change.
        HmacClientData hmacClientData = hmacData("PUT", WorkIntakeServiceProxy.BASE_WORK_INTAKE,
            "application/vnd.cl.int.api.v1.0.0+json");
    
        ResponseData<Notification, Notification> responseData = new ResponseData<>();
    
        // The client exposes this proxy method, updateWorkIntakeBasicInfo, under the name
        // updateIntake.
        Call<Notification>
            call = intakeServiceProxy
            .updateWorkIntakeBasicInfo(
                hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(),
                hmacClientData.getContentType(),
                hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(),
                workIntake);
        try
        {
            Utils.execute(call, responseData);
        }
        catch (IOException ioException)
        {
            throw new ServiceException("Error:", ioException);
        }
        return responseData;
    }
}
