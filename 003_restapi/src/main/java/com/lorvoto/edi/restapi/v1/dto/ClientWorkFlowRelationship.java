/*
 * Groups workflow relationships into lists keyed by their data class id.
 */
package com.lorvoto.edi.restapi.v1.dto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientWorkFlowRelationship {
	
	long clientId;
	Map<String,List<WorkflowRelationship>> workflowRelationshipMap = new HashMap<>();
	
	public ClientWorkFlowRelationship() {}
	
	/**
	 * Keeps the given map itself, so later adds append to its lists; those lists must accept add.
	 */
	public ClientWorkFlowRelationship(long clientId, Map<String,List<WorkflowRelationship>> workflowRelationships) {
		this.clientId = clientId;
		this.workflowRelationshipMap = workflowRelationships;
	}

	public long getClientId() {
		return clientId;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	public Map<String,List<WorkflowRelationship>> getWorkflowRelationshipMap() {
		return workflowRelationshipMap;
	}

	/**
	 * The first relationship for a data class id opens a new list, and later ones with the same id
	 * are appended in call order. A null id is grouped like any other key, since HashMap accepts a
	 * null key.
	 */
	public void addWorkflowRelationship(WorkflowRelationship workflowRelationship) {
		String dataClassId = workflowRelationship.getDataClassId(); 
		if (workflowRelationshipMap.containsKey(dataClassId)) {
			workflowRelationshipMap.get(dataClassId).add(workflowRelationship);
		} else {
			List<WorkflowRelationship> workflowRelationshipList = new ArrayList<>();
			workflowRelationshipList.add(workflowRelationship);
			workflowRelationshipMap.put(dataClassId, workflowRelationshipList);
		}
	}
	
}
