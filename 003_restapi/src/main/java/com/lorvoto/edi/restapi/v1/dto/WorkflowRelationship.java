/*
 * Plain holder of four string identifiers that tie a workflow to a data class through a named
 * relationship. It can be built empty and filled through setters, or filled in one call through
 * the four-argument constructor.
 */
package com.lorvoto.edi.restapi.v1.dto;

public class WorkflowRelationship {
	 
	private String wfId;
	private String dataClassId;
	private String wfRelationshipId;
	private String wfRelationshipName;

	/**
	 * Leaves every field null until the setters are called.
	 */
	public WorkflowRelationship() {
		super();
	}

	/**
	 * Arguments go into the fields in the same order they are declared; all four are strings, so
	 * swapped arguments still compile.
	 */
	public WorkflowRelationship(String wfId, String dataClassId, String wfRelationshipId, String wfRelationshipName) {
		super();
		this.wfId = wfId;
		this.dataClassId = dataClassId;
		this.wfRelationshipId = wfRelationshipId;
		this.wfRelationshipName = wfRelationshipName;
	}

	public String getWfId() {
		return wfId;
	}

	public void setWfId(String wfId) {
		this.wfId = wfId;
	}

	public String getDataClassId() {
		return dataClassId;
	}

	public void setDataClassId(String dataClassId) {
		this.dataClassId = dataClassId;
	}

	public String getWfRelationshipId() {
		return wfRelationshipId;
	}

	public void setWfRelationshipId(String wfRelationshipId) {
		this.wfRelationshipId = wfRelationshipId;
	}

	public String getWfRelationshipName() {
		return wfRelationshipName;
	}

	public void setWfRelationshipName(String wfRelationshipName) {
		this.wfRelationshipName = wfRelationshipName;
	}
	
	
}
