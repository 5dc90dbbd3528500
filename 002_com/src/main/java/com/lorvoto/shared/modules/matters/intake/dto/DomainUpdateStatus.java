/*
 * Lists three update outcomes: ADDED, REMOVED and DUPLICATE.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

public enum DomainUpdateStatus
{
	ADDED, REMOVED, DUPLICATE
}
