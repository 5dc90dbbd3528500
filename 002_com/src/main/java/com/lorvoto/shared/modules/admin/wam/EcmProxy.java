/*
 * Retrofit interface declaring two GET calls that return OrgCustomer: a search taking an arbitrary
 * map of query parameters, and a details lookup keyed by the orgcustpguid query parameter.
 */
package com.lorvoto.shared.modules.admin.wam;

import com.rallevio.services.xmlschema.orgcustomer._1.OrgCustomer;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EcmProxy {
    @GET("orgcustomer/search")
    Call<OrgCustomer> searchEcmOrgCustomer (@QueryMap Map<String,String> queryParams);

    @GET("orgcustomer")
    Call<OrgCustomer> getEcmOrgCustomerDetails (@Query("orgcustpguid") String orgCustPguid);
}
