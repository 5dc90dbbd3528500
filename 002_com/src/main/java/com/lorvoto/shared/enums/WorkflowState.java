package com.lorvoto.shared.enums;

/**
 * State of a configuration record: only A (active) turns the configured feature on.
 */
public enum WorkflowState {
	A,
	I;
}
