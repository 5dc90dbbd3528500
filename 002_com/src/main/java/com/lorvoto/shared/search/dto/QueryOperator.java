/*
 * Comparison operators a Filter may carry. Filter leaves its operator null unless one is set.
 */
package com.lorvoto.shared.search.dto;

public enum QueryOperator 
{
   EQUALS,
   BETWEEN,
   BEFORE,
   AFTER,
   GREATER_THAN,
   GREATER_OR_EQUAL,
   LESS_THAN,
   LESS_OR_EQUAL
}
