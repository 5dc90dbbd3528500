/*
 * Pairs a revision id with its revision type, and is serializable.
 */
package com.lorvoto.shared.modules.customfields.dto;

import com.lorvoto.shared.modules.customfields.RevisionType;

import java.io.Serializable;

public record Revision(Long revisionId, RevisionType revisionType) implements Serializable {
}
