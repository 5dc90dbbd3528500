package com.lorvoto.shared.security;

import java.util.List;
import java.util.Objects;

import com.lorvoto.shared.modules.common.DataClass;

/**
 * The object (type and id, or several ids of one type) that a child item such as a note, task or
 * document hangs from, and on which its security is checked. The physical object id names the
 * child item itself where one is known.
 */
public class RelatedToSecurityObject {
	private Long relatedToId;
	private DataClass relatedTo;
	private List<Long> relatedToIds;
	private Long physicalObjectId;
	private String relatedToObjectTitle;

	public RelatedToSecurityObject() {
	}

	public RelatedToSecurityObject(Long relatedToId, DataClass relatedTo) {
		this.relatedToId = relatedToId;
		this.relatedTo = relatedTo;
	}

	public RelatedToSecurityObject(Long relatedToId, DataClass relatedTo, Long physicalObjectId) {
		this(relatedToId, relatedTo);
		this.physicalObjectId = physicalObjectId;
	}

	public Long getRelatedToId() {
		return relatedToId;
	}

	public void setRelatedToId(Long relatedToId) {
		this.relatedToId = relatedToId;
	}

	public DataClass getRelatedTo() {
		return relatedTo;
	}

	public void setRelatedTo(DataClass relatedTo) {
		this.relatedTo = relatedTo;
	}

	public List<Long> getRelatedToIds() {
		return relatedToIds;
	}

	public void setRelatedToIds(List<Long> relatedToIds) {
		this.relatedToIds = relatedToIds;
	}

	public Long getPhysicalObjectId() {
		return physicalObjectId;
	}

	public void setPhysicalObjectId(Long physicalObjectId) {
		this.physicalObjectId = physicalObjectId;
	}

	public String getRelatedToObjectTitle() {
		return relatedToObjectTitle;
	}

	public void setRelatedToObjectTitle(String relatedToObjectTitle) {
		this.relatedToObjectTitle = relatedToObjectTitle;
	}

	/**
	 * True when both point at the same object: the same type and the same id.
	 */
	public boolean areRelatedToSameObject(RelatedToSecurityObject other) {
		return other != null && relatedTo == other.relatedTo && Objects.equals(relatedToId, other.relatedToId);
	}
}
