/*
 * Calls a remote extraction service over HTTP to create vendor tenants, save tenant configs and
 * look up tenants, then turns each reply into a return value or a ValidationException. Each public
 * method builds a fresh Retrofit proxy, sends one blocking request through execute, and takes an
 * ID or the whole DTO from the reply. execute throws for an error body, a non-blank error field or
 * a transport failure. It returns null for a failed reply with no error body or for an empty body.
 * The two lookups swallow every exception as null, while create and save let it reach the caller.
 */
package com.lorvoto.shared.modules.contract.clmextraction;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.ExtractionVendorApiException;
import com.lorvoto.shared.modules.contract.dto.CLMCreateTenantRequestDTO;
import com.lorvoto.shared.modules.contract.dto.CLMExtractionConfigRequestDTO;
import com.lorvoto.shared.modules.contract.dto.CLMVendorTenantDTO;
import com.lorvoto.shared.util.JsonUtils;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

@Service
@Slf4j
public class CLMExtractionApiService {

    /**
     * Overwritten each time getCLMExtractionServiceProxy runs, so it holds only the last built
     * instance.
     */
    private Retrofit retrofit;

    /**
     * Base URL for every request, read from configuration with a local default. Retrofit rejects a
     * base URL whose path does not end in a slash.
     */
    @Value("${clm.extractionService.base.url:http://localhost:5000/}")
    private String apiBaseUrl;

    /**
     * Returns the vendor tenant ID from the reply, or null when execute yields no body; error
     * replies surface as ValidationException.
     */
    public String createVendorTenant(final String uuid,final String name,final String url) {
        final CLMCreateTenantRequestDTO clmCreateTenantRequestDTO = new CLMCreateTenantRequestDTO();
        clmCreateTenantRequestDTO.setName(name);
        clmCreateTenantRequestDTO.setClmTenantUUID(uuid);
        clmCreateTenantRequestDTO.setUrl(url);
        final CLMVendorTenantDTO clmVendorTenantDTO = execute(getCLMExtractionServiceProxy()
                .createVendorTenant(clmCreateTenantRequestDTO));
        return Objects.nonNull(clmVendorTenantDTO)? clmVendorTenantDTO.getVendorTenantId() : null;
    }

    /**
     * Returns tenantId, not vendorTenantId, from the reply, with the same null and exception
     * behaviour as createVendorTenant.
     */
    public String saveCLMExtractionTenantConfigs(final CLMExtractionConfigRequestDTO requestDTO) {

        final CLMVendorTenantDTO vendorTenantDTO = execute(getCLMExtractionServiceProxy()
                .saveCLMExtractionTenantConfigs(requestDTO));
        return Objects.nonNull(vendorTenantDTO) ? vendorTenantDTO.getTenantId() : null;
    }

    /**
     * Any exception, including the ValidationException that execute throws for error bodies or
     * transport failures, is swallowed as null, so a caller cannot tell a missing config from a
     * failed call.
     */
    public CLMVendorTenantDTO getCLMExtractionTenantConfigs(final String tenantId) {
        try {
            return execute(getCLMExtractionServiceProxy().getCLMExtractionTenantConfigs(tenantId));
        }catch (Exception ex){
            return null;
        }

    }

    /**
     * Sends the CLM tenant UUID as the path ID and reads vendorTenantId; as with the config
     * lookup, every failure becomes null.
     */
    public String getVendorTenantId(final String clmTenantUuid) {
        try {
            final CLMVendorTenantDTO clmVendorTenantDTO =
                    execute(getCLMExtractionServiceProxy().getVendorTenantId(clmTenantUuid));
            return Objects.nonNull(clmVendorTenantDTO) ? clmVendorTenantDTO.getVendorTenantId() : null;
        }catch (Exception ex){
            return null;
        }

    }

    private CLMExtractionServiceProxy getCLMExtractionServiceProxy() {
        // Logs request and response lines at BASIC level through this class's logger.
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(log::info);
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build();

        // A new client and Retrofit instance are built on every call; the Jackson converter maps
        // JSON bodies to and from the DTOs.
        retrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(JacksonConverterFactory.create())
                .client(client)
                .build();

        return retrofit.create(CLMExtractionServiceProxy.class);
    }

    /**
     * Runs the call synchronously on the current thread. A successful call either returns the DTO
     * or throws if the DTO's error field is set. Every failure is rethrown as ValidationException,
     * with the service's JSON error messages reduced to their "error" value.
     */
    private CLMVendorTenantDTO execute(final Call<CLMVendorTenantDTO> call) {
        final List<ValidationErrorDTO> validationErrorDTOS = new ArrayList<>();

        try {
            final Response<CLMVendorTenantDTO> response = call.execute();
            // A non-2xx reply with an error body throws; without one it yields null rather than an
            // error.
            if (!response.isSuccessful()) {
                if(Objects.nonNull(response.errorBody())) {
                    handleExtractionServiceError(response);
                }
                return null;
            }
            final CLMVendorTenantDTO clmVendorTenantDTO = response.body();
            // A 2xx reply with no body yields null.
            if(!Objects.nonNull(clmVendorTenantDTO)) return null;
            // A 2xx reply can still carry a vendor error; this throws, and the catch below
            // converts it into a ValidationException.
            handleVendorServiceError(clmVendorTenantDTO);
            return clmVendorTenantDTO;
        } catch (Exception e) {
            // Errors thrown above are translated into validation errors for the caller
            if (e instanceof ValidationException) {
                // Example: the error body {"error":"bad name"} first becomes a message holding
                // that raw JSON; here that message is rewritten to "bad name" and rethrown.
                handleValidationExceptionFromExtractionService((ValidationException) e, validationErrorDTOS);
            }else if(e instanceof ExtractionVendorApiException){
                throw new ValidationException(((ExtractionVendorApiException) e).getValidationErrors());
            }
        }
        // Reached only when the caught exception was neither handled type, such as an IOException
        // from the network; it throws a generic retry-later error, so execute throws rather than
        // returning.
        handleServerErrors();
        return null;
    }

    /**
     * Reads the error body as a string, which consumes it, and wraps it unchanged;
     * deserializeErrorDTO parses the JSON later.
     */
    private void handleExtractionServiceError(Response<CLMVendorTenantDTO> response) throws IOException {
        if(Objects.nonNull(response.errorBody())){
            throw new ValidationException(new ValidationErrorDTO("error",
                    response.errorBody().string(), ErrorCode.VALIDATION_ERROR));
        }
    }

    private void handleServerErrors() {
        throw new ValidationException(new ValidationErrorDTO("Vendor Tenant ID/ Config",
                "Vendor Tenant ID/ Config can't be created, Try again later.", ErrorCode.VALIDATION_ERROR));
    }

    private void handleValidationExceptionFromExtractionService(ValidationException e,
                                                                List<ValidationErrorDTO> validationErrorDTOS) {
        validationErrorDTOS.addAll(deserializeErrorDTO(e));
        throw new ValidationException(validationErrorDTOS);
    }

    /**
     * A null or blank error field means success.
     */
    private void handleVendorServiceError(final CLMVendorTenantDTO clmVendorTenantDTO) {
        if(StringUtils.isNotBlank(clmVendorTenantDTO.getError())) {
            throw new ExtractionVendorApiException(new ValidationErrorDTO("error",
                    clmVendorTenantDTO.getError(), ErrorCode.VENDOR_SERVICE_ERROR));
        }
    }

    /**
     * Changes the exception's own error DTOs in place: each message is parsed as a JSON object of
     * strings and replaced by its "error" entry, or by an empty string if that key is absent.
     */
    private List<ValidationErrorDTO> deserializeErrorDTO(final ValidationException e) {
        final List<ValidationErrorDTO> validationErrorDTOS = e.getValidationErrors();
        validationErrorDTOS.forEach(error -> {
            final Map<String, String> jsonMap =
                    JsonUtils.deserializeJsonToMap(error.getErrorMessage(),String.class, String.class);
            error.setErrorMessage(jsonMap.getOrDefault("error",StringUtils.EMPTY));
        });
        return validationErrorDTOS;
    }
}
