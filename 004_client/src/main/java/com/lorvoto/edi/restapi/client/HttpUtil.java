/*
 * Static helpers that turn a response's Link headers into a rel-to-URI map and a URI's query into
 * a name-to-value map.
 */
package com.lorvoto.edi.restapi.client;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ws.rs.core.Link;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class HttpUtil {

    /**
     * Each "link" header value is parsed by JAX-RS Link.valueOf. Two links with the same rel make
     * toConcurrentMap throw IllegalStateException.
     */
    public static <T, S> Map<String, URI> linksFromHeader(ResponseData<T, S> responseData) {
         return responseData.getHeaders().values("link").stream()
                .map(Link::valueOf)
                .collect(Collectors.toConcurrentMap(Link::getRel, Link::getUri));
    }

    /**
     * Decodes the query as UTF-8. A repeated name keeps its last value, and a URI without a query
     * yields an empty map.
     */
    public static Map<String, String> queryParamsFromURI(URI next) {
        Map<String, String> queryParams = new HashMap<>();
        List<NameValuePair> nameValuePairList = URLEncodedUtils.parse(next, "UTF-8");
        for (NameValuePair nameValuePair : nameValuePairList) {
            queryParams.put(nameValuePair.getName(), nameValuePair.getValue());
        }
        return queryParams;
    }
}
