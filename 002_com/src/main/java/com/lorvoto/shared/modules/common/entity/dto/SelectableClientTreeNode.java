/*
 * Extends ClientTreeNode with a selected flag and turns plain nodes into selectable copies,
 * marking each copy selected when its id is in a given id list.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ClientTreeNode that can be marked as selected
 *
 */
public class SelectableClientTreeNode extends ClientTreeNode {

	private boolean selected;

	public boolean isSelected() {
		return this.selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	public SelectableClientTreeNode() {
		
	}
	
	/**
	 * Copies the shown ClientTreeNode properties, but skips parentId when it is null so the
	 * inherited default stays; selected starts false.
	 */
	public SelectableClientTreeNode(ClientTreeNode clientTreeNode) {
		this.setId(clientTreeNode.getId());
		this.setName(clientTreeNode.getName());
		this.setLevel(clientTreeNode.getLevel());
		this.setNodeType(clientTreeNode.getNodeType());
		this.setActive(clientTreeNode.isActive());
		if(clientTreeNode.getParentId() != null){
			this.setParentId(clientTreeNode.getParentId());
		}
		this.setUserHasRole(clientTreeNode.isUserHasRole());
	}
	
	/**
	 * Keeps the input order, and an empty input gives an empty list. For example, nodes with ids 3
	 * and 5 checked against selectedIds [3, 7] give copies where only node 3 is selected, since
	 * contains compares Long values with equals.
	 */
	public static List<SelectableClientTreeNode> convertToSelecteableClientTreeNodeList(List<ClientTreeNode> clientTreeNodeList, List<Long> selectedIds){
		List<SelectableClientTreeNode> selecableClientTreeNodeList = new ArrayList<SelectableClientTreeNode>();
		Iterator<ClientTreeNode> clientTreeNodeListIterator = clientTreeNodeList.iterator();
		while(clientTreeNodeListIterator.hasNext()){
			ClientTreeNode clientTreeNode = clientTreeNodeListIterator.next();
			SelectableClientTreeNode selectableClientTreeNode = new SelectableClientTreeNode(clientTreeNode);
			selectableClientTreeNode.setSelected(selectedIds.contains(selectableClientTreeNode.getId()));
			selecableClientTreeNodeList.add(selectableClientTreeNode);
		}
		return selecableClientTreeNodeList;
	}
}
