package com.lorvoto.shared.config;

import com.lorvoto.shared.search.StickyLBHttpSolrClient;

import java.io.IOException;
import java.util.List;

import org.apache.solr.client.solrj.impl.CloudHttp2SolrClient;
import org.apache.solr.client.solrj.impl.Http2SolrClient;
import org.apache.solr.client.solrj.impl.LBHttp2SolrClient;

/*
 * This class uses StickyLBHttpSolrClient as lb client for Solr.
 */
public class CustomCloudHttp2SolrClient extends CloudHttp2SolrClient {

    /**
     * Takes the place of the builder's load balancer: everything obtained through getLbClient goes
     * to the sticky client.
     */
    private final LBHttp2SolrClient customLbClient;

    /**
     * The HTTP client used by the sticky lb client; closed together with this client.
     */
    private final Http2SolrClient http2SolrClient;

    /**
     * Constructor for the custom CloudHttp2SolrClient that uses StickyLBHttpSolrClient.
     * @param http2SolrClient the underlying HTTP2 client
     * @param serverNodes the server nodes handed to the sticky lb client
     * @param builder   The client builder
     */
    protected CustomCloudHttp2SolrClient(Http2SolrClient http2SolrClient, List<String> serverNodes, CloudHttp2SolrClient.Builder builder) {
        super(builder);
        this.http2SolrClient = http2SolrClient;
        // These are the same comma-split addresses SolrConfig gives the cloud builder as ZooKeeper
        // hosts.
        customLbClient = new StickyLBHttpSolrClient(http2SolrClient, serverNodes.toArray(new String[0]));
    }

    @Override
    public LBHttp2SolrClient getLbClient() {
        return customLbClient;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            try {
                customLbClient.close();
            } finally {
                http2SolrClient.close();
            }
        }
    }
}
