/*
 * Boolean connectives, each holding its keyword padded with a space on both sides so it can sit
 * between two terms.
 */
package com.lorvoto.shared.search.dto;

public enum BooleanOperator {
    AND(" AND "),
    OR(" OR ");
    private String expression;

    BooleanOperator(String expression) {
        this.expression = expression;
    }

    public String getExpression() {
        return expression;
    }
}
