/*
 * Builds SolrCloud clients from solr.* properties: a primary client, and a disaster-recovery
 * client only when SolrDRCondition sees solr.dr.server. Both go through createSolrClient, which
 * prepares an HTTP/2 builder with timeouts and optional basic auth and wraps it in
 * CustomCloudHttp2SolrClient; an empty address yields null instead.
 */
package com.lorvoto.shared.config;

import com.lorvoto.shared.security.PasswordManager;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.solr.client.solrj.SolrClient;
import org.apache.solr.client.solrj.impl.CloudHttp2SolrClient;
import org.apache.solr.client.solrj.impl.Http2SolrClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SolrConfig {

   private static final Logger log = LoggerFactory.getLogger(SolrConfig.class);
   
   private static final String SOLR_APP_NAME = "solr";

   /**
    * Static so the static builder helper can use it.
    */
   private static final PasswordManager passwordManager = new PasswordManager();

   @Value("${solr.server:}")
   private String solrServerAddress;

   @Value("${solr.dr.server:}")
   private String solrDRServerAddress;

   @Value("${solr.username:}")
   private String solrUsername;

   /**
    * Defaults are 1,800,000 ms, that is 30 minutes; the socket timeout becomes the HTTP client's
    * idle timeout.
    */
   @Value("${solr.connection.timeout:1800000}")
   private int solrConnectionTimeout;

   @Value("${solr.socket.timeout:1800000}")
   private int solrSocketTimeout;

   @Bean
   public SolrClient solrClient() {
      return createSolrClient(solrServerAddress, solrUsername, solrSocketTimeout, solrConnectionTimeout);
   }

   @Bean
   @Conditional(SolrDRCondition.class)
   public SolrClient drSolrClient() {
      return createSolrClient(solrDRServerAddress, solrUsername, solrSocketTimeout, solrConnectionTimeout);
   }

   public static SolrClient createSolrClient(String serverAddress, String userName, int socketTimeout, int connectionTimeout) {
      if (StringUtils.isNotEmpty(serverAddress)) {
         // For example "zk1:2181,zk2:2181" becomes two nodes; the same list serves as the
         // ZooKeeper hosts and the sticky load balancer's server list.
         List<String> zookeeperNodes = Arrays.asList(serverAddress.split(","));
         // The argument order swaps here: this helper takes connection timeout before socket
         // timeout, the reverse of createSolrClient.
         Http2SolrClient.Builder solrClientBuilder = getSolrClientBuilder(serverAddress, userName, connectionTimeout, socketTimeout);
         final Http2SolrClient http2SolrClient = solrClientBuilder.build();
         // No ZooKeeper chroot is set; internal HTTP clients come from the same builder, sharing
         // its timeouts and credentials.
         CloudHttp2SolrClient.Builder builder = new CloudHttp2SolrClient.Builder(zookeeperNodes, Optional.empty())
                 .withInternalClientBuilder(solrClientBuilder);
         return new CustomCloudHttp2SolrClient(http2SolrClient, zookeeperNodes, builder);
      } else {
         log.warn("No Solr server address provided, returning null SolrClient");
         return null;
      }

   }

   private static Http2SolrClient.Builder getSolrClientBuilder(String serverAddress, String userName, int connectionTimeout, int socketTimeout) {
      // Redirects are not followed and each host gets at most 32 connections.
      Http2SolrClient.Builder builder = new Http2SolrClient.Builder(serverAddress)
              .withConnectionTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
              .withFollowRedirects(false)
              .withMaxConnectionsPerHost(32)
              .withIdleTimeout(socketTimeout, TimeUnit.MILLISECONDS);
      if (StringUtils.isNotEmpty(userName)) {
         String password = passwordManager.getPassword(SOLR_APP_NAME, userName);
         // Basic auth is added only when both a user name and a stored password exist; with a user
         // but no password, requests go unauthenticated and a warning is logged.
         if (StringUtils.isNotEmpty(password)) {
            builder.withBasicAuthCredentials(userName, passwordManager.getPassword(SOLR_APP_NAME, userName));
            log.info("Using basic auth for Solr with user '{}'", userName);
         }
         else {
            log.warn("No password found for user '{}' in PasswordManager, basic auth will not be used", userName);
         }
      }
      return builder;
   }

}
