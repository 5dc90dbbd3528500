/*
 * Contract for date facets: a user-facing label and the Solr range expression it queries.
 */
package com.lorvoto.shared.search.enums;

public interface DateFacet {

    public String getDisplayName();

    public String getSolrExpression();
}
