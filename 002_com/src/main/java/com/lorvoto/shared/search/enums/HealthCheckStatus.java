/*
 * Result of a health check, which has exactly two states.
 */
package com.lorvoto.shared.search.enums;

public enum HealthCheckStatus {

    UP,

    DOWN;
}
