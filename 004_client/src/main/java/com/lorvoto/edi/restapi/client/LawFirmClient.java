/*
 * Calls the law firm endpoints of the REST API through a Retrofit proxy built once in the
 * constructor from the endpoint, HTTP client and converter held by BaseClient. Each public method
 * follows the same order: sign the HTTP method, path and vendor media type with hmacData, create a
 * ResponseData holder, pass the signed headers and the path or query values to the matching
 * LawFirmServiceProxy method, then give the call and holder to Utils.execute and return the
 * holder. An IOException raised while executing is rethrown wrapped in a ServiceException.
 */
package com.lorvoto.edi.restapi.client;

import com.lorvoto.edi.restapi.v1.dto.LawFirmOffice;
import com.lorvoto.edi.restapi.v1.dto.Notification;
import com.lorvoto.edi.restapi.v1.dto.Person;
import com.lorvoto.shared.exception.ServiceException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class LawFirmClient extends BaseClient {

    /**
     * Created once by Retrofit from the annotated interface and reused by every request method.
     */
    private final LawFirmServiceProxy lawfirmServiceProxy;

    public static class Builder extends BaseClient.Builder {
        @Override
        public LawFirmClient build() {
            return new LawFirmClient(this);
        }
    }

    public LawFirmClient(LawFirmClient.Builder builder) {
        super(builder);
        // Runs after super(builder), which supplies endpoint, okHttpClient and config; the
        // converter from config reads response bodies into the DTOs.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(endpoint)
                .client(okHttpClient)
                .addConverterFactory(config.getConverter()).build();
        lawfirmServiceProxy = retrofit.create(LawFirmServiceProxy.class);
    }

    public ResponseData<LawFirmOffice, LawFirmOffice> getLFOByVendorId(String vendorId) throws Exception {

        // The signed path is built apart from the proxy's template, giving "/lawfirm/office/A1"
        // for vendorId "A1"; a change to either one needs the same change to the other.
        HmacClientData hmacClientData = hmacData("GET",
                String.format("%s/%s", LawFirmServiceProxy.LAW_FIRM_GET_LFO_URI, vendorId),
                "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<LawFirmOffice, LawFirmOffice> responseData = new ResponseData<>(LawFirmOffice.class);

        // The media type goes out twice, as Content-Type and Accept, and the date and MD5 headers
        // must come from the same hmacData result as the Authorization header.
        Call<LawFirmOffice> call = lawfirmServiceProxy.getLFOByVendorId(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), vendorId);
        // The holder is passed to Utils.execute and then returned, so callers get whatever execute
        // recorded in it.
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

    public ResponseData<List<Person>, Notification> getLFOARContacts(Long officeId) throws Exception {
        // For officeId 42 the signed path is "/lawfirm/office/42/ar-contacts"; a null id formats
        // as "null".
        HmacClientData hmacClientData =
                hmacData("GET", String.format(LawFirmServiceProxy.GET_LFO_AR_CONTACTS_URI_PARAM_FORMAT,
                                officeId),
                        "application/vnd.cl.int.api.v1.0.0+json");

        // Results typed as a list with Notification use the no-argument ResponseData constructor,
        // while single-office results pass LawFirmOffice.class.
        ResponseData<List<Person>, Notification> responseData = new ResponseData<>();
        Call<List<Person>> call = lawfirmServiceProxy.getLFOARContacts(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), officeId);
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

    public ResponseData<LawFirmOffice, LawFirmOffice> getLFOByName(Long  lawFirmId, String officeName) {

        // Only the firm id is signed, giving "/lawfirm/5/office-by-name" for lawFirmId 5;
        // officeName is passed to the proxy as a query value outside the signed string.
        HmacClientData hmacClientData =
                hmacData("GET", String.format(LawFirmServiceProxy.GET_LFO_BY_NAME_URI_PARAM_FORMAT,
                                lawFirmId),
                        "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<LawFirmOffice, LawFirmOffice> responseData = new ResponseData<>(LawFirmOffice.class);
        Call<LawFirmOffice> call = lawfirmServiceProxy.getLFOByName(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), lawFirmId, officeName);
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

    public ResponseData<LawFirmOffice, LawFirmOffice> getLFOByLfoId(Long lfoId) {

        // The format keeps a literal "{id}" segment, so lfoId 7 signs "/lawfirm/{id}/office/7",
        // while the proxy template holds that segment percent-encoded.
        HmacClientData hmacClientData =
                hmacData("GET", String.format(LawFirmServiceProxy.GET_LFO_BY_ID_URI_PARAM_FORMAT,
                                                lfoId),
                        "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<LawFirmOffice, LawFirmOffice> responseData = new ResponseData<>(LawFirmOffice.class);
        Call<LawFirmOffice> call = lawfirmServiceProxy.getLFOByLfoId(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), lfoId);
        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

    public ResponseData<List<Long>, Notification> getLawFirmDocuments(String lawFirmGuid) {
        // The guid is inserted with %s, so guid "g1" signs "/lawfirm/g1/documents".
        HmacClientData hmacClientData =
                hmacData("GET",
                        String.format(LawFirmServiceProxy.GET_LAW_FIRM_DOCUMENTS_FORMAT, lawFirmGuid),
                        "application/vnd.cl.int.api.v1.0.0+json");

        ResponseData<List<Long>, Notification> responseData = new ResponseData<>();
        Call<List<Long>> call = lawfirmServiceProxy.getLawFirmDocuments(hmacClientData.getAuthHeader(),
                hmacClientData.getContentType(), hmacClientData.getContentType(), hmacClientData.getIso8610DateString(),
                hmacClientData.getContentMd5(), lawFirmGuid);

        try {
            Utils.execute(call, responseData);
            return responseData;
        } catch (IOException io) {
            throw new ServiceException("Error:", io);
        }
    }

}
