package com.lorvoto.shared.search.enums;

/**
 * An enum to store Solr aggregate functions used in stats facets
 */
public enum SolrAggregate
{
    AVERAGE("average","avg(%s)"),
    SUM("sum", "sum(%s)"),
    UNIQUE("unique", "unique(%s)"),
    /**
     * One call requests the 10th, 25th, 50th, 75th and 90th percentiles together.
     */
    PERCENTILES("percentiles", "percentile(%s,10,25,50,75,90)");

    private final String name;
    private final String function;

    /**
     * Constructs a {@link SolrAggregate} object.
     *
     * @param name The name of the aggregate and the name used to reference the aggregate.
     * @param function The aggregate function.
     */
    SolrAggregate(String name, String function)
    {
        this.name = name;
        this.function = function;
    }

    public String getName()
    {
        return this.name;
    }

    public String getFunction()
    {
        return function;
    }

    /**
     * %s is replaced by the field's facet name, so AVERAGE yields "avg(" + facet name + ")".
     */
    public String getFunction(SearchField searchField)
    {
        return function.formatted(searchField.getFacetName());
    }
}
