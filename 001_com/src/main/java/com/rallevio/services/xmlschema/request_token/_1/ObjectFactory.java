/*
 * JAXB registry for the request-token package: each create method returns a fresh, empty instance,
 * including the nested bill-back element.
 */
package com.rallevio.services.xmlschema.request_token._1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
    public ObjectFactory() {
    }

    public RequestToken createRequestToken() {
        return new RequestToken();
    }


    public RequestToken.BillBackString createRequestTokenBillBackString() {
        return new RequestToken.BillBackString();
    }

}
