/*
 * Signals non-numeric input for a remote Solr search under a fixed code.
 */
package com.lorvoto.shared.exception;

public class RemoteSolrInvalidNumberException extends ServiceException {
    public RemoteSolrInvalidNumberException(final String p_message) {
        super("solr_invalid_numeric_input", p_message);
    }
}
