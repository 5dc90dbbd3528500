/*
 * Signals a failed Solr search with a fixed generic code and message.
 */
package com.lorvoto.shared.exception;

public class SolrSearchException extends ServiceException {
    public SolrSearchException() {
        super("unexpected_error", "An error occurred while executing the Solr search");
    }
}
