/*
 * Reports a Solr index as UP with its document count, or as DOWN, by running a match-all query
 * against that index.
 */
package com.lorvoto.shared.search;

import com.lorvoto.shared.search.dto.SolrIndexStatus;
import com.lorvoto.shared.search.enums.HealthCheckStatus;
import com.lorvoto.shared.search.enums.SearchIndex;

import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.springframework.stereotype.Component;

@Component
public class SolrUtils {
    private final SolrClient solrClient;

    public SolrUtils(SolrClient solrClient) {
        this.solrClient = solrClient;
    }

    public SolrIndexStatus getStatus(SearchIndex searchIndex) {
        SolrQuery pingQuery = new SolrQuery("*:*");
        // No rows and a non-distributed request keep the check to a count from the node that is
        // queried.
        pingQuery.setRows(0); // only get the status
        pingQuery.setSort("_docid_", SolrQuery.ORDER.asc);
        pingQuery.setDistrib(false);
        SolrIndexStatus status = new SolrIndexStatus();

        try {
            QueryResponse response = solrClient.query(searchIndex.getIndexName(), pingQuery);
            // A response status of 0 means Solr handled the query; the document count is set only
            // in this case.
            if (response.getStatus() == 0) {
                status.setStatus(HealthCheckStatus.UP);
                status.setDocumentCount(response.getResults().getNumFound());
            } else {
                status.setStatus(HealthCheckStatus.DOWN);
            }
        } catch (Exception e) {
            status.setStatus(HealthCheckStatus.DOWN);
        }
        return status;
    }
}
