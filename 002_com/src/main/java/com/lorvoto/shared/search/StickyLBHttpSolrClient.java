/*
 * Load-balanced Solr client whose server order depends on the current user. Before each request it
 * sorts the request's server list and reverses it for users with an odd entity id, so one user
 * gets the same order each time for a given set of servers. The user id comes from a
 * SecurityContextProvider that is fetched lazily from the ServiceLocator and kept in a field. With
 * no provider or no security context, the id is -1.
 */
package com.lorvoto.shared.search;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityContextProvider;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.Http2SolrClient;
import org.apache.solr.client.solrj.impl.LBHttp2SolrClient;
import org.apache.solr.client.solrj.impl.LBSolrClient;

public class StickyLBHttpSolrClient extends LBHttp2SolrClient {

    /**
     * Transient, so it is null after deserialization and is looked up again on next use.
     */
    private transient SecurityContextProvider securityContextProvider;

    public StickyLBHttpSolrClient(Http2SolrClient solrClient, String... solrUrls) {
        super(solrClient, solrUrls);
    }

    @Override
    public LBSolrClient.Rsp request(LBSolrClient.Req req) throws SolrServerException, IOException {
        List<String> serverUrls = req.getServers();
        // The list returned by req.getServers() is reordered in place before req is handed to the
        // inherited request.
        Collections.sort(serverUrls);

        // The lowest bit picks the order: id 42 keeps ascending order, id 7 gets descending, and
        // the fallback -1 gives -1 & 1 = 1, so it is also reversed.
        boolean isOdd = 1L == (getCurrentUserId() & 1);

        if (isOdd) {
            Collections.reverse(serverUrls);
        }

        return super.request(req);
    }

    private long getCurrentUserId() {
        SecurityContextProvider contextProvider = getSecurityContextProvider();

        if (contextProvider != null) {
            SecurityContext user = contextProvider.getSecurityContext();

            if (user != null) {
                return user.getEntityId();
            }
        }
        return -1;
    }

    private SecurityContextProvider getSecurityContextProvider() {
        if (this.securityContextProvider == null) {
            try {
                // A failed lookup leaves the field null, so this call returns null and the lookup
                // is tried again on the next call.
                this.securityContextProvider = ServiceLocator.getService(SecurityContextProvider.class);
            } catch (Exception ex) {
                // don't care
            }
        }
        return this.securityContextProvider;
    }

}
